/*
 * Builds a titleless dialog showing a picture, a title and a text on a coloured panel inside a
 * ScrollView, sized from the smaller of ManagerDoing's static width and height. show displays it;
 * a click on the panel goes to DialogDismissClickListener, which receives this wrapper.
 */
package com.renreto.doing;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class MyAlertDialog {


		Dialog dialog;
		private int minSize=0;
		public MyAlertDialog(Context context, String title,
				String content,ImageView logo,String color) {		
			dialog=new Dialog(context,0);
			Window dialogWindow=dialog.getWindow();
			
			// minSize is the shorter screen side; if ManagerDoing was never constructed both are 0
			// and every derived size is 0.
			if(ManagerDoing.Heigth>ManagerDoing.Width)
			{
				minSize = ManagerDoing.Width;
			}
			else
			{
				minSize = ManagerDoing.Heigth;
			}
			WindowManager.LayoutParams lp=dialogWindow.getAttributes();
			System.out.println("----ManagerDoing.Width:"+ManagerDoing.Width);
			lp.x = 0;
			lp.y=20;
			
			
			dialogWindow.setAttributes(lp);
			dialogWindow.setFlags(
					
					WindowManager.LayoutParams.FLAG_BLUR_BEHIND,
					WindowManager.LayoutParams.FLAG_BLUR_BEHIND
					
			);
			
			RelativeLayout scroview = new RelativeLayout(context);
			// The no-title feature is requested before setContentView below, which requestFeature
			// requires.
			dialogWindow.requestFeature(Window.FEATURE_NO_TITLE);
			
			System.out.println("!!!!!!!!!!!!!!!!!!!bottom.getBaseline();"+scroview.getBaseline());
			// Content is 80% of minSize wide: for minSize 480 that is 384 px.
			RelativeLayout.LayoutParams layoutscroview = new RelativeLayout.LayoutParams((int) (minSize*0.8), ViewGroup.LayoutParams.FILL_PARENT);
			 
			RelativeLayout.LayoutParams layoutawardName = new RelativeLayout.LayoutParams((int) (minSize*0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
			RelativeLayout.LayoutParams layoutdesc = new RelativeLayout.LayoutParams((int) (minSize*0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
			 
			// The picture keeps a 3:2 shape: for minSize 480 it is 384 by 256 px.
			RelativeLayout.LayoutParams layoutawardPic = new RelativeLayout.LayoutParams((int)(minSize*0.8), (int) (minSize*0.8*2/3.0));
			
			layoutdesc.addRule(RelativeLayout.ALIGN_LEFT,RelativeLayout.ALIGN_PARENT_BOTTOM);
			layoutawardName.addRule(RelativeLayout.ALIGN_LEFT,RelativeLayout.ALIGN_PARENT_BOTTOM);
			layoutawardPic.addRule(RelativeLayout.CENTER_HORIZONTAL,RelativeLayout.TRUE);
			 
			// Title and text are placed by fixed top margins of 270 and 310 px, not by the
			// picture's computed height.
			layoutawardName.setMargins(0, 270, 0, 0);
			layoutdesc.setMargins(0, 310, 0, 0);
			
			TextView _awardName = new TextView(context);
	
			_awardName.setId(6);
			_awardName.setText(title);
			_awardName.setTextSize(18);
			
			_awardName.setTextColor(Color.BLACK);
			
			TextView _desc = new TextView(context);
			_desc.setId(6);
			_desc.setText(content);
			_desc.setTextSize(14);
			_desc.setTextColor(Color.BLACK);
			layoutscroview.addRule(RelativeLayout.CENTER_VERTICAL,RelativeLayout.TRUE);
			layoutscroview.addRule(RelativeLayout.CENTER_HORIZONTAL,RelativeLayout.TRUE);
			
			// The logo view must not already have a parent, or addView throws
			// IllegalStateException.
			scroview.addView(logo,layoutawardPic);
			scroview.addView(_awardName,layoutawardName);
			
			scroview.addView(_desc,layoutdesc);
			
		
			
			ScrollView scr = new ScrollView(context);
			scr.addView(scroview,layoutscroview);
			
			
			dialog.setContentView(scr);
			
			 
			// color must be a string Color.parseColor accepts, otherwise it throws
			// IllegalArgumentException and the dialog is not finished.
			scroview.setBackgroundColor(Color.parseColor(color));
			scroview.setOnClickListener(new DialogDismissClickListener(this));
			
		}

		public void setTitle(String title) {
			
		}

		public void setMessage(String message) {
			
		}

		public void show() {
			dialog.show();
		}
	}
