/*
 * Lets a host activity drive exit dialogs, sharing, billing, notifications and a timed sales
 * dialog through one shared instance. init stores the activity, which also serves as the context,
 * along with the game callback; onResume replaces only the context, so context() can differ from
 * activity(). Most actions post a task to the stored activity's UI thread, so init must run first,
 * while quit takes its own activity instead. Scheduled notifications share one daemon timer and a
 * map of callbacks keyed by task id. The sales dialog is kept in a field so its own timer can
 * dismiss it.
 */
package com.pelbedor;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melnovio.car.drift.racing.R;

import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The plug-in that the game loads: init from the game's onCreate, onResume from its onResume.
 * Its tasks are the Facade$N classes beside it.
 */
public class Facade {

	public interface ICallbackListener {
		void callback(String data);
	}

	public interface IScheduleCallback {
		void callback(Context context);
	}

	public interface IResultListener {
		void onResult(int result);
	}

	public interface IBilling {
		void doBilling(int id);
	}

	/**
	 * Created when the class loads, so getInstance never returns null and every caller shares one
	 * set of listeners.
	 */
	private static final Facade instance = new Facade();
	private static Context context;
	private static Activity activity;
	/**
	 * Starts at 0 and is pre-incremented, so the first notification gets id 1 and each later one
	 * gets a new id.
	 */
	private static int notifId;

	private ICallbackListener callback;
	private IResultListener resultListener;
	private IBilling billing;
	private Timer timer;
	private Dialog sales;
	/**
	 * A Hashtable, so a null task id throws, and reusing an id replaces the callback stored for
	 * it.
	 */
	private final Map<String, IScheduleCallback> schedules = new Hashtable<String, IScheduleCallback>();
	/**
	 * A daemon timer, so pending notifications do not keep the JVM alive; its tasks run one at a
	 * time on its own thread.
	 */
	private final Timer scheduler = new Timer(true);

	public static Facade getInstance() {
		return instance;
	}

	public static Context context() {
		return context;
	}

	public static Activity activity() {
		return activity;
	}

	public static String getLangCode() {
		return Locale.getDefault().getLanguage();
	}

	public void init(Activity activity, ICallbackListener callback) {
		Facade.activity = activity;
		Facade.context = activity;
		this.callback = callback;
	}

	public void onResume(Context context) {
		Facade.context = context;
	}

	ICallbackListener callbackOf() {
		return callback;
	}

	IResultListener resultListener() {
		return resultListener;
	}

	IBilling billing() {
		return billing;
	}

	Timer timer() {
		return timer;
	}

	public void setBilling(IBilling billing) {
		this.billing = billing;
	}

	public static void quit(Activity activity, ICallbackListener callback) {
		activity.runOnUiThread(new Facade$22(activity, callback));
	}

	public void exit(boolean quit, ICallbackListener callback) {
		activity.runOnUiThread(new Facade$13(this, quit, callback));
	}

	public void share(Bitmap img, String title, String text) {
		activity.runOnUiThread(new Facade$15(this, img, title, text));
	}

	public void share(boolean capture, String title, String text) {
		activity.runOnUiThread(new Facade$16(this, capture, title, text));
	}

	public void pay(int id) {
		activity.runOnUiThread(new Facade$14(this, id));
	}

	public void boost() {
		// Runs on the calling thread instead of being posted to the UI thread like the other
		// actions.
		new Facade$17(this).run();
	}

	public static void startNotif(Context context, String title, String desc, String tip) {
		Notification notification = new Notification.Builder(context).setSmallIcon(R.drawable.app_icon)
				.setContentTitle(title).setContentText(desc).setTicker(tip).build();
		((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
				.notify(++notifId, notification);
	}

	public void scheduleNotif(String taskId, long delayMillis, String title, String desc, String tip) {
		schedules.put(taskId, new Facade$19(this, title, desc, tip));
		// Passes the context held at scheduling time, not the one current when the delay ends.
		scheduler.schedule(new Facade$21(this, context, taskId), delayMillis);
	}

	void doSchedule(Context context, String taskId) {
		// Throws NullPointerException when nothing is stored under taskId.
		schedules.get(taskId).callback(context);
	}

	public void showSales(IResultListener listener, long closeAfter) {
		resultListener = listener;
		activity.runOnUiThread(new Facade$10(this));
		// Each call makes a new daemon timer. After closeAfter milliseconds it dismisses whichever
		// dialog sales holds at that moment, from the timer thread.
		timer = new Timer(true);
		timer.schedule(new TimerTask() {
			public void run() {
				sales.dismiss();
			}
		}, closeAfter);
	}

	/**
	 * Shows the sales view: a click on the banner rates, the close button leaves; whichever way
	 * it goes away, Facade$12 runs.
	 */
	void reload() {
		final Dialog dialog = new Dialog(activity);
		ViewGroup view = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.i_vy_ad_sales, null);
		// The layout must have at least two children: index 0 is the banner and index 1 is the
		// close button.
		view.getChildAt(0).setOnClickListener(new Facade$11(this));
		view.getChildAt(1).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
				new Facade$9(Facade.this).callback("left");
			}
		});
		dialog.setContentView(view);
		// Fires on every dismissal, whether it comes from the close button or from the timer in
		// showSales.
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			public void onDismiss(DialogInterface d) {
				new Facade$12(Facade.this).run();
			}
		});
		sales = dialog;
		dialog.show();
	}

	public void rate() {
		// Uses the latest context from onResume and opens a market: link to this app's own
		// package.
		context.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=" + context.getPackageName())));
	}
}
