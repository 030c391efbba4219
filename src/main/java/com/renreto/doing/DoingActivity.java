/*
 * Builds its screen from intent extras: "init" picks a layout mode and "did" is passed along.
 * onCreate sets a transparent ShowView as the content and loads a DoingObject through
 * ManagerDoing. It then attaches a HuoDongCenterView and a HuoDongBottomView to that view for the
 * chosen mode and records itself in a static instance field. onActivityResult reads a number
 * column from a picked content Uri. The touch and gesture callbacks handle nothing.
 */
package com.renreto.doing;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import com.renreto.doing.obj.DoingObject;

public class DoingActivity extends Activity implements
		GestureDetector.OnGestureListener, View.OnTouchListener {

	/**
	 * onCreate fills these slots: mInstace1 for home or no mode, mInstace2 for meedlist and
	 * meedlist2, and mInstace3 for meedlists; mInstace4 is not set here.
	 */
	public static DoingActivity mInstace1 = null, mInstace2 = null,
			mInstace3 = null, mInstace4 = null;

	/**
	 * Overridden to log only, so calling setRequestedOrientation on this activity does not change
	 * the orientation.
	 */
	@Override
	public void setRequestedOrientation(int requestedOrientation) {
		Log.i("重写setRequestedOrientation 方法用于 规定 ", "setRequestedOrientation");
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request code 0 reads a content Uri from data only when the pick succeeded.
		switch (requestCode) {
		case 0:
			Uri uri = resultCode == RESULT_OK && data != null ? data.getData() : null;
			if (uri != null) {
				try {
					// managedQuery ties the cursor to the activity's lifecycle. Any failure, such
					// as a missing "number" column, is caught and only logged.
					Cursor cursor = managedQuery(uri, null, null, null, null);
					Log.i("..............................",cursor.toString());
					cursor.moveToFirst();
					String userphone = cursor.getString(cursor.getColumnIndexOrThrow("number"));
				} catch (Exception ex) {
					Log.i("onActivityResult类异常： ", ex.toString());
				}

				break;
			}break;

		default:
			break;
		}

		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onBackPressed() {
		finish();
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// 页面标识 进入程序时接收
		String main = this.getIntent().getStringExtra("init");
		String did = this.getIntent().getStringExtra("did");
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before setContentView, or Android throws when the feature
		// is requested after the content is added.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);

		ShowView mainView = new ShowView(this);
		mainView.setBackgroundColor(Color.TRANSPARENT);

		ManagerDoing myManager = new ManagerDoing(this);
		
		DoingObject doingObject = myManager.getInfo();

		setContentView(mainView);

		// "hdhome", null and "home" build the same home layout; the views stay alive through
		// mainView.
		if ("hdhome".equals(main) || main == null) {
			new HuoDongCenterView(this, mainView, null, did, this,doingObject);
			new HuoDongBottomView(this, mainView, did, "home");
			mInstace1 = this;
		}
		if ("home".equals(main)) {
			mInstace1 = this;
			new HuoDongCenterView(this, mainView, null, did, this,doingObject);
			new HuoDongBottomView(this, mainView, did, "home");
		}

		// The list modes add the bottom bar first and pass main to the centre view, whereas the
		// home branches pass null.
		if ("meedlist".equals(main)) {
			mInstace2 = this;
			new HuoDongBottomView(this,
					mainView, did, "meedlist");
			new HuoDongCenterView(this,
					mainView, main, did, this,doingObject);
		}

		if ("meedlists".equals(main)) {
			mInstace3 = this;
			new HuoDongBottomView(this,
					mainView, did, "meedlists");
			new HuoDongCenterView(this,
					mainView, main, did, this,doingObject);
		}
		if ("meedlist2".equals(main)) {
			mInstace2 = this;
			new HuoDongBottomView(this,
					mainView, did, "meedlist2");
			new HuoDongCenterView(this,
					mainView, main, did, this,doingObject);
		}

	}

	public void showMessage() {
		new AlertDialog.Builder(this).setTitle("游戏介绍").setMessage(
				"《多多精灵》集多种优惠活动与一身，包括餐饮、生活用品、服饰、手机、电脑等，通过抽奖的方式免费获取，只需转动下抽奖大盘，奖品拿到手，机会多多，奖品多多，每天只显示4个奖品哦！亲，还在等什么！让奖品转起来。。。。友情提示：每一次用户抽中的奖品则自动保存到“我的宝箱”中，可以在宝箱中查看哦。")
				.setPositiveButton("确定", null).show();
	}

	/**
	 * Returning false lets the touch go on to other handlers; the gesture callbacks below likewise
	 * report nothing handled.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return false;
	}

	@Override
	public boolean onDown(MotionEvent e) {
		return false;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		return false;
	}

	@Override
	public void onLongPress(MotionEvent e) {

	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {

	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}

}
