/*
 * Closes the two DoingActivity screens held in static fields, then reopens DoingActivity in the
 * plain list mode for the bottom view's did.
 */
package com.renreto.doing;

import android.content.Intent;
import android.view.View;

/**
 * 删除按钮监听器
 * 
 */
final class DeleteDisabledClickListener implements View.OnClickListener
{
	private HuoDongBottomView bottomView = null;
	
	DeleteDisabledClickListener(HuoDongBottomView bottomView)
	{
		this.bottomView = bottomView;
	}

	@Override
	public final void onClick(View v)
	{
		// Both static instances must be set; a null one throws here, before the new activity is
		// started.
		DoingActivity.mInstace2.finish();
		DoingActivity.mInstace3.finish();
		
		Intent intent = new Intent();
		intent.putExtra("init", "meedlist");
        intent.putExtra("did", bottomView.did);
        intent.setClass(bottomView.context, DoingActivity.class);
        bottomView.context.startActivity(intent);
	}
}
