/*
 * Supplies fixed page addresses: getHome returns one constant URL and getCY an empty string,
 * whatever context is passed.
 */
package com.renreto.doing;

import android.content.Context;

public class LoadInfo {
	public static String getHome(Context context) {
		return "http://activity.host.example/test/test.html";
	}

	public static String getCY(Context context) {
		return "";
	}
}
