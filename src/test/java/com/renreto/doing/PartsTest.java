package com.renreto.doing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.os.Message;
import android.widget.Filter;
import android.widget.TextView;

import com.renreto.bitmaps.ResourceDrawable;
import com.renreto.doing.obj.DBHelper;
import com.renreto.doing.obj.DBManager;
import com.renreto.doing.obj.MeedObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PartsTest {

	private final Application app = RuntimeEnvironment.getApplication();

	private static Map<String, String> row(String name, String desc) {
		Map<String, String> row = new HashMap<String, String>();
		row.put("name", name);
		row.put("desc", desc);
		return row;
	}

	/**
	 * Filtering runs off the main thread; the loop idles the main looper for at most 200 × 10 ms
	 * so the result is published.
	 */
	private static int filter(MyAdapter adapter, String text) throws InterruptedException {
		final boolean[] done = new boolean[1];
		adapter.getFilter().filter(text, new Filter.FilterListener() {
			public void onFilterComplete(int count) {
				done[0] = true;
			}
		});
		for (int i = 0; i < 200 && !done[0]; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return adapter.getCount();
	}

	@Test
	public void filterKeepsRowsWithAWordStartingWithTheTextAndEmptyTextBringsAllBack() throws Exception {
		List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
		rows.add(row("Tea Coupon", "green tea"));
		rows.add(row("Phone case", "hard shell"));
		rows.add(row("Shoe voucher", "Running shoes"));
		MyAdapter adapter = new MyAdapter(app, rows, null, new String[] { "name", "desc" }, new int[] { 402, 404 });
		// A match needs a word starting with the text: "cou" finds "Coupon", "oupon" finds
		// nothing.
		assertEquals(1, filter(adapter, "cou"));
		assertEquals("Tea Coupon", ((Map) adapter.getItem(0)).get("name"));
		// Case is ignored: "tea" matches "Tea Coupon" but no other row.
		assertEquals(1, filter(adapter, "tea"));
		assertEquals(0, filter(adapter, "oupon"));
		// Empty text brings back all three rows.
		assertEquals(3, filter(adapter, ""));
	}

	@Test
	public void listenerResultSignsAndStoresADownloadedPrize() {
		assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", ListenerResult.digest(" abc "));
		// Two lowercase hex digits per byte, leading zero kept: 0 → "00", -1 → "ff", 16 → "10".
		assertEquals("00ff10", ListenerResult.toHex(new byte[] { 0, -1, 16 }));
		// hmacSign must equal hex-encoded HMAC-MD5 over the UTF-8 bytes of text and key.
		assertEquals(ListenerResult.toHex(hmacMd5("message", "secret")), ListenerResult.hmacSign("message", "secret"));

		String url = ResourceDrawable.class.getResource("noImg.png").toString();
		Timer timer = new Timer();
		try {
			new ListenerResult(app, "Tea prize", "green tea", url, timer).handleMessage(new Message());
		} catch (RuntimeException toastOfTipsThatNothingSets) {
			// Robolectric's Toast shadow refuses the null tips; the prize is stored before it
		}
		// The timer is handed in by the caller, which must cancel it.
		timer.cancel();
		MeedObject prize = (MeedObject) new DBManager(app).getLatestMeed(100).get(0);
		assertEquals("Tea prize", prize.getName());
		// The creation date starts with today's date as yyyyMMdd.
		assertTrue(prize.getCreateDate(), prize.getCreateDate().startsWith(new SimpleDateFormat("yyyyMMdd").format(new Date())));
		// More than 100 bytes shows the image was really read from the URL.
		assertTrue(prize.getImg().length > 100);
	}

	private static byte[] hmacMd5(String text, String key) {
		try {
			Mac mac = Mac.getInstance("HmacMD5");
			mac.init(new SecretKeySpec(key.getBytes("UTF-8"), "HmacMD5"));
			return mac.doFinal(text.getBytes("UTF-8"));
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}

	@Test
	public void storeUpdatesAndDeletesTheRowsItNames() {
		DBManager db = new DBManager(app);
		for (String name : new String[] { "one", "two" }) {
			MeedObject m = new MeedObject();
			m.setName(name);
			m.setType("type");
			db.saveMeed(m);
		}
		List<MeedObject> rows = db.getLatestMeed(100);
		// Newest first, so index 0 is "two" and index 1 is "one".
		String two = rows.get(0).getId();
		String one = rows.get(1).getId();
		db.updateMeed(one, "used");
		assertEquals("used", db.findMeedById(one).getType());
		assertEquals("type", db.findMeedById(two).getType());
		db.deleteMeed(two);
		assertEquals(0, db.countMeedById(two));
		assertEquals(1, db.countMeed());
		assertEquals("one", db.findMeedById(one).getName());
		db.close();
		// deleteDB drops all stored rows; a new manager then counts none.
		new DBHelper(app).deleteDB();
		assertEquals(0, new DBManager(app).countMeedAll());
	}

	@Test
	public void libraryPiecesShowTheirContent() {
		ArrayList<Map<String, Object>> items = new ArrayList<Map<String, Object>>();
		HashMap<String, Object> item = new HashMap<String, Object>();
		item.put("TITLE", "Spring draw");
		items.add(item);
		assertEquals("Spring draw", ((TextView) new DoingAdapter(app, items).getView(0, null, null)).getText());
		// An empty list gives a null view instead of throwing.
		assertNull(new DoingAdapter(app, new ArrayList()).getView(0, null, null));

		assertEquals(120, ResourceDrawable.getDrawableForJar("noImg.png").getIntrinsicWidth());

		Activity activity = Robolectric.setupActivity(Activity.class);
		new MyDialogue(activity).show();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}
}
