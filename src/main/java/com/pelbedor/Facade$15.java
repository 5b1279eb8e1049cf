/*
 * Runnable that opens a share chooser for a title and text, optionally with a bitmap. The bitmap
 * is written as a JPEG into a new external media store image entry, and that entry's content Uri
 * is attached as a stream. If no bitmap is given or saving fails, the share is sent as plain text.
 */
package com.pelbedor;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import java.io.OutputStream;

class Facade$15 implements Runnable {
	final Facade facade;
	private final Bitmap img;
	private final String text;
	private final String title;

	Facade$15(Facade facade, Bitmap img, String title, String text) {
		this.facade = facade;
		this.img = img;
		this.title = title;
		this.text = text;
	}

	public void run() {
		final Intent intent = new Intent(Intent.ACTION_SEND);
		if (img != null) {
			intent.setType("image/jpeg");
			// Store the image in the media store so it can be attached as a stream
			ContentValues contentValues = new ContentValues();
			contentValues.put(MediaStore.Images.Media.TITLE, title);
			contentValues.put(MediaStore.Images.Media.DESCRIPTION, text);
			contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
			Uri uri = Facade.context().getContentResolver()
				.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
			try {
				OutputStream outstream = Facade.context()
					 .getContentResolver().openOutputStream(uri);
				// Quality 100 gives the highest JPEG quality; the stream is closed only when
				// compress succeeds.
				img.compress(Bitmap.CompressFormat.JPEG, 100, outstream);
				outstream.close();
			} catch (Exception e) {
				Log.e("Facade", e.getLocalizedMessage());
				// A null uri makes the check below switch the type to text/plain instead of
				// attaching the stream.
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
		// Subject and text are added on both the image and text paths, and the title also labels
		// the chooser.
		intent.putExtra(Intent.EXTRA_SUBJECT, title);
		intent.putExtra(Intent.EXTRA_TEXT, text);
		Facade.context().startActivity(Intent.createChooser(intent, title));
	}
}
