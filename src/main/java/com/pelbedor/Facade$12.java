/*
 * Runnable that resumes the Facade with the shared context, reports result code 100 to any result
 * listener, then cancels any timer.
 */
package com.pelbedor;

class Facade$12 implements Runnable {
	final Facade facade;
	
	Facade$12(Facade facade) {
		this.facade = facade;
	}
	
	public void run() {
		facade.onResume(Facade.context());
		if (facade.resultListener() != null) {
			facade.resultListener().onResult(100);
		}
		if (facade.timer() != null) {
			facade.timer().cancel();
		}
	}
}
