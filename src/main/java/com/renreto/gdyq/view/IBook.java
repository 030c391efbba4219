/*
 * Exposes a view count, a view for each position and a button view.
 */
package com.renreto.gdyq.view;

import android.view.View;

public interface IBook {

	/**
	 * 获取视图个数
	 */
	public int getCount();

	/**
	 * 获取数据项相应的视图
	 */
	public View getView(int position);
	
	/**
	 * 按钮所在view
	 */
	public View getButtonView();

}
