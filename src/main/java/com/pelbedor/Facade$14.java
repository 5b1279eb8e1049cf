/*
 * Runnable that starts billing for the stored id, and does nothing when the Facade has no billing
 * object.
 */
package com.pelbedor;

class Facade$14 implements Runnable {
	final Facade facade;
	private final int billingId;

	Facade$14(Facade facade, int id) {
		this.facade = facade;
		this.billingId = id;
	}

	public void run() {
		if (facade.billing() != null) {
			facade.billing().doBilling(billingId);
		}
	}
}
