/*
 * Runnable that calls CommonUtil.boost with the Facade's shared context.
 */
package com.pelbedor;

import com.pelbedor.utils.CommonUtil;

class Facade$17 implements Runnable {

	final Facade facade;

	Facade$17(Facade facade) {
		this.facade = facade;
	}

	public void run() {
		CommonUtil.boost(Facade.context());
	}
}
