/*
 * Handles taps on the center view's list: it records which row was tapped and asks the user to
 * confirm deleting it, and DeleteConfirmListener does the delete when the user answers yes.
 */
package com.renreto.doing;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

final class DeleteItemClickListener
  implements AdapterView.OnItemClickListener
{
  HuoDongCenterView centerView;

  DeleteItemClickListener(HuoDongCenterView paramHuoDongCenterView)
  {
    this.centerView = paramHuoDongCenterView;
  }

  public final void onItemClick(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    this.centerView.counter = paramInt;
    this.centerView.adapter.setSelectedPosition(paramInt);
    // The row's first text view holds the meed id, which the confirm listener later passes to
    // deleteMeed as the row to remove.
    this.centerView.label = ((TextView)paramView.findViewById(Contents.TEXTVIEW1)).getText().toString();
    new AlertDialog.Builder(this.centerView.context).setTitle("删除").setMessage("确定要删除吗？ ").setPositiveButton("是", new DeleteConfirmListener(this)).setNegativeButton("否",null).show();
  }
}
