/*
 * Does the same delete as DeleteConfirmListener, but runs from the yes button of the dialog that
 * DeleteWithToastItemClickListener opens; in addition, it shows a long, centered toast when the
 * list has just become empty.
 */
package com.renreto.doing;

import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.Toast;

import com.renreto.doing.obj.DBManager;

final class DeleteConfirmWithToastListener
  implements DialogInterface.OnClickListener
{
  private DeleteWithToastItemClickListener itemListener;

  DeleteConfirmWithToastListener(DeleteWithToastItemClickListener paramDeleteWithToastItemClickListener)
  {
    this.itemListener = paramDeleteWithToastItemClickListener;
  }

  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    DBManager localDBManager = new DBManager(itemListener.centerView.context);
    localDBManager.deleteMeed(itemListener.centerView.label);
    localDBManager.close();
    itemListener.centerView.meedItems.remove(itemListener.centerView.counter);
    itemListener.centerView.adapter.notifyDataSetChanged();
    // The check comes after the removal, so deleting the last remaining row (size 1 to 0) is the
    // case that shows the toast.
    if (itemListener.centerView.meedItems.size() <= 0)
    {
      Toast localToast = Toast.makeText(itemListener.centerView.context.getApplicationContext(), "没有优惠劵", Toast.LENGTH_LONG);
      localToast.setGravity(Gravity.CENTER, 0, 0);
      localToast.show();
    }
  }
}
