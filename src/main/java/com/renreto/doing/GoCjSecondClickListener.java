/*
 * On click, finishes the two DoingActivity screens held in static fields, mInstace3 first, then
 * starts DoingActivity again in list mode with the bottom view's did.
 */
package com.renreto.doing;

import android.content.Intent;
import android.view.View;

/**
 * 返回按钮监听器
 * 
 */
final class GoCjSecondClickListener implements View.OnClickListener
{
	private HuoDongBottomView bottomView = null;
	
	GoCjSecondClickListener(HuoDongBottomView bottomView)
	{
		this.bottomView = bottomView;
	}

	@Override
	public final void onClick(View v)
	{
		System.out.println("~~~~~~~~~~~~~~~backDel返回按钮");
		// A null mInstace3 or mInstace2 throws here, and then no new activity is started.
		DoingActivity.mInstace3.finish();
		{
			DoingActivity.mInstace2.finish();
		}
		
		Intent intent = new Intent();
		intent.putExtra("init", "meedlist");
        intent.putExtra("did", bottomView.did);
        intent.setClass(bottomView.context, DoingActivity.class);
        bottomView.context.startActivity(intent);
	}
}
