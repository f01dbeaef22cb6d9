/*
 * Turns touch events into scroll deltas by two paths. ACTION_MOVE reports finger movement
 * directly, and a GestureDetector catches flings and replays a Scroller's motion on the main
 * looper every 16 ms. When movement ends, by a release that is not a fling or by the end of a
 * fling, justify calls onJustify and, if onStarted was sent, onFinished. The owner must forward
 * each touch event to onTouchEvent.
 */
package com.example.admin.util.ui.scale;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.Scroller;

/**
 * Turns horizontal drags and flings into onScroll(distance) calls. The distance is the movement in
 * pixels to the right since the last call, so a positive distance means towards lower values.
 */
public class ScaleScroller {

    public interface ScrollingListener {
        void onScroll(int distance);

        void onStarted();

        void onFinished();

        void onJustify();
    }

    private ScrollingListener listener;
    private GestureDetector gestureDetector;
    private Scroller scroller;
    /**
     * Scroller position at the previous fling step, so each step reports only the new movement.
     */
    private int lastScrollX;
    /**
     * Finger x already reported; it advances by whole pixels only.
     */
    private float lastTouchedX;
    private boolean isScrollingPerformed;
    private final Handler animationHandler = new Handler(Looper.getMainLooper());

    private final Runnable flingStep = new Runnable() {
        @Override
        public void run() {
            // Each step advances the Scroller to the current time and sends the change since the
            // last step; a step with no change sends nothing.
            scroller.computeScrollOffset();
            int currX = scroller.getCurrX();
            int delta = currX - lastScrollX;
            lastScrollX = currX;
            if (delta != 0) {
                listener.onScroll(delta);
            }
            // The end of a fling runs justify, the same ending as a release without a fling.
            if (scroller.isFinished()) {
                justify();
            } else {
                animationHandler.postDelayed(this, 16);
            }
        }
    };

    private final GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            lastScrollX = 0;
            // The fling starts at 0 with the finger's x velocity and near-unbounded limits, so
            // only deceleration stops it.
            scroller.fling(0, 0, (int) velocityX, 0, -0x7FFFFFFF, 0x7FFFFFFF, 0, 0);
            animationHandler.post(flingStep);
            return true;
        }
    };

    public ScaleScroller(Context context, ScrollingListener listener) {
        this.listener = listener;
        gestureDetector = new GestureDetector(context, gestureListener);
        gestureDetector.setIsLongpressEnabled(false);
        scroller = new Scroller(context);
    }

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchedX = event.getX();
                // A new touch stops a running fling at once, both the Scroller and the pending
                // step.
                scroller.forceFinished(true);
                animationHandler.removeCallbacks(flingStep);
                break;
            case MotionEvent.ACTION_MOVE:
                // Only whole pixels are sent, and lastTouchedX moves by exactly that amount, so
                // fractions carry over: moving from 100.0 to 103.7 sends 3 and keeps 0.7 for the
                // next move.
                int distance = (int) (event.getX() - lastTouchedX);
                if (distance != 0) {
                    if (!isScrollingPerformed) {
                        isScrollingPerformed = true;
                        listener.onStarted();
                    }
                    listener.onScroll(distance);
                    lastTouchedX += distance;
                }
                break;
        }
        // When the detector reports a fling on release, justify waits for the fling to finish
        // instead.
        if (!gestureDetector.onTouchEvent(event) && (event.getAction() == MotionEvent.ACTION_UP
                || event.getAction() == MotionEvent.ACTION_CANCEL)) {
            justify();
        }
        return true;
    }

    private void justify() {
        listener.onJustify();
        if (isScrollingPerformed) {
            isScrollingPerformed = false;
            listener.onFinished();
        }
    }
}
