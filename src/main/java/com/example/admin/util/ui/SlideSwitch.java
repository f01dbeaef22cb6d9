/*
 * Draws a two-state toggle from three bitmaps: a background that is always drawn, an on-state
 * overlay, and a thumb that is either pinned to one end or follows the finger. Touch events update
 * currentX and isSliding, and onDraw reads them after each invalidate. On release, the position
 * against the background's midpoint decides the new state, and the listener hears only real
 * changes. setToggleState changes the state from code without calling the listener.
 */
package com.example.admin.util.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.example.admin.util.R;

public class SlideSwitch extends View {


    /** 滑动图片 */
    private Bitmap slideBitMap;
    /** 开关背景图片 */
    private Bitmap switchBitMapG;
    /** 开关图片 */
    private Bitmap switchBitMapK;
    /** 是否正在滑动 */
    private boolean isSliding = false;

    /** 滑动图片的宽 */
    private int slideBitMapWidth;

    /** 背景图片的宽 */
    private int switchBitMapWidth;
    /** 背景图片的高 */
    private int switchBitMapHeight;

    /** 当前位置 */
    private int currentX;

    /** 当前开关状态 */
    private boolean currentState;

    public SlideSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBitmap();
    }

    public SlideSwitch(Context context) {
        this(context, null);
    }

    public SlideSwitch(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Bitmaps are decoded once during construction, and every size used for measuring, drawing and
     * the on/off threshold comes from them.
     */
    private void initBitmap() {
        slideBitMap = BitmapFactory.decodeResource(getResources(),
                R.mipmap.select_box_b);
        switchBitMapG = BitmapFactory.decodeResource(getResources(),
                R.mipmap.select_box2);
        switchBitMapK = BitmapFactory.decodeResource(getResources(),
                R.mipmap.select_box);


        slideBitMapWidth = slideBitMap.getWidth();
        switchBitMapWidth = switchBitMapG.getWidth();
        switchBitMapHeight = switchBitMapG.getHeight();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The parent's measure specs are overridden, so the view is always exactly the background
        // bitmap's size, whatever the layout params say.
        setMeasuredDimension(switchBitMapWidth, switchBitMapHeight);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // 绘制开关背景

        canvas.drawBitmap(switchBitMapG, 0, 0, null);

        if (isSliding) {
            // 绘制滑动图片
            int curLeft = currentX - slideBitMapWidth;
            // The thumb is kept between the two ends while sliding. A negative left goes to 0, and
            // a left past the right end goes to the right end. For example, with background 100
            // and thumb 40, x=30 gives -10, so 0. x=50 gives 10, so 10.
            if (curLeft < 0) {
                curLeft = 0;
            } else if (curLeft > switchBitMapWidth - slideBitMapWidth) {
                curLeft = switchBitMapWidth - slideBitMapWidth;
            }
            canvas.drawBitmap(slideBitMap, curLeft, 3, null);
        } else {
            // 获得上次开关的状态，显示开关图片
            if (currentState) {
                canvas.drawBitmap(switchBitMapK, 0, 0, null);
                // 绘制滑动图片
                canvas.drawBitmap(slideBitMap, switchBitMapWidth
                        - slideBitMapWidth, 3, null); // 滑动滑块左边的值是背景宽度减去滑块宽度
            } else {
                // 绘制滑动图片
                canvas.drawBitmap(slideBitMap, 0, 3, null); // 滑动图片左边值是0
            }

        }
        super.onDraw(canvas);
    }

    /**
     * 事件监听
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Returning true below keeps this view receiving MOVE and UP after DOWN.
                isSliding = true;
                currentX = (int) event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                currentX = (int) event.getX();
                break;
            case MotionEvent.ACTION_UP:
                isSliding = false;
                // The state uses the last DOWN or MOVE x, not the UP event's x. With a background
                // 100 wide the center is 50, so x=51 turns it on and x=50 or less turns it off.
                int bgCenter = switchBitMapWidth / 2;
                boolean state = false;
                if (currentX > bgCenter) {
                    state = true;
                }
                // The listener runs only when the state changes, and before currentState is
                // updated, so isToggleState() still returns the old value inside the callback.
                if (state != currentState && mChangedListener != null) {
                    mChangedListener.onToggleStateChanged(state);
                }
                currentState = state;
                break;
        }
        invalidate();
        return true;
    }

    /**
     * 获得是开还是关
     */
    public boolean isToggleState() {
        return currentState;
    }

    /**
     * 设置开还是关
     */
    public void setToggleState(boolean currentState) {
        // There is no listener call here, only a redraw.
        this.currentState = currentState;
        invalidate();// 刷新界面
    }


    /** 开关状态变化监听 */
    private OnToggleStateChangedListener mChangedListener;

    public interface OnToggleStateChangedListener {


        /**
         * 开关状态发生变化
         *
         * @param state
         *            当前开关的状态
         */
        void onToggleStateChanged(boolean state);


    }

    public OnToggleStateChangedListener getmChangedListener() {
        return mChangedListener;
    }

    public void setmChangedListener(OnToggleStateChangedListener mChangedListener) {
        this.mChangedListener = mChangedListener;
    }

}
