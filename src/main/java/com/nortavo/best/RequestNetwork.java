/*
 * Sends one HTTP request per call on a new background thread and hands the result to the
 * activity's UI thread through RequestListener. startRequestNetwork copies the fields set by
 * setParams, so a later setParams cannot change a request already started. Methods other than GET
 * send those fields as a UTF-8 form body. The listener receives its tag, the body as text and the
 * headers with multiple values joined; any exception ends in onErrorResponse instead.
 */
package com.nortavo.best;

import android.app.Activity;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RequestNetwork {
	
	private final Activity activity;
	/**
	 * Replaced as a whole by setParams; when null, requests send an empty form.
	 */
	private HashMap<String, Object> params = new HashMap<>();
	
	public interface RequestListener {
		void onResponse(String tag, String response, HashMap<String, Object> responseHeaders);
		void onErrorResponse(String tag, String message);
	}
	
	public RequestNetwork(Activity activity) {
		this.activity = activity;
	}
	
	/** Every caller sends form fields (request type 0). */
	public void setParams(HashMap<String, Object> params, int requestType) {
		// The caller's map is stored as given; the copy is made only when a request starts.
		this.params = params;
	}
	
	public void startRequestNetwork(final String method, final String url, final String tag, final RequestListener listener) {
		// Copied on the calling thread so that the background thread reads a map nobody else
		// changes while it is encoded.
		final HashMap<String, Object> sent = params == null ? new HashMap<String, Object>() : new HashMap<>(params);
		new Thread(new Runnable() {
			@Override
			public void run() {
				HttpURLConnection connection = null;
				try {
					connection = (HttpURLConnection) new URL(url).openConnection();
					// Upper-cased because setRequestMethod accepts names such as "POST" but
					// rejects "post".
					connection.setRequestMethod(method.toUpperCase());
					// A connect or read timeout throws and so reaches onErrorResponse.
					connection.setConnectTimeout(15000);
					connection.setReadTimeout(25000);
					if (!"GET".equalsIgnoreCase(method)) {
						byte[] body = form(sent).getBytes("UTF-8");
						connection.setDoOutput(true);
						connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
						// The exact byte length is set up front, which sends a Content-Length and
						// streams the body without buffering it.
						connection.setFixedLengthStreamingMode(body.length);
						OutputStream out = connection.getOutputStream();
						out.write(body);
						out.close();
					}
					int code = connection.getResponseCode();
					// Status 400 and up reads the error stream, so for example a 404 body still
					// arrives through onResponse; a null error stream reads as "".
					final String response = read(code >= 400 ? connection.getErrorStream() : connection.getInputStream());
					final HashMap<String, Object> headers = new HashMap<>();
					for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
						// HttpURLConnection lists the status line under a null key; that entry is
						// skipped.
						if (header.getKey() != null) headers.put(header.getKey(), join(header.getValue()));
					}
					// Posted to the UI thread so listeners can touch views; the connection is
					// closed in finally without waiting for the listener to run.
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							listener.onResponse(tag, response, headers);
						}
					});
				} catch (final Exception e) {
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							// Some exceptions have no message; toString then gives at least the
							// exception class.
							listener.onErrorResponse(tag, e.getMessage() == null ? e.toString() : e.getMessage());
						}
					});
				} finally {
					if (connection != null) connection.disconnect();
				}
			}
		}).start();
	}
	
	private static String form(HashMap<String, Object> fields) throws Exception {
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<String, Object> field : fields.entrySet()) {
			if (sb.length() > 0) sb.append('&');
			// Keys and values are URL-encoded in UTF-8, so {"a": "x y"} becomes "a=x+y"; pairs
			// follow HashMap order, not insertion order.
			sb.append(URLEncoder.encode(field.getKey(), "UTF-8")).append('=');
			sb.append(URLEncoder.encode(String.valueOf(field.getValue()), "UTF-8"));
		}
		return sb.toString();
	}
	
	private static String read(InputStream in) throws Exception {
		if (in == null) return "";
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		int n;
		while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
		in.close();
		// Decoded as UTF-8 whatever charset the response declares.
		return out.toString("UTF-8");
	}
	
	private static String join(List<String> values) {
		StringBuilder sb = new StringBuilder();
		// ["a", "b"] becomes "a, b"; an empty list gives "".
		for (String value : values) {
			if (sb.length() > 0) sb.append(", ");
			sb.append(value);
		}
		return sb.toString();
	}
}
