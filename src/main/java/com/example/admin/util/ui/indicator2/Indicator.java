/*
 * Contract for a tab strip driven by a support ViewPager; its listener type still comes from
 * LazyViewPager.
 */
package com.example.admin.util.ui.indicator2;

import android.support.v4.view.ViewPager;

import com.example.admin.util.ui.indicator.LazyViewPager;

public interface Indicator {
    void setAdapter(ViewPager viewPager, IndicatorAdapter<?> adapter);
    void setOnPageChangeListener(LazyViewPager.OnPageChangeListener listener);
    void setCurrentItem(int position);
}
