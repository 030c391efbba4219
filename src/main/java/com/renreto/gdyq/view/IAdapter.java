/*
 * Supplies content by position (count, ids, views and string items), plus one separate button
 * view.
 */
package com.renreto.gdyq.view;

import android.view.View;

/**Bbook的适配器接口
 * 用于放置Bbook的内容
 */
public interface IAdapter {

	public int getCount();

	public long getItemId(int position);

	/**
	 * 获取数据项相应的视图
	 */
	public View getView(int position);

	public String getItem(int position);
	
	/**
	 * 按钮所在view
	 */
	public View getButtonView();
}
