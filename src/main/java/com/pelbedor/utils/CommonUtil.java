/*
 * Kills the background processes of every package in the running-app list except the caller's own.
 */
package com.pelbedor.utils;

import android.app.ActivityManager;
import android.content.Context;

public class CommonUtil {

	/**
	 * Frees memory for the game: kills the background processes of the other running apps,
	 * never the game's own.
	 */
	public static void boost(Context context) {
		ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
			for (String pkg : process.pkgList) {
				// The check is per package, so a process that lists several packages has all of
				// them killed except the caller's.
				if (!pkg.equals(context.getPackageName())) {
					manager.killBackgroundProcesses(pkg);
				}
			}
		}
	}
}
