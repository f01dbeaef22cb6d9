/*
 * Draws a ruler whose ticks move under a fixed centre pointer and lets a drag change the
 * selection. `setValue` fixes the range and the selected index. `onDraw` places every tick
 * relative to that index. `onTouchEvent` turns horizontal drag distance into whole-tick index
 * changes and reports each change to the listener. The shared state is the tick count, the
 * selected index and the x position the drag has been counted from.
 */
package com.cybevel.baselibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Horizontal ruler under a fixed middle pointer. Dragging moves the ruler by whole steps between
 * min and max (dragging right lowers the value) and reports each new value.
 */
public class RulerView extends View {

    private float minValue;
    private float step = 1;
    /**
     * Number of steps from min to max. Ticks run from 0 to count inclusive, so count + 1 are
     * drawn.
     */
    private int count;
    /**
     * Selected tick, always within 0..count. Its value is minValue + index * step.
     */
    private int index;
    private float spacing;
    /**
     * Moves only by whole spacings, so drag distance below one spacing carries over to the next
     * move event.
     */
    private float lastX;
    private Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnValueChangeListener onValueChangeListener;

    public RulerView(Context context) {
        this(context, null);
    }

    public RulerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RulerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        spacing = dp(16);
        tickPaint.setColor(0xff666666);
        tickPaint.setStrokeWidth(dp(1));
        tickPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        tickPaint.setTextAlign(Paint.Align.CENTER);
        pointerPaint.setColor(0xff216ae5);
        pointerPaint.setStrokeWidth(dp(3));
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Shows selected on a ruler from min to max in steps of step, without reporting it.
     */
    public void setValue(float selected, float min, float max, float step) {
        this.minValue = min;
        this.step = step;
        // Example: min 40, max 50, step 0.5 gives count 20 (21 ticks). Selected 45.2 gives (5.2 /
        // 0.5) = 10.4, which rounds to index 10 (value 45.0). A value outside the range is clamped
        // to the nearer end.
        this.count = Math.round((max - min) / step);
        this.index = Math.max(0, Math.min(count, Math.round((selected - min) / step)));
        invalidate();
    }

    public void setOnValueChangeListener(OnValueChangeListener onValueChangeListener) {
        this.onValueChangeListener = onValueChangeListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) dp(60), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getWidth() / 2f;
        float height = getHeight();
        canvas.drawLine(0, 0, getWidth(), 0, tickPaint);
        for (int i = 0; i <= count; i++) {
            // Tick i sits (i - index) spacings from the centre, so the selected tick is always the
            // one under the pointer.
            float x = centerX + (i - index) * spacing;
            float value = minValue + i * step;
            // A value within a tenth of a step of a whole number gets a long tick and a label.
            // With step 0.5, 45.0 is labelled and 45.5 gets a short tick.
            if (Math.abs(value - Math.round(value)) < step / 10) {
                canvas.drawLine(x, 0, x, height / 2, tickPaint);
                canvas.drawText(String.valueOf(Math.round(value)), x, height * 3 / 4, tickPaint);
            } else {
                canvas.drawLine(x, 0, x, height / 4, tickPaint);
            }
        }
        canvas.drawLine(centerX, 0, centerX, height / 2, pointerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                // Keeps the parent from intercepting the move events that follow, so the drag
                // stays with this view.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // The cast truncates toward zero in both directions. With a spacing of 32 px, a 70
                // px drag gives 2 steps and leaves 6 px for later moves.
                int steps = (int) ((event.getX() - lastX) / spacing);
                if (steps != 0) {
                    lastX += steps * spacing;
                    // The clamp keeps index in 0..count. At either end the move is still consumed,
                    // but nothing is redrawn or reported.
                    int newIndex = Math.max(0, Math.min(count, index - steps));
                    if (newIndex != index) {
                        index = newIndex;
                        invalidate();
                        if (onValueChangeListener != null) {
                            onValueChangeListener.onValueChange(minValue + index * step);
                        }
                    }
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    public interface OnValueChangeListener {
        void onValueChange(float value);
    }
}
