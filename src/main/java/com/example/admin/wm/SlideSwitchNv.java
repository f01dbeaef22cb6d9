/*
 * A toggle view drawn from a background bitmap, an "on" overlay and a knob, measured at the
 * background's size. Touches store the finger x and a sliding flag. While sliding, onDraw puts the
 * knob under the finger, clamped to the track. Release decides the state by whether x passed half
 * the width and calls the listener only if the state changed. Cancel just stops sliding, and
 * setToggleState changes the state from code without a callback.
 */
package com.example.admin.wm;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.example.admin.util.ui.SlideSwitch;

/**
 * 女性样式的滑动开关
 */

public class SlideSwitchNv extends View{

    // 是否在滑动
    private boolean isSliding = false;

    // switch打开右侧，点亮时候的bitmap对象
    private Bitmap switchBitMapK;
    // 开关关闭左侧，点灭时候的bitmap对象
    private Bitmap switchBitMapG;

    // 开关按钮bitmap对象图片
    private Bitmap slideBitMap;

    // 开关 按钮 宽度
    private int slideBitMapWidth;

    // 背景宽度
    private int switchBitMapWidth;
    //背景高度
    private int switchBitMapHeight;

    // 当前左边距
    private int currentX;
    // 当前状态
    private boolean currentState;

    public interface OnToggleStateChangedListener {
        /**
         * 当点击切换开关的时候，回调此方法
         *
         * @param state 开关打开 为true，关闭为false
         */
        void onToggleStateChanged(boolean state);
    }

    /**
     * Called only from ACTION_UP when the new state differs. A null value skips the callback.
     */
    private SlideSwitch.OnToggleStateChangedListener mChangedListener;

    public SlideSwitchNv(Context context) {
        this(context, null);
    }

    public SlideSwitchNv(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideSwitchNv(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initBitmap();
    }

    /**
     * Runs once in the constructor. The widths and height cached here drive both measuring and
     * drawing.
     */
    private void initBitmap() {
        slideBitMap = BitmapFactory.decodeResource(getResources(), R.mipmap.wd_yuand);
        switchBitMapG = BitmapFactory.decodeResource(getResources(), R.mipmap.wd_tsg_nv);
        switchBitMapK = BitmapFactory.decodeResource(getResources(), R.mipmap.wd_tsk_nv);

        slideBitMapWidth = slideBitMap.getWidth();

        switchBitMapWidth = switchBitMapG.getWidth();
        switchBitMapHeight = switchBitMapG.getHeight();


    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Ignores the measure specs. The view is always exactly the background bitmap's size.
        setMeasuredDimension(switchBitMapWidth, switchBitMapHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // The background is always painted first, and the overlay and knob go on top.
        canvas.drawBitmap(switchBitMapG, 0, 0, null);

        if (isSliding) {
            // The knob follows the finger between the two ends. With background 100 and knob 40,
            // touch x 30 gives 0, x 50 gives 10 and x 120 gives 60.
            int dis = currentX - slideBitMapWidth;

            if (dis < 0) {
                dis = 0;
            } else if (dis > switchBitMapWidth - slideBitMapWidth) {
                dis = switchBitMapWidth - slideBitMapWidth;
            }

            // Drawn 3 px down from the top, the same offset as the resting positions.
            canvas.drawBitmap(slideBitMap, dis, 3, null);

        } else {
            // When resting, state alone decides: on shows the overlay with the knob flush right,
            // off shows the knob at 0.
            if (currentState) {
                canvas.drawBitmap(switchBitMapK, 0, 0, null);
                canvas.drawBitmap(slideBitMap, switchBitMapWidth - slideBitMapWidth, 3, null);
            } else {
                canvas.drawBitmap(slideBitMap, 0, 3, null);
            }
        }

        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();

        switch (action) {
            case MotionEvent.ACTION_DOWN:

                isSliding = true;
                // Sets the flag so onDraw switches to finger-following placement.
                currentX = (int) event.getX();

                break;
            case MotionEvent.ACTION_MOVE:
                currentX = (int) event.getX();
                break;
            case MotionEvent.ACTION_UP:
                isSliding = false;
                boolean state = false;
                int bgCenter = switchBitMapWidth / 2;
                // Strictly past the midpoint: width 100 gives 50, so x 50 stays off and x 51 turns
                // on.
                if (currentX > bgCenter) {
                    state = true;
                } else {
                    state = false;
                }

                // The listener is called before currentState changes, so it sees the old value
                // through isToggleState.
                if (state != currentState) {
                    if (mChangedListener != null) {
                        mChangedListener.onToggleStateChanged(state);
                    }
                }
                currentState = state;
                break;
            case MotionEvent.ACTION_CANCEL:
                // Ends the slide without deciding a state, so the redraw returns the knob to the
                // end matching currentState.
                isSliding = false;
                break;
            default:
                break;
        }

        // Every event redraws, keeping the knob in step with the finger.
        invalidate();

        // Consuming DOWN is what lets the later MOVE, UP and CANCEL events reach this view.
        return true; // true 消费此事件
    }

    public SlideSwitch.OnToggleStateChangedListener getmChangedListener() {
        return mChangedListener;
    }

    public void setChangedListener(SlideSwitch.OnToggleStateChangedListener changedListener) {
        mChangedListener = changedListener;
    }

    public boolean isToggleState() {
        return currentState;
    }

    public void setToggleState(boolean state) {
        // Changes the state without a callback, unlike a touch release, and redraws at the
        // matching end.
        currentState = state;
        invalidate();
    }
}
