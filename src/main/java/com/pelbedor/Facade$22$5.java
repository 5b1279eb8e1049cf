/*
 * Handles cancelling the Facade$22 exit dialog in either language, passing an empty string to the
 * optional listener as the cancel buttons do.
 */
package com.pelbedor;

import android.content.DialogInterface;

class Facade$22$5 implements DialogInterface.OnCancelListener {
	final Facade$22 task;
	private final Facade.ICallbackListener callback;

	Facade$22$5(Facade$22 task, Facade.ICallbackListener l) {
		this.task = task;
		this.callback = l;
	}

	public void onCancel(DialogInterface dialog) {
		if (callback != null) {
			callback.callback("");
		}
	}
}
