/*
 * A RelativeLayout holding a type code; initView prints a message for 1 and calls
 * willNotCacheDrawing for 2.
 */
package com.renreto.doing;

import android.content.Context;
import android.widget.RelativeLayout;

public class DetailView extends RelativeLayout {
		
	
	private int type;
	
	
	public DetailView(Context context) {
		super(context);
	}




	/**
	 * This is a void method, not a constructor, so type stays 0 until it is called, and 0 matches
	 * no case in initView.
	 */
	public void DetailView(Context context,int type) {
	
		
		this.type = type;
	
	}
	
	
	
	
	public void initView(){
		switch(this.type){
			case 1:
				System.out.print("返回首页");
				break;
			case 2:
				this.willNotCacheDrawing();
				break;
		}
	}
	
	
	
	public void showCy(){
		
	}
	

}
