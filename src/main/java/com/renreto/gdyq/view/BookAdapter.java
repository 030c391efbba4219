package com.renreto.gdyq.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 书页适配器：每一项是一页的文字
 */
public class BookAdapter implements IAdapter {

	/**
	 * Each item in pages is the text of one page; its index is the page number shown by
	 * BookLayout.
	 */
	private Context context;
	private List<String> pages = new ArrayList<String>();

	public BookAdapter(Context context) {
		this.context = context;
	}

	/**
	 * 添加页面
	 */
	public void addItem(List<String> list) {
		// Appends after pages already added, so calling this twice makes one longer book; a null
		// list throws NullPointerException.
		pages.addAll(list);
	}

	public int getCount() {
		return pages.size();
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position) {
		// A new TextView is built on every call, so no page view is reused.
		TextView tv = new TextView(context);
		// position must be from 0 to getCount() - 1, or pages.get throws
		// IndexOutOfBoundsException.
		tv.setText(pages.get(position));
		return tv;
	}

	public String getItem(int position) {
		return pages.get(position);
	}

	public View getButtonView() {
		return null;
	}
}
