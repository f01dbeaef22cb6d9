/*
 * ImageView whose measure keeps the width the superclass chose and replaces the height with width
 * / ratio, truncated to an int.
 */
package com.example.admin.util.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView whose height follows its width: height = width / ratio (square by default).
 */
public class SquareImageView extends ImageView {

    private double ratio = 1;

    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        // With ratio 2 and a measured width of 300 the height is 150; a ratio of 0 turns a
        // positive width into Integer.MAX_VALUE through the double-to-int cast.
        setMeasuredDimension(width, (int) (width / ratio));
    }
}
