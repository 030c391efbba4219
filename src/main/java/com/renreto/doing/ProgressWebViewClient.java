/*
 * WebView client that shows an indeterminate, cancelable loading dialog while a page loads and
 * dismisses it when loading ends. The dialog lives in the center view's progressDialog field,
 * which CenterDismissHandler also dismisses.
 */
package com.renreto.doing;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class ProgressWebViewClient extends WebViewClient
{
  private HuoDongCenterView centerView;

  ProgressWebViewClient(HuoDongCenterView paramHuoDongCenterView)
  {
    this.centerView = paramHuoDongCenterView;
  }

  /**
   * If dismiss throws, for example because no page start has set progressDialog yet, the error is
   * printed and dismiss is tried once more, logging a second failure.
   */
  public final void onPageFinished(WebView paramWebView, String paramString)
  {
    try
    {
      this.centerView.progressDialog.dismiss();
      return;
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
      try
      {
        this.centerView.progressDialog.dismiss();
        Log.i("onPageFinished异常", localException.toString());
        return;
      }
      catch (Exception localException2)
      {
        Log.i("onPageFinished异常", localException2.toString());
        localException2.printStackTrace();
      }
    }
  }

  public final void onPageStarted(WebView paramWebView, String paramString, Bitmap paramBitmap)
  {
    // Each page start makes a new dialog; the one of an earlier start that has not finished goes.
    if (this.centerView.progressDialog != null)
      this.centerView.progressDialog.dismiss();
    // The new dialog replaces the field, so the next onPageFinished dismisses this latest one.
    this.centerView.progressDialog = new ProgressDialog(this.centerView.context);
    this.centerView.progressDialog.setMessage("正在加载");
    this.centerView.progressDialog.setIndeterminate(true);
    this.centerView.progressDialog.setCancelable(true);
    this.centerView.progressDialog.show();
    super.onPageStarted(paramWebView, paramString, paramBitmap);
  }
}
