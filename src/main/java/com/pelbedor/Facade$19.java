/*
 * Schedule callback that posts a notification with the stored title, description and tip, using
 * Facade.context() rather than the context passed in.
 */
package com.pelbedor;

import android.content.Context;

class Facade$19 implements Facade.IScheduleCallback {
	final Facade facade;
	private final String desc;
	private final String tip;
	private final String title;

	Facade$19(Facade facade, String title, String desc, String tip) {
		this.facade = facade;
		this.title = title;
		this.desc = desc;
		this.tip = tip;
	}

	public void callback(Context context) {
		Facade.startNotif(Facade.context(), title, desc, tip);
	}
}
