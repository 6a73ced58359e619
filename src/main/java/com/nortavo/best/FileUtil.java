/*
 * Helpers for picked files: turning a file or content Uri into a path on disk, and decoding an
 * image at a reduced size. For content Uris the resolver is first asked for a "_data" column that
 * names an existing file. Failing that, the stream is copied into the app cache and the copy's
 * path is returned.
 */
package com.nortavo.best;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtil {
	
	public static String convertUriToFilePath(Context context, Uri uri) {
		if (uri == null) return null;
		// File Uris carry their path directly; any scheme other than file or content gives null.
		if ("file".equalsIgnoreCase(uri.getScheme())) return uri.getPath();
		if (!"content".equalsIgnoreCase(uri.getScheme())) return null;
		Cursor cursor = null;
		try {
			cursor = context.getContentResolver().query(uri, new String[] {"_data"}, null, null, null);
			if (cursor != null && cursor.moveToFirst()) {
				int column = cursor.getColumnIndex("_data");
				String path = column < 0 ? null : cursor.getString(column);
				// A path counts only if the file is really there; otherwise the method goes on to
				// copy the stream.
				if (path != null && !path.isEmpty() && new File(path).exists()) return path;
			}
		} catch (Exception e) {
			// no _data column: copy the stream below
		} finally {
			if (cursor != null) cursor.close();
		}
		try {
			InputStream in = context.getContentResolver().openInputStream(uri);
			if (in == null) return null;
			// Each call that reaches this point writes a new cache file, named from the current
			// time in milliseconds.
			File file = new File(context.getCacheDir(), "picked_" + System.currentTimeMillis());
			OutputStream out = new FileOutputStream(file);
			byte[] buffer = new byte[8192];
			int n;
			while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
			out.close();
			in.close();
			return file.getAbsolutePath();
		} catch (Exception e) {
			// A failure to open, copy or close returns null rather than a partial path.
			return null;
		}
	}
	
	public static Bitmap decodeSampleBitmapFromPath(String path, int reqWidth, int reqHeight) {
		if (path == null) return null;
		BitmapFactory.Options options = new BitmapFactory.Options();
		// The first pass reads only the width and height, without allocating pixels.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		int sample = 1;
		while (options.outWidth / (sample * 2) >= reqWidth && options.outHeight / (sample * 2) >= reqHeight) sample *= 2;
		options.inSampleSize = sample;
		options.inJustDecodeBounds = false;
		return BitmapFactory.decodeFile(path, options);
	}
}
