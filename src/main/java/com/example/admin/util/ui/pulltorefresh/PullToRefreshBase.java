/*
 * Adds pull-to-refresh to a vertical LinearLayout that holds one scrolling view built by the
 * subclass, with a LoadingLayout header and footer that the subclass places inside that view. For
 * each gesture, onInterceptTouchEvent waits for a vertical drag that starts at an edge the mode
 * allows and the subclass reports as reached, and then claims the rest of the gesture.
 * onTouchEvent turns the halved drag distance into header height and label state. On a release
 * past the row's content height it marks a refresh and calls the listener. mRefreshing blocks new
 * pulls until onRefreshComplete resets both rows, so callers must call it when their work ends.
 */
package com.example.admin.util.ui.pulltorefresh;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.View;
import android.widget.LinearLayout;

import com.example.admin.util.ui.pulltorefresh.internal.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a scrolling view T. Pulling down when T is at its start opens the header and, past the
 * header's height, refreshes from the start; pulling up when T is at its end refreshes from the
 * end. The subclass places the header and footer rows inside T.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /**
     * Which edges accept a pull; DISABLED shows neither row and never starts a pull, because both
     * helpers return false for it.
     */
    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

        boolean showHeader() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean showFooter() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    /**
     * Receives the refresh requests from onTouchEvent, once per qualifying release: pull-down past
     * the header, pull-up past the footer.
     */
    public interface OnRefreshListener2<V extends View> {

        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    /**
     * Finger travel is halved, as if pulling against a spring.
     */
    private static final float FRICTION = 2.0f;

    /**
     * Both rows are created here but added to the refreshable view by the subclass; this class
     * only changes their padding and labels.
     */
    protected final LoadingLayout mHeaderLayout;
    protected final LoadingLayout mFooterLayout;
    protected final T mRefreshableView;
    private Mode mMode = Mode.PULL_FROM_START;
    private OnRefreshListener2<T> mOnRefreshListener;
    /**
     * Minimum vertical finger travel in pixels before a drag can count as a pull.
     */
    private final int mTouchSlop;
    /**
     * Touch position at ACTION_DOWN; every later distance is measured from here, not from the
     * previous move.
     */
    private float mInitialX;
    private float mInitialY;
    /**
     * Side being pulled while dragging: 1 start, -1 end, 0 none.
     */
    private int mPulling;
    /**
     * True from a release past the threshold until onRefreshComplete; while it is set, no new pull
     * can start.
     */
    private boolean mRefreshing;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The rows are built before createRefreshableView because the subclass adds them to its
        // view while creating it; setMode comes last so that it sizes rows that already exist.
        mHeaderLayout = new LoadingLayout(context, true);
        mFooterLayout = new LoadingLayout(context, false);
        mRefreshableView = createRefreshableView(context, attrs);
        addView(mRefreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setMode(mMode);
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    protected abstract boolean isReadyForPullStart();

    protected abstract boolean isReadyForPullEnd();

    /**
     * The header starts hidden in every mode, and the footer is fully shown only when the mode
     * pulls from the end. Integer.MAX_VALUE works as "full" because setVisibleHeight clamps it to
     * the row's content height.
     */
    public void setMode(Mode mode) {
        mMode = mode;
        mHeaderLayout.setVisibleHeight(0);
        mFooterLayout.setVisibleHeight(mode.showFooter() ? Integer.MAX_VALUE : 0);
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        mOnRefreshListener = listener;
    }

    /**
     * Clears the flag so pulls can start again, puts both labels back to the pull text and hides
     * the header; the footer keeps the height setMode gave it.
     */
    public void onRefreshComplete() {
        mRefreshing = false;
        mHeaderLayout.pull();
        mHeaderLayout.setVisibleHeight(0);
        mFooterLayout.pull();
    }

    /**
     * Returns one ILoadingLayout that forwards each setter to the chosen rows, so a label can be
     * changed on the header, the footer or both at once. The list is fixed at this call, and with
     * both flags false every call does nothing.
     */
    public ILoadingLayout getLoadingLayoutProxy(boolean includeStart, boolean includeEnd) {
        final List<ILoadingLayout> layouts = new ArrayList<>();
        if (includeStart) {
            layouts.add(mHeaderLayout);
        }
        if (includeEnd) {
            layouts.add(mFooterLayout);
        }
        return new ILoadingLayout() {
            @Override
            public void setPullLabel(CharSequence pullLabel) {
                for (ILoadingLayout layout : layouts) {
                    layout.setPullLabel(pullLabel);
                }
            }

            @Override
            public void setRefreshingLabel(CharSequence refreshingLabel) {
                for (ILoadingLayout layout : layouts) {
                    layout.setRefreshingLabel(refreshingLabel);
                }
            }

            @Override
            public void setReleaseLabel(CharSequence releaseLabel) {
                for (ILoadingLayout layout : layouts) {
                    layout.setReleaseLabel(releaseLabel);
                }
            }

            @Override
            public void setLastUpdatedLabel(CharSequence label) {
                for (ILoadingLayout layout : layouts) {
                    layout.setLastUpdatedLabel(label);
                }
            }

            @Override
            public void setLoadingDrawable(Drawable drawable) {
                for (ILoadingLayout layout : layouts) {
                    layout.setLoadingDrawable(drawable);
                }
            }

            @Override
            public void setTextTypeface(Typeface tf) {
                for (ILoadingLayout layout : layouts) {
                    layout.setTextTypeface(tf);
                }
            }
        };
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            // A new gesture resets mPulling, so each pull lasts only for its own gesture.
            case MotionEvent.ACTION_DOWN:
                mInitialX = ev.getX();
                mInitialY = ev.getY();
                mPulling = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mInitialY;
                // A pull starts only when no refresh is running, the vertical travel exceeds the
                // touch slop and is larger than the horizontal travel. With a slop of 16, dx 5 and
                // dy 20 qualifies, but dx 25 and dy 20 does not. The direction must also match a
                // row the mode shows and an edge the subclass reports as reached.
                if (!mRefreshing && mPulling == 0 && Math.abs(dy) > mTouchSlop
                        && Math.abs(dy) > Math.abs(ev.getX() - mInitialX)) {
                    if (dy > 0 && mMode.showHeader() && isReadyForPullStart()) {
                        mPulling = 1;
                    } else if (dy < 0 && mMode.showFooter() && isReadyForPullEnd()) {
                        mPulling = -1;
                    }
                }
                break;
        }
        // Returning true takes the remaining events of the gesture away from the child, so
        // onTouchEvent receives them.
        return mPulling != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Without an active pull the event is declined and left to normal dispatch.
        if (mPulling == 0) {
            return false;
        }
        // Multiplying by mPulling makes the distance positive in the pulled direction for both
        // rows. A finger 300 px below its start on a header pull gives 150, and a finger 300 px
        // above its start on a footer pull also gives 150.
        int pull = (int) (mPulling * (ev.getY() - mInitialY) / FRICTION);
        LoadingLayout layout = mPulling == 1 ? mHeaderLayout : mFooterLayout;
        // The threshold is the row's full content height: for a 120 px header, 150 is past it and
        // 100 is not.
        boolean pastThreshold = pull > layout.getContentHeight();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Only the header grows with the drag; the footer keeps its height and only its
                // label changes. Dragging back above the start clamps the height to 0.
                if (mPulling == 1) {
                    mHeaderLayout.setVisibleHeight(Math.max(pull, 0));
                }
                if (pastThreshold) {
                    layout.releaseToRefresh();
                } else {
                    layout.pull();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mPulling = 0;
                // CANCEL never refreshes, even past the threshold; only a real release does.
                if (pastThreshold && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    mRefreshing = true;
                    layout.refreshing();
                    if (layout == mHeaderLayout) {
                        // The header opens to its full height (the value is clamped) and stays
                        // open while refreshing.
                        mHeaderLayout.setVisibleHeight(Integer.MAX_VALUE);
                        if (mOnRefreshListener != null) {
                            mOnRefreshListener.onPullDownToRefresh(this);
                        }
                    } else if (mOnRefreshListener != null) {
                        mOnRefreshListener.onPullUpToRefresh(this);
                    }
                } else {
                    // A release short of the threshold, or a cancel, returns to the pull label and
                    // hides the header.
                    layout.pull();
                    mHeaderLayout.setVisibleHeight(0);
                }
                break;
        }
        return true;
    }
}
