package com.renreto.gdyq;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts one activity the way Android would (Robolectric is the host), prints the screen's visible
 * texts and saves a PNG of it under target/. Run through surefire:
 * mvn -B test -Dtest=Start [-Dstart.activity=MainActivity] [-Dstart.extras=menu=a001.txt]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	@Test
	@SuppressWarnings("unchecked")
	public void start() throws Exception {
		// Defaults to Menu_1_Activity; a name without a dot is taken from com.renreto.gdyq.
		String name = System.getProperty("start.activity", "Menu_1_Activity");
		Class<? extends Activity> cls = (Class<? extends Activity>) Class
				.forName(name.contains(".") ? name : "com.renreto.gdyq." + name);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
		// Comma-separated key=value pairs; a pair without '=' or starting with '=' is skipped, and
		// the value keeps any later '='.
		for (String pair : System.getProperty("start.extras", "").split(",")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
			}
		}
		Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
		// the main looper runs on: give background work a moment to post its results
		for (int i = 0; i < 20; i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		View root = activity.getWindow().getDecorView();
		System.out.println("== " + cls.getSimpleName() + " shows:");
		printTexts(root);
		// Uses the decor view's size after setup; a zero width or height makes createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		// The path is relative to the working directory, which must contain target.
		File png = new File("target", "start-" + cls.getSimpleName() + ".png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("== screen saved to " + png.getAbsolutePath());
	}

	private static void printTexts(View view) {
		// A view that is not visible is skipped with its whole subtree.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println(((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				printTexts(group.getChildAt(i));
			}
		}
	}
}
