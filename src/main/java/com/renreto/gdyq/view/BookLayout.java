package com.renreto.gdyq.view;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * 书本视图：显示适配器的当前页，点右半边翻到下一页，点左半边翻回上一页
 */
public class BookLayout extends FrameLayout {

	private IAdapter adapter;
	private int index = 0;

	public BookLayout(Context context) {
		super(context);
	}

	/**
	 * 设置适配器并显示第一页
	 */
	public void setPageAdapter(IAdapter adapter) {
		this.adapter = adapter;
		index = 0;
		updatePageView();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (adapter == null) {
			return false;
		}
		if (event.getAction() == MotionEvent.ACTION_UP) {
			// Integer half of the width: with width 101 the split is at 50, and a tap exactly on
			// it turns back.
			if (event.getX() > getWidth() / 2) {
				// At the last page a right-half tap keeps index, so the same page is shown again.
				if (index < adapter.getCount() - 1) {
					index++;
				}
			} else if (index > 0) {
				index--;
			}
			updatePageView();
		}
		// Returning true for ACTION_DOWN as well is what makes the later ACTION_UP reach this
		// view.
		return true;
	}

	/**
	 * 重新显示当前页；没有适配器或没有页时不做任何事
	 */
	public void updatePageView() {
		if (adapter == null || adapter.getCount() == 0) {
			return;
		}
		// Removing first keeps exactly one page view as the only child.
		removeAllViews();
		addView(adapter.getView(index));
	}
}
