/*
 * Handles the OK button of a JavaScript confirm dialog by confirming the stored JsResult, so the
 * page's confirm call returns true.
 */
package com.renreto.doing;

import android.content.DialogInterface;
import android.webkit.JsResult;

/**
 * confirm ok按钮监听器
 * 
 */
final class ConfirmOkListener implements DialogInterface.OnClickListener
{
	private final JsResult result;

	ConfirmOkListener(final ChromeClient chromeClient, final JsResult result)
	{
		this.result = result;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		this.result.confirm();
	}
}
