/*
 * Builds a scroll view holding a `RelativeLayout`, with a row of tabs and an optional track view
 * pinned to its bottom. `setAdapter` creates the tabs from the adapter, sends tab clicks to the
 * pager and registers this view as the pager's page listener. While pages slide, `onPageScrolled`
 * moves the scroll position and the track's left margin. `onPageSelected` moves the highlight from
 * the previous tab to the new one. `mCurrentItem` carries the highlighted tab between these calls.
 */
package com.cybevel.baselibrary.indicator;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * Tab strip kept in step with a support ViewPager: one tab per adapter item, the selected tab is
 * highlighted and scrolled to the middle, and the adapter's bottom track view (none when it is
 * null) slides under the selected tab.
 */
public class TrackIndicatorView extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    private RelativeLayout mContainer;
    private LinearLayout mTabContainer;
    private View mTrackView;
    private IndicatorAdapter mAdapter;
    private ViewPager mViewPager;
    private int mCurrentItem = 0;

    public TrackIndicatorView(Context context) {
        this(context, null);
    }

    public TrackIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrackIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        mContainer = new RelativeLayout(context);
        mTabContainer = new LinearLayout(context);
        mContainer.addView(mTabContainer);
        addView(mContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * The pager must already have its adapter. Adapter first, then the pager.
     */
    public void setAdapter(IndicatorAdapter adapter, ViewPager vp) {
        mAdapter = adapter;
        mViewPager = vp;
        // Clearing first means a repeated `setAdapter` replaces the tabs instead of appending to
        // them.
        mTabContainer.removeAllViews();
        for (int i = 0; i < mAdapter.getCount(); i++) {
            View tab = mAdapter.getView(i, mTabContainer);
            mTabContainer.addView(tab);
            // Copied into a final local so each click listener keeps its own tab index.
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mViewPager.setCurrentItem(position);
                }
            });
        }
        if (mTrackView != null) {
            mContainer.removeView(mTrackView);
        }
        mTrackView = mAdapter.getBottomTrackView();
        if (mTrackView != null) {
            // The track view must already carry layout params. Their size is copied, and the view
            // is pinned to the container's bottom edge.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(mTrackView.getLayoutParams());
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            mContainer.addView(mTrackView, params);
        }
        mCurrentItem = mViewPager.getCurrentItem();
        // Skips highlighting when the pager's current item has no matching tab.
        if (mCurrentItem < mTabContainer.getChildCount()) {
            mAdapter.highLightIndicator(mTabContainer.getChildAt(mCurrentItem));
        }
        mViewPager.addOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        View tab = mTabContainer.getChildAt(position);
        if (tab == null) {
            return;
        }
        View next = mTabContainer.getChildAt(position + 1);
        // Interpolates between this tab and the next by the page offset. A tab at left 0 with
        // width 100 and a next tab at left 100 with width 140, at offset 0.5, give left 50 and
        // width 120.
        float left = tab.getLeft() + (next == null ? 0 : (next.getLeft() - tab.getLeft()) * positionOffset);
        float width = tab.getWidth() + (next == null ? 0 : (next.getWidth() - tab.getWidth()) * positionOffset);
        // Keeps the selected tab in the middle of the strip.
        scrollTo((int) (left - (getWidth() - width) / 2), 0);
        if (mTrackView != null) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mTrackView.getLayoutParams();
            // Centres the track under the interpolated tab. A 40 px wide track under left 50,
            // width 120 gets a margin of 50 + (120 - 40) / 2 = 90.
            params.leftMargin = (int) (left + (width - mTrackView.getWidth()) / 2);
            mTrackView.setLayoutParams(params);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // `mCurrentItem` still names the previous tab here, so its look is restored before the new
        // tab is highlighted.
        mAdapter.restoreIndicator(mTabContainer.getChildAt(mCurrentItem));
        mCurrentItem = position;
        mAdapter.highLightIndicator(mTabContainer.getChildAt(position));
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
