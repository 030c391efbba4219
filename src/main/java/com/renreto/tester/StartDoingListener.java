/*
 * Click handler that opens DoingActivity from the given TesterActivity through an explicit intent.
 */
package com.renreto.tester;

import android.content.Intent;
import android.view.View;

import com.renreto.doing.DoingActivity;

/**
 * 点击启动大干事
 */
final class StartDoingListener implements View.OnClickListener {

	/**
	 * Used as the intent's context and to start the activity; set once.
	 */
	private TesterActivity activity;
	
	StartDoingListener(TesterActivity activity){
		this.activity = activity;
	}
	
	/**
	 * 点击按钮时出发的事件
	 */
	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity, DoingActivity.class);
		activity.startActivity(intent);
	}

}
