/*
 * Test screen that shows the about layout and makes one button launch DoingActivity. For request
 * code 0, it reads the name and number columns from the first row of the returned URI.
 */
package com.renreto.tester;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.renreto.doing.ManagerDoing;
import com.renreto.gdyq.R;

public class TesterActivity extends Activity {
	
	/**
	 * Assigned the newest instance at the start of onCreate.
	 */
	public static TesterActivity mInstace = null;

	/**
	 * 接受返回的电话号码
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch(requestCode){
		case 0:
			// Null data yields no URI, so the query is skipped.
			Uri contactData = data != null ? data.getData() : null;
			if(contactData != null){
				try{
					Cursor phone = managedQuery(contactData, null, null, null, null);
					phone.moveToFirst();
					phone.getString(phone.getColumnIndexOrThrow("name"));
					phone.getString(phone.getColumnIndexOrThrow("number"));
				}catch(Exception e){
					// A missing column or an empty cursor lands here, and the error is only
					// printed.
					e.printStackTrace();
				}
			}
			break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		mInstace = this;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
		new ManagerDoing(this);
		Button btnAddDoing = (Button)findViewById(R.id.parent);
		btnAddDoing.setText("测试");
		btnAddDoing.setOnClickListener(new StartDoingListener(this));
		
		TextView t = new TextView(this);
		t.setId(123);
		t.setText("dddd");
	}
	
}
