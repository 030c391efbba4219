package com.renreto.gdyq.view;

/**
 * 绑定的接口
 */
public interface IListener {

	/**
	 * 初始化的时候条提供数据源
	 */
	public void onInit();

	/**
	 * 下一页
	 */
	public void onNextPage();

	/**
	 * 上一页
	 */
	public void onPrevPage();
}
