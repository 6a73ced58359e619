// Stand-in for Firebase Auth: email/password accounts kept in memory (per process); no network.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.HashMap;
import java.util.Locale;

public class FirebaseAuth {
	private static final FirebaseAuth INSTANCE = new FirebaseAuth();
	private static final HashMap<String, String> accounts = new HashMap<>();
	private static FirebaseUser currentUser;

	private FirebaseAuth() {
	}

	public static FirebaseAuth getInstance() {
		return INSTANCE;
	}

	public FirebaseUser getCurrentUser() {
		synchronized (accounts) {
			return currentUser;
		}
	}

	/**
	 * Unlike Firebase, there is no check here on email format or on a password under six
	 * characters. Failures are plain Exceptions, not Firebase's own exception types.
	 */
	public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
		String key = normalize(email, password);
		synchronized (accounts) {
			if (accounts.containsKey(key)) {
				return failed("The email address is already in use by another account.");
			}
			accounts.put(key, password);
			return signedIn(key);
		}
	}

	public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
		String key = normalize(email, password);
		synchronized (accounts) {
			if (!password.equals(accounts.get(key))) {
				return failed("An internal error has occurred. [ INVALID_LOGIN_CREDENTIALS ]");
			}
			return signedIn(key);
		}
	}

	public void signOut() {
		synchronized (accounts) {
			currentUser = null;
		}
	}

	// Firebase rejects empty arguments at once and keeps emails in lower case.
	private static String normalize(String email, String password) {
		if (email == null || email.isEmpty() || password == null || password.isEmpty()) {
			throw new IllegalArgumentException("Given String is empty or null");
		}
		return email.trim().toLowerCase(Locale.ROOT);
	}

	private static Task<AuthResult> signedIn(String email) {
		final FirebaseUser user = new FirebaseUser(email);
		currentUser = user;
		TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
		source.setResult(new AuthResult() {
			@Override
			public FirebaseUser getUser() {
				return user;
			}
		});
		return source.getTask();
	}

	private static Task<AuthResult> failed(String message) {
		TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
		source.setException(new Exception(message));
		return source.getTask();
	}
}
