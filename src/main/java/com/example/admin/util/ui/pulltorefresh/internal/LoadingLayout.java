/*
 * Builds one row of two text lines and tracks which of three states it shows: pull, release or
 * refreshing. The pull-to-refresh wrapper moves it between states with pull, releaseToRefresh and
 * refreshing. It sizes the row with setVisibleHeight, which sets a negative top padding worked out
 * from getContentHeight. Label setters store the new text for a state and show it at once only
 * when that state is current.
 */
package com.example.admin.util.ui.pulltorefresh.internal;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.admin.util.R;
import com.example.admin.util.ui.pulltorefresh.ILoadingLayout;

/**
 * Header or footer row of a pull-to-refresh list: a state label and an optional "last updated"
 * line. A top padding below zero hides part or all of it.
 */
public class LoadingLayout extends LinearLayout implements ILoadingLayout {

    /**
     * The state only chooses which stored label is on screen.
     */
    private static final int STATE_PULL = 0;
    private static final int STATE_RELEASE = 1;
    private static final int STATE_REFRESHING = 2;

    private final TextView mLabel;
    private final TextView mSubLabel;
    private CharSequence mPullLabel;
    private CharSequence mReleaseLabel;
    private CharSequence mRefreshingLabel;
    private int mState = STATE_PULL;

    public LoadingLayout(Context context, boolean start) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // 8 dp in pixels, for example 16 px at density 2.0.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        mLabel = new TextView(context);
        mLabel.setPadding(0, padding, 0, padding);
        mLabel.setTextColor(0xFF666666);
        addView(mLabel);
        mSubLabel = new TextView(context);
        mSubLabel.setPadding(0, 0, 0, padding);
        mSubLabel.setTextColor(0xFF999999);
        mSubLabel.setTextSize(12);
        mSubLabel.setVisibility(View.GONE);
        addView(mSubLabel);
        // The start flag picks the header string set or the from-bottom set.
        mPullLabel = context.getString(start ? R.string.ptr_pull_label : R.string.ptr_from_bottom_pull_label);
        mReleaseLabel = context.getString(start ? R.string.ptr_release_label : R.string.ptr_from_bottom_release_label);
        mRefreshingLabel = context.getString(start ? R.string.ptr_refreshing_label : R.string.ptr_from_bottom_refreshing_label);
        // Starts in the pull state so the label has text before any touch.
        pull();
    }

    /**
     * Height of the label lines without the hiding padding.
     */
    public int getContentHeight() {
        // Measuring with no limits gives the natural height including the current top padding,
        // which is zero or negative, and subtracting that padding adds the hidden part back.
        // Content of 120 with padding -70 measures 50, and 50 - (-70) = 120.
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return getMeasuredHeight() - getPaddingTop();
    }

    /**
     * Shows the bottom visibleHeight pixels of the row (0 hides it).
     */
    public void setVisibleHeight(int visibleHeight) {
        // Top padding is min(visibleHeight, content) minus content. With content 120, 50 gives
        // -70, 0 gives -120, and any value of 120 or more gives 0, which shows the whole row.
        setPadding(0, Math.min(visibleHeight, getContentHeight()) - getContentHeight(), 0, 0);
    }

    public void pull() {
        mState = STATE_PULL;
        mLabel.setText(mPullLabel);
    }

    public void releaseToRefresh() {
        mState = STATE_RELEASE;
        mLabel.setText(mReleaseLabel);
    }

    public void refreshing() {
        mState = STATE_REFRESHING;
        mLabel.setText(mRefreshingLabel);
    }

    @Override
    public void setPullLabel(CharSequence pullLabel) {
        mPullLabel = pullLabel;
        // The shown text changes only if the row is already in this state; otherwise the new text
        // appears at the next state change.
        if (mState == STATE_PULL) {
            mLabel.setText(pullLabel);
        }
    }

    @Override
    public void setRefreshingLabel(CharSequence refreshingLabel) {
        mRefreshingLabel = refreshingLabel;
        if (mState == STATE_REFRESHING) {
            mLabel.setText(refreshingLabel);
        }
    }

    @Override
    public void setReleaseLabel(CharSequence releaseLabel) {
        mReleaseLabel = releaseLabel;
        if (mState == STATE_RELEASE) {
            mLabel.setText(releaseLabel);
        }
    }

    @Override
    public void setLastUpdatedLabel(CharSequence label) {
        mSubLabel.setText(label);
        // A null label hides the second line; any other text, even empty, shows it.
        mSubLabel.setVisibility(label == null ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setLoadingDrawable(Drawable drawable) {
        // The drawable goes to the left of the main label; null removes it.
        mLabel.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    @Override
    public void setTextTypeface(Typeface tf) {
        mLabel.setTypeface(tf);
        mSubLabel.setTypeface(tf);
    }
}
