/*
 * Click listener that forwards any view click to the Facade's rate method.
 */
package com.pelbedor;

import android.view.View;

class Facade$11 implements View.OnClickListener {
	final Facade facade;
	
	Facade$11(Facade facade) {
		this.facade = facade;
	}
	
	public void onClick(View v) {
		facade.rate();
	}
}
