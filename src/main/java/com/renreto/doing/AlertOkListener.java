/*
 * Answers a page's JavaScript alert: pressing the dialog button confirms the stored JsResult, so
 * the script's alert call returns.
 */
package com.renreto.doing;

import android.content.DialogInterface;
import android.webkit.JsResult;

/**
 * ok按钮监听器
 * 
 */
final class AlertOkListener implements DialogInterface.OnClickListener
{
	private final JsResult result;

	AlertOkListener(final ChromeClient chromeClient, final JsResult result)
	{
		this.result = result;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		this.result.confirm();
	}
}
