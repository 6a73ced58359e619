// Stand-in for Firebase's FirebaseApp: nothing to set up, since the stand-ins work in memory.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
	private static final FirebaseApp INSTANCE = new FirebaseApp();

	private FirebaseApp() {
	}

	/**
	 * Never null here; Firebase gives null when no options are found.
	 */
	public static FirebaseApp initializeApp(Context context) {
		return INSTANCE;
	}
}
