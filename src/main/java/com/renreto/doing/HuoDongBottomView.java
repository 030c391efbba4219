/*
 * Builds a bottom bar on a ShowView whose height is 8% of the longer screen side, read from
 * ManagerDoing's static Heigth and Width. show creates every button, icon and title the bar can
 * hold and adds them all to one RelativeLayout. It then hides what the type string does not need:
 * "home" keeps the treasure box and left title, "meedlist" and "meedlist2" keep the right title,
 * first go-draw and delete, and any other type keeps the right title, disabled delete and second
 * go-draw. Click listeners receive this object, and the bar is attached to the parent last.
 */
package com.renreto.doing;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renreto.bitmaps.ResourceDrawable;

public class HuoDongBottomView {
	
	
	/**
	 * did is stored only by the four-argument constructor; the other constructor leaves it null.
	 */
	Context context = null;
    private ShowView parentView=null;
    String did =null;
    /**
     * Set by show from ManagerDoing, not from the constructor arguments.
     */
    private int scHeigth=0; 
	
    /**
     * scHeigth and scWidth are passed to show, but show reads the screen size from ManagerDoing
     * instead.
     */
    public HuoDongBottomView(Context context,ShowView pv,int scHeigth,int scWidth,String type) {
    	
        this.context=context;
        this.parentView=pv;
        
    
        this.show(scHeigth,scWidth,type);
    }
    
    
    public HuoDongBottomView(Context context,ShowView pv,String did,String type) {
    	
        this.context=context;
        this.parentView=pv;
        this.did=did;
        
    
        this.show(0,0,type);
    }
    
    
    
    
    @SuppressWarnings("deprecation")
	public void show(int scHeigth,int scWidth,String type){
    	
    	// 取屏幕较长的一边作为高度
    	if(ManagerDoing.Heigth>ManagerDoing.Width){
    		this.scHeigth=ManagerDoing.Heigth;
    	}
    	else
    	{
    		this.scHeigth=ManagerDoing.Width;
    	}
    	
       

		// Bar height: with a longer side of 1280, 1280 × 80/1000 = 102.4, which is cast to 102 px.
		RelativeLayout.LayoutParams PositionParms =  new RelativeLayout.LayoutParams
        (RelativeLayout.LayoutParams.FILL_PARENT, 
        		(int)((this.scHeigth)*(80./1000)));
        
        

        
        RelativeLayout bottomview = new RelativeLayout(this.context);
 		bottomview.setId(100);
    	
    	
    	//背景图片
    	RelativeLayout.LayoutParams bgPositionParms =  new RelativeLayout.LayoutParams
        (RelativeLayout.LayoutParams.FILL_PARENT, 
        		(int)((this.scHeigth)*(80./1000)));
 		Button bgiv = new Button(this.context);
 		// This Button serves only as the bar's background image, sized to the full bar.
 		bgiv.setId(16);
 		// A name without a leading slash resolves inside the com/renreto/bitmaps package on the
 		// classpath.
 		bgiv.setBackgroundDrawable(ResourceDrawable.getDrawableForJar("titlebg.png"));
 		
 		
        
    	
 		ImageView gojgg = new ImageView(this.context);
 		gojgg.setBackgroundDrawable(ResourceDrawable.getDrawableForJar("goCJ.png"));
 		
		 RelativeLayout gojggparentView = new RelativeLayout(this.context);

		 // Go-draw icon size: the width is 91 × (bar × 0.8) / 71, keeping a 91:71 shape, and the
		 // height is 65% of the bar. With a bar of 102.4, 91 × 81.92 / 71 ≈ 104.99, so 104 wide,
		 // and 66.56, so 66 tall.
		 RelativeLayout.LayoutParams gojggparms = new RelativeLayout.LayoutParams
	        ((int)(91.*((this.scHeigth)*(80./1000)*0.8)/71.), 
	        		(int)((this.scHeigth)*(80./1000)*0.65));
	      gojggparms.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
	      
		  
		  // The container is 20 px wider than the icon and vertically centred. Both go-draw
		  // containers share this params object.
		  RelativeLayout.LayoutParams gojggbParms =  new RelativeLayout.LayoutParams
	        ((int)(91.*((this.scHeigth)*(80./1000)*0.8)/71.)+20, 
	        		(int)((this.scHeigth)*(80./1000)*0.65));
	      gojggbParms.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);

		  gojggparentView.addView(gojgg, gojggparms);
		  
		  
			gojggparentView.setOnClickListener(new GoCjClickListener(this));
	    
		 
		 
		//--------------------删除功能----------------------
		
		ImageView gojgg2 = new ImageView(this.context);
		gojgg2.setBackgroundDrawable(ResourceDrawable.getDrawableForJar("goCJ.png"));
	    	
	     RelativeLayout gojggparentView2 = new RelativeLayout(this.context);
	     // Reusing gojggparms gives the second icon the same size and right alignment as the
	     // first.
	     gojggparentView2.addView(gojgg2, gojggparms);
	     gojggparentView2.setOnClickListener(new GoCjSecondClickListener(this));
	     
	    
	    
    	Button deletel = new Button(this.context);
	     
	     // The delete width divides by 180 instead of 71: 91 × 81.92 / 180 ≈ 41.4, so 41, plus 20
	     // gives 61 px, and the height is half the bar, 51 px. There are two identical objects so
	     // the enabled and disabled delete containers each have their own, both centred and
	     // right-aligned.
	     RelativeLayout.LayoutParams gojgParms2 = new RelativeLayout.LayoutParams
         ((int)(91.*((this.scHeigth)*(80./1000)*0.8)/180.)+20, 
        		 (int)((this.scHeigth)*(80./1000)*0.5));
	     RelativeLayout.LayoutParams gojgParms3 = new RelativeLayout.LayoutParams
         ((int)(91.*((this.scHeigth)*(80./1000)*0.8)/180.)+20, 
        		 (int)((this.scHeigth)*(80./1000)*0.5));
	     
	     	gojgParms2.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
	    	gojgParms3.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
	    	gojgParms2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
	    	gojgParms3.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
	    	
	    	
	    	
	    	ImageView deleteDrawable = new ImageView(this.context);

		     
	    	ImageView deleteDisabledDrawable = new ImageView(this.context);
	    
	    	

		     
		     RelativeLayout deleteview = new RelativeLayout(this.context);
		     RelativeLayout disableview = new RelativeLayout(this.context);

		    
		    	deleteDrawable.setBackgroundDrawable(ResourceDrawable.getDrawableForJar("delete.png"));
		    	
		    	deleteDisabledDrawable.setBackgroundDrawable(ResourceDrawable.getDrawableForJar("deletehui.png"));
			    
			     
			     // These icon params lack the extra 20 px; both delete icons share them inside
			     // their containers.
			     RelativeLayout.LayoutParams gojggParms2a = new RelativeLayout.LayoutParams
			        ((int)(91.*((this.scHeigth)*(80./1000)*0.8)/180.), 
			        		(int)((this.scHeigth)*(80./1000)*0.5));
			     
			     
			     deleteview.addView(deleteDrawable, gojggParms2a);
			     
			     
			     disableview.addView(deleteDisabledDrawable, gojggParms2a);
			     
			      deletel.setBackgroundDrawable(ResourceDrawable.getDrawableForJar("deletehui.png"));

			     // The enabled and disabled delete views sit in the same spot, and the type check
			     // below leaves at most one of them visible.
			     deleteview.setOnClickListener(new DeleteClickListener(this));

			    
			     disableview.setOnClickListener(new DeleteDisabledClickListener(this));
		 
		
		
		
//------------------------我的宝箱---------------------
			
				ImageView goBoxg = new ImageView(this.context);
				goBoxg.setBackgroundDrawable(ResourceDrawable.getDrawableForJar("goBX.png"));
				
			     RelativeLayout goBoxgparentView = new RelativeLayout(this.context);
			     
			     RelativeLayout.LayoutParams goBoxgparms = new RelativeLayout.LayoutParams
			        ((int)(91.*((this.scHeigth)*(80./1000)*0.8)/71.), 
			        		(int)((this.scHeigth)*(80./1000)*0.65));
			  
			    
				  RelativeLayout.LayoutParams goBoxgbParms =  new RelativeLayout.LayoutParams
			        ((int)(91.*((this.scHeigth)*(80./1000)*0.8)/71.)+20, 
			        		(int)((this.scHeigth)*(80./1000)*0.65));
				  
				  
				  // Rules added to goBoxgparms below still apply, because the child keeps this
				  // same params object and nothing has been laid out yet.
				  goBoxgparentView.addView(goBoxg, goBoxgparms);
			     
			     goBoxgparms.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);

			     goBoxgparms.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
			     
			     // The box container sits at the bar's right edge, with its icon at the left of
			     // the container.
			     goBoxgbParms.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
			     goBoxgbParms.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);

			    goBoxgparentView.setOnClickListener(new TreasureBoxClickListener(this));

			    goBoxgparms.addRule(RelativeLayout.RIGHT_OF, 1);

				 
				    
				    //标题 
				    TextView title_left = new TextView(this.context);
				    RelativeLayout.LayoutParams gojgParms1a=  new RelativeLayout.LayoutParams
			        (RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				    // Both titles are centred in the bar at 31sp, and each type branch hides
				    // exactly one, so they never overlap.
				    title_left.setId(6);
				    title_left.setText("一点惊喜");
				    title_left.setTextSize(31);
				    title_left.setTextColor(Color.parseColor("#333333"));
				    gojgParms1a.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
				    gojgParms1a.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
				    
				    
				    TextView title_right = new TextView(this.context);
				    
				    RelativeLayout.LayoutParams gojgParms1=  new RelativeLayout.LayoutParams
			        (RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				    title_right.setId(7);
				    title_right.setText("多多优惠");
				    title_right.setTextSize(31);
				    title_right.setTextColor(Color.parseColor("#333333"));
				    gojgParms1.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
				    gojgParms1.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
 
  

 
 // Children draw in the order they are added, so the background button goes first and the others
 // draw over it.
 bottomview.addView(bgiv, bgPositionParms);
 
 bottomview.addView(goBoxgparentView, goBoxgbParms);

 bottomview.addView(title_left, gojgParms1a);
 
 bottomview.addView(title_right, gojgParms1);

 bottomview.addView(gojggparentView, gojggbParms);

 bottomview.addView(deleteview, gojgParms2);
 bottomview.addView(disableview, gojgParms3);
 bottomview.addView(gojggparentView2, gojggbParms);
	
	// type must be non-null or equals throws; unmatched values such as "meedlists" fall to the
	// last branch.
	if(type.equals("home")){
    	 System.out.println("home....");
    	 
    	 gojggparentView.setVisibility(View.GONE);
    	 deleteview.setVisibility(View.GONE);
    	 
    	 title_right.setVisibility(View.GONE);

    	 gojggparentView2.setVisibility(View.GONE);
    	 disableview.setVisibility(View.GONE);
    	 
     }
    else if(type.equals("meedlist")){
    	System.out.println("els home...点击后 进入列表页面.");
    	
    	goBoxgparentView.setVisibility(View.GONE);
    	title_left.setVisibility(View.GONE);
    	 
   	 
    	 gojggparentView2.setVisibility(View.GONE);
    	 disableview.setVisibility(View.GONE);

     
    }
    else
    	if(type.equals("meedlist2")){
        	System.out.println("els home...点击后 进入列表页面.");
        	
        	goBoxgparentView.setVisibility(View.GONE);
        	title_left.setVisibility(View.GONE);
        	 
       	 
        	 gojggparentView2.setVisibility(View.GONE);
        	 disableview.setVisibility(View.GONE);
    
         
        }else{
    	System.out.println("...........删除...点击后 进入列表页面.");
    	 title_left.setVisibility(View.GONE);
    	 gojggparentView.setVisibility(View.GONE);
    	 deleteview.setVisibility(View.GONE);
    	 goBoxgparentView.setVisibility(View.GONE);
    	 
    	 
    }
	
 
		// The bar is attached last, full width at the computed bar height.
		parentView.addView(bottomview, PositionParms);
		
	
    }

}
