package com.renreto.doing;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.renreto.doing.obj.DBManager;
import com.renreto.doing.obj.DoingObject;
import com.renreto.doing.obj.ImgObject;
import com.renreto.doing.obj.MeedObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class JSObject  {
	private Context context = null;


	public JSObject(Context c ,DoingObject doingObject){
		 this.context = c;
	}

	
	/*
	 * 提交成功后
	 * @param 标识
	 * @param 信息
	 */
	public void doingSuccess(String str,String msg){
		new AlertDialog.Builder(this.context).setTitle(str).
		setMessage(msg).
		setPositiveButton("确定", null).
		show();
	}
	/*
	 * 活动提交成功，入库
	 * @param name
	 * @param li
	 * @param content
	 * @param imgurl
	 * 
	 * 
	 * */
	public void doingSuccess(String name,String li,String content,String imgurl){
		System.out.println("doingSuccess。。。。。。。。。。。。。。。。name："+name+"    content:"+content);

		MeedObject m = new MeedObject();
		ImgObject img = new ImgObject();
		if(li!=null&&!li.equals("")){
			
			System.out.println("没有，不重复");
		}else{
		DBManager dbManager = new DBManager (this.context);
		img = dbManager.queryImgByImgURL(imgurl);
		 if (img.getImgBlob() != null || "".equals(img.getImgBlob())){
			 System.out.println("img库里有该路径的图片：");
			 System.out.println("img.getImg:"+img.getImgBlob());
			 m.setImg(img.getImgBlob());
			 		 }
	
		   SimpleDateFormat formatter = new   SimpleDateFormat("yyyy-MM-dd");
		     
		      SpannableString msp = new SpannableString(name+" "+formatter.format(Calendar.getInstance().getTime()));   

		      msp.setSpan(new ForegroundColorSpan(Color.GRAY ), msp.length() - 10,
		               msp.length()   , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);   
		 		m.setName(name +" "+ formatter.format(Calendar.getInstance().getTime()) );
		m.setDesc(content);
		
		m.setType("type");
		m.setImgURL(imgurl);
		try{
		 if  (!"".equals(m)){
		        	dbManager.saveMeed(m);
		        	dbManager.close();
		        }
		}catch(Exception e){e.printStackTrace();}
		
			
}
		
	}

	public void submitOk(String key){}

	public void put(String str1,String str2){}

}
