/*
 * Runnable that shows an exit confirmation dialog on the given activity, with Chinese or English
 * labels chosen by the language code. The positive buttons finish the activity and may exit the
 * VM. The negative buttons and cancelling instead pass an empty string to the listener.
 */
package com.pelbedor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;

class Facade$22 implements Runnable {
	private final Activity activity;
	private final Facade.ICallbackListener callback;
	
	Facade$22(Activity act, Facade.ICallbackListener l) {
		this.activity = act;
		this.callback = l;
	}

	// Shows an exit confirmation dialog, in Chinese when the device language is Chinese
	@SuppressLint("DefaultLocale") public void run() {
		try {
			AlertDialog.Builder quitDlg = new AlertDialog.Builder(activity);
			// Any code starting with zh, such as zh or zh-TW, picks the Chinese labels, and
			// lowercasing first lets ZH match too.
			if (Facade.getLangCode().toLowerCase().startsWith("zh")) {
				quitDlg.setTitle("退出").setMessage("您确认退出吗?")
				.setPositiveButton("确定", new Facade$22$1(this, activity))
				.setNegativeButton("取消", new Facade$22$2(this, callback));
			} else {
				quitDlg.setTitle("EXIT").setMessage("Are you sure to exit?")
				.setPositiveButton("YES", new Facade$22$3(this, activity))
				.setNegativeButton("CANCEL", new Facade$22$4(this, callback));
			}
			// The cancel listener is set after either branch, so both languages share it.
			quitDlg.setOnCancelListener(new Facade$22$5(this, callback));
			quitDlg.show();
		}  catch (Exception e) {
			e.printStackTrace();
		}
	}
}
