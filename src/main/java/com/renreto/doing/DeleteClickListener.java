/*
 * Opens DoingActivity in the batch-delete list mode when clicked, passing along the did held by
 * the bottom view.
 */
package com.renreto.doing;

import android.content.Intent;
import android.view.View;

/**
 * 集中删除按钮监听器
 * 
 */
final class DeleteClickListener implements View.OnClickListener
{
	private HuoDongBottomView bottomView = null;
	
	DeleteClickListener(HuoDongBottomView bottomView)
	{
		this.bottomView = bottomView;
	}

	@Override
	public final void onClick(View v)
	{
		System.out.println("");
		Intent intent = new Intent();
		intent.putExtra("init", "meedlists");
        // did and context are read from the bottom view at click time, so values changed after
        // construction are the ones sent.
        intent.putExtra("did", bottomView.did);
        intent.setClass(bottomView.context, DoingActivity.class);
        bottomView.context.startActivity(intent);
	}
}
