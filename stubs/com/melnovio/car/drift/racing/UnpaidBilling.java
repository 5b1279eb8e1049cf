package com.melnovio.car.drift.racing;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.pelbedor.Facade;

/**
 * Stand-in for the game's billing service: it always answers unpaid.
 */
public class UnpaidBilling implements Facade.IBilling {

	private final Context context;

	public UnpaidBilling(Context context) {
		this.context = context;
	}

	public void doBilling(int id) {
		String answer = "Item " + id + " not paid: no billing service here";
		Log.i("UnpaidBilling", answer);
		Toast.makeText(context, answer, Toast.LENGTH_SHORT).show();
	}
}
