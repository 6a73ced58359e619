package com.nortavo.best;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** What the tests share: a user signed in through the stand-ins, screens launched as the program starts them, and time passing. */
final class TestApp {

	/**
	 * Controllers are kept so close drives the lifecycle of the very activity that launch
	 * returned.
	 */
	private static final HashMap<Activity, ActivityController<?>> SCREENS = new HashMap<>();

	/** Starts from an empty database and the stand-in server, signed out. */
	static void reset() throws Exception {
		Mailbox.start();
		FirebaseAuth.getInstance().signOut();
		FirebaseDatabase.resetForTests();
		SCREENS.clear();
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
	}

	/** A user record written as sign-up writes it, and the user signed in. */
	static HashMap<String, Object> signIn(String name, Object... fields) {
		String email = name + "@gmail.com";
		// Creating the account also signs it in; reset does not clear accounts, so a name already
		// used in the process fails to be created and leaves nobody signed in.
		FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "PASSWORD_PLACEHOLDER");
		// Uid takes the remainder before Math.abs, so it is "1" followed by at most five digits.
		HashMap<String, Object> user = record("Name", name, "Email", email, "Number", "017" + Math.abs(name.hashCode()), "Uid", "1" + Math.abs(name.hashCode() % 100000),
				"Balance", "0", "Winning", "0", "Total Refer", "0", "Total Earn", "0", "Promo Code", name.toUpperCase(), "UserBan", "False", "Password", "PASSWORD_PLACEHOLDER");
		// The given fields override the defaults, so tests set only what they check.
		user.putAll(record(fields));
		write(" Shuvo_Users  ", name, user);
		return user;
	}

	static HashMap<String, Object> record(Object... pairs) {
		HashMap<String, Object> map = new HashMap<>();
		// Pairs alternate key and value; an odd count throws, and a key that is not a String
		// throws.
		for (int i = 0; i < pairs.length; i += 2) map.put((String) pairs[i], pairs[i + 1]);
		return map;
	}

	static void write(String node, String key, HashMap<String, Object> value) {
		FirebaseDatabase.getInstance().getReference(node).child(key).updateChildren(value);
		// Delivers the listener callbacks the write posted before returning.
		settle(0);
	}

	/** The admin record the screens read their limits, numbers and links from. */
	static void admin(Object... fields) {
		write(" Shuvo_Admin  ", "Shuvo_Admin", record(fields));
	}

	/** A node of the database as a map of its children, or null when it is empty. */
	@SuppressWarnings("unchecked")
	static <T> HashMap<String, T> node(String path) {
		final Object[] value = new Object[1];
		FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
			@Override
			public void onDataChange(DataSnapshot snapshot) {
				// An empty node gives null here.
				value[0] = snapshot.getValue(new GenericTypeIndicator<HashMap<String, Object>>() {});
			}

			@Override
			public void onCancelled(DatabaseError error) {
			}
		});
		// The reply is posted to the main Looper; without this idle value[0] would still be null.
		settle(0);
		return (HashMap<String, T>) value[0];
	}

	/** The screen an intent names, launched with that intent, as Android starts it. */
	@SuppressWarnings("unchecked")
	static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
		// For intents a screen itself started, as next returns them.
		ActivityController<? extends Activity> screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
		T activity = (T) screen.get();
		SCREENS.put(activity, screen);
		settle(0);
		return activity;
	}

	static <T extends Activity> T launch(Class<T> screen, String... extras) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
		for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
		ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
		SCREENS.put(controller.get(), controller);
		settle(0);
		return controller.get();
	}

	/** Leaves the screen as Android does when it goes for good: pause, stop, destroy. */
	static void close(Activity activity) {
		// A screen not launched here, or closed twice, gives null from remove and throws.
		SCREENS.remove(activity).pause().stop().destroy();
		settle(0);
	}

	/** Lets the screens' timers (random delays of up to about two seconds) and replies run, for at least this long. */
	static void settle(long millis) {
		long end = System.currentTimeMillis() + millis;
		// Idles at least once; with 0 that single pass is all, with no sleep.
		do {
			shadowOf(getMainLooper()).idle();
			// Real-time sleep lets work posted from other threads arrive between idles.
			if (millis > 0) sleep(50);
		} while (System.currentTimeMillis() < end);
		// Runs whatever was posted during the last sleep.
		shadowOf(getMainLooper()).idle();
	}

	static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		settle(0);
	}

	static void sleep(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}

	/** The screen the activity started last, or null. */
	static Intent next(Activity activity) {
		// Each call takes one intent off Robolectric's list, so a second call gives the one after,
		// or null.
		return shadowOf(activity).getNextStartedActivity();
	}

	static boolean shown(View view) {
		return view != null && view.isShown();
	}
}
