/*
 * Cancel button of the Chinese exit dialog in Facade$22: it passes an empty string to the optional
 * listener, then dismisses the dialog.
 */
package com.pelbedor;

import android.content.DialogInterface;

class Facade$22$2 implements DialogInterface.OnClickListener {
	final Facade$22 task;
	private final Facade.ICallbackListener callback;

	Facade$22$2(Facade$22 task, Facade.ICallbackListener l) {
		this.task = task;
		this.callback = l;
	}

	public void onClick(DialogInterface dialog, int which) {
		if (callback != null) {
			callback.callback("");
		}
		dialog.dismiss();
	}
}
