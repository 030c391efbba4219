package com.renreto.doing;

import android.widget.TextView;

/**
 * Holder with two text slots for list rows.
 */
public class DoingAdapter$viewHolder {
	public TextView textView1;
	public TextView textView2;
}
