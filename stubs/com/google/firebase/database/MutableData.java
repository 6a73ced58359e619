// Stand-in for Firebase Realtime Database's MutableData: the value a transaction reads and sets.
package com.google.firebase.database;

public class MutableData {
	private Object value;

	MutableData(Object value) {
		this.value = FirebaseDatabase.copyOut(value);
	}

	public Object getValue() {
		return value;
	}

	/**
	 * Any object is stored here, unlike Firebase, which rejects unsupported value types.
	 */
	public void setValue(Object value) {
		this.value = value;
	}
}
