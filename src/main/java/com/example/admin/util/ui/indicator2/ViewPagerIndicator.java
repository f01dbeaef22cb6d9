/*
 * Horizontal scroll strip that shows one tab per page of a support ViewPager and keeps the strip
 * and its bar in step with the pager. setAdapter builds the tabs through a ViewHelper, sizes them
 * to screen width divided by the visible count, and registers itself as the pager's listener; a
 * posted runnable attaches the bar once the view has a height. Swipes reach onPageScrolled, which
 * centers the moving tab and shifts the bar by page progress. Tab clicks go through
 * setCurrentItem, which smooth-scrolls, animates the bar and, for a different page, sets mIsClick
 * so swipe callbacks are ignored until the pager goes idle. Page events are passed on to an
 * optional outside listener.
 */
package com.example.admin.util.ui.indicator2;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.example.admin.util.R;
import com.example.admin.util.ui.indicator.LazyViewPager;
import com.example.admin.util.util.ScreenUtils;

/**
 * Description: 自定义 indicator
 */
public class ViewPagerIndicator extends HorizontalScrollView implements ViewPager.OnPageChangeListener,Indicator {




    private ViewPager mViewPager;//中间的内容容器
    private ViewHelper mContanierGroup;
    private  int mCureentItem = 0;
    private  Context mContext;
    /**
     * Tabs that fill the screen width; 0, also used for a negative tab_nums, leaves tab widths
     * untouched and no bar is attached.
     */
    private int mVisibleTabCount;
    /**
     * True from a click on another tab until the pager reports the idle state; while set, swipe
     * callbacks move neither the strip nor the bar.
     */
    private boolean mIsClick=false;
    /**
     * Typed with LazyViewPager's listener although the pager is a support ViewPager; each callback
     * is forwarded with the same arguments.
     */
    private com.example.admin.util.ui.indicator.LazyViewPager.OnPageChangeListener mPageChangeListener;
    private IndicatorAdapter   mAdapter;
    private Runnable mRunnable;

    /**
     * Changes only the stored index, not the pager; call it before setAdapter so the first
     * highlight and the posted scroll use it.
     */
    public void setmCureentItem(int currentItem) {
        this.mCureentItem = currentItem;
    }


    public ViewPagerIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        this(context, attrs,0);

    }

    public ViewPagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
        initAttribute(attrs);
    }

    //=====================================View的创建====================================================

    /**
     * 初始化xml属性
     * @param attrs
     */
    private void initAttribute(AttributeSet attrs) {
        TypedArray ta = mContext.obtainStyledAttributes(attrs, R.styleable.ViewPagerIndicator);
        mVisibleTabCount = ta.getInt(R.styleable.ViewPagerIndicator_tab_nums, 0);
        if (mVisibleTabCount<0){
            mVisibleTabCount=0;
        }

        ta.recycle();
    }



    /**
     * 初始化UI
     */
    private void initView() {
        mContanierGroup = new ViewHelper(mContext);
        addView(mContanierGroup.getContainer());
    }


    /**
     * 设置适配器
     * @param vp
     * @param adapter
     */
    @Override
    public void setAdapter(ViewPager vp,IndicatorAdapter<?>  adapter) {
        if (vp==null){
            throw new NullPointerException("viewPager is null...");
        }
        if (adapter==null){
            throw new NullPointerException("adapter is null...");
        }
        mViewPager = vp;
        mAdapter = adapter;
        // Precondition: the pager already has an adapter; its count decides how many tabs are
        // built.
        int childCount =  mViewPager.getAdapter().getCount();
        // Clearing first lets setAdapter run again without duplicating tabs.
        mContanierGroup.removeAllViews();
        for (int i = 0; i < childCount; i++) {
            View tv = mAdapter.getTabView(i);
            mContanierGroup.addTabView(tv);
            setItemClickEvent(tv,i);
        }
        // Runs after the loop because it resizes the tabs just added.
        setItemParams();
        mAdapter.highLightTabView(mContanierGroup.getTabView(mCureentItem));

        Log.d("Indicator",this.getClass().getName()+"->"+"setAdapter");
        // Registered last, so swipe callbacks arrive only once the tabs exist.
        mViewPager.setOnPageChangeListener(this);


    }


    /**
     * 设置元素的相关属性
     */
    private void setItemParams() {
        if (mVisibleTabCount == 0) {
            return;
        }
        int childCount =  mViewPager.getAdapter().getCount();
        // Example: a 1080-pixel screen with 4 visible tabs gives every tab 270 pixels, however
        // many pages there are.
        int tabWidth = ScreenUtils.getScreenWidthHeight(mContext).x / mVisibleTabCount;
        for (int i = 0; i < childCount; i++) {
            // The cast holds because adding a tab to the LinearLayout row gives it LinearLayout
            // params.
            LinearLayout.LayoutParams itemParams = (LinearLayout.LayoutParams) mContanierGroup.getTabView(i).getLayoutParams();
            itemParams.width  = tabWidth;
        }
        mContanierGroup.setTabWidth(tabWidth);
       // Posted so it runs after layout, when getHeight() is known; the container takes that
       // height so the bottom-aligned bar sits at the strip's lower edge.
       mRunnable = new Runnable() {
            @Override
            public void run() {

                mContanierGroup.setIndicatorView(mAdapter.getIndexView());
                mContanierGroup.getContainer().getLayoutParams().height = getHeight();
                scrollToPosition(mCureentItem);
                mRunnable=null;
            }
        };

        post(mRunnable);


    }


    public int getVisibleTabCount() {
        return mVisibleTabCount;
    }

    public void setVisibleTabCount(int visibleTabCount) {
        this.mVisibleTabCount = visibleTabCount;
    }



    @Override
    public void onPageScrollStateChanged(int state) {
        // State 0 is the pager's idle state, which ends click mode.
        if (state == 0) {
            mIsClick=false;
        }
        if (mPageChangeListener!=null){
            mPageChangeListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        scroll(position,positionOffset);
        if (mPageChangeListener!=null){
            mPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // The old tab is restored before mCureentItem changes, so the highlight moves from the old
        // tab to the new one.
        mAdapter.restoreTabView(mContanierGroup.getTabView(mCureentItem));
        mCureentItem = position;
        mAdapter.highLightTabView(mContanierGroup.getTabView(position));
        Log.d("Indicator",this.getClass().getName()+"->"+"onPageSelected");
        if (mPageChangeListener!=null){
            mPageChangeListener.onPageSelected(position);
        }
    }

    @Override
    public void setOnPageChangeListener(LazyViewPager.OnPageChangeListener pageChangeListener) {
        mPageChangeListener = pageChangeListener;
    }


    //=========================================滚动动画滚动============================================================

    /**
     * 通过事件直接滚动
     * @param position
     * @param positionOffset
     */
    public void scroll(int position, float positionOffset) {
        //计算移动距离
        int tabWidth = mContanierGroup.getTabView(0).getWidth();

        // Uses the laid-out width of tab 0, so all tabs are taken as equally wide.
        int scrollWidth = (int) (tabWidth * (position + positionOffset));
        //让当前条目居中
        int visableSize = (getWidth()-tabWidth)/2;
        // Example: strip 1080, tab 270, position 3 at offset 0.5 gives 945 - 405 = 540, keeping
        // the moving tab in the middle; negative values for early tabs are clamped by the scroll
        // view.
        int scrollX = scrollWidth - visableSize;

        if (!mIsClick){
            scrollTo(scrollX, 0);
            mContanierGroup.scrollIndicator(position,positionOffset);
        }


    }



    //=================================================点击事件处理================================================================
    private void setItemClickEvent(View tv, final int position) {
        tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setCurrentItem(position);
            }
        });
    }

    /**
     * 通过点击来滚动
     * @param position
     */
    public void scrollToPosition(int position) {
        // Example: strip 1080, tab 270, position 3 gives 810 - 405 = 405.
        int vpTabWidth =  mContanierGroup.getTabView(0).getWidth();

        int scrollWidth = vpTabWidth*position;
        //让当前条目居中
        int visableSize = (getWidth()-vpTabWidth)/2;
        int scrollX = scrollWidth - visableSize;
        smoothScrollTo(scrollX,0);
        // The bar animates over 200 ms from its current offset to position times tab width.
        mContanierGroup.scrollIndicator(position);
        Log.d("Indicator",this.getClass().getName()+"->"+"scrollToPosition");

    }

    @Override
    public void setCurrentItem(int position) {
        // Set before the pager moves, so the onPageScrolled calls it triggers do not jump the
        // strip; clicking the page already shown leaves the flag false, since the pager has no
        // scroll to end with the idle state that would clear it.
        mIsClick = position != mViewPager.getCurrentItem();
        scrollToPosition(position);
        mViewPager.setCurrentItem(position);



    }
}
