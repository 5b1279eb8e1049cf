package com.pelbedor;

import android.content.DialogInterface;
import android.widget.Toast;

class Facade$13$2 implements DialogInterface.OnClickListener {
	final Facade$13 task;
	private final Facade.ICallbackListener onCancel;

	Facade$13$2(Facade$13 task, Facade.ICallbackListener l) {
		this.task = task;
		this.onCancel = l;
	}

	// The RATE button only notifies the cancel listener and closes the dialog
	public void onClick(DialogInterface dialog, int which) {
		Toast.makeText(Facade.context(), "RATE button pressed", Toast.LENGTH_SHORT)
		.show();
		if (onCancel != null) {
			// Passes null, same as the cancel listener, so callers cannot tell RATE from a cancel.
			onCancel.callback(null);
		}
		dialog.dismiss();
	}
}
