/*
 * Builds the strip's content and moves its indicator bar: a RelativeLayout holds a horizontal
 * LinearLayout row of tabs and, once set, a bar pinned to the bottom. The bar moves only by
 * changing its left margin, either straight from swipe progress or by a 200 ms animation toward a
 * tab. setTabWidth must come before setIndicatorView, and until both are done each scroll method
 * returns without effect.
 */
package com.example.admin.util.ui.indicator;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * Description: 动画 container 一般来说改背景就是指示器变化动画
 */
public class ViewHelper {
    private RelativeLayout mContainer;
    private LinearLayout  mTabContainer;
    private Context mContext;
    /**
     * Bar offset in pixels last applied, not counting mInitLeftMargin; the click animation starts
     * from it.
     */
    private float mLeftMagrin;
    private int mTabWidth=0;
    private int mInitLeftMargin=0;//初始化指示器距离起始位置的左边距
    private View mIndicatorView;
    /**
     * Used only as the animator's target and not added to any layout here; its animated
     * translationX is copied into the bar's margin.
     */
    private View mAnimatorView;

    public ViewHelper(Context context) {
        mContext = context;
        mContainer = new RelativeLayout(context);
        mAnimatorView = new View(mContext);
    }

    public RelativeLayout getContainer() {
        return mContainer;
    }

    /**
     * 移除所有的导航条目
     */
    public void removeAllViews(){
        if (mTabContainer != null) {
            mTabContainer.removeAllViews();
        }
    }

    /**
     * 添加一个条目
     * @param itemTv
     */
    public void addTabView(View itemTv) {
        // The tab row is created on the first add and reused afterwards, including after
        // removeAllViews.
        if (mTabContainer == null) {
            initTabContainer();
        }
        mTabContainer.addView(itemTv);
    }


    /**
     * 初始化容器
     */
    private void initTabContainer() {
        mTabContainer = new LinearLayout(mContext);
        mContainer.addView(mTabContainer);
    }


    /**
     * 获取条目
     * @param position
     * @return
     */
    public View getTabView(int position) {
        // Needs at least one added tab so the row exists; a position past the last tab gives null.
        return mTabContainer.getChildAt(position);
    }


    /**
     * 通过事件直接滚动
     * @param position
     * @param offset
     */
    public void scrollIndicator(int position,float offset){
        if (mTabWidth==0||mIndicatorView==null){
            return;
        }
        // Example: tab width 270, position 2, offset 0.5 gives 675 pixels before the centering
        // margin is added.
        setLeftMagrin((position+offset)*mTabWidth);
    }

    private void setLeftMagrin(float leftMargin) {
        mLeftMagrin = leftMargin;
        // The cast holds because setIndicatorView gave the bar RelativeLayout params.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mIndicatorView.getLayoutParams();
        params.leftMargin = ((int) mLeftMagrin)+mInitLeftMargin;
        mIndicatorView.setLayoutParams(params);
    }


    /**
     * 通过点击来进行动画
     * @param position
     */
    public void scrollIndicator(int position) {
        if (mTabWidth==0||mIndicatorView==null){
            return;
        }
        Log.d("Indicator",this.getClass().getName()+"->"+"scrollIndicator");
        float finalLeftMagrin = mTabWidth*position;
        ObjectAnimator oa = ObjectAnimator.ofFloat(mAnimatorView,"translationX",mLeftMagrin,finalLeftMagrin);
        oa.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float values = (Float) animation.getAnimatedValue();
                setLeftMagrin(values);
            }
        });
        oa.setDuration(200);
        oa.start();

    }


    public void setIndicatorView(View indicatorView) {
        if (indicatorView!=null&&mTabWidth!=0&&mIndicatorView==null){

            mIndicatorView = indicatorView;

            // The bar must already carry layout params; its width and height are copied into new
            // RelativeLayout params.
            int height = mIndicatorView.getLayoutParams().height;
            int indicatorWidth = mIndicatorView.getLayoutParams().width;

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(mIndicatorView.getLayoutParams().width, height);

            // Example: tab 270 and bar 100 give a margin of 85, centering the bar under each tab;
            // a bar at least as wide as the tab keeps margin 0.
            if (indicatorWidth < mTabWidth) {
                params.leftMargin = (mTabWidth - indicatorWidth)/2;
                mInitLeftMargin = params.leftMargin;
            }

            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            mIndicatorView.setLayoutParams(params);
            // Removing before adding leaves the bar as the last child, drawn above the tab row.
            mContainer.removeView(mIndicatorView);
            mContainer.addView(mIndicatorView);
        }
    }
    /**
     * 设置条目宽度
     * @param tabWidth
     */
    public void setTabWidth(int tabWidth) {
        this.mTabWidth = tabWidth;
    }
    
    
    
    
}
