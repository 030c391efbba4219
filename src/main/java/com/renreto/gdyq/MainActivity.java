/*
 * Displays the text of one class-path asset as a paged book. onCreate takes the asset name from
 * the launching intent's "menu" extra, reads the whole asset into a String, and cuts it into
 * 300-character pages. It hands those pages through a BookAdapter to a BookLayout that becomes the
 * content view. onSaveInstanceState stores the asset name, and onRestoreInstanceState later offers
 * a dialog whose confirm button rebuilds the same pages through buttonOnClickListener. Both paths
 * overwrite the shared fields pages, text and assetStream.
 */
package com.renreto.gdyq;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;

import com.renreto.gdyq.view.BookAdapter;
import com.renreto.gdyq.view.BookLayout;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends Activity {
	/**
	 * Page strings in reading order; each load builds a new list rather than appending to the old
	 * one.
	 */
	List<String> pages;
	Handler handler = new Handler();

	String text = null;
	InputStream assetStream = null;
	/**
	 * Name of the asset being shown; it is also the value saved under "page" and read back on
	 * restore.
	 */
	String assetName = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		BookLayout bk = new BookLayout(this);
		pages = new ArrayList<String>();
		Intent intent = getIntent();
		// On a fresh instance assetName is always null here, so the asset name always comes from the
		// "menu" extra.
		if (assetName == null || assetName.equals("")) {

			assetName = intent.getStringExtra("menu");
		}

		// The name is resolved on the class path under "/assets/", so assetName must be the exact
		// asset file name.
		assetStream = this.getClass().getResourceAsStream("/assets/" + assetName);
		try {

			// new String(byte[]) decodes with the platform default charset, so the asset's
			// encoding must match it for the text to read correctly.
			text = new String(inputStreamToBytes(assetStream));
		} catch (IOException e) {

			e.printStackTrace();
		}

		// Cuts the text into pages of exactly 300 chars, plus one shorter tail page when the
		// length is not a multiple of 300. For 650 chars, pageCount is 2 and the remainder is 50,
		// giving [0,300), [300,600) and [600,650). For 600 chars the tail step is skipped and two
		// pages result. Empty text yields an empty list.
		int len = text.length();
		int pageCount = len / 300;
		if (len % 300 == 0) {
			for (int i = 1; i <= pageCount; i++) {
				pages.add(text.substring((i - 1) * 300, i * 300));
			}
		} else {
			for (int i = 1; i <= pageCount; i++) {
				pages.add(text.substring((i - 1) * 300, i * 300));
			}

			pages.add(text.substring(pageCount * 300, len));
		}
		BookAdapter ba = new BookAdapter(this);
		ba.addItem(pages);
		bk.setPageAdapter(ba);

		setContentView(bk);
	}

	/**
	 * Reads one byte at a time until end of stream, then closes the input stream.
	 */
	private byte[] inputStreamToBytes(InputStream is) throws IOException {
		// Bytes are collected in memory. The finally block closes the input stream even if a read
		// throws, and the array is taken only after read returns -1.
		ByteArrayOutputStream bytestream = new ByteArrayOutputStream();
		int ch;
		try {
			while ((ch = is.read()) != -1) {
				bytestream.write(ch);
			}
		} finally {
			is.close();
		}
		byte bytes[] = bytestream.toByteArray();
		bytestream.close();
		return bytes;
	}

	/**
	 * Android calls this after onStart and only when a saved Bundle exists, so onCreate has
	 * already loaded the intent's asset by this point.
	 */
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// "page" holds the asset name that onSaveInstanceState stored from assetName.
		assetName = savedInstanceState.getString("page");
		int status = savedInstanceState.getInt("status");
		System.out.println("curPage:" + assetName);
		System.out.println("status::" + status);
		// The characters at indexes 1 to 3 of the saved asset name become the chapter shown in the
		// dialog, so the name must be at least four characters long.
		String chapter = assetName.substring(1, 4);
		System.out.println("curre:" + getRequestedOrientation());

		// The positive button rebuilds the pages from the saved asset. The negative button has a
		// null listener, so it only dismisses the dialog and leaves onCreate's pages on screen.
		new AlertDialog.Builder(MainActivity.this).setTitle("提示")
				.setMessage("你上次看到了第" + chapter + "回，是否自动跳转到该章节？")
				.setPositiveButton("确定", buttonOnClickListener(assetName))
				.setNegativeButton("取消", null).show();
	}

	// Returns the listener that loads the given chapter when the user confirms
	private DialogInterface.OnClickListener buttonOnClickListener(final String assetName) {
		// Repeats onCreate's load-and-paginate steps for the given asset and replaces the shared
		// fields and the content view with a new BookLayout. The parameter shadows the assetName
		// field, which is not assigned here.
		return new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				BookLayout bk = new BookLayout(MainActivity.this);
				pages = new ArrayList<String>();

				assetStream = MainActivity.this.getClass().getResourceAsStream("/assets/" + assetName);
				try {

					text = new String(inputStreamToBytes(assetStream));
				} catch (IOException e) {

					e.printStackTrace();
				}

				int len = text.length();
				int pageCount = len / 300;
				if (len % 300 == 0) {
					for (int i = 1; i <= pageCount; i++) {
						pages.add(text.substring((i - 1) * 300, i * 300));
					}
				} else {
					for (int i = 1; i <= pageCount; i++) {
						pages.add(text.substring((i - 1) * 300, i * 300));
					}

					pages.add(text.substring(pageCount * 300, len));
				}
				BookAdapter ba = new BookAdapter(MainActivity.this);
				ba.addItem(pages);
				bk.setPageAdapter(ba);

				setContentView(bk);
			}
		};
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// These are the two keys that onRestoreInstanceState reads back.
		outState.putString("page", assetName);
		outState.putInt("status", getRequestedOrientation());
		System.out.println("status:" + getRequestedOrientation());
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Both branches construct a new BookLayout and call updatePageView on it; they differ only
		// in the number printed. Android calls this method only for configuration changes the
		// manifest declares the activity handles itself.
		if (this.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
			BookLayout bl = new BookLayout(this);
			bl.updatePageView();
			System.out.println(1);
		} else {
			BookLayout bl = new BookLayout(this);
			bl.updatePageView();
			System.out.println(2);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
	}
}
