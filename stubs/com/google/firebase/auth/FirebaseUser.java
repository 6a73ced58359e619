// Stand-in for Firebase Auth's FirebaseUser: a signed-in account of the in-memory Auth stand-in.
package com.google.firebase.auth;

public class FirebaseUser {
	private final String email;

	FirebaseUser(String email) {
		this.email = email;
	}

	public String getEmail() {
		return email;
	}
}
