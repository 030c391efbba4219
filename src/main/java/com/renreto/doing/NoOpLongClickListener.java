/*
 * Consumes every long press by returning true, so nothing else acts on it; it keeps no state.
 */
package com.renreto.doing;

import android.view.View;

final class NoOpLongClickListener
  implements View.OnLongClickListener
{
  NoOpLongClickListener(HuoDongCenterView paramHuoDongCenterView)
  {
  }

  public final boolean onLongClick(View paramView)
  {
    return true;
  }
}
