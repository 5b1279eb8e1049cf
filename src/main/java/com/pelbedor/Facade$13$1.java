/*
 * Handles the YES button of the exit dialog built by Facade$13: it shows a toast, finishes the
 * current activity if there is one, and may end the process.
 */
package com.pelbedor;

import android.content.DialogInterface;
import android.widget.Toast;

class Facade$13$1 implements DialogInterface.OnClickListener {
	final Facade$13 task;
	private final boolean quit;

	Facade$13$1(Facade$13 task, boolean quit) {
		this.task = task;
		this.quit = quit;
	}
	
	public void onClick(DialogInterface dialog, int which) {
		Toast.makeText(Facade.context(), "YES button pressed", Toast.LENGTH_SHORT).show();
		if (Facade.activity() != null) {
			Facade.activity().finish();
		}
		// The quit flag comes from Facade$13; when it is false, only the activity closes and the
		// process stays alive.
		if (quit) {
			android.os.Process.killProcess(android.os.Process.myPid());
			System.exit(0);
		}
	}
}
