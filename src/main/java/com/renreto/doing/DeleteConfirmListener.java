/*
 * Runs when the delete dialog's yes button is pressed: it removes the chosen meed from the
 * database using the id the item listener stored, then drops that row from the list and refreshes
 * the adapter.
 */
package com.renreto.doing;

import android.content.DialogInterface;

import com.renreto.doing.obj.DBManager;

final class DeleteConfirmListener
  implements DialogInterface.OnClickListener
{
  private DeleteItemClickListener itemListener;

  DeleteConfirmListener(DeleteItemClickListener paramDeleteItemClickListener)
  {
    this.itemListener = paramDeleteItemClickListener;
  }

  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    DBManager localDBManager = new DBManager(itemListener.centerView.context);
    localDBManager.deleteMeed(itemListener.centerView.label);
    localDBManager.close();
    // counter is the tapped position, which DeleteItemClickListener stored before opening the
    // dialog.
    itemListener.centerView.meedItems.remove(itemListener.centerView.counter);
    itemListener.centerView.adapter.notifyDataSetChanged();
  }
}
