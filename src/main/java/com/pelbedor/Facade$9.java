/*
 * Callback that calls the Facade's callbackOf listener with null, but only when data equals
 * "left".
 */
package com.pelbedor;

class Facade$9 implements Facade.ICallbackListener {
	final Facade facade;
	
	Facade$9(Facade facade) {
		this.facade = facade;
	}
	
	public void callback(String data) {
		if (data.equals("left")) {
			facade.callbackOf().callback(null);
		}
	}
}
