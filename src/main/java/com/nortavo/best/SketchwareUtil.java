/*
 * Static helpers used across screens: a random int in a range, a network check, short toasts, the
 * screen width, and sorting a list of string-keyed maps by one key.
 */
package com.nortavo.best;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Random;

public class SketchwareUtil {
	
	private static final Random RANDOM = new Random();
	
	public static int getRandom(int min, int max) {
		// Both ends inclusive: getRandom(1, 6) adds 1 to nextInt(6), which is 0..5, giving 1..6;
		// max below min makes nextInt throw IllegalArgumentException.
		return min + RANDOM.nextInt(max - min + 1);
	}
	
	public static boolean isConnected(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A missing manager or no active network both count as not connected.
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
	
	public static void showMessage(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}
	
	public static int getDisplayWidthPixels(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}
	
	public static void sortListMap(ArrayList<HashMap<String, Object>> list, final String key, final boolean isNumber, final boolean ascending) {
		// Sorts the given list in place rather than returning a new one.
		Collections.sort(list, new Comparator<HashMap<String, Object>>() {
			@Override
			public int compare(HashMap<String, Object> a, HashMap<String, Object> b) {
				// Number mode reads "9" and "10" as 9 < 10, while text mode orders "10" before
				// "9"; a missing or unparsable value counts as 0 or "".
				int result = isNumber ? Double.compare(number(a, key), number(b, key)) : text(a, key).compareTo(text(b, key));
				// Descending order comes from negating the result; Double.compare gives -1, 0 or
				// 1, and String.compareTo a char or length difference, so the negation cannot
				// overflow.
				return ascending ? result : -result;
			}
		});
	}
	
	private static double number(HashMap<String, Object> map, String key) {
		Object value = map == null ? null : map.get(key);
		if (value == null) return 0;
		try {
			// Trimmed so a value such as " 12 " still parses as 12.
			return Double.parseDouble(value.toString().trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}
	
	private static String text(HashMap<String, Object> map, String key) {
		Object value = map == null ? null : map.get(key);
		return value == null ? "" : value.toString();
	}
}
