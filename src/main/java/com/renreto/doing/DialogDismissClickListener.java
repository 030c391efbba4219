/*
 * Bound to one MyAlertDialog when built; each click, from whatever view it is set on, dismisses
 * that wrapper's dialog field.
 */
package com.renreto.doing;

import android.view.View;

/**
 * Closes the dialog's inner Dialog when clicked.
 */
final class DialogDismissClickListener
  implements View.OnClickListener
{
  private MyAlertDialog dialog;

  DialogDismissClickListener(MyAlertDialog paramMyAlertDialog)
  {
    this.dialog = paramMyAlertDialog;
  }

  public final void onClick(View paramView)
  {
    this.dialog.dialog.dismiss();
  }
}
