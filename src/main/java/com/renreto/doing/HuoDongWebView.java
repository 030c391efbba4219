package com.renreto.doing;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class HuoDongWebView extends WebView {

	 public HuoDongWebView(Context context) {
		super(context);
	
	}

	@Override
     public void setWebViewClient(WebViewClient client) {
        super.setWebViewClient(new WebViewUrlClient(this));
     }

}
