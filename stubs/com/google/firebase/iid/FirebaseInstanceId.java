// Stand-in for Firebase Instance ID: a random token made once per process; no network.
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.UUID;

public class FirebaseInstanceId {
	private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();
	/**
	 * The token is random and lasts only for this process, unlike the real one, which the server
	 * issues.
	 */
	private static final String TOKEN = UUID.randomUUID().toString().replace("-", "").substring(0, 11)
			+ ":APA91b" + UUID.randomUUID().toString().replace("-", "") + UUID.randomUUID().toString().replace("-", "");

	private FirebaseInstanceId() {
	}

	public static FirebaseInstanceId getInstance() {
		return INSTANCE;
	}

	public Task<InstanceIdResult> getInstanceId() {
		TaskCompletionSource<InstanceIdResult> source = new TaskCompletionSource<>();
		// The task is already finished on return, unlike the real call, which waits on a network
		// request.
		source.setResult(new InstanceIdResult() {
			@Override
			public String getToken() {
				return TOKEN;
			}
		});
		return source.getTask();
	}
}
