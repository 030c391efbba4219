/*
 * Answers JavaScript alert() and confirm() calls from a WebView with native AlertDialogs built on
 * the stored Context. The JsResult is handed to listener objects, so the page waits until a button
 * is pressed. The progress and title callbacks only pass through to WebChromeClient.
 */
package com.renreto.doing;

import android.app.AlertDialog;
import android.content.Context;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * WebChromeClient 处理javascript 对话框，网站标题，以及页面加载进度等
 */
public class ChromeClient extends WebChromeClient {

	private Context context;

	public ChromeClient(Context context) {
		this.context = context;
	}

	// 对应javascript的alert()方法
	@Override
	public boolean onJsAlert(WebView view, String url, String message,
			JsResult result) {
		AlertDialog.Builder dialog = new AlertDialog.Builder(this.context);
		dialog.setTitle("Alert");
		dialog.setMessage(message);
		dialog.setPositiveButton(android.R.string.ok, new AlertOkListener(this,
				result));
		// The dialog is not cancelable, so it closes only through its buttons, and their listeners
		// receive the JsResult.
		dialog.setCancelable(false);
		dialog.create();
		dialog.show();
		// Returning true tells WebView that the dialog is handled here, so WebView shows none of
		// its own.
		return true;
	}

	// 对应javascript的confirm()方法
	@Override
	public boolean onJsConfirm(WebView view, String url, String message,
			JsResult result) {
		AlertDialog.Builder dialog = new AlertDialog.Builder(this.context);
		dialog.setTitle("confirm");
		dialog.setMessage(message);
		dialog.setPositiveButton(android.R.string.ok, new ConfirmOkListener(
				this, result));
		dialog.setNegativeButton(android.R.string.cancel,
				new ConfirmCancelListener(this, result));
		dialog.setCancelable(false);
		dialog.create();
		dialog.show();
		return true;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		super.onProgressChanged(view, newProgress);
	}

	@Override
	public void onReceivedTitle(WebView view, String title) {
		super.onReceivedTitle(view, title);
	}

}
