/*
 * Lets the pager size itself to its content when the parent does not fix its height. onMeasure
 * measures each child page at the pager's full width with no height limit, keeps the largest
 * measured height and hands that to the superclass as an exact height spec.
 */
package com.example.admin.util.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.example.admin.util.ui.indicator.LazyViewPager;

/**
 * LazyViewPager for use inside a scrolling parent: when its height is not fixed it takes the
 * height of its tallest page.
 */
public class MyViewpager extends LazyViewPager {

    public MyViewpager(Context context) {
        super(context);
    }

    public MyViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only pages already created are children, so before any page exists the height comes out
        // as 0.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = 0;
            int childWidthSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY);
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, child.getMeasuredHeight());
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
