package com.renreto.doing;

import android.view.View;

/**
 * Closes the dialog's inner alertDialog when clicked.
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
    this.dialog.alertDialog.dismiss();
  }
}
