package com.renreto.doing;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.renreto.doing.obj.DBManager;
import com.renreto.doing.obj.DoingObject;
import com.renreto.doing.obj.ImgObject;
import com.renreto.doing.obj.MeedObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class HuoDongCenterView implements Runnable{
	Context context = null;
	//主显示视图
	private ShowView showView = null;
	String label = null;
	 private  String activityUrl = "https://activte.gamepromo.example";
	 private DoingObject doingObject = null;
	private int screenSize = 0;
	private ListView meedListView = null;
	private ListView optionListView = null;
	
	MyAdapter adapter = null;
	int counter = 0;
	List meedItems = new ArrayList();
	private static String appVersion = "1.0.5"; //当前版本
	   private Handler handler = new CenterDismissHandler(this);

	ProgressDialog progressDialog;

	/*
	 *构造函数
	 *@param Context
	 *@param ShowView
	 *@param int
	 *@param int
	 * 
	 * */
	public HuoDongCenterView(Context c,ShowView pview,int h,int w) {
		this.context = c;
		this.showView = pview;
		shows(null);
	}
public HuoDongCenterView(Context c, ShowView pview ) {
		this.context = c;
		this.showView = pview;
		shows(null);
		System.out.println("---------------空的........");
		Handler handler = new Handler();
	}
	public HuoDongCenterView(Context c, ShowView pview ,String type,String l ,Activity a,DoingObject doingObject) {
		System.out.println("---------------type:"+type);
		this.context = c;
		this.doingObject = doingObject;
		this.showView = pview;
	
		showView.setBackgroundColor(Color.parseColor("#A8CFC1"));
		this.label =l;
		if(type!=null && type.equals("meedlist")){
			 progressDialog = new ProgressDialog(c);
             progressDialog.setMessage("正在加载");
             progressDialog.setIndeterminate(true);
             progressDialog.setCancelable(true);
             progressDialog.show();
             new Thread(this).start();
		}else if(type!=null && type.equals("meedlist2")){
			
			 System.out.println("~~~~~~~~~~~~meedlist2");
			 shows(type);
			
		}else{
			System.out.println("直接显示...");
			shows(type);
		}
		
	
	}
	/*
	 *按请求参数包装请求字符串
	 *@param DoingObject 
	 *@return String
	 * */
	private  String buildRequestJson(DoingObject doingObject) {
		TelephonyManager tm=(TelephonyManager)this.context.getSystemService(Context.TELEPHONY_SERVICE);
		 StringBuffer buf = new StringBuffer();
		 String json = "{\"doingId\":\"2\",\"gameName\":\"欢乐大转盘\",\"imei\":\"";
		 json+= tm.getDeviceId();
		 json+="\",\"key\":\"";
		 json+= doingObject.getKey();
		 json+="\",\"md5\":\"1111111\",\"modeid\":\"";
		 json+=tm.getLine1Number();
		 json+="\",\"pid\":\"";
		 json+=doingObject.getPid();
		 json+="\",\"scale\":\"100\",\"version\":\"";
		 json += appVersion;
		 json += "\"}";
		 
		 
		 
			buf.append("DeviceId(IMEI) = " + tm.getDeviceId()+"\n");
			buf.append("DeviceSoftwareVersion = " + tm.getDeviceSoftwareVersion()+"\n");
			buf.append("Line1Number = " + tm.getLine1Number()+"\n");
			buf.append("NetworkCountryIso = " + tm.getNetworkCountryIso()+"\n");
			buf.append("NetworkOperator = " + tm.getNetworkOperator()+"\n");
			buf.append("NetworkOperatorName = " + tm.getNetworkOperatorName()+"\n");
			buf.append("NetworkType = " + tm.getNetworkType()+"\n");
			buf.append("PhoneType = " + tm.getPhoneType()+"\n");
			buf.append("SimCountryIso = " + tm.getSimCountryIso()+"\n");
			buf.append("SimOperator = " + tm.getSimOperator()+"\n");
			buf.append("SimOperatorName = " + tm.getSimOperatorName()+"\n");
			buf.append("SimSerialNumber = " + tm.getSimSerialNumber()+"\n");
			buf.append("SimState = " + tm.getSimState()+"\n");
			buf.append("SubscriberId(IMSI) = " + tm.getSubscriberId()+"\n");
			buf.append("VoiceMailNumber = " + tm.getVoiceMailNumber()+"\n");
			doingObject.setImei(tm.getSubscriberId());
			doingObject.setModeid(tm.getLine1Number());
			return json;
		 
	}
	/*
	 * 
	 * 加载图片
	 * @param InputStream
	 * @return byte[]
	 * */	
	private static byte[] readStreamBytes(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			while (true) {
				int ret = in.read();

				if (ret == -1)
					break;
				else {
					out.write(ret);
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
			throw e;
		} finally {
			try {
				in.close();
			} catch (IOException e) {

			}
		}
		return out.toByteArray();
	}
	public WebView   linkPage(String urls,WebView webView){
        webView.requestFocus();
        webView.loadUrl(urls);
        webView.setWebViewClient(new ProgressWebViewClient(this));
        return webView;
    }

	public void run() {

		DBManager dbManager = new DBManager (context);
		
		MeedObject m = null;

			// 公告 列表
			List meedList = dbManager.getLatestMeed(100);

			for (Iterator itMeed = meedList.iterator(); itMeed.hasNext();) {
				HashMap itemMap = new HashMap();
				m = (MeedObject) itMeed.next();

				try {
					// 没有图片时从远程加载
					if (m.getImg() == null || m.getImg().equals("")) {
						ImgObject imgObj = new ImgObject();
						try {
								System.out.println("加载远程图片......");
							
 URL url = new URL(m.getImgURL());
								URLConnection conn = url.openConnection();
								conn.connect();
								m.setImg(readStreamBytes(conn.getInputStream()));
								imgObj.setImgName ( m.getImgURL());
								imgObj.setImgBlob(m.getImg());
								System.out.println("imgObj.getImgName():"+imgObj.getImgName());
								System.out.println("imgObj.getImgBlob():"+imgObj.getImgBlob());
								if(m!=null && !"".equals(m)){
									System.out.println("存入 md表");
									dbManager.updateMeedImg(m);
									System.out.println("存入 img表");
									dbManager.saveImg(imgObj);
								
								}

						} catch (Exception e) {
							Log.i("加载线程异常", e.toString());
						}

					}

					itemMap.put("img", BitmapFactory.decodeByteArray(m
							.getImg(), 0, m.getImg().length));
					itemMap.put("id", m.getId());
					itemMap.put("type", m.getType());
					 //年月日
			       SimpleDateFormat formatter = new   SimpleDateFormat("yyyy-MM-dd");
			       
			       System.out.println( "Today is:"+formatter.format(Calendar.getInstance().getTime()));   
					itemMap.put("name", m.getName() );
					itemMap.put("desc", m.getDesc());
					
					meedItems.add(itemMap);
				} catch (Exception e) {
					Log.i("显示列表异常", e.toString());
				}

			}
			dbManager.close();
		
		handler.sendEmptyMessage(0);
	}
	
/*
 * 显示活动中间位置的列表
 * 
 * @param String
 * 
 */
	public	void shows(String type) {
	
		RelativeLayout.LayoutParams soLp = new RelativeLayout.LayoutParams( 
				RelativeLayout.LayoutParams.WRAP_CONTENT,  
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		soLp.addRule(RelativeLayout.BELOW, 100);

		RelativeLayout rl = new RelativeLayout(this.context);
		rl.setId(200);
		rl.setBackgroundColor(Color.WHITE);
		
		 rl.setBackgroundColor(Color.parseColor("#eafde6"));
		if (ManagerDoing.Heigth > ManagerDoing.Width)
			screenSize = ManagerDoing.Heigth;
		else
			screenSize = ManagerDoing.Width;

		ViewGroup vg = null;
		int childHeigth = 0;
		if (type==null||"home".equals(type)) {
			Log.i("进入游戏里面里", ""); 
			System.out.println("home");
			childHeigth = (int) (screenSize * 0.89);
			LoadInfo.getCY(context);
			HuoDongWebView wb = new HuoDongWebView(context);
			WebSettings ws = wb.getSettings();
			//打开js
			ws.setJavaScriptEnabled(true);
			//允许js自动打开窗口
			ws.setJavaScriptCanOpenWindowsAutomatically(true);
			ws.setAllowFileAccess(false);
			ws.setPluginsEnabled(true);
			ws.setCacheMode(WebSettings.LOAD_NO_CACHE); // 不使用缓存
			
			JSObject js = new JSObject(context,null);
			wb.addJavascriptInterface(js, "android");
			wb.setWebChromeClient(new ChromeClient(context));
			
			
		
			//设置支持缩放
			ws.setBuiltInZoomControls(true);

			ws.setDatabaseEnabled(true);
			ws.setDefaultZoom(WebSettings.ZoomDensity.FAR);

			if (this.doingObject == null) this.doingObject = new DoingObject();
		this.doingObject.setDoingId("10010");
		String urls = "http://game/info.bin?info="+buildRequestJson(this.doingObject);
		String httpUrl = activityUrl.replaceFirst("activte", "m");
		httpUrl =httpUrl.replaceFirst(".cn", "");
		String other = urls.substring(6, urls.length());
		urls = httpUrl+other;
		System.out.println("~~~~~~~~~~~~~~~~urls:"+urls);
			vg=linkPage(urls,wb);

			
		}
		
		
		if ("meedlist2".equals(type)) {
			System.out.println("---------------------------meedlist2");
			childHeigth = (int) (screenSize * 0.89);
			optionListView = new ListView(context);
			optionListView.setId(Contents.LISTVIEWID);
			
			DBManager dbManager = new DBManager (context);

			List meedList = dbManager.getLatestMeed(100);
			for (Iterator itMeed = meedList.iterator(); itMeed.hasNext();) {
				HashMap itemMap = new HashMap();
				MeedObject m = (MeedObject) itMeed.next();

				try {

					itemMap.put("img", BitmapFactory.decodeByteArray(m
							.getImg(), 0, m.getImg().length));
					itemMap.put("id", m.getId());
					itemMap.put("type", m.getType());
				       SpannableString msp = new SpannableString(m.getName());
				       if (msp.length() >= 6)
				       msp.setSpan(new StyleSpan(Typeface.BOLD_ITALIC),3,6,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

					itemMap.put("name", msp  );
					itemMap.put("desc", m.getDesc());
					
					meedItems.add(itemMap);
				} catch (Exception e) {
					Log.i("显示列表异常", e.toString());
				}

			}
			dbManager.close();
			if (meedItems.size() <= 0) {
				Toast toast = Toast.makeText(context
						.getApplicationContext(), "没有优惠劵", Toast.LENGTH_LONG);
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.show();
			}
			  adapter = new MyAdapter(this.context,
		                meedItems, // List<Map<String, ?>> 数据
		                null, // 每一个子行的布局
		                new String[] { "img" ,"id","type","name","desc"},  // 数据键列表
		                new int[] { Contents.IMGVIEWID1, Contents.TEXTVIEW1, Contents.TEXTVIEW3, Contents.TEXTVIEW2, Contents.TEXTVIEW4 },"list2"); // 与键列表相对应的视图id列表
		        optionListView.setAdapter(adapter);
		        optionListView.setOnItemClickListener(new DeleteItemClickListener(this));

			vg = optionListView;
		
		}
		
		
		
		if ("meedlists".equals(type)) {
			System.out.println("---------------------------meedlists 点击黑色删除按钮");
			childHeigth = (int) (screenSize * 0.89);
			optionListView = new ListView(context);
			optionListView.setId(Contents.LISTVIEWID);
			
			DBManager dbManager = new DBManager (context);

			List meedList = dbManager.getLatestMeed(100);
			for (Iterator itMeed = meedList.iterator(); itMeed.hasNext();) {
				HashMap itemMap = new HashMap();
				MeedObject m = (MeedObject) itMeed.next();

				try {

					itemMap.put("img", BitmapFactory.decodeByteArray(m
							.getImg(), 0, m.getImg().length));
					itemMap.put("id", m.getId());
					itemMap.put("type", m.getType());
				     System.out.println("------meedlists-------md:"+m.getName());   
				       SpannableString msp = new SpannableString(m.getName());
				       if (msp.length() >= 10) {
				       msp.setSpan(new ForegroundColorSpan(Color.RED), msp.length() - 10, msp.length() , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				       msp.setSpan(new StyleSpan(Typeface.BOLD_ITALIC),3,6,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			
				       msp.setSpan(new StyleSpan(Typeface.BOLD_ITALIC),2,5,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				       msp.setSpan(new UnderlineSpan() ,8,10,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				       }
				
				       System.out.println("------meedlists-------msp:"+msp);   

					itemMap.put("name", msp  );
					itemMap.put("desc", m.getDesc());
					
					meedItems.add(itemMap);
				} catch (Exception e) {
					Log.i("显示列表异常", e.toString());
				}

			}
			dbManager.close();
			if (meedItems.size() <= 0) {
				Toast toast = Toast.makeText(context
						.getApplicationContext(), "没有优惠劵", Toast.LENGTH_LONG);
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.show();
			}
			  adapter = new MyAdapter(this.context,
		                meedItems, // List<Map<String, ?>> 数据
		                null, // 每一个子行的布局
		                new String[] { "img" ,"id","type","name","desc"},  // 数据键列表
		                new int[] { Contents.IMGVIEWID1, Contents.TEXTVIEW1, Contents.TEXTVIEW3, Contents.TEXTVIEW2, Contents.TEXTVIEW4 },
		                "del"); // 与键列表相对应的视图id列表
			  System.out.println("初始化 adapter...........................");
		        optionListView.setAdapter(adapter);
		        System.out.println("初始化 adapter2...........................");

		        optionListView.setOnItemClickListener(new DeleteWithToastItemClickListener(this));
			vg = optionListView;
		
		}
		
		
		
		
		if("meedlist".equals(type)){
			System.out.println("显示列表.........");
			childHeigth = (int) (screenSize * 0.89);
			/*
			 *在这里写入消息子列表的Adapter 
			 */
			meedListView = new ListView(context);
			meedListView.setId(Contents.LISTVIEWID);
			  adapter = new MyAdapter(this.context,
		                meedItems, // List<Map<String, ?>> 数据
		                null, // 每一个子行的布局
		                new String[] { "img" ,"id","type","name","desc"},  // 数据键列表
		                new int[] { Contents.IMGVIEWID1, Contents.TEXTVIEW1, Contents.TEXTVIEW3, Contents.TEXTVIEW2, Contents.TEXTVIEW4 }); // 与键列表相对应的视图id列表
		        meedListView.setAdapter(adapter);
		        
					if (meedItems.size() <= 0) {
						Toast toast = Toast.makeText(context
								.getApplicationContext(), "没有优惠劵", Toast.LENGTH_LONG);
						toast.setGravity(Gravity.CENTER, 0, 0);
						toast.show();
					}
					meedListView.setOnItemClickListener(new MeedDetailItemClickListener(this));
					meedListView.setOnLongClickListener(new NoOpLongClickListener(this)) ;

			vg = meedListView;
		}
		
		
		
		
		RelativeLayout.LayoutParams wcLp = new RelativeLayout.LayoutParams( 
				RelativeLayout.LayoutParams.WRAP_CONTENT, 
				childHeigth
				);

		rl.addView(vg, wcLp);

		this.showView.addView(rl, soLp); // 添加到主显示视图中去。

	}


}
