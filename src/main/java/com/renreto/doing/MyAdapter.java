/*
 * Adapts a list of Map rows to views built in code, one per row, and supports filtering through
 * MeedAdapterFilter. getView and getDropDownView both go through getItemView, which builds a row
 * only when there is no view to reuse, then bindView copies each fromColumns[i] value into the
 * child with id toIds[i]. An optional ViewBinder can take over binding per view. Row sizes derive
 * from ManagerDoing.Width, so ManagerDoing must have been constructed first; mode "del" adds a
 * delete icon and narrows the text area.
 */
package com.renreto.doing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renreto.bitmaps.ResourceDrawable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 微报文适配器
 * 
 *
 */
public class MyAdapter extends BaseAdapter   implements Filterable{
	//声明变量  
	List data ; 
	 private Context context = null;
	String[] fromColumns;
	ArrayList originalValues;
	private MeedAdapterFilter filter;
	private ViewBinder viewBinder;
	  int[] toIds; 
	 private String mode = null;
	  public  MyAdapter( Context context, List data, View parent,
			  String[] fromColumns, int[] toIds) {
	        this.data = data;   
	        this.fromColumns = fromColumns;  
	        this.toIds = toIds;  
	        this.context = context;
	    }   
	  /**
	   * Passing mode "del" selects the batch-delete row layout; any other value, or null, gives
	   * the plain layout.
	   */
	  public  MyAdapter( Context context, List data, View parent,
			  String[] fromColumns, int[] toIds,String mode) {
	        this.data = data;   
	        this.fromColumns = fromColumns;  
	        this.toIds = toIds;
	        this.mode=mode;
	        this.context = context;
	        
	    } 
	  @Override
		  public int getCount() {   
		        return data.size();   
		    }   

		    @Override   
		    public Object getItem(int position) {    
		        return data.get(position);   
		    }   

		    @Override   
		    public long getItemId(int position) {   
		        return position;   
		    }  
		    /**
		     * The filter is created once on first request and the same instance is returned
		     * afterwards.
		     */
		    public Filter getFilter() 
		    {
			if(filter == null)
				filter = new MeedAdapterFilter(this);
			return filter;
		    }
		    @Override   
		    public View getView(int position, View convertView, ViewGroup parent) {  
		    	
		        return getItemView(position, convertView);    
		    }
		    @Override   
			public View getDropDownView(int position, View convertView, ViewGroup parent) 
			{
				return getItemView(position, convertView);
			}
		//声明  ListView  中的  layout   
	    private View getItemView(int position, View convertView) {  
	    	// A recycled row keeps the structure and mode it was built with; only bindView
	    	// refreshes its contents.
	    	if(convertView == null)
			{
	    		 
	    		RelativeLayout message = new RelativeLayout(context);		
	    		message.setBackgroundColor(Color.parseColor("#eafde6"));
				ImageView iconView = null;
				RelativeLayout imageView = null;
				LinearLayout detailView = null;	
				RelativeLayout allView = null;
				
				TextView name = null;
				TextView desc = null;
				if(mode != null && mode.equals("del"))
				{
				}
				// Horizontal space taken by the picture column: with Width 480 this is 125 px, the
				// icon is 120 by 80 px, and the picture container 130 by 120 px.
				int imageSpace = ManagerDoing.Width/4+5;
				////面板的layout
                allView = new RelativeLayout(context);
                // With Width 480 this bottom strip is 630 px wide and 30 px high.
                RelativeLayout.LayoutParams allViewLayout = new RelativeLayout.LayoutParams(ManagerDoing.Width+150, 30);  
        		allViewLayout.addRule(RelativeLayout.ALIGN_LEFT);
        		
				message.setId(800);	
				
				RelativeLayout.LayoutParams imageLayout = new RelativeLayout.LayoutParams(ManagerDoing.Width/4+10, ManagerDoing.Width/4);
				imageView = new RelativeLayout(context);
       
				RelativeLayout.LayoutParams iconImageLayout = new RelativeLayout.LayoutParams(ManagerDoing.Width/4, (ManagerDoing.Width/4)*2/3);
				iconImageLayout.addRule(RelativeLayout.CENTER_VERTICAL,RelativeLayout.TRUE);
				iconImageLayout.setMargins(5,0,0,0);
				iconImageLayout.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
				iconImageLayout.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				
				iconView = new ImageView(context);
				imageView.setBackgroundColor(Color.parseColor("#eafde6"));
				iconView.setBackgroundDrawable(ResourceDrawable.getDrawableForJar("noImg.png"));
				iconView.setId(Contents.IMGVIEWID1);
				imageView.addView(iconView,iconImageLayout);
				
				name = new TextView(context);
				name.setId(Contents.TEXTVIEW1);
				name.setText("");
				name.setVisibility(View.GONE);
				desc = new TextView(context);
				desc.setId(Contents.TEXTVIEW3);
				desc.setText("type");
				desc.setVisibility(View.GONE);
				
				// Text column width is Width minus the picture space minus 5; for Width 480 that
				// is 350 px.
				RelativeLayout.LayoutParams topLayout = new RelativeLayout.LayoutParams(ManagerDoing.Width-imageSpace-5, RelativeLayout.LayoutParams.WRAP_CONTENT);
				RelativeLayout.LayoutParams detailLayout =null;
	    		            	
	    		// In "del" mode the detail area is 20 px narrower (335 px versus 355 px for Width
	    		// 480), leaving room for the delete icon at the right.
	    		if(mode != null && mode.equals("del"))
	    		 detailLayout = new RelativeLayout.LayoutParams(ManagerDoing.Width-imageSpace-20, RelativeLayout.LayoutParams.FILL_PARENT);
               else
            	   detailLayout = new RelativeLayout.LayoutParams(ManagerDoing.Width-imageSpace, RelativeLayout.LayoutParams.FILL_PARENT);
            	   
				// For Width 480 this is 655 px wide, wider than the screen.
				RelativeLayout.LayoutParams midTextLayout = new RelativeLayout.LayoutParams(ManagerDoing.Width+imageSpace+50, RelativeLayout.LayoutParams.FILL_PARENT);
							
				
				detailView = new LinearLayout(context);
				TextView mid = new TextView(context);
				
				desc = new TextView(context);
				desc.setLines(3);
				mid.setTextColor(Color.BLACK);
				desc.setTextColor(Color.BLACK);
	    		desc.setTextSize(16);
				mid.setTextSize(16);
				detailView.setOrientation(LinearLayout.VERTICAL);
				mid.setId(Contents.TEXTVIEW2);
				mid.setText("");
				desc.setId(Contents.TEXTVIEW4);
				desc.setText("desc");
				RelativeLayout.LayoutParams deleteImageLayout = null;
				
				
				midTextLayout.addRule(RelativeLayout.ALIGN_RIGHT);
				deleteImageLayout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				ImageView deleteImage = new ImageView(context);
				deleteImage.setBackgroundDrawable(ResourceDrawable.getDrawableForJar("delete2.png"));	
		        
				topLayout.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
				topLayout.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				deleteImageLayout.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
				deleteImageLayout.addRule(RelativeLayout.CENTER_VERTICAL);
				
				imageLayout.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				allViewLayout.addRule(RelativeLayout.ALIGN_LEFT);
				
				topLayout.setMargins(5, 0, 0, 0);
				desc.setEllipsize(TextUtils.TruncateAt.MARQUEE);
				
				// Row tree: message holds the detail column (desc, id TEXTVIEW4), the picture
				// container (icon, id IMGVIEWID1), the delete icon in "del" mode, the hidden name
				// (TEXTVIEW1) and the strip holding mid (TEXTVIEW2); bindView can find only these
				// ids.
				detailView.addView(desc,detailLayout);				
				message.addView(detailView, topLayout);
					
				message.addView(imageView,imageLayout);		
				if(mode != null && mode.equals("del")){	
               //集中刪除
			    message.addView(deleteImage,deleteImageLayout);
				}
		
				message.addView(name);	
				
				allView.addView(mid,midTextLayout);						
				
				message.addView(allView,allViewLayout);
				
				convertView = message;
			} 
		    // Runs for both new and recycled rows, so every view shows the current position's
		    // data.
		    bindView(position, convertView);    
		    return convertView; 
	    }
	    /**
	     * Looks up each target id inside the row and fills it from the map; a null map leaves the
	     * row as it was.
	     */
	    private void bindView(int position, View view)
		{
			Map dataSet =  (Map) data.get(position);
			if(dataSet == null)
			{
				return;
			}

			// Iterates over toIds; if fromColumns is shorter, the index error is caught below and
			// that id is skipped.
			int viewsLength = toIds.length;
			for(int i = 0; i < viewsLength; i++)
			{
				try{
				View v = view.findViewById(toIds[i]);
				if (v != null)
				{
					boolean bound = false;
					// A missing key or null value binds as an empty string.
					Object data = dataSet.get(fromColumns[i]);
					String text = data == null ? "" : data.toString();
					if (text == null)
					{
						text = "";
					}
					
					// A ViewBinder returning true takes over this view; if it returns false or
					// throws, the default binding below runs.
					if (viewBinder != null)
					{	
						try{
						bound = viewBinder.setViewValue(v, data, text);
						}catch(Exception ex){
							System.out.println("");
						}
					}
					
					if (!bound)
					{					
						// TextViews get their text through setViewText, which may grey the tail of
						// the text.
						if (v instanceof TextView)
						{
							System.out.println("");
							System.out.println(""+v+"-----text:"+text);
							if(text.indexOf("")>0)
							{
								
							}
							else
							 setViewText((TextView) v, text);
							
							}
						else if (v instanceof ImageView)
						{
							// Images are chosen by data type: a SpannableString is ignored, an
							// Integer is a resource id, a Bitmap is set directly, and anything
							// else goes through its string form.
							if (data instanceof SpannableString) 
							{
				            	System.out.println("");
				            }
				            else
				            {
				            	if (data instanceof Integer)
					            {
					              setViewImage((ImageView) v, ((Integer) data).intValue());
					             
					            }
				            	else if(data instanceof Bitmap)
				            	{
				            		setViewImage((ImageView) v, (Bitmap) data);
				            		
				            	}
				            	else
				            	{	        		
					             setViewImage((ImageView) v, text);
					             
				            	}
				            	
				          }
						}
						else
						{
							// Any other view type raises this exception, but the catch below
							// swallows it, so that view is simply left unbound.
							throw new IllegalStateException(
							v.getClass().getName()
									+ " is not a "
									+ " view that can be bounds by this SimpleAdapter");
						}
					}
				}
				}catch(Exception ex)
			    {
			    	// A failure on one view moves on to the next id, so one bad column never stops
			    	// the rest of the row.
			    	continue;
			    }
			}
		}
	    public void setSelectedPosition(int pos) 
		{
		}
	    /**
	     * When the text contains a space and is at least 10 characters long, its last 10
	     * characters are shown grey: "abc def ghijklmn" (16 chars) greys "f ghijklmn".
	     */
	    public void setViewText(TextView v, String text)
		{
			System.out.println(""+text.indexOf(""));
			if(text.lastIndexOf(" ")>=0 && text.length()>=10)
			{
				SpannableString ss = new SpannableString(text);
				ss.setSpan(new ForegroundColorSpan(Color.GRAY), ss.length() - 10, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				v.setText(ss);
			}
			else
				 v.setText(text);
		}
	    public void setViewImage(ImageView v, int value)
		{
			v.setImageResource(value);
		}
	    public void setViewImage(ImageView v, Bitmap bitmap)
		{
			v.setImageBitmap(bitmap);
		}
	    /**
	     * Numeric strings are used as resource ids; anything else is parsed as a Uri and loaded
	     * from there.
	     */
	    public void setViewImage(ImageView v, String value)
		{
			try
			{
				v.setImageResource(Integer.parseInt(value));
			}
			catch (NumberFormatException nfe)
			{
				v.setImageURI(Uri.parse(value));
			}
		}
	    public ViewBinder getViewBinder()
		{
			return viewBinder;
		}   


		public void setViewBinder(ViewBinder viewBinder)
		{
			this.viewBinder = viewBinder;
		}

	/**
	 * Returning true tells bindView the view is handled, and the default text or image binding is
	 * skipped.
	 */
	public interface ViewBinder 
	{
		/**
		* 绑定View处理
		*/
		boolean setViewValue(View view, Object data, String textRepresentation);
	}
}
