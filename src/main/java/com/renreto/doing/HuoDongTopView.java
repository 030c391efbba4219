package com.renreto.doing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.InputStream;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public class HuoDongTopView {
	Context context = null;
	//主显示视图
	private ShowView showView = null;

	public HuoDongTopView(Context c ,ShowView pview,int h,int w){
		this.context = c;
		this.showView = pview;

		show(h,w,null);
	}
	/*
	 * @param Context 上下文参数
	 * @param ShowView 主视图引用
	 * @param String 标识当前界面用
	 * 
	 * */
	public HuoDongTopView(Context c ,ShowView pview,String l){
		this.context = c;
		this.showView = pview;

		show(0,0,l);
	}

	/*
	 * 按图片路径来自 jar包里面取图，正式写入jar 的时候使用：：
	 * 
	 * 
	 * */
	public static Bitmap bitmapFromJar(String name) {
		InputStream is = null;
		JarFile jf = null;
		Bitmap ic = null;

		try {

			String jarPath = HuoDongTopView.class.getClassLoader()
			.getResource(name).getFile();

			if (jarPath.startsWith("file:"))
				jarPath = jarPath.substring("file:".length());

			int index = jarPath.indexOf("!");
			if (index > 0)
				jarPath = jarPath.substring(0, index);

			jf = new JarFile(jarPath);
			JarEntry entry = jf.getJarEntry(name);
			is = jf.getInputStream(entry);
			ic = BitmapFactory.decodeStream(is);
		} catch (Exception e) {
			e.printStackTrace();

		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (Exception ign) {
				}
			}
			if (jf != null) {
				try {
					jf.close();
				} catch (Exception ign) {
				}
			}
		}

		return ic;
	}
	/*
	 * 显示顶部公告栏
	 * */
	public	void show(int h,int w,String label) {
		RelativeLayout.LayoutParams soLp = new RelativeLayout.LayoutParams( 
				RelativeLayout.LayoutParams.WRAP_CONTENT,  
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		RelativeLayout rl = new RelativeLayout(this.context);
		rl.setId(100);
		rl.setBackgroundColor(Color.BLUE);
		// 提示
		TextView tv = new TextView(this.context);
		tv.setId(1);
		tv.setText("公告栏");
		tv.setGravity(Gravity.CENTER);


		int noticeWidth =(int)(ManagerDoing.Heigth * 0.75);
		rl.addView(tv, new RelativeLayout.LayoutParams(noticeWidth ,  // 注意：这里有可能宽度会相对小一点
				RelativeLayout.LayoutParams.WRAP_CONTENT));

		// 我要参与按钮

		RelativeLayout.LayoutParams rlbtJoin = new RelativeLayout.LayoutParams( 
				RelativeLayout.LayoutParams.WRAP_CONTENT,  
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		Button btnJoin = new Button(this.context);
		btnJoin.setText("我要参与");
		btnJoin.setTextSize(10);
		rlbtJoin.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 1);
		if(!"other".equals(label))
			rl.addView(btnJoin, rlbtJoin);

		// 返回到游戏
		RelativeLayout.LayoutParams BtBack  = new RelativeLayout.LayoutParams( 
				RelativeLayout.LayoutParams.WRAP_CONTENT,  
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		Button btnBack = new Button(this.context);
		btnBack.setText("回到游戏");
		btnBack.setOnClickListener(new KillProcessClickListener(this));
		btnBack.setTextSize(10);
		BtBack.addRule(RelativeLayout.ALIGN_PARENT_LEFT ,1);
		rl.addView(btnBack,BtBack);

		showView.addView(rl, soLp); // 添加到主显示视图中去。
	}
}
