/*
 * Handles the cancel button of a JavaScript confirm dialog by cancelling the stored JsResult, so
 * the page's confirm call returns false.
 */
package com.renreto.doing;

import android.content.DialogInterface;
import android.webkit.JsResult;

/**
 * confirm cancel按钮监听器
 * 
 */
final class ConfirmCancelListener implements DialogInterface.OnClickListener
{
	private final JsResult result;

	ConfirmCancelListener(final ChromeClient chromeClient, final JsResult result)
	{
		this.result = result;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		this.result.cancel();
	}
}
