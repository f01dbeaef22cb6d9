/*
 * Draws one of three filled shapes at the view's measured size and supplies the rotation to play
 * while it is thrown up. onMeasure records the size, onDraw picks the drawing routine from
 * mCureentShape, and changeShape cycles circle, rect, triangle and back to circle, then
 * invalidates. The two rotation animators are built once and returned to callers, who set their
 * duration and interpolator.
 */
package com.example.admin.util.ui.loadingview;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.example.admin.util.R;

public class ShapeLoadingView extends View {
    private int mWidth;
    private int mHeigth;
    private Paint mPaint;
    private Shape mCureentShape;
    private ObjectAnimator mRectRoteAnimation; //Rect旋转动画
    private ObjectAnimator mDefaultRoteAnimation;

    public enum Shape {
        SHAPE_TRIANGLE, SHAPE_RECT, SHAPE_CIRCLE
    }

    public ShapeLoadingView(Context context) {
        this(context, null);
    }

    public ShapeLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData();
    }

    private void initData() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true); //抗锯齿
        mCureentShape = Shape.SHAPE_CIRCLE;
        initRoteAnimation();
    }

    @SuppressLint("NewApi")
    private void initRoteAnimation() {
        // Both animations start from 0, so each throw begins level whatever angle the last one
        // left. The rect turns to -120 degrees and the other shapes to 180.
        mRectRoteAnimation = ObjectAnimator.ofFloat(this, "rotation", 0f, -120f);
        mDefaultRoteAnimation = ObjectAnimator.ofFloat(this, "rotation", 0f, 180);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mHeigth = getMeasuredHeight();
        mWidth = getMeasuredWidth();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        switch (mCureentShape) {
            case SHAPE_CIRCLE:
                drawCircle(canvas);
                break;
            case SHAPE_TRIANGLE:
                drawTriangle(canvas);
                break;
            case SHAPE_RECT:
                drawRect(canvas);
                break;
            default:
                break;
        }
    }

    private void drawRect(Canvas canvas) {
        mPaint.setColor(getResources().getColor(R.color.rect));
        canvas.drawRect(0, 0, mWidth, mHeigth, mPaint);
    }

    private void drawTriangle(Canvas canvas) {
        mPaint.setColor(getResources().getColor(R.color.triangle));
        Path path = new Path();
        // Apex at the top middle, base along the bottom edge: in a 40 by 40 view the points are
        // (20,0), (0,40) and (40,40).
        path.moveTo(mWidth / 2, 0); // 此点为多边形的起点
        path.lineTo(0, mHeigth);
        path.lineTo(mWidth, mHeigth);
        path.close(); // 使这些点构成封闭的多边形
        canvas.drawPath(path, mPaint);
    }

    private void drawCircle(Canvas canvas) {
        mPaint.setColor(getResources().getColor(R.color.circle));
        // Radius is half the width around the view's middle, so the circle fills a square view
        // exactly. A view taller than wide leaves space above and below it.
        canvas.drawCircle(mWidth / 2, mHeigth / 2, mWidth / 2, mPaint);
    }

    /**
     * 改变形状
     */
    public void changeShape() {
        switch (mCureentShape) {
            case SHAPE_CIRCLE:
                mCureentShape = Shape.SHAPE_RECT;
                break;
            case SHAPE_TRIANGLE:
                mCureentShape = Shape.SHAPE_CIRCLE;
                break;
            case SHAPE_RECT:
                mCureentShape = Shape.SHAPE_TRIANGLE;
                break;
            default:
                break;
        }
        invalidate();
    }

    /**
     * 获取上抛时的旋转动画
     */
    public ObjectAnimator getUpThrowRoteAnimation() {
        // Returns a shared instance, so settings the caller applies stay on it. The choice depends
        // on mCureentShape at the moment of the call.
        return mCureentShape == Shape.SHAPE_RECT ? mRectRoteAnimation : mDefaultRoteAnimation;
    }
}
