/*
 * Runnable that calls reload on the Facade it was given.
 */
package com.pelbedor;

class Facade$10 implements Runnable {

	final Facade facade;

	Facade$10(Facade facade) {
		this.facade = facade;
	}

	public void run() {
		facade.reload();
	}
}
