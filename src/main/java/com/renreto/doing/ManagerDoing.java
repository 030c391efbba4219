/*
 * Records screen density and size in static fields that MyAdapter and MyAlertDialog read for their
 * layout, and reads the AFOCUS_PID and AFOCUS_KEY meta-data of the running package. Only the
 * single-argument constructor sets scale, oldactivity and packageManager, which getInfo needs.
 */
package com.renreto.doing;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;

import com.renreto.doing.obj.DoingObject;
import com.renreto.tester.TesterActivity;

/**
 * do创建管理器
 * 
 *
 */
public class ManagerDoing {
	
	public static float scale = 0;
	
	public static int Width = 0;
	
	public static int Heigth = 0;
	
	public static Activity oldactivity = null;
	
	private Context context = null;

	private PackageManager packageManager;
	
	
	/**
	 * Takes width and height from Display.getWidth and getHeight, overwriting whatever an earlier
	 * instance stored.
	 */
	public ManagerDoing(Activity activity) {
		DisplayMetrics metrics = new DisplayMetrics();
	    activity.getWindowManager().getDefaultDisplay().getMetrics(metrics); 
		scale = metrics.density;
		Display display = activity.getWindowManager().getDefaultDisplay(); 
		ManagerDoing.Width = display.getWidth(); 
		ManagerDoing.Heigth = display.getHeight(); 
		this.context = activity;
		
		oldactivity = activity;
		
		packageManager = context.getPackageManager();
	}
	
	/**
	 * Sets only the pixel size from DisplayMetrics; packageManager stays null, so getInfo on such
	 * an instance hits a NullPointerException, which its catch prints, returning an empty
	 * DoingObject.
	 */
	public ManagerDoing(Activity activity,String page) {
		DisplayMetrics dm = new DisplayMetrics();  
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);   
		ManagerDoing.Width = dm.widthPixels;
		ManagerDoing.Heigth = dm.heightPixels;
		this.context = activity;
	}
	
	private static String appKey = null;
	private static String appPid = null;
	
	public static TesterActivity mInstace = null;


	/**
	 * 获取应用信息
	 */
	public DoingObject getInfo() {
		DoingObject doingObj = new DoingObject();
		try {
			ApplicationInfo info = packageManager.getApplicationInfo(
					context.getPackageName(), PackageManager.GET_META_DATA);
			Bundle bundle = info.metaData;
			
			// Values are kept in static fields and replaced only when present and non-empty, so a
			// value read earlier survives a later lookup that lacks it.
			if (bundle != null) {
				final Object AFOCUS_PID = bundle.get("AFOCUS_PID");
				if(AFOCUS_PID != null && !"" .equals(AFOCUS_PID) ) {
					appPid = AFOCUS_PID.toString();
				}
				final Object AFOCUS_KEY = bundle.get("AFOCUS_KEY");
				if(AFOCUS_KEY != null && !"" .equals(AFOCUS_KEY)) {
					appKey = AFOCUS_KEY.toString();
				}
				System.out.println("AFOCUS_PID:" + appPid);
				// 不输出密钥明文
				System.out.println("AFOCUS_KEY:" + (appKey == null ? null : "******"));
				doingObj.setPid(appPid);
				doingObj.setKey(appKey);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return doingObj;
	}

}
