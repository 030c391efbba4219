/*
 * Handler that, whatever message arrives, closes the center view's progress dialog and then
 * switches that view to its meed list.
 */
package com.renreto.doing;

import android.os.Handler;
import android.os.Message;

final class CenterDismissHandler extends Handler
{
  private HuoDongCenterView centerView;

  CenterDismissHandler(HuoDongCenterView paramHuoDongCenterView)
  {
    this.centerView = paramHuoDongCenterView;
  }

  public final void handleMessage(Message paramMessage)
  {
    this.centerView.progressDialog.dismiss();
    this.centerView.shows("meedlist");
  }
}
