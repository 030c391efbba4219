/*
 * Keeps link navigation inside the WebView that was tapped: each requested URL is loaded there,
 * and returning true stops any other app from handling it.
 */
package com.renreto.doing;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class WebViewUrlClient extends WebViewClient
{
  WebViewUrlClient(HuoDongWebView paramHuoDongWebView)
  {
  }

  public final boolean shouldOverrideUrlLoading(WebView paramWebView, String paramString)
  {
    paramWebView.loadUrl(paramString);
    return true;
  }
}
