/*
 * ViewGroup pager whose current page is shown at scrollX = mCurItem * width. setAdapter and
 * setCurrentItem call populate to create the current page, a drag calls populateNeighbour for the
 * page coming into view, and each created page stays in mItems until the adapter is replaced.
 * onInterceptTouchEvent starts horizontal drags, onTouchEvent moves the scroll and picks the
 * target page on release, and mSettleRunnable steps the Scroller once per frame.
 */
package com.example.admin.util.ui.indicator;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager like the support ViewPager, but a page is created only when it is shown (or dragged into
 * view), never in advance. Created pages are kept. Page i is laid out at i * width.
 */
public class LazyViewPager extends ViewGroup {

    /**
     * Values passed to onPageScrollStateChanged; setScrollState reports only changes.
     */
    private static final int SCROLL_STATE_IDLE = 0;
    private static final int SCROLL_STATE_DRAGGING = 1;
    private static final int SCROLL_STATE_SETTLING = 2;

    /**
     * Pairs the adapter's page object with its position; onLayout places the page by position, and
     * infoForChild finds the entry through isViewFromObject.
     */
    private static class ItemInfo {
        Object object;
        int position;
    }

    private PagerAdapter mAdapter;
    /**
     * Unordered and searched linearly; entries are added by addPage and removed only by
     * setAdapter.
     */
    private final List<ItemInfo> mItems = new ArrayList<>();
    private int mCurItem;
    private OnPageChangeListener mOnPageChangeListener;
    private int mScrollState = SCROLL_STATE_IDLE;

    private Scroller mScroller;
    private VelocityTracker mVelocityTracker;
    private int mTouchSlop;
    private int mMinFlingVelocity;
    private float mDownX;
    private float mDownY;
    private float mLastX;
    private boolean mIsBeingDragged;

    public LazyViewPager(Context context) {
        this(context, null);
    }

    public LazyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinFlingVelocity = configuration.getScaledMinimumFlingVelocity();
    }

    public void setAdapter(PagerAdapter adapter) {
        if (mAdapter != null) {
            // All old pages are destroyed inside one startUpdate/finishUpdate pair, then the
            // scroll returns to 0 so the new adapter's page 0 is in view.
            mAdapter.startUpdate(this);
            for (ItemInfo ii : mItems) {
                mAdapter.destroyItem(this, ii.position, ii.object);
            }
            mAdapter.finishUpdate(this);
            mItems.clear();
            scrollTo(0, 0);
        }
        mAdapter = adapter;
        // Each new adapter starts on page 0 without an onPageSelected call.
        mCurItem = 0;
        if (mAdapter != null) {
            populate();
        }
    }

    public PagerAdapter getAdapter() {
        return mAdapter;
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        mOnPageChangeListener = listener;
    }

    public int getCurrentItem() {
        return mCurItem;
    }

    public void setCurrentItem(int item) {
        // Animates only once the pager has a width; before the first layout it jumps.
        setCurrentItemInternal(item, getWidth() > 0);
    }

    private void setCurrentItemInternal(int item, boolean smoothScroll) {
        if (mAdapter == null || mAdapter.getCount() == 0) {
            return;
        }
        // Out-of-range items are clamped: with 5 pages, 9 becomes 4 and -1 becomes 0.
        item = Math.max(0, Math.min(item, mAdapter.getCount() - 1));
        boolean changed = item != mCurItem;
        mCurItem = item;
        // The page is created before the listener hears of the change.
        populate();
        if (changed && mOnPageChangeListener != null) {
            mOnPageChangeListener.onPageSelected(item);
        }
        int destX = item * getWidth();
        if (smoothScroll && getScrollX() != destX) {
            setScrollState(SCROLL_STATE_SETTLING);
            // The settle takes 300 ms whatever the distance; mSettleRunnable drives it frame by
            // frame.
            mScroller.startScroll(getScrollX(), 0, destX - getScrollX(), 0, 300);
            removeCallbacks(mSettleRunnable);
            postOnAnimation(mSettleRunnable);
        } else {
            stopSettling();
            // The jump still reports one onPageScrolled for the final position and ends in the
            // idle state.
            scrollTo(destX, 0);
            pageScrolled();
            setScrollState(SCROLL_STATE_IDLE);
        }
    }

    /**
     * Creates the page at position if it does not exist yet.
     */
    private ItemInfo addPage(int position) {
        for (ItemInfo ii : mItems) {
            if (ii.position == position) {
                return ii;
            }
        }
        ItemInfo ii = new ItemInfo();
        ii.position = position;
        ii.object = mAdapter.instantiateItem(this, position);
        mItems.add(ii);
        return ii;
    }

    /**
     * Makes sure the current page exists and is the primary one.
     */
    private void populate() {
        mAdapter.startUpdate(this);
        ItemInfo cur = addPage(mCurItem);
        mAdapter.setPrimaryItem(this, mCurItem, cur.object);
        mAdapter.finishUpdate(this);
    }

    /**
     * Creates the neighbour a drag is about to show.
     */
    private void populateNeighbour(int position) {
        // Positions outside the adapter are ignored.
        if (position < 0 || position >= mAdapter.getCount()) {
            return;
        }
        mAdapter.startUpdate(this);
        addPage(position);
        mAdapter.finishUpdate(this);
    }

    private ItemInfo infoForChild(View child) {
        for (ItemInfo ii : mItems) {
            if (mAdapter.isViewFromObject(child, ii.object)) {
                return ii;
            }
        }
        return null;
    }

    private void setScrollState(int newState) {
        if (mScrollState == newState) {
            return;
        }
        mScrollState = newState;
        if (mOnPageChangeListener != null) {
            mOnPageChangeListener.onPageScrollStateChanged(newState);
        }
    }

    private void pageScrolled() {
        int width = getWidth();
        if (width == 0 || mOnPageChangeListener == null) {
            return;
        }
        // Splits the scroll into page and fraction: width 1000 and scrollX 2300 give position 2,
        // offset 300 px and fraction 0.3.
        int scrollX = getScrollX();
        int position = scrollX / width;
        int offsetPixels = scrollX - position * width;
        mOnPageChangeListener.onPageScrolled(position, (float) offsetPixels / width, offsetPixels);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize with 0 takes the spec size for EXACTLY and AT_MOST and 0 for UNSPECIFIED;
        // each child is then measured to exactly the area inside the padding.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        int childWidthSpec = MeasureSpec.makeMeasureSpec(
                getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        int childHeightSpec = MeasureSpec.makeMeasureSpec(
                getMeasuredHeight() - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidthSpec, childHeightSpec);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A resize cancels any settle and jumps to the current page at the new width, since the
        // old offsets no longer line up.
        stopSettling();
        scrollTo(mCurItem * w, 0);
        setScrollState(SCROLL_STATE_IDLE);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ItemInfo ii = infoForChild(child);
            if (ii == null) {
                continue;
            }
            // Page i sits at i * width whatever order the pages were created in; padding only
            // shifts it.
            int left = ii.position * width + getPaddingLeft();
            child.layout(left, getPaddingTop(), left + child.getMeasuredWidth(),
                    getPaddingTop() + child.getMeasuredHeight());
        }
    }

    private void stopSettling() {
        mScroller.abortAnimation();
        removeCallbacks(mSettleRunnable);
    }

    /**
     * Steps the settling scroll once per animation frame.
     */
    private final Runnable mSettleRunnable = new Runnable() {
        @Override
        public void run() {
            // Each frame moves the scroll to the Scroller's current x and reports it; once the
            // Scroller is finished the state returns to idle and the runnable stops reposting.
            if (mScroller.computeScrollOffset()) {
                scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
                pageScrolled();
            }
            if (mScroller.isFinished()) {
                setScrollState(SCROLL_STATE_IDLE);
            } else {
                postOnAnimation(this);
            }
        }
    };

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With fewer than two pages the pager never takes touches away, so children receive them.
        if (mAdapter == null || mAdapter.getCount() < 2) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                if (mVelocityTracker != null) {
                    mVelocityTracker.clear();
                }
                // A touch during a settle catches the page: the settle stops and the drag begins
                // at once, without waiting for the slop.
                mIsBeingDragged = !mScroller.isFinished();
                if (mIsBeingDragged) {
                    stopSettling();
                    setScrollState(SCROLL_STATE_DRAGGING);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - mDownX);
                // A drag starts only once the finger has moved more than the touch slop and more
                // horizontally than vertically, leaving vertical gestures to children.
                if (dx > mTouchSlop && dx > Math.abs(ev.getY() - mDownY)) {
                    mIsBeingDragged = true;
                    mLastX = ev.getX();
                    setScrollState(SCROLL_STATE_DRAGGING);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsBeingDragged = false;
                break;
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        // Intercepted events are fed to the tracker too, so the release velocity covers the whole
        // gesture.
        mVelocityTracker.addMovement(ev);
        return mIsBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mAdapter == null || mAdapter.getCount() == 0 || getWidth() == 0) {
            return false;
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(ev);
        int width = getWidth();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                stopSettling();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mIsBeingDragged && Math.abs(ev.getX() - mDownX) > mTouchSlop) {
                    mIsBeingDragged = true;
                    setScrollState(SCROLL_STATE_DRAGGING);
                }
                if (mIsBeingDragged) {
                    // deltaX is positive when the finger moves left, which scrolls toward the next
                    // page.
                    float deltaX = mLastX - ev.getX();
                    mLastX = ev.getX();
                    // The scroll is clamped to one page either side of the current one: width 1000
                    // on page 0 of 3 allows 0 to 1000.
                    int minX = Math.max(0, (mCurItem - 1) * width);
                    int maxX = Math.min(mAdapter.getCount() - 1, mCurItem + 1) * width;
                    int x = (int) Math.max(minX, Math.min(maxX, getScrollX() + deltaX));
                    if (x != mCurItem * width) {
                        // The neighbour on the side being revealed is created before the scroll,
                        // so it is present when it comes into view.
                        populateNeighbour(x > mCurItem * width ? mCurItem + 1 : mCurItem - 1);
                    }
                    scrollTo(x, 0);
                    pageScrolled();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mIsBeingDragged) {
                    // Velocity is in pixels per second; a negative value means the finger moved
                    // left.
                    mVelocityTracker.computeCurrentVelocity(1000);
                    float velocity = mVelocityTracker.getXVelocity();
                    int target = mCurItem;
                    float pageOffset = (float) (getScrollX() - mCurItem * width) / width;
                    // Moves forward on a leftward fling past the minimum velocity while already
                    // past the current page, or past half a page without a fling. With width 1000,
                    // page 1 and scrollX 1400 the offset is 0.4, which stays on page 1 unless
                    // flung left, and then goes to page 2. Moving back mirrors this.
                    if (velocity < -mMinFlingVelocity && pageOffset > 0 || pageOffset > 0.5f) {
                        target = mCurItem + 1;
                    } else if (velocity > mMinFlingVelocity && pageOffset < 0 || pageOffset < -0.5f) {
                        target = mCurItem - 1;
                    }
                    setCurrentItemInternal(target, true);
                }
                mIsBeingDragged = false;
                // The tracker is recycled on every release and obtained again by the next event.
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                break;
        }
        return true;
    }

    /**
     * onPageSelected comes only when the clamped current item changes, onPageScrolled after each
     * scroll step, and onPageScrollStateChanged on each state change.
     */
    public interface OnPageChangeListener {

        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }
}
