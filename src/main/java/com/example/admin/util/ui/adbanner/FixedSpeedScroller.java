/*
 * Scroller whose two startScroll overloads both pass mDuration to the superclass; setmDuration
 * changes it for scrolls started afterwards, 350 ms by default.
 */
package com.example.admin.util.ui.adbanner;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * Scroller that runs every scroll over the same duration, whatever length the pager asks for.
 */
public class FixedSpeedScroller extends Scroller {

    private int mDuration = 350;

    public FixedSpeedScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public void setmDuration(int duration) {
        this.mDuration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, mDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The duration argument the pager passes is dropped here as well.
        super.startScroll(startX, startY, dx, dy, mDuration);
    }
}
