/*
 * Cancel listener for the Facade$13 exit dialog, run when the dialog is cancelled rather than
 * answered; it passes null to the optional listener.
 */
package com.pelbedor;

import android.content.DialogInterface;

class Facade$13$3 implements DialogInterface.OnCancelListener {
	final Facade$13 task;
	private final Facade.ICallbackListener onCancel;

	Facade$13$3(Facade$13 task, Facade.ICallbackListener l) {
		this.task = task;
		this.onCancel = l;
	}

	public void onCancel(DialogInterface dialog) {
		if (onCancel != null) {
			onCancel.callback(null);
		}
	}
}
