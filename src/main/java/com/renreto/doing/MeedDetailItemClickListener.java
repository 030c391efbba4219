/*
 * On a list tap, highlights the row and loads the meed whose id is the row's first text. It then
 * shows a MyAlertDialog built from the meed's name cut before its last word, its description, an
 * ImageView of its stored image bytes and a colour string.
 */
package com.renreto.doing;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.renreto.doing.obj.DBManager;
import com.renreto.doing.obj.MeedObject;

final class MeedDetailItemClickListener
  implements AdapterView.OnItemClickListener
{
  private HuoDongCenterView centerView;

  MeedDetailItemClickListener(HuoDongCenterView paramHuoDongCenterView)
  {
    this.centerView = paramHuoDongCenterView;
  }

  public final void onItemClick(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    this.centerView.adapter.setSelectedPosition(paramInt);
    DBManager localDBManager = new DBManager(this.centerView.context);
    MeedObject localMeedObject = localDBManager.findMeedById(((TextView)paramView.findViewById(Contents.TEXTVIEW1)).getText().toString());
    ImageView localImageView = new ImageView(this.centerView.context);
    // The whole stored blob is decoded; BitmapFactory returns null when the bytes are not an image
    // it can read.
    Bitmap localBitmap = BitmapFactory.decodeByteArray(localMeedObject.getImg(), 0, localMeedObject.getImg().length);
    localImageView.setImageBitmap(localBitmap);
    // The name is cut at its last space. With "Coupon A 50" the title becomes "Coupon A". A name
    // with no space stays whole.
    int cut = localMeedObject.getName().lastIndexOf(" ");
    String str = cut < 0 ? localMeedObject.getName() : localMeedObject.getName().substring(0, cut);
    MyAlertDialog localMyAlertDialog = new MyAlertDialog(this.centerView.context, str, localMeedObject.getDesc(), localImageView, "#ffecbd");
    localMyAlertDialog.show();
    // The database closes only after the dialog is shown, since by then the meed's data sits in
    // localMeedObject.
    localDBManager.close();
  }
}
