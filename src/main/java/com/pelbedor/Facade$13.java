/*
 * Runnable that builds and shows the EXIT confirmation dialog. YES goes to Facade$13$1 with the
 * quit flag, while RATE (Facade$13$2) and cancelling (Facade$13$3) both pass null to the same
 * optional listener.
 */
package com.pelbedor;

import android.app.AlertDialog;

class Facade$13 implements Runnable {
	final Facade facade;
	private final Facade.ICallbackListener onCancel;
	private final boolean quit;

	Facade$13(Facade facade, boolean quit, Facade.ICallbackListener l) {
		this.facade = facade;
		this.quit = quit;
		this.onCancel = l;
	}

	public void run() {
		new AlertDialog.Builder(Facade.context()).setTitle("EXIT")
		.setMessage("Are you sure?")
		.setPositiveButton("YES", new Facade$13$1(this, quit))
		.setNegativeButton("RATE", new Facade$13$2(this, onCancel))
		.setOnCancelListener(new Facade$13$3(this, onCancel))
		.show();
	}
}
