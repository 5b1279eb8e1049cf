package com.melnovio.car.drift.racing;

import android.app.Activity;
import android.os.Bundle;

import com.pelbedor.Facade;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the game, the host that loads the plug-in (the game itself is not rebuilt).
 * Its callback keeps what it hears, in order.
 */
public class GameActivity extends Activity implements Facade.ICallbackListener {

	public final List<String> heard = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Facade.getInstance().init(this, this);
		Facade.getInstance().setBilling(new UnpaidBilling(this));
	}

	@Override
	protected void onResume() {
		super.onResume();
		Facade.getInstance().onResume(this);
	}

	public void callback(String data) {
		heard.add(data);
	}
}
