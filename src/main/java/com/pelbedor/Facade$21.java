/*
 * Timer task that, when the timer fires, runs Facade.doSchedule with the context and task id
 * captured at creation.
 */
package com.pelbedor;

import android.content.Context;

import java.util.TimerTask;

class Facade$21 extends TimerTask {
	final Facade facade;
	private final Context context;
	private final String taskId;

	Facade$21(Facade facade, Context ctx, String id) {
		this.facade = facade;
		this.context = ctx;
		this.taskId = id;
	}

	public void run() {
		facade.doSchedule(context, taskId);
	}
}
