/*
 * Launches every screen after a reset and sign-in, passing extras as key/value pairs, lets their
 * timers run, and checks that none has finished itself.
 */
package com.nortavo.best;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;

/** Every screen of the manifest opens, with a user signed in and the extras its caller gives. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	@Before
	public void setUp() throws Exception {
		TestApp.reset();
		TestApp.signIn("screens");
	}

	@Test
	public void everyScreenOpens() {
		Activity[] screens = {
			TestApp.launch(ShuvoAuthenticationActivity.class),
			TestApp.launch(ShuvoHomeActivity.class),
			TestApp.launch(ShuvoWalletActivity.class),
			TestApp.launch(ShuvoPaymentActivity.class, "Type", "Deposit"),
			TestApp.launch(ShuvoCategoryActivity.class),
			TestApp.launch(ShuvoFreefireActivity.class, "Type", "Solo"),
			TestApp.launch(ShuvoJoinActivity.class, "Match Key", "m1", "Key", "Solo"),
			TestApp.launch(ShuvoResultActivity.class, "Match Key", "m1"),
			TestApp.launch(ShuvoLudoActivity.class),
			TestApp.launch(ShuvoJoinsActivity.class, "Match Key", "l1", "Key", "Ludo"),
			TestApp.launch(ShuvoReferActivity.class),
			TestApp.launch(ShuvoLeaderboardActivity.class),
		};
		// 2.5 seconds outlasts the screens' random delays of up to about two seconds, so late
		// callbacks run before the check.
		TestApp.settle(2500);
		// The class name in the message identifies the screen that closed.
		for (Activity screen : screens) assertFalse(screen.getLocalClassName(), screen.isFinishing());
	}
}
