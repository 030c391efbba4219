/*
 * Wraps a Dialog whose window is positioned, flagged and sized in the constructor; show displays
 * it with no content view set here.
 */
package com.renreto.doing;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

/**
 * 
 * 对话框
 *
 */
public class MyDialogue {


		private Dialog dialog;


		public MyDialogue(Context context) {
			LinearLayout.LayoutParams layoutCQA = new LinearLayout.LayoutParams(300, 400);
			
			LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(280, 300);
			
			dialog = new Dialog(context,2);
			Window dialogWindow=dialog.getWindow();
			WindowManager.LayoutParams lp=dialogWindow.getAttributes();
			lp.x=30;
			lp.y=20;
			dialogWindow.setAttributes(lp);
			dialogWindow.setFlags(100, 100);
			dialogWindow.setGravity(Gravity.CENTER);
			// This later setGravity call replaces the CENTER gravity set just before, so the
			// window gets FILL_HORIZONTAL only.
			dialogWindow.setGravity(Gravity.FILL_HORIZONTAL);
			
			// Fixes the window to 500 by 600 px whatever the screen size.
			dialogWindow.setLayout(500, 600);
			dialog.setFeatureDrawableAlpha(0, 75);
			
		}
	
		public void show()
		{
			 dialog.show();
		}
}
