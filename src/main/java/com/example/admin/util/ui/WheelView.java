/*
 * ScrollView over a vertical LinearLayout of fixed-height rows laid out as offset blank rows, the
 * items, then offset blank rows, so scrollY = index * itemHeight puts item index in the middle
 * row. Touch sets tracking, scroll changes recolour the row nearest the middle, and after release
 * scrollerTask polls until the scroll rests, then snaps and reports.
 */
package com.example.admin.util.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.example.admin.util.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical picker: the items scroll in a column, offset rows show above and below the middle one,
 * and the middle row is the selection. When a drag or fling stops, the column snaps to the nearest
 * row and the listener hears of it if that row differs from the one last selected. setSeletion
 * moves the selection without telling the listener.
 */
public class WheelView extends ScrollView {

    private static final int CHECK_DELAY = 50;

    private LinearLayout views;
    private List<String> items = new ArrayList<>();
    private int offset = 1;
    private int itemHeight;
    private int selectedIndex;
    /**
     * Index last given to the listener, or set by setItems or setSeletion; a snap calls the
     * listener only when it lands on a different index.
     */
    private int reportedIndex;
    /**
     * True from touch down until the snap; while set, scroll changes move the selection and
     * onLayout leaves the scroll position alone.
     */
    private boolean tracking;
    private int lastY;
    private OnWheelViewListener onWheelViewListener;

    private final Runnable scrollerTask = new Runnable() {
        @Override
        public void run() {
            // A scroll counts as stopped only when two readings CHECK_DELAY ms apart match; lastY
            // is reset to -1 on release so the first run starts a fresh comparison.
            int y = getScrollY();
            if (y != lastY) {
                lastY = y;
                postDelayed(this, CHECK_DELAY);
                return;
            }
            // Rounds to the nearest row and clamps to the item range: with itemHeight 120 px, y =
            // 190 gives (190 + 60) / 120 = 2.
            int index = Math.max(0, Math.min(items.size() - 1, (y + itemHeight / 2) / itemHeight));
            // Cleared before smoothScrollTo so the scroll changes that call causes do not
            // recompute the selection.
            tracking = false;
            selectedIndex = index;
            refreshItems();
            smoothScrollTo(0, index * itemHeight);
            if (index != reportedIndex) {
                reportedIndex = index;
                if (onWheelViewListener != null) {
                    onWheelViewListener.onSelected(index, items.get(index));
                }
            }
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVerticalScrollBarEnabled(false);
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        views = new LinearLayout(context);
        views.setOrientation(LinearLayout.VERTICAL);
        addView(views, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Number of rows shown above and below the selected one. Set it before setItems.
     */
    public void setOffset(int offset) {
        this.offset = offset;
        requestLayout();
    }

    public void setItems(List<String> list) {
        // Copies the list, so later changes to the caller's list do not appear until setItems is
        // called again.
        items = new ArrayList<>(list);
        views.removeAllViews();
        for (int i = 0; i < offset; i++) {
            views.addView(createView(""));
        }
        for (String item : items) {
            views.addView(createView(item));
        }
        for (int i = 0; i < offset; i++) {
            views.addView(createView(""));
        }
        // A new list starts on its first item without telling the listener.
        selectedIndex = 0;
        reportedIndex = 0;
        refreshItems();
        requestLayout();
    }

    public void setSeletion(int position) {
        selectedIndex = position;
        reportedIndex = position;
        refreshItems();
        // onLayout scrolls to the selection once the rows have their size.
        requestLayout();
    }

    public int getSeletedIndex() {
        return selectedIndex;
    }

    public void setOnWheelViewListener(OnWheelViewListener onWheelViewListener) {
        this.onWheelViewListener = onWheelViewListener;
    }

    private TextView createView(String item) {
        TextView tv = new TextView(getContext());
        tv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
        tv.setSingleLine(true);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tv.setGravity(Gravity.CENTER);
        tv.setText(item);
        return tv;
    }

    private void refreshItems() {
        // Child i holds item i - offset, so only the selected item's row gets main_color; padding
        // rows map to negative or too large indexes and get hin_color.
        for (int i = 0; i < views.getChildCount(); i++) {
            TextView tv = (TextView) views.getChildAt(i);
            tv.setTextColor(getResources().getColor(i - offset == selectedIndex ? R.color.main_color : R.color.hin_color));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is fixed at 2 * offset + 1 rows whatever the parent asks; offset 1 shows
        // three rows.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(itemHeight * (offset * 2 + 1), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (!tracking) {
            // Reapplying the selection after each layout makes setItems, setSeletion and size
            // changes land on the selected row.
            scrollTo(0, selectedIndex * itemHeight);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Live selection during a drag or fling, rounded the same way as scrollerTask so the
        // highlighted row is the one it will snap to.
        if (tracking && !items.isEmpty()) {
            selectedIndex = Math.max(0, Math.min(items.size() - 1, (t + itemHeight / 2) / itemHeight));
            refreshItems();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                tracking = true;
                // A new touch cancels a snap check still pending from the previous gesture.
                removeCallbacks(scrollerTask);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                lastY = -1;
                // With no items there is nothing to snap to, so tracking ends at once.
                if (!items.isEmpty()) {
                    postDelayed(scrollerTask, CHECK_DELAY);
                } else {
                    tracking = false;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    public static class OnWheelViewListener {
        public void onSelected(int selectedIndex, String item) {
        }
    }
}
