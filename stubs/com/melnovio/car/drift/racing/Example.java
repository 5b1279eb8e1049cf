package com.melnovio.car.drift.racing;

import com.pelbedor.Facade;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: runs the game stand-in under Robolectric, which loads the plug-in.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

	@Test
	public void start() {
		Robolectric.buildActivity(GameActivity.class).setup();
		System.out.println("Plug-in started in " + Facade.context().getPackageName()
				+ ", language " + Facade.getLangCode());
	}
}
