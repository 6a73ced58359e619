/*
 * Shows one app-wide, pill-shaped message dialog, held in a static field. show dismisses whatever
 * dialog is held, then builds a new one on the given activity unless that activity is finishing.
 * dismiss closes the dialog if it is up and clears the field.
 */
package com.nortavo.best;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.TextView;

public class RadialProgress {
	
	private static Dialog dialog;
	
	public static void show(Activity activity, String message) {
		// Dismissing first means at most one of these dialogs is held at a time, even when the
		// calls come from different activities.
		dismiss();
		// The earlier dialog is already gone, so a finishing activity ends up with no dialog at
		// all.
		if (activity.isFinishing()) return;
		float dp = activity.getResources().getDisplayMetrics().density;
		TextView text = new TextView(activity);
		text.setText(message);
		text.setTextColor(Color.WHITE);
		text.setTextSize(14);
		text.setGravity(Gravity.CENTER);
		text.setPadding((int) (20 * dp), (int) (14 * dp), (int) (20 * dp), (int) (14 * dp));
		GradientDrawable bg = new GradientDrawable();
		bg.setColor(0xFF1D2031);
		bg.setCornerRadius(24 * dp);
		text.setBackground(bg);
		dialog = new Dialog(activity);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(text);
		if (dialog.getWindow() != null) dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.show();
	}
	
	public static void dismiss() {
		if (dialog == null) return;
		try {
			if (dialog.isShowing()) dialog.dismiss();
		} catch (IllegalArgumentException e) {
			// the window is already gone with its activity
		}
		// Cleared even when dismissing threw, so a dead window is not held or dismissed again.
		dialog = null;
	}
}
