/*
 * On click, finishes the DoingActivity screen stored in mInstace2; the bottom view given to the
 * constructor is not kept.
 */
package com.renreto.doing;

import android.view.View;

/**
 * 返回首页按钮监听器
 * 
 */
final class GoCjClickListener implements View.OnClickListener
{
	GoCjClickListener(HuoDongBottomView bottomView)
	{
	}

	@Override
	public final void onClick(View v)
	{
		System.out.println("~~~~~~~~~~~~~~~celectPrize返回按钮");
		DoingActivity.mInstace2.finish();
	}
}
