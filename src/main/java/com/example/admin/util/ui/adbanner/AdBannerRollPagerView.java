/*
 * Hosts an auto-rolling image banner: an inflated layout supplies a pager container and a dot row,
 * and attributes pick the dot drawables, dot gravity and a width-to-height ratio. setAdapter
 * builds one CircularImageView dot per item, then creates an AdBannerRollPager with those dots,
 * swaps in a FixedSpeedScroller for switch speed and attaches the adapter. Touches pause rolling
 * and release resumes it, while onMeasure derives the height from the width. Calls that reach the
 * pager need setAdapter first, and the timing setters only take effect on a later setAdapter.
 */
package com.example.admin.util.ui.adbanner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.example.admin.util.MethodUtil;
import com.example.admin.util.R;
import com.example.admin.util.util.ScreenUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class AdBannerRollPagerView extends RelativeLayout implements
		View.OnTouchListener {

	private Context mContext;
	private AdBannerRollPager mViewPager;
	private AdBannerAdapter mAdapter;
	private Drawable mDotFocus;
	private Drawable mDotNormal;
	private LinearLayout mDotsContanier;
	private LinearLayout mViewPagerContainer;
	/**
	 * Passed to the scroller as the switch animation length in ms; read only when setAdapter
	 * builds the pager.
	 */
	private int mItemCutDuration = 350;// 默认切换时间
	/**
	 * Interval between automatic switches, handed to the pager as its time interval; also read
	 * only inside setAdapter.
	 */
	private int mItemCutByDuration = 4000;// 默认滚动时间
	private int mLodingImageResouce = 0;
	/**
	 * Divisor applied to the measured width to get the height.
	 */
	private int ratio;//系数
	/**
	 * Dots built by initDot; the pager receives this same list.
	 */
	private List<CircularImageView> circularImageViews;

	public AdBannerRollPagerView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;
		// initView must run before initAttributeSet, because dot gravity is applied to the
		// container that initView looks up.
		initView();
		initAttributeSet(attrs);
	}

	public AdBannerRollPagerView(Context context) {
		this(context, null);
	}

	public AdBannerRollPagerView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	private void initAttributeSet(AttributeSet attrs) {	
		TypedArray array = mContext.obtainStyledAttributes(attrs,
				R.styleable.adBannerRollView);
		mLodingImageResouce = array.getResourceId(
				R.styleable.adBannerRollView_lodingBackground,
				mLodingImageResouce);
		mDotFocus = array.getDrawable(R.styleable.adBannerRollView_dotFcousBackGround);
		mDotNormal = array.getDrawable(R.styleable.adBannerRollView_dotNormalBackground);
		// Falls back to 2 when the attribute is absent, giving a banner half as tall as it is
		// wide.
		ratio = array.getInt(R.styleable.adBannerRollView_width_propor, 2);
		
		// Missing dot attributes fall back to red for the focus dot and white for the normal dot.
		if (null == mDotFocus) {
			mDotFocus = new ColorDrawable(Color.RED);
		}

		if (null == mDotNormal) {
			mDotNormal = new ColorDrawable(Color.WHITE);
		}

		int dotLocation = array.getInt(R.styleable.adBannerRollView_dotLocation,
				0);
		// 0 centers, 1 left-aligns and 2 right-aligns the dots; any other value leaves the
		// layout's own gravity in place.
		switch (dotLocation) {
		case 0:
			mDotsContanier.setGravity(Gravity.CENTER);
			break;
		case 1:
			mDotsContanier.setGravity(Gravity.LEFT);
			break;
		case 2:
			mDotsContanier.setGravity(Gravity.RIGHT);
			break;
		}

		array.recycle();
	}

	private void initView() {
		// Inflates the banner layout into this view and keeps the two containers that later setup
		// fills.
		View rootView = MethodUtil.getView(mContext,
				R.layout.ui_advertising_scrolling, this);
		mDotsContanier = (LinearLayout) rootView.findViewById(R.id.dots_ll);
		mViewPagerContainer = (LinearLayout) rootView
				.findViewById(R.id.top_news_viewpager);
		
	}

	
	/**
	 * 
	 * 功能： 设置切换时间
	 * 
	 * 备注： 可以不设置，默认为350ms
	 */
	public void setItemCutDuration(int itemCutDuration) {
		this.mItemCutDuration = itemCutDuration;
	}

	
	/**
	 * 
	 * 功能： 设置滚动间隔
	 * 
	 * 备注： 可以不设置，默认为4s
	 */
	public void setItemCutByDuration(int itemCutByDuration) {
		this.mItemCutByDuration = itemCutByDuration;
	}

	private void initRollViewPager() {
		// A fresh pager is built on each setAdapter call and replaces any earlier one in the
		// container.
		mViewPager = new AdBannerRollPager(mContext,
				circularImageViews, mDotFocus, mDotNormal);
		// This view listens to the pager's touches so it can pause and resume rolling.
		mViewPager.setOnTouchListener(this);

		try {
			// Reaches ViewPager's private mScroller field by reflection so a FixedSpeedScroller
			// given mItemCutDuration drives page switches; if this fails, the trace is printed and
			// the pager keeps its own scroller.
			Field mField = ViewPager.class.getDeclaredField("mScroller");
			mField.setAccessible(true);
			FixedSpeedScroller mScroller = new FixedSpeedScroller(mContext,
					new AccelerateInterpolator());
			mScroller.setmDuration(mItemCutDuration);
			mField.set(mViewPager, mScroller);
		} catch (Exception e) {
			e.printStackTrace();
		}

		mViewPager.setTimeIntervalBetween(mItemCutByDuration);
		mViewPagerContainer.removeAllViews();
		mViewPagerContainer.addView(mViewPager);
		// The adapter is attached last, after the dots, timing and container are in place.
		mViewPager.setAdapter(mAdapter);
	}
	
	 /** 
     * 开始轮播(手动控制自动轮播与否，便于资源控制) 
     */  
    public void startRoll(){  
    	// Valid only after setAdapter, since mViewPager is null until then.
    	mViewPager.startRollBanner();  
    }  
      
    /** 
     * 停止轮播(手动控制自动轮播与否，便于资源控制) 
     */  
    public void stopRoll(){  
    	mViewPager.stopRollBanner();
    } 

	/**
	 * 
	 * 功能： 控制小圆点的显示和不显示
	 * 
	 * @param maxCount
	 */
	private void initDot(int maxCount) {
		// A new list on each call, so dots from an earlier adapter are dropped along with the
		// views removed next.
		circularImageViews = new ArrayList<CircularImageView>();
		mDotsContanier.removeAllViews();
		for (int i = 0; i < maxCount; i++) {
			// Each dot is a 6dp square with 5px side margins; at density 2, for example, that is
			// 12px wide.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					ScreenUtils.dip2px(mContext, 6),
					ScreenUtils.dip2px(mContext, 6));
			params.setMargins(5, 0, 5, 0);
			CircularImageView dot = new CircularImageView(
					mContext);
			// Only the first dot starts with the focus drawable.
			if (i == 0) {
				dot.setImageDrawable(mDotFocus);
			} else {
				dot.setImageDrawable(mDotNormal);
			}

			dot.setLayoutParams(params);
			circularImageViews.add(dot);
			mDotsContanier.addView(dot);
		}
	}

	// 触摸暂停滚动
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			stopRoll();
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			startRoll();
			break;
		}
		// Returning false lets the pager still handle the touch, so swiping keeps working.
		return false;
	}

	// 设置长宽比例
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		
		int width = MeasureSpec.getSize(widthMeasureSpec);
		// For example, width 1080 with ratio 2 gives a height of 540.
		int mHeight = width/ratio; 
		ViewGroup.LayoutParams lp = getLayoutParams();      
        // Written into the layout params after super.onMeasure, so it changes how the parent sizes
        // this view, not the size measured in this call.
        lp.height = mHeight;
	}

	/**
	 * 
	 * 功能： 设置item点击事件监听
	 * 
	 * @param bannerListener
	 */
	public void setOnBannerItemClickListener(
			AdBannerRollPager.BannerItemClickListener bannerListener) {
		// mViewPager exists only after setAdapter, so this must be called afterwards.
		mViewPager.setOnBannerItemClickListener(bannerListener);
	}

	/**
	 * 功能： 设置适配器
	 * 
	 * @param adapter
	 */
	public void setAdapter(AdBannerAdapter adapter) {

		// A null adapter fails here at once, before its count is read.
		if (adapter == null) {
			throw new RuntimeException("adapter is null...");
		}

		// Dots are built before the pager because initRollViewPager hands circularImageViews to
		// it.
		mAdapter = adapter;
		// 初始化点
		initDot(mAdapter.getCount());
		// 初始化适配器
		initRollViewPager();

	}

}
