/*
 * On click, opens DoingActivity from the bottom view's context, with extras asking it to start on
 * the meed list and carrying the bottom view's did value.
 */
package com.renreto.doing;

import android.content.Intent;
import android.view.View;

final class TreasureBoxClickListener
  implements View.OnClickListener
{
  private HuoDongBottomView bottomView;

  TreasureBoxClickListener(HuoDongBottomView paramHuoDongBottomView)
  {
    this.bottomView = paramHuoDongBottomView;
  }

  public final void onClick(View paramView)
  {
    System.out.println("~~~~~~~~~~~~~~~宝箱按钮");
    Intent localIntent = new Intent();
    localIntent.putExtra("init", "meedlist");
    localIntent.putExtra("did", this.bottomView.did);
    localIntent.setClass(this.bottomView.context, DoingActivity.class);
    this.bottomView.context.startActivity(localIntent);
  }
}
