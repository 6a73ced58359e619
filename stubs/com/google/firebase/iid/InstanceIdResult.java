// Stand-in for Firebase Instance ID's InstanceIdResult: the messaging token of this install.
package com.google.firebase.iid;

/**
 * This stub lacks getId(), which the Firebase interface also declares.
 */
public interface InstanceIdResult {
	String getToken();
}
