// Stand-in for Firebase Realtime Database's Transaction: the handler and its two results.
package com.google.firebase.database;

public class Transaction {

	public interface Handler {
		Result doTransaction(MutableData currentData);

		void onComplete(DatabaseError error, boolean committed, DataSnapshot currentData);
	}

	public static class Result {
		final boolean success;
		final Object value;

		Result(boolean success, Object value) {
			this.success = success;
			this.value = value;
		}
	}

	public static Result success(MutableData resultData) {
		return new Result(true, resultData.getValue());
	}

	public static Result abort() {
		return new Result(false, null);
	}
}
