/*
 * Keeps one modal loading dialog per Activity: a rounded dark panel, built in code, that holds a
 * spinner and a line of text. getInstance looks the activity up in a weakly keyed map and builds
 * the loader only on first use, so later calls from the same screen get the same dialog and text
 * view back. show and dismiss open and close that dialog. setText and hideText change the line
 * under the spinner.
 */
package com.nortavo.best;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.Map;
import java.util.WeakHashMap;

public class CustomLoader {
	
	/**
	 * Weak keys let an activity's entry be dropped once nothing else refers to that activity;
	 * while it lives, every getInstance call for it returns the same loader.
	 */
	private static final Map<Activity, CustomLoader> LOADERS = new WeakHashMap<>();
	
	private final Activity activity;
	private final Dialog dialog;
	private final TextView text;
	
	/**
	 * Synchronized so two threads asking for the same activity at once cannot each build a loader,
	 * with one overwriting the other in the map.
	 */
	public static synchronized CustomLoader getInstance(Activity activity) {
		CustomLoader loader = LOADERS.get(activity);
		if (loader == null) {
			loader = new CustomLoader(activity);
			LOADERS.put(activity, loader);
		}
		return loader;
	}
	
	private CustomLoader(Activity activity) {
		this.activity = activity;
		// Density converts dp to pixels; at density 2.0, pad is 40 px, the corner radius 32 px and
		// the text's top padding 20 px.
		float dp = activity.getResources().getDisplayMetrics().density;
		int pad = (int) (20 * dp);
		LinearLayout box = new LinearLayout(activity);
		box.setOrientation(LinearLayout.VERTICAL);
		box.setGravity(Gravity.CENTER);
		box.setPadding(pad, pad, pad, pad);
		GradientDrawable bg = new GradientDrawable();
		bg.setColor(0xFF1D2031);
		bg.setCornerRadius(16 * dp);
		box.setBackground(bg);
		box.addView(new ProgressBar(activity));
		text = new TextView(activity);
		text.setTextColor(Color.WHITE);
		text.setGravity(Gravity.CENTER);
		text.setPadding(0, (int) (10 * dp), 0, 0);
		text.setText("Loading...");
		box.addView(text);
		dialog = new Dialog(activity);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(box);
		// Back presses and outside touches leave the loader up, so only dismiss() closes it.
		dialog.setCancelable(false);
		// A transparent window background lets only the rounded panel show, without the default
		// dialog frame around it.
		if (dialog.getWindow() != null) dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	}
	
	public void show() {
		// Not showing on a finishing activity avoids opening a window that is about to go;
		// returning when already up makes repeated show() calls harmless.
		if (activity.isFinishing() || dialog.isShowing()) return;
		dialog.show();
	}
	
	public void dismiss() {
		if (!dialog.isShowing()) return;
		try {
			dialog.dismiss();
		} catch (IllegalArgumentException e) {
			// the window is already gone with its activity
		}
	}
	
	/**
	 * Also makes the line visible again, undoing an earlier hideText().
	 */
	public void setText(String message) {
		text.setText(message);
		text.setVisibility(View.VISIBLE);
	}
	
	public void hideText() {
		text.setVisibility(View.GONE);
	}
}
