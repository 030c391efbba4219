/*
 * Loads an image from the classpath beside this class, decodes it with BitmapFactory, closes the
 * stream and wraps the bitmap in a BitmapDrawable for use as a view background.
 */
package com.renreto.bitmaps;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.io.InputStream;

/**
 * 读取JAR包中的资源文件
 */

public class ResourceDrawable {

	public static Drawable getDrawableForJar(String resName) {
		InputStream inputStream = ResourceDrawable.class
				.getResourceAsStream(resName);
		BitmapDrawable icon = null;

		Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
		try {
			// The null check covers a resource that was not found, and a failed close is ignored.
			if (inputStream != null)
				inputStream.close();
		} catch (IOException e) {
		}
		icon = new BitmapDrawable(bitmap);
		return icon;
	}
}
