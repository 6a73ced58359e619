/*
 * Runs this class's single test through JUnitCore from main, printing failure traces and exiting
 * with 0 on success or 1 otherwise. The test finds the launcher activity through the package
 * manager's launch intent, builds it with Robolectric after granting the storage read permission,
 * and runs the main looper. It then prints the visible text of the view tree depth-first, showing
 * an empty field's hint in brackets.
 */
package com.nortavo.best;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/**
 * The start command (README): Robolectric launches the manifest's launcher activity, as a user who has allowed
 * its storage permission, and prints what its screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	public static void main(String[] args) {
		Result result = new JUnitCore().run(Start.class);
		for (Failure failure : result.getFailures()) System.err.println(failure.getTrace());
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void launch() throws Exception {
		Mailbox.start();
		Application context = RuntimeEnvironment.getApplication();
		// Granted before the activity is built, so a permission check during creation already sees
		// it allowed.
		shadowOf(context).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// setup drives the activity through create, start and resume.
		Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
		shadowOf(getMainLooper()).idle();
		print(activity.getWindow().getDecorView());
	}

	static void print(View view) {
		// A view that is not shown is skipped along with all its children.
		if (!view.isShown()) return;
		// EditText is tested first because it is also a TextView; an empty field prints its hint
		// instead of nothing.
		if (view instanceof EditText && ((EditText) view).getText().length() == 0 && ((EditText) view).getHint() != null) {
			System.out.println("[" + ((EditText) view).getHint() + "]");
		} else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println(((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
		}
	}
}
