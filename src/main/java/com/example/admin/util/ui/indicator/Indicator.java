/*
 * Contract for a tab strip driven by a LazyViewPager: binding, listener forwarding, selection.
 */
package com.example.admin.util.ui.indicator;

public interface Indicator {
    void setAdapter(LazyViewPager viewPager, IndicatorAdapter<?> adapter);
    void setOnPageChangeListener(LazyViewPager.OnPageChangeListener listener);
    void setCurrentItem(int position);
}
