// Stand-in for Firebase Realtime Database's DatabaseReference: a path into the in-memory tree.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.List;
import java.util.Map;

public class DatabaseReference {
	private final List<String> path;

	DatabaseReference(List<String> path) {
		this.path = path;
	}

	public DatabaseReference child(String pathString) {
		return new DatabaseReference(FirebaseDatabase.join(path, pathString));
	}

	public DatabaseReference push() {
		return child(FirebaseDatabase.nextPushKey());
	}

	public String getKey() {
		return path.isEmpty() ? null : path.get(path.size() - 1);
	}

	public Task<Void> updateChildren(Map<String, Object> update) {
		FirebaseDatabase.update(path, update);
		TaskCompletionSource<Void> source = new TaskCompletionSource<>();
		source.setResult(null);
		return source.getTask();
	}

	public ChildEventListener addChildEventListener(ChildEventListener listener) {
		FirebaseDatabase.addChildListener(path, listener);
		return listener;
	}

	// Runs the handler and writes its result in one step, so no other write comes between the read and the write.
	public void runTransaction(final Transaction.Handler handler) {
		// Unlike Firebase, which may call doTransaction several times starting from a cached
		// value, the handler here runs once with the current value. onComplete always gets a null
		// error.
		final Object[] outcome = FirebaseDatabase.transact(path, handler);
		FirebaseDatabase.post(new Runnable() {
			@Override
			public void run() {
				handler.onComplete(null, (Boolean) outcome[0], new DataSnapshot(getKey(), outcome[1]));
			}
		});
	}

	public void removeEventListener(ChildEventListener listener) {
		FirebaseDatabase.removeChildListener(path, listener);
	}

	public void addListenerForSingleValueEvent(final ValueEventListener listener) {
		final DataSnapshot snapshot = new DataSnapshot(getKey(), FirebaseDatabase.read(path));
		FirebaseDatabase.post(new Runnable() {
			@Override
			public void run() {
				listener.onDataChange(snapshot);
			}
		});
	}
}
