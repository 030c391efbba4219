package com.renreto.doing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.renreto.doing.obj.DBManager;
import com.renreto.doing.obj.ImgObject;
import com.renreto.doing.obj.MeedObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DoingTest {

	private final Application app = RuntimeEnvironment.getApplication();
	/**
	 * The bridge appends the date in this yyyy-MM-dd form to stored prize names.
	 */
	private final String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
	/**
	 * Both image URLs point into the class path, so "downloads" read local resources.
	 */
	private final String boxUrl = resourceUrl("goBX.png");
	private final String markUrl = resourceUrl("delete2.png");

	private static String resourceUrl(String name) {
		// getResource returns null for a missing name, which fails when the test class is created.
		return com.renreto.bitmaps.ResourceDrawable.class.getResource(name).toString();
	}

	private DoingActivity start(String init) {
		Intent intent = new Intent(app, DoingActivity.class).putExtra("init", init);
		// setup() takes the activity through create, start and resume; the "init" extra picks the
		// screen.
		return Robolectric.buildActivity(DoingActivity.class, intent).setup().get();
	}

	private static WebView webView(Activity home) {
		// The view with id 200 holds the WebView as its first child.
		return (WebView) ((ViewGroup) home.findViewById(200)).getChildAt(0);
	}

	/** The treasure box loads in the background: the main looper runs until its list is shown. */
	private static ListView list(Activity activity) throws InterruptedException {
		// Waits at most 200 × 25 ms, about five seconds, then returns whatever findViewById gives,
		// possibly null.
		for (int i = 0; i < 200 && activity.findViewById(1000) == null; i++) {
			Thread.sleep(25);
			// Runs tasks posted to the main looper so results from background work are applied.
			shadowOf(Looper.getMainLooper()).idle();
		}
		return (ListView) activity.findViewById(1000);
	}

	private static void tapRow(ListView list, int position) {
		// The row view is built by the adapter directly; position doubles as the row id.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
	}

	private static void confirm(DialogInterface dialog, int which) {
		((AlertDialog) dialog).getButton(which).performClick();
		// Idling lets work posted by the button handler finish before the caller asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void storeWithImage(String name) {
		MeedObject m = new MeedObject();
		m.setName(name);
		m.setDesc("a prize to delete");
		// A non-null image so the row counts as having a picture.
		m.setImg(new byte[] { 1, 2, 3 });
		DBManager db = new DBManager(app);
		db.saveMeed(m);
		db.close();
	}

	private List<MeedObject> stored() {
		return new DBManager(app).getLatestMeed(100);
	}

	private static String started(Activity activity) {
		Intent next = shadowOf(activity).getNextStartedActivity();
		// Fails unless the next started activity is DoingActivity again, then returns its "init"
		// extra.
		assertEquals(DoingActivity.class.getName(), next.getComponent().getClassName());
		return next.getStringExtra("init");
	}

	@Test
	public void homeLoadsThePromotionWithMetaDataAndKeepsLinksInside() {
		Bundle meta = new Bundle();
		meta.putString("AFOCUS_PID", "P7");
		meta.putString("AFOCUS_KEY", "K9");
		// The activity reads AFOCUS_PID and AFOCUS_KEY from application meta-data, so they are set
		// on the package info.
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = meta;
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("86001");

		DoingActivity home = start(null);
		WebView web = webView(home);
		String url = shadowOf(web).getLastLoadedUrl();
		assertTrue(url, url.startsWith("https://m.gamepromo.example/game/info.bin?info={"));
		assertFalse(web.getSettings().getAllowFileAccess());
		assertTrue(url, url.contains("\"imei\":\"86001\"") && url.contains("\"key\":\"K9\"") && url.contains("\"pid\":\"P7\""));
		assertTrue(shadowOf(web).getJavascriptInterface("android") instanceof JSObject);
		assertTrue(shadowOf(web).getWebChromeClient() instanceof ChromeClient);
		// true means the client loads the link itself inside the same WebView, as the next line
		// checks.
		assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://m.gamepromo.example/next"));
		assertEquals("http://m.gamepromo.example/next", shadowOf(web).getLastLoadedUrl());
		ViewGroup bar = (ViewGroup) home.findViewById(100);
		assertEquals(View.VISIBLE, bar.getChildAt(1).getVisibility());
		assertEquals(View.GONE, bar.getChildAt(5).getVisibility());
		// A cancelled result with null data must not throw.
		home.onActivityResult(0, Activity.RESULT_CANCELED, null);

		HuoDongCenterView plain = new HuoDongCenterView(home, new ShowView(home), 0, 0);
		ProgressWebViewClient progress = new ProgressWebViewClient(plain);
		// The second onPageStarted must replace the dialog and close the first one.
		progress.onPageStarted(web, url, null);
		Dialog first = plain.progressDialog;
		progress.onPageStarted(web, url, null);
		assertFalse(first.isShowing());
		progress.onPageFinished(web, url);
		assertFalse(plain.progressDialog.isShowing());
	}

	@Test
	public void bridgeStoresDatedPrizeWithCachedImageUnlessLiIsGiven() {
		JSObject js = (JSObject) shadowOf(webView(start("home"))).getJavascriptInterface("android");
		ImgObject cached = new ImgObject();
		cached.setImgName(boxUrl);
		cached.setImgBlob(new byte[] { 9, 8 });
		new DBManager(app).saveImg(cached);

		// An empty li stores the prize with today's date appended and takes the cached two-byte
		// image rather than downloading.
		js.doingSuccess("Coupon A", "", "ten yuan off", boxUrl);
		// A non-empty li stores nothing.
		js.doingSuccess("Coupon B", "li-1", "not stored", markUrl);
		List<MeedObject> prizes = stored();
		assertEquals(1, prizes.size());
		assertEquals("Coupon A " + today, prizes.get(0).getName());
		assertEquals(boxUrl, prizes.get(0).getImgURL());
		assertEquals(2, prizes.get(0).getImg().length);

		// The two-argument form only shows an alert titled with its first argument.
		js.doingSuccess("Won", "a coupon");
		assertEquals("Won", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
	}

	@Test
	public void pageAlertConfirmsAndConfirmCancelCancels() {
		DoingActivity home = start(null);
		WebView web = webView(home);
		ChromeClient chrome = (ChromeClient) shadowOf(web).getWebChromeClient();
		// An array so the anonymous receiver can record the call.
		final boolean[] completed = new boolean[1];
		JsResult.ResultReceiver receiver = new JsResult.ResultReceiver() {
			public void onJsResultComplete(JsResult result) {
				completed[0] = true;
			}
		};
		JsResult alert = new JsResult(receiver);
		// true means the client answers the page's alert itself.
		assertTrue(chrome.onJsAlert(web, "", "hello", alert));
		confirm(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
		assertTrue(completed[0] && alert.getResult());

		JsResult question = new JsResult(receiver);
		chrome.onJsConfirm(web, "", "sure?", question);
		confirm(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
		assertFalse(question.getResult());
	}

	@Test
	public void treasureBoxDownloadsAndCachesImagesAndShowsAPrize() throws Exception {
		// An empty store shows the "no coupons" toast.
		list(start("meedlist"));
		assertEquals("没有优惠劵", ShadowToast.getTextOfLatestToast());

		JSObject js = (JSObject) shadowOf(webView(start("home"))).getJavascriptInterface("android");
		js.doingSuccess("Box prize", "", "a box of tea", boxUrl);
		js.doingSuccess("Mark prize", "", "a pen for you", markUrl);
		ListView list = list(start("meedlist"));
		assertEquals(2, list.getAdapter().getCount());
		for (MeedObject prize : stored()) {
			assertNotNull(prize.getName(), prize.getImg());
			// Every prize image is also cached under its URL in the image table.
			assertNotNull(prize.getName(), new DBManager(app).queryImgByImgURL(prize.getImgURL()).getImgBlob());
		}

		// Row 0 is the prize stored last: lists show the newest first.
		tapRow(list, 0);
		Dialog detail = ShadowDialog.getLatestDialog();
		// Id 6 is the title in the detail dialog; clicking its parent closes the dialog.
		TextView title = (TextView) detail.findViewById(6);
		assertEquals("Mark prize", title.getText().toString());
		((View) title.getParent()).performClick();
		assertFalse(detail.isShowing());
	}

	@Test
	public void treasureBoxKeepsNoImageFromADownloadCutShort() throws Exception {
		// Port 0 asks for any free port; backlog 1 and loopback only.
		final ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
		new Thread() {
			public void run() {
				try (Socket client = server.accept()) {
					BufferedReader request = new BufferedReader(new InputStreamReader(client.getInputStream()));
					// Reads request header lines until the blank line that ends them.
					while (!request.readLine().isEmpty()) {
					}
					// The chunked body announces 9 bytes but sends 3 before the socket closes, so
					// the download is cut short.
					client.getOutputStream().write("HTTP/1.1 200 OK\r\nTransfer-Encoding: chunked\r\n\r\n4\r\nhalf\r\n9\r\npic".getBytes("UTF-8"));
				} catch (IOException closed) {
				}
			}
		}.start();
		String url = "http://127.0.0.1:" + server.getLocalPort() + "/cut.png";
		JSObject js = (JSObject) shadowOf(webView(start("home"))).getJavascriptInterface("android");
		js.doingSuccess("Cut prize", "", "half a picture", url);
		list(start("meedlist"));
		// Closed only after the list has loaded, so the download has already run.
		server.close();
		// A cut-short download leaves the image null in both the prize row and the image cache.
		assertNull(stored().get(0).getImg());
		assertNull(new DBManager(app).queryImgByImgURL(url).getImgBlob());
	}

	@Test
	public void shortPrizeNamesAreListedBoundAndTitledInEveryList() throws Exception {
		storeWithImage("Tea cup");
		// A short name must be listed, bound and titled like a long one in all three list modes.
		storeWithImage("Tea");
		assertEquals(2, list(start("meedlist2")).getAdapter().getCount());
		assertEquals(2, list(start("meedlists")).getAdapter().getCount());
		ListView box = list(start("meedlist"));
		// Position 1 is the older "Tea cup"; id 402 shows the name.
		View cup = box.getAdapter().getView(1, null, box);
		assertEquals("Tea cup", ((TextView) cup.findViewById(402)).getText().toString());
		tapRow(box, 0);
		assertEquals("Tea", ((TextView) ShadowDialog.getLatestDialog().findViewById(6)).getText().toString());
	}

	@Test
	public void deleteModeDeletesConfirmedPrizesAndToastsWhenTheLastIsGone() throws Exception {
		storeWithImage("First prize " + today);
		storeWithImage("Second prize " + today);
		ListView list = list(start("meedlists"));
		assertEquals(2, list.getAdapter().getCount());

		tapRow(list, 0);
		confirm(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("First prize " + today, stored().get(0).getName());
		// No toast while a prize remains.
		assertNull(ShadowToast.getLatestToast());

		tapRow(list, 0);
		confirm(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
		assertEquals(0, stored().size());
		assertEquals("没有优惠劵", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void listWithDeleteDeletesAConfirmedPrize() throws Exception {
		storeWithImage("Only prize " + today);
		ListView list = list(start("meedlist2"));
		tapRow(list, 0);
		confirm(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
		assertEquals(0, list.getAdapter().getCount());
		assertEquals(0, stored().size());
	}

	@Test
	public void bottomBarMovesBetweenHomeListAndDeleteMode() throws Exception {
		DoingActivity home = start(null);
		((ViewGroup) home.findViewById(100)).getChildAt(1).performClick();
		assertEquals("meedlist", started(home));

		DoingActivity box = start("meedlist");
		list(box);
		ViewGroup bar = (ViewGroup) box.findViewById(100);
		bar.getChildAt(5).performClick();
		assertEquals("meedlists", started(box));
		// Child 4 finishes the list screen.
		bar.getChildAt(4).performClick();
		assertTrue(box.isFinishing());

		DoingActivity delete = start("meedlists");
		bar = (ViewGroup) delete.findViewById(100);
		// Children 6 and 7 of the delete-mode bar both open the plain list again.
		bar.getChildAt(6).performClick();
		assertEquals("meedlist", started(delete));
		assertTrue(delete.isFinishing());
		bar.getChildAt(7).performClick();
		assertEquals("meedlist", started(delete));
	}

	@Test
	public void helpDialogDescribesTheGame() {
		start(null).showMessage();
		assertEquals("游戏介绍", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
	}

	@Test
	public void topBarBackToGameEndsTheAppProcess() throws Exception {
		DoingActivity activity = start(null);
		// A unique name so only the helper process below matches it.
		final String name = "gdyq-app-" + System.nanoTime();
		Context app = new ContextWrapper(activity) {
			@Override
			public String getPackageName() {
				return name;
			}
		};
		// The name is passed as an argument so the helper's command line contains it.
		Process process = new ProcessBuilder("perl", "-e", "sleep 30", name).start();
		ShowView screen = new ShowView(activity);
		new HuoDongTopView(app, screen, "home");
		ViewGroup bar = (ViewGroup) screen.getChildAt(0);
		assertEquals("我要参与", ((TextView) bar.getChildAt(1)).getText().toString());
		TextView back = (TextView) bar.getChildAt(2);
		assertEquals("回到游戏", back.getText().toString());
		back.performClick();
		assertTrue(process.waitFor(10, TimeUnit.SECONDS));
		// 143 is 128 + 15: the helper was ended by SIGTERM from the tap, not by finishing its
		// sleep.
		assertEquals(128 + 15, process.exitValue());
		back.performClick(); // the process is gone: no line of ps names it, and the tap does nothing

		// bitmapFromJar reads any class-path resource, here an image inside the JUnit jar.
		assertNotNull(HuoDongTopView.bitmapFromJar("junit/runner/logo.gif"));
	}
}
