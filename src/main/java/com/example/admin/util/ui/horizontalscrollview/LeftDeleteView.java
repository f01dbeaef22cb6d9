/*
 * A row built on horizontal scrolling that reveals a menu beside its content when swiped left and
 * hides it when swiped right. onLayout sizes the content to the view's own width, so the menu
 * starts off-screen, and records the menu's width. openMenu and closeMenu scroll to that width or
 * back to 0 and keep mMenuIsOpen in step. Touch goes to a gesture detector first, so a fling
 * toggles the menu. Otherwise, releasing the finger snaps to whichever state is nearer.
 */
package com.example.admin.util.ui.horizontalscrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

/**
 * 左滑出删除
 */
public class LeftDeleteView extends HorizontalScrollView {

    // 菜单视图的宽度
    private int mLeftViewWidth = 0;
    /**
     * Created only in the three-argument constructor, which the other two chain to.
     */
    private GestureDetector mGestureDetector;
    private boolean mMenuIsOpen = false; // 控制菜单状态和触发事件

    public LeftDeleteView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mGestureDetector = new GestureDetector(context, new GestureListener());
    }

    public LeftDeleteView(Context context) {
        this(context, null);
    }

    public LeftDeleteView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private class GestureListener extends GestureDetector.SimpleOnGestureListener {
        // 菜单打开时向右快速滑动则关闭，关闭时向左快速滑动则打开
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                               float velocityY) {
            Log.e("TAG", velocityX + "");
            if (mMenuIsOpen) {
                // A positive velocityX is a rightward fling. A fling in the direction of the
                // current state returns false, so the release is then handled by the snap logic in
                // onTouchEvent.
                if (velocityX > 0) {
                    toggleMenu();
                    return true;
                }
            } else {
                if (velocityX < 0) {
                    toggleMenu();
                    return true;
                }
            }
            return false;

        }
    }

    /**
     * 打开或者关闭菜单
     */
    private void toggleMenu() {
        if (mMenuIsOpen) {
            closeMenu();
        } else {
            openMenu();
        }
    }


    /**
     * 关闭菜单页
     */
    public void closeMenu() {
        this.smoothScrollTo(0, 0);
        mMenuIsOpen = false;
    }


    /**
     * 打开菜单页
     */
    public void openMenu() {
        // Before the first changed layout the width is still 0, so this scrolls to the start while
        // still marking the menu open.
        this.smoothScrollTo(mLeftViewWidth, 0);
        mMenuIsOpen = true;

    }

    /**
     * 重写onTouch事件，处理松开手时的判断：当手指松开的时候，
     * 如果滑动距离大于菜单宽度的一半就完全显示菜单，否则关闭菜单
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // A handled fling consumes the event before the release snap can run.
        if (mGestureDetector.onTouchEvent(ev)) {
            return true;
        } else {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_UP:
                    int currentScrollX = getScrollX();
                    // With a 200-pixel menu, releasing at scrollX 120 opens it and releasing at 80
                    // closes it. Returning false here means the superclass never sees the release.
                    if (currentScrollX > (mLeftViewWidth / 2)) {
                        this.openMenu();
                    } else {
                        this.closeMenu();
                    }
                    return false;
                default:
                    return super.onTouchEvent(ev);
            }

        }

    }

    /**
     * 让内容视图占满宽度，并记录菜单视图的宽度
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);


        // Runs only when the bounds change; setting new layout params requests another layout,
        // which skips this block if the size is unchanged. It expects child 0 to be a ViewGroup
        // holding the content at index 0 and the menu at index 1.
        if (changed) {
            ViewGroup wrapper = (ViewGroup) getChildAt(0);
            View contentView = wrapper.getChildAt(0);
            ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
            layoutParams.width = getMeasuredWidth();
            contentView.setLayoutParams(layoutParams);

            View leftView = wrapper.getChildAt(1);
            mLeftViewWidth = leftView.getMeasuredWidth();

        }

    }

}
