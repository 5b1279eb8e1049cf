/*
 * Confirm button of the Chinese exit dialog in Facade$22: it finishes the activity, then exits the
 * VM when PluginConfig.getDB("QUIT", true) is true.
 */
package com.pelbedor;

import android.app.Activity;
import android.content.DialogInterface;

class Facade$22$1 implements DialogInterface.OnClickListener {
	final Facade$22 task;
	private final Activity activity;

	Facade$22$1(Facade$22 task, Activity act) {
		this.task = task;
		this.activity = act;
	}

	public void onClick(DialogInterface dialog, int which) {
		this.activity.finish();
		if (PluginConfig.getDB("QUIT", true)) {
			System.exit(0);          
        }
	}
}
