package com.renreto.tester;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;

import com.renreto.doing.DoingActivity;
import com.renreto.gdyq.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TesterTest {

	@Test
	public void buttonOpensDoingActivity() {
		TesterActivity tester = Robolectric.setupActivity(TesterActivity.class);
		// The button with id parent must read "测试" and open DoingActivity when clicked.
		Button button = (Button) tester.findViewById(R.id.parent);
		assertEquals("测试", button.getText().toString());
		button.performClick();
		assertEquals(DoingActivity.class.getName(),
				shadowOf(tester).getNextStartedActivity().getComponent().getClassName());
	}
}
