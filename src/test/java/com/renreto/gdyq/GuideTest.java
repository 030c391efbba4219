package com.renreto.gdyq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renreto.gdyq.view.BookLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class GuideTest {

	private static <T extends Activity> ActivityController<T> start(Class<T> cls, String key, String value) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls).putExtra(key, value);
		return Robolectric.buildActivity(cls, intent).setup();
	}

	private static BookLayout book(Activity activity) {
		// The first child of the content frame is the BookLayout.
		return (BookLayout) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	private static String page(Activity activity) {
		// The book's only child is the TextView of the current page.
		return ((TextView) book(activity).getChildAt(0)).getText().toString();
	}

	private static void tap(BookLayout book, float x) {
		long now = SystemClock.uptimeMillis();
		// DOWN then UP at y = 10; BookLayout turns the page only on UP.
		book.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10, 0));
		book.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 10, 0));
	}

	@Test
	public void eachListEntryOpensTheDetailWithItsNumber() {
		Menu_1_Activity menu = Robolectric.setupActivity(Menu_1_Activity.class);
		// Eleven entries; entry i + 1 sends item "i + 1" as a string.
		int[] ids = { R.id.mainmenu_1_1, R.id.mainmenu_1_2, R.id.mainmenu_1_3, R.id.mainmenu_1_4,
				R.id.mainmenu_1_5, R.id.mainmenu_1_6, R.id.mainmenu_1_7, R.id.mainmenu_1_8,
				R.id.mainmenu_1_9, R.id.mainmenu_1_10, R.id.mainmenu_1_11 };
		for (int i = 0; i < ids.length; i++) {
			menu.findViewById(ids[i]).performClick();
			Intent next = shadowOf(menu).getNextStartedActivity();
			assertEquals(Menu_1_1_Activity.class.getName(), next.getComponent().getClassName());
			assertEquals(String.valueOf(i + 1), next.getStringExtra("item"));
		}
	}

	@Test
	public void detailShowsTheItemAndAnUnknownItemSetsNoContent() {
		Activity detail = start(Menu_1_1_Activity.class, "item", "5").get();
		assertEquals("古琴", ((TextView) detail.findViewById(R.id.mTitle)).getText().toString());
		assertEquals(R.drawable.guqin,
				shadowOf(((ImageView) detail.findViewById(R.id.images)).getDrawable()).getCreatedFromResId());
		assertEquals(detail.getString(R.string.context5),
				((TextView) detail.findViewById(R.id.context1)).getText().toString());

		// Item "12" matches no entry, so no layout is set and the title view is absent.
		Activity unknown = start(Menu_1_1_Activity.class, "item", "12").get();
		assertNull(unknown.findViewById(R.id.mTitle));
	}

	@Test
	public void readerShowsTheFirstPageAndTurnsPages() {
		MainActivity reader = start(MainActivity.class, "menu", "a001.txt").get();
		String first = page(reader);
		assertEquals(300, first.length());
		assertTrue(first.startsWith("第一回"));
		BookLayout book = book(reader);
		// Five pixels from the right edge lands in the right half; a001.txt has two pages, so the
		// second tap stays on the last page.
		tap(book, book.getWidth() - 5);
		assertEquals(reader.pages.get(1), page(reader));
		tap(book, book.getWidth() - 5);
		assertEquals(reader.pages.get(1), page(reader));
		tap(book, 5);
		assertEquals(first, page(reader));
	}

	@Test
	public void recreatedReaderOffersTheChapterAndShowsItAgain() {
		ActivityController<MainActivity> controller = start(MainActivity.class, "menu", "a001.txt");
		Configuration rotated = new Configuration(controller.get().getResources().getConfiguration());
		rotated.orientation = Configuration.ORIENTATION_LANDSCAPE;
		// A configuration change recreates the activity, which then offers to restore the chapter.
		controller.configurationChange(rotated);
		AlertDialog restore = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(shadowOf(restore).getMessage().toString().contains("第001回"));
		BookLayout beforeAnswer = book(controller.get());
		restore.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Answering yes replaces the book with a new one.
		assertNotSame(beforeAnswer, book(controller.get()));
		String first = page(controller.get());
		assertTrue(first.startsWith("第一回"));

		Configuration keyboard = new Configuration(rotated);
		keyboard.keyboardHidden = Configuration.KEYBOARDHIDDEN_YES;
		// After a keyboard change the shown page is unchanged.
		controller.configurationChange(keyboard);
		assertEquals(first, page(controller.get()));
	}

	@Test
	public void textIsCutIntoPagesOf300Characters() {
		// 600 characters make 2 pages; 650 make 300, 300 and 50.
		assertEquals(2, start(MainActivity.class, "menu", "p600.txt").get().pages.size());
		MainActivity reader = start(MainActivity.class, "menu", "p650.txt").get();
		assertEquals(3, reader.pages.size());
		assertEquals(300, reader.pages.get(1).length());
		assertEquals(50, reader.pages.get(2).length());
	}
}
