package com.pelbedor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.ViewGroup;

import com.melnovio.car.drift.racing.GameActivity;
import com.melnovio.car.drift.racing.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class FacadeTest {

	private GameActivity game;
	private final Facade facade = Facade.getInstance();
	private final List<Integer> results = new ArrayList<Integer>();

	@Before
	public void startGame() {
		game = Robolectric.buildActivity(GameActivity.class).setup().get();
	}

	@Test
	public void gameLoadsThePlugIn() {
		assertSame(game, Facade.activity());
		assertSame(game, Facade.context());
		// Loading alone must not call back into the game.
		assertTrue(game.heard.isEmpty());
	}

	private static void click(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		// Button clicks post the dismissal and callbacks to the main looper; idling runs them
		// before the assertions.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private AlertDialog quitDialog(String title, String yes, String cancel) {
		// The game serves as both the activity and the callback, so replies land in game.heard.
		Facade.quit(game, game);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(title, shadowOf(dialog).getTitle());
		assertEquals(yes, dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText());
		assertEquals(cancel, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText());
		return dialog;
	}

	@Test
	public void quitInEnglishReportsCancelAndBackAsEmpty() {
		AlertDialog dialog = quitDialog("EXIT", "YES", "CANCEL");
		assertEquals("Are you sure to exit?", shadowOf(dialog).getMessage());
		click(dialog, AlertDialog.BUTTON_NEGATIVE);
		assertFalse(dialog.isShowing());
		// Back cancels the dialog and, like Cancel, must report an empty string, which gives the
		// two entries checked below.
		quitDialog("EXIT", "YES", "CANCEL").onBackPressed();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Arrays.asList("", ""), game.heard);
	}

	@Test
	public void quitInChinese() {
		// quit picks its labels from the default locale's language, which is zh here.
		Locale.setDefault(Locale.CHINA);
		quitDialog("退出", "确定", "取消");
	}

	@Test
	public void quitYesFinishesWithoutExitWhenQuitStoredFalse() {
		// With QUIT stored as false, YES must still finish the activity; only isFinishing is
		// checked.
		game.getSharedPreferences("PluginConfig", Context.MODE_PRIVATE).edit().putBoolean("QUIT", false).commit();
		click(quitDialog("EXIT", "YES", "CANCEL"), AlertDialog.BUTTON_POSITIVE);
		assertTrue(game.isFinishing());
	}

	@Test
	public void exitRateCancelAndYes() {
		facade.exit(false, game);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("EXIT", shadowOf(dialog).getTitle());
		// In exit the negative button is the rate choice: it shows a toast and dismisses the
		// dialog.
		click(dialog, AlertDialog.BUTTON_NEGATIVE);
		assertEquals("RATE button pressed", ShadowToast.getTextOfLatestToast());
		assertFalse(dialog.isShowing());
		facade.exit(false, game);
		// Cancelling reports null just as the rate button did, so two nulls are expected after
		// both.
		ShadowAlertDialog.getLatestAlertDialog().cancel();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Arrays.asList(null, null), game.heard);
		facade.exit(false, game);
		click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
		assertEquals("YES button pressed", ShadowToast.getTextOfLatestToast());
		assertTrue(game.isFinishing());
	}

	private Intent shared(String type) {
		// Sharing starts a chooser whose EXTRA_TITLE is the title and whose wrapped ACTION_SEND
		// intent carries the title as subject and the text as body.
		Intent chooser = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Title", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent intent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, intent.getAction());
		assertEquals(type, intent.getType());
		assertEquals("Title", intent.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("Text", intent.getStringExtra(Intent.EXTRA_TEXT));
		return intent;
	}

	private Uri storedJpeg(ByteArrayOutputStream jpeg) {
		// The test expects the image under the external images URI with id 1; the registered
		// stream captures the bytes written there.
		Uri uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1");
		shadowOf(game.getContentResolver()).registerOutputStream(uri, jpeg);
		return uri;
	}

	@Test
	public void shareBitmapAsJpegOrTextAlone() {
		ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
		Uri uri = storedJpeg(jpeg);
		facade.share(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), "Title", "Text");
		assertEquals(uri, shared("image/jpeg").getParcelableExtra(Intent.EXTRA_STREAM));
		assertTrue(jpeg.size() > 0);
		// A null bitmap falls back to a plain-text share with no stream.
		facade.share((Bitmap) null, "Title", "Text");
		assertNull(shared("text/plain").getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void shareScreenshotOrTextAlone() {
		ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
		Uri uri = storedJpeg(jpeg);
		// true captures the screen and shares it as a JPEG, while false shares the text alone.
		facade.share(true, "Title", "Text");
		assertEquals(uri, shared("image/jpeg").getParcelableExtra(Intent.EXTRA_STREAM));
		assertTrue(jpeg.size() > 0);
		facade.share(false, "Title", "Text");
		assertNull(shared("text/plain").getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void payGoesToTheGamesBillingOrNowhere() {
		// GameActivity set UnpaidBilling in onCreate, so the item id shows up in its toast.
		facade.pay(7);
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Item 7 not paid"));
		ShadowToast.reset();
		// With no billing set, pay must show nothing and must not throw.
		facade.setBilling(null);
		facade.pay(8);
		assertEquals(0, ShadowToast.shownToastCount());
	}

	@Test
	public void boostKillsOtherAppsButNotTheGame() {
		ActivityManager manager = (ActivityManager) game.getSystemService(Context.ACTIVITY_SERVICE);
		// One process holds another package and one holds the game's; only the first may reach
		// killBackgroundProcesses.
		shadowOf(manager).setProcesses(Arrays.asList(
				new ActivityManager.RunningAppProcessInfo("other", 2, new String[] {"com.other.app"}),
				new ActivityManager.RunningAppProcessInfo("game", 1, new String[] {game.getPackageName()})));
		facade.boost();
		assertEquals("com.other.app", shadowOf(manager).getBackgroundPackage());
	}

	private List<Notification> notifications() {
		return shadowOf((NotificationManager) game.getSystemService(Context.NOTIFICATION_SERVICE))
				.getAllNotifications();
	}

	private static String title(Notification notification) {
		return notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString();
	}

	private void assertNotification(Notification notification, String title, String desc, String tip) {
		// Checks the icon, title, text and ticker that startNotif sets on the builder.
		assertEquals(R.drawable.app_icon, notification.getSmallIcon().getResId());
		assertEquals(title, title(notification));
		assertEquals(desc, notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		assertEquals(tip, notification.tickerText.toString());
	}

	@Test
	public void startNotifPostsOne() {
		Facade.startNotif(game, "Title", "Desc", "Tip");
		assertEquals(1, notifications().size());
		assertNotification(notifications().get(0), "Title", "Desc", "Tip");
	}

	@Test
	public void scheduledNotifsComeAfterTheirDelay() throws InterruptedException {
		// Distinct task ids keep both callbacks, whereas reusing an id would replace the first one
		// in the map.
		facade.scheduleNotif("a", 200, "A", "Desc a", "Tip a");
		facade.scheduleNotif("b", 200, "B", "Desc b", "Tip b");
		assertTrue(notifications().isEmpty());
		// The scheduler is a real Timer thread, not the looper, so the test waits in real time
		// well past 200 ms.
		Thread.sleep(1000);
		Map<String, Notification> posted = new HashMap<String, Notification>();
		// Keyed by title because two tasks with equal delays may post in either order.
		for (Notification notification : notifications()) {
			posted.put(title(notification), notification);
		}
		assertEquals(2, posted.size());
		assertNotification(posted.get("A"), "A", "Desc a", "Tip a");
		assertNotification(posted.get("B"), "B", "Desc b", "Tip b");
	}

	private ViewGroup showSales(long closeAfter) {
		// results::add records each value the sales dialog reports to the listener.
		facade.showSales(results::add, closeAfter);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// The inflated layout is the first child of the content frame and must hold exactly the
		// banner and the close button.
		ViewGroup sales = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(2, sales.getChildCount());
		return sales;
	}

	@Test
	public void salesBannerRatesAndCloseLeaves() {
		ViewGroup sales = showSales(60000);
		sales.getChildAt(0).performClick();
		// A banner click opens the market page for the game's own package.
		Intent rate = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals(Uri.parse("market://details?id=com.melnovio.car.drift.racing"), rate.getData());
		// Close dismisses the dialog; afterwards the listener must hold 100 and the game must have
		// heard one null.
		sales.getChildAt(1).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals(Collections.singletonList(null), game.heard);
		assertEquals(Collections.singletonList(100), results);
	}

	@Test
	public void salesCloseAfterTheirTime() throws InterruptedException {
		// The dialog closes after 100 ms without any click.
		showSales(100);
		// The timer thread dismisses in real time, and idling then runs the dismissal work posted
		// to the main looper.
		Thread.sleep(500);
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals(Collections.singletonList(100), results);
		// A timed close reports 100 to the listener but nothing to the game's callback.
		assertTrue(game.heard.isEmpty());
	}
}
