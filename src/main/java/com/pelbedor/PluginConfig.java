/*
 * Reads boolean settings from private preferences through Facade.context(), so init or onResume
 * must run first, or the call throws NullPointerException.
 */
package com.pelbedor;

import android.content.Context;

/**
 * The plug-in's settings, kept in the SharedPreferences named "PluginConfig".
 */
public class PluginConfig {

	public static boolean getDB(String key, boolean def) {
		return Facade.context().getSharedPreferences("PluginConfig", Context.MODE_PRIVATE)
				.getBoolean(key, def);
	}
}
