/*
 * Shows each element of a raw ArrayList of maps as a green TextView holding that map's TITLE
 * value; item ids equal positions.
 */
package com.renreto.doing;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Map;

public class DoingAdapter extends BaseAdapter {
	private Context context;
	private ArrayList mlistarr;

	public DoingAdapter(Context context, ArrayList listarr) {
		this.context = context;
		this.mlistarr = listarr;
	}

	@Override
	public int getCount() {
		return this.mlistarr.size();
	}

	@Override
	public Object getItem(int position) {
		return this.mlistarr.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View adapterView = null;
		// A negative position or an empty list returns null instead of a view.
		if (position >= 0 && this.mlistarr.size() > 0) {
			if (convertView == null) {
				LayoutInflater inflater = LayoutInflater.from(context);
			    convertView = inflater.inflate(android.R.layout.simple_list_item_1, null);
			}

			// A new TextView is built on every call and returned, so the inflated convertView is
			// never what the list receives.
			TextView  tv1 = new TextView(this.context);
			TextView  tv2 = new TextView(this.context);
			RelativeLayout view = new RelativeLayout(this.context);
			

			// Each element must be a Map whose TITLE is a String, or the casts throw
			// ClassCastException.
			tv1.setText((String) ((Map<String, Object>) this.mlistarr
					.get(position)).get("TITLE"));
			
			tv1.setTextColor(Color.GREEN);
			
			adapterView = tv1;

		}
		return adapterView;
	}

	public static class viewHolder {
		public TextView textView1;
		public TextView textView2;
	}

}
