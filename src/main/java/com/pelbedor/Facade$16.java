/*
 * Runnable that shares a screenshot of the current activity, or only text. When capture is set,
 * the root view of the activity window is copied from its drawing cache into a bitmap. The bitmap
 * is saved as a JPEG media store entry whose Uri is attached. Otherwise, or if saving fails, the
 * intent goes out as plain text with the title as subject and chooser label.
 */
package com.pelbedor;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import java.io.OutputStream;

class Facade$16 implements Runnable {
	final Facade facade;
	private final boolean capture;
	private final String text;
	private final String title;

	Facade$16(Facade facade, boolean capture, String title, String text) {
		this.facade = facade;
		this.capture = capture;
		this.title = title;
		this.text = text;
	}

	public void run() {
		Intent intent = new Intent(Intent.ACTION_SEND);
		if (capture) {
			// Take a screenshot of the current activity's window
			View view = Facade.activity().getWindow().getDecorView().getRootView();
			view.setDrawingCacheEnabled(true);
			// The copy is made before the cache is disabled, because disabling the drawing cache
			// releases the cached bitmap.
			Bitmap img = Bitmap.createBitmap(view.getDrawingCache());
			view.setDrawingCacheEnabled(false);
			intent.setType("image/jpeg");
			ContentValues contentValues = new ContentValues();
			contentValues.put(MediaStore.Images.Media.TITLE, title);
			contentValues.put(MediaStore.Images.Media.DESCRIPTION, text);
			contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
			Uri uri = Facade.context().getContentResolver()
				.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
			try {
				OutputStream outstream = Facade.context()
					 .getContentResolver().openOutputStream(uri);
				img.compress(Bitmap.CompressFormat.JPEG, 100, outstream);
				outstream.close();
			} catch (Exception e) {
				Log.e("Facade", e.getLocalizedMessage());
				// A null uri sends the code to the text/plain fallback below.
				uri = null;
			}
			if (uri != null) {
				intent.putExtra(Intent.EXTRA_STREAM, uri);
			} else {
				intent.setType("text/plain");
			}
		} else {
			intent.setType("text/plain");
		}
		intent.putExtra(Intent.EXTRA_SUBJECT, title);
		intent.putExtra(Intent.EXTRA_TEXT, text);
		Facade.context()
		 .startActivity(Intent.createChooser(intent, title));
	}
}
