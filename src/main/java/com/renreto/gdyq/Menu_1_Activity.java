/*
 * Shows a menu of eleven entries and opens the detail screen for whichever one is tapped. onCreate
 * installs the mainmenu_1 layout and finds the views mainmenu_1_1 through mainmenu_1_11. It gives
 * each view a click listener that starts Menu_1_1_Activity with an "item" extra holding that
 * entry's number as a string, from "1" to "11". The receiving activity uses that string to choose
 * its title, image and text.
 */
package com.renreto.gdyq;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class Menu_1_Activity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the lookups and must contain all eleven ids. findViewById
		// returns null for a missing id, and the following setOnClickListener call would then
		// throw.
		setContentView(R.layout.mainmenu_1);
		
		View view_1 = this.findViewById(R.id.mainmenu_1_1);
		
		view_1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// A new Intent is built on every click, so no extra carries over between taps. The
				// value must be a String exactly matching one of Menu_1_1_Activity's literals,
				// because getStringExtra returns null for a non-String extra.
				Intent intent = new Intent(Menu_1_Activity.this, Menu_1_1_Activity.class);
				intent.putExtra("item", "1");
				// Reads the extra back from the same Intent, showing the value the detail screen
				// will receive.
				System.out.println(intent.getStringExtra("item"));
				Menu_1_Activity.this.startActivity(intent);

			}
		});
		
		View view_2 = this.findViewById(R.id.mainmenu_1_2);
		
		view_2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The listeners differ only in the view id and the number sent: view_n sends "n".
				Intent intent = new Intent(Menu_1_Activity.this, Menu_1_1_Activity.class);
				intent.putExtra("item", "2");
				Menu_1_Activity.this.startActivity(intent);

			}
		});
		
		View view_3 = this.findViewById(R.id.mainmenu_1_3);
		
		view_3.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Menu_1_Activity.this, Menu_1_1_Activity.class);
				intent.putExtra("item", "3");
				Menu_1_Activity.this.startActivity(intent);

			}
		});
		
		View view_4 = this.findViewById(R.id.mainmenu_1_4);
		
		view_4.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Menu_1_Activity.this, Menu_1_1_Activity.class);
				intent.putExtra("item", "4");
				Menu_1_Activity.this.startActivity(intent);

			}
		});
		
		View view_5 = this.findViewById(R.id.mainmenu_1_5);
		
		view_5.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Menu_1_Activity.this, Menu_1_1_Activity.class);
				intent.putExtra("item", "5");
				Menu_1_Activity.this.startActivity(intent);

			}
		});
		
		View view_6 = this.findViewById(R.id.mainmenu_1_6);
		
		view_6.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Menu_1_Activity.this, Menu_1_1_Activity.class);
				intent.putExtra("item", "6");
				Menu_1_Activity.this.startActivity(intent);

			}
		});
		// view_7 sends "7", which Menu_1_1_Activity maps to its seventh title, its image and the
		// context7 text.
		View view_7 = this.findViewById(R.id.mainmenu_1_7);
		
		view_7.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Menu_1_Activity.this, Menu_1_1_Activity.class);
				intent.putExtra("item", "7");
				Menu_1_Activity.this.startActivity(intent);

			}
		});
		View view_8 = this.findViewById(R.id.mainmenu_1_8);
		
		view_8.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Menu_1_Activity.this, Menu_1_1_Activity.class);
				intent.putExtra("item", "8");
				Menu_1_Activity.this.startActivity(intent);

			}
		});
		
		View view_9 = this.findViewById(R.id.mainmenu_1_9);
		
		view_9.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Menu_1_Activity.this, Menu_1_1_Activity.class);
				intent.putExtra("item", "9");
				Menu_1_Activity.this.startActivity(intent);

			}
		});
		
		View view_10 = this.findViewById(R.id.mainmenu_1_10);
		
		view_10.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Menu_1_Activity.this, Menu_1_1_Activity.class);
				intent.putExtra("item", "10");
				Menu_1_Activity.this.startActivity(intent);

			}
		});
		
		// This is the last entry, and "11" is the highest value the detail screen handles.
		View view_11 = this.findViewById(R.id.mainmenu_1_11);
		
		view_11.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Menu_1_Activity.this, Menu_1_1_Activity.class);
				intent.putExtra("item", "11");
				Menu_1_Activity.this.startActivity(intent);

			}
		});
	}	
}
