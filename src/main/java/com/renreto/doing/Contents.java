package com.renreto.doing;

/**
 * 设置公用各种参数值
 */

public final class Contents {
	public final static String URLH = "http://";
	public final static String INDEX_URL = URLH + "....";
	public final static String DOOHTER_URL = URLH + "....";
	public static final String DOCANYU_URL = URLH + "....";

	public final static int TEXTVIEW1 = 401;
	public final static int TEXTVIEW2 = 402;
	public final static int TEXTVIEW3 = 403;
	public final static int TEXTVIEW4 = 404;
	public final static int IMGVIEWID1 = 500;
	public final static int LINEARLAYOUTID = 800;

	public final static int LISTVIEWID = 1000;

	public final static int IMGVIEWID2 = 501;

	/**
	 * The values 1 and 2 equal the case labels that DetailView.initView switches on.
	 */
	public final static int HUODONG_HOME = 1;
	public final static int HUODONG_CY = 2;
}
