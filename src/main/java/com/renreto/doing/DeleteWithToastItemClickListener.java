/*
 * Works like DeleteItemClickListener, except that its yes button goes to
 * DeleteConfirmWithToastListener, which also shows a toast once the list is empty.
 */
package com.renreto.doing;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

final class DeleteWithToastItemClickListener
  implements AdapterView.OnItemClickListener
{
  HuoDongCenterView centerView;

  DeleteWithToastItemClickListener(HuoDongCenterView paramHuoDongCenterView)
  {
    this.centerView = paramHuoDongCenterView;
  }

  public final void onItemClick(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    // Position and id are stored on the shared center view before the dialog opens, because the
    // confirm listener reads them from there; "否" has a null listener, so it only closes the
    // dialog.
    this.centerView.counter = paramInt;
    this.centerView.adapter.setSelectedPosition(paramInt);
    this.centerView.label = ((TextView)paramView.findViewById(Contents.TEXTVIEW1)).getText().toString();
    new AlertDialog.Builder(this.centerView.context).setTitle("删除").setMessage("确定要删除吗？ ").setPositiveButton("是", new DeleteConfirmWithToastListener(this)).setNegativeButton("否",null).show();
  }
}
