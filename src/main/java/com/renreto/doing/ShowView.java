/*
 * Subclass of RelativeLayout that adds only the context constructor and no behaviour of its own.
 */
package com.renreto.doing;

import android.content.Context;
import android.widget.RelativeLayout;

public class ShowView extends RelativeLayout {

	public ShowView(Context context) {
		super(context);
	}

}
