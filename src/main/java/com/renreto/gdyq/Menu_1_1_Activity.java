/*
 * Shows the detail screen for one of eleven items, chosen by the "item" string extra. Each branch
 * loads the same mainmenu_1_1 layout and looks up its title, image and body views. It then fills
 * them with a fixed title, a drawable and a string resource for that item. The values "1" to "11"
 * are distinct, so at most one branch runs, and any other value leaves the activity without a
 * content view.
 */
package com.renreto.gdyq;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

public class Menu_1_1_Activity extends Activity {
	/**
	 * The three view fields are assigned only inside a matching branch and stay null otherwise.
	 */
	TextView txView;
	TextView contextView;
	ImageView imaView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Intent intent = getIntent();
		// s must be non-null, since every condition falls back to calling s.equals.
		String s = intent.getStringExtra("item");
		System.out.println("s:"+s);

		// When the references differ, equals still matches by content, so a "1" read from any
		// Intent selects this branch.
		if(s == "1"||s.equals("1")){
			System.out.println(2);
			// setContentView has to come before findViewById, which searches the view tree that
			// was just installed.
			setContentView(R.layout.mainmenu_1_1);
			txView = (TextView) this.findViewById(R.id.mTitle);
			imaView = (ImageView) this.findViewById(R.id.images);
			contextView = (TextView) this.findViewById(R.id.context1);
			txView.setText("阮");
			imaView.setImageResource(R.drawable.luan);
			contextView.setText(R.string.context1);
		}
		// These are separate if statements, not else-if, so every condition is checked, but s can
		// equal only one literal.
		if(s=="2"||s.equals("2")){
			setContentView(R.layout.mainmenu_1_1);
			txView = (TextView) this.findViewById(R.id.mTitle);
			imaView = (ImageView) this.findViewById(R.id.images);
			contextView = (TextView) this.findViewById(R.id.context1);
			txView.setText("板胡");
			imaView.setImageResource(R.drawable.bamhu);
			contextView.setText(R.string.context2);
		}
		if(s=="3"||s.equals("3")){
			setContentView(R.layout.mainmenu_1_1);
			txView = (TextView) this.findViewById(R.id.mTitle);
			imaView = (ImageView) this.findViewById(R.id.images);
			contextView = (TextView) this.findViewById(R.id.context1);
			txView.setText("东不拉");
			imaView.setImageResource(R.drawable.dongbula);
			contextView.setText(R.string.context3);
		}
		if(s=="4"||s.equals("4")){
			setContentView(R.layout.mainmenu_1_1);
			txView = (TextView) this.findViewById(R.id.mTitle);
			imaView = (ImageView) this.findViewById(R.id.images);
			contextView = (TextView) this.findViewById(R.id.context1);
			txView.setText("伽耶琴");
			imaView.setImageResource(R.drawable.jiayeqin);
			contextView.setText(R.string.context4);
		}
		// Each branch follows the same pattern: item n pairs with R.string.contextn, and only the
		// title text and drawable change.
		if(s=="5"||s.equals("5")){
			setContentView(R.layout.mainmenu_1_1);
			txView = (TextView) this.findViewById(R.id.mTitle);
			imaView = (ImageView) this.findViewById(R.id.images);
			contextView = (TextView) this.findViewById(R.id.context1);
			txView.setText("古琴");
			imaView.setImageResource(R.drawable.guqin);
			contextView.setText(R.string.context5);
		}
		if(s=="6"||s.equals("6")){
			setContentView(R.layout.mainmenu_1_1);
			txView = (TextView) this.findViewById(R.id.mTitle);
			imaView = (ImageView) this.findViewById(R.id.images);
			contextView = (TextView) this.findViewById(R.id.context1);
			txView.setText("火不思");
			imaView.setImageResource(R.drawable.huobusi);
			contextView.setText(R.string.context6);
		}
		// For item "7" the screen gets the title 箜篌, the drawable konghou and the string context7.
		if(s=="7"||s.equals("7")){
			setContentView(R.layout.mainmenu_1_1);
			txView = (TextView) this.findViewById(R.id.mTitle);
			imaView = (ImageView) this.findViewById(R.id.images);
			contextView = (TextView) this.findViewById(R.id.context1);
			txView.setText("箜篌");
			imaView.setImageResource(R.drawable.konghou);
			contextView.setText(R.string.context7);
		}
		if(s=="8"||s.equals("8")){
			setContentView(R.layout.mainmenu_1_1);
			txView = (TextView) this.findViewById(R.id.mTitle);
			imaView = (ImageView) this.findViewById(R.id.images);
			contextView = (TextView) this.findViewById(R.id.context1);
			txView.setText("柳琴");
			imaView.setImageResource(R.drawable.liuqin);
			contextView.setText(R.string.context8);
		}
		if(s=="9"||s.equals("9")){
			setContentView(R.layout.mainmenu_1_1);
			txView = (TextView) this.findViewById(R.id.mTitle);
			imaView = (ImageView) this.findViewById(R.id.images);
			contextView = (TextView) this.findViewById(R.id.context1);
			txView.setText("马头琴");
			imaView.setImageResource(R.drawable.matouqin);
			contextView.setText(R.string.context9);
		}
		if(s=="10"||s.equals("10")){
			setContentView(R.layout.mainmenu_1_1);
			txView = (TextView) this.findViewById(R.id.mTitle);
			imaView = (ImageView) this.findViewById(R.id.images);
			contextView = (TextView) this.findViewById(R.id.context1);
			txView.setText("牛腿琴");
			imaView.setImageResource(R.drawable.niutuiqin);
			contextView.setText(R.string.context10);
		}
		// This is the last supported value. Adding an item needs a new branch here and a matching
		// listener in Menu_1_Activity that sends the new number.
		if(s=="11"||s.equals("11")){
			setContentView(R.layout.mainmenu_1_1);
			txView = (TextView) this.findViewById(R.id.mTitle);
			imaView = (ImageView) this.findViewById(R.id.images);
			contextView = (TextView) this.findViewById(R.id.context1);
			txView.setText("热瓦普");
			imaView.setImageResource(R.drawable.rewapu);
			contextView.setText(R.string.context11);
		}
	}
	
	
	
}
