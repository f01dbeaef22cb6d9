/*
 * Renders a horizontal number scale on a TextureView surface, and a drag shifts its center value
 * one tick at a time. Touch events go to a ScaleScroller, which calls onScroll with pixel
 * distances. offset collects these, and every dis pixels mCenterNum moves by scaleNum and the
 * surface is redrawn. Nothing is drawn until the surface becomes available, since that callback
 * sets mBorderRectF and dis.
 */
package com.example.admin.util.ui.scale;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.TextureView;

import com.example.admin.util.MethodUtil;

public class OvalScaleScroller extends TextureView implements TextureView.SurfaceTextureListener, ScaleScroller.ScrollingListener {

    /**
     * Pixel gap between ticks: the panel width divided by allBlockNum, truncated. It is recomputed
     * only when the surface appears or resizes, so setAllBlockNum takes effect at that point.
     */
    private int dis;
    private double mCenterNum;
    private Rect mTextRect = new Rect();
    private RectF mBorderRectF = new RectF();
    ScaleScroller mScroller;
    private Paint mBorderPaint = new Paint();
    private Paint mCurrentMarkPaint = new Paint();
    private Paint mScaleMarkPaint = new Paint();
    private Paint mScaleBackground = new Paint();
    private float mWidth;
    private int mTextHeight = 24;
    /**
     * Signed drag pixels not yet turned into a step. onFinished resets it to zero.
     */
    private int offset = 0;
    private int allBlockNum = 30;
    private float maxNum = 100;
    private float minNum = -100;
    private double scaleNum = 1;
    private ScaleView.NumberListener numberListener;

    public OvalScaleScroller(Context context) {
        super(context);
        init();
    }

    public OvalScaleScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OvalScaleScroller(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mScroller = new ScaleScroller(getContext(), this);
        setSurfaceTextureListener(this);
        initPaints();
    }

    private void initPaints() {
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setAntiAlias(true);
        mBorderPaint.setColor(0xffffdfbe);
        mBorderPaint.setStrokeWidth(2);

        mScaleMarkPaint.setColor(0xff333333);
        mScaleMarkPaint.setStyle(Paint.Style.FILL);
        mScaleMarkPaint.setStrokeWidth(3);
        mScaleMarkPaint.setTextSize(mTextHeight);
        mScaleMarkPaint.setAntiAlias(true);


        mCurrentMarkPaint.setColor(0xff999999);
        mCurrentMarkPaint.setStyle(Paint.Style.FILL);
        mCurrentMarkPaint.setStrokeWidth(3);
        mCurrentMarkPaint.setAntiAlias(true);

        mScaleBackground.setColor(0xffffffff);
        mScaleBackground.setStyle(Paint.Style.FILL_AND_STROKE);
        mScaleBackground.setStrokeWidth(2);
        mScaleBackground.setAntiAlias(true);
    }

    private void refreshCanvas() {
        // mBorderRectF stays empty until the surface is available. Until then a call draws
        // nothing, does not clamp the value and does not notify the listener.
        if (!mBorderRectF.isEmpty()) {
            Canvas canvas = lockCanvas();
            if (canvas != null) {
                canvas.drawColor(0xfff8f8f8);
                if (canvas != null) {
                    // Layer order: light grey fill, white panel with 80px corners, baseline, ticks
                    // and labels, then the center marker on top.
                    canvas.drawRoundRect(mBorderRectF,80,80,mScaleBackground);
                    drawBorder(canvas);
                    drawScaleMark(canvas);
                    drawMarkPoint(canvas);
                }
                unlockCanvasAndPost(canvas);
            }
        }
    }


    private void drawScaleMark(Canvas canvas) {
        int centerX = (int) mBorderRectF.centerX();
        // Clamping happens here, at draw time. A setCenterNum or a step past either end is
        // corrected on the next redraw, and the listener sees the clamped value, even on redraws
        // where the value did not change.
        if (mCenterNum > maxNum)
            mCenterNum = maxNum;

        if (mCenterNum < minNum)
            mCenterNum = minNum;

        if (numberListener != null)
            numberListener.onChanged(mCenterNum);

        // Walks outward in pairs at centerX minus and plus dis*i, and stops after drawing the
        // first left tick below x 0. With centerX 300 and dis 19, i=16 gives left -4, which is
        // drawn off-screen, and then the loop ends.
        for (int i = 0; ; i++) {
            int left = centerX - dis * i;
            double leftNum = MethodUtil.sub(mCenterNum, (double) i * scaleNum);
            int right = centerX + dis * i;
            double rightNum = MethodUtil.add(mCenterNum, (double) i * scaleNum);

            String leftText = String.valueOf(leftNum);
            String rightText = String.valueOf(rightNum);

            // Multiples of 5*scaleNum get a long tick from a quarter of the height and a label.
            // Other values get a short tick from a third. With scaleNum 1 and center 12, i=3 gives
            // a short tick at 9 and a long tick labelled 15.0.
            if (MethodUtil.rem(leftNum, (double) 5 * scaleNum) == 0) {
                canvas.drawLine(left, canvas.getHeight() / 4, left, canvas.getHeight() / 2, mCurrentMarkPaint);
                mScaleMarkPaint.getTextBounds(leftText, 0, leftText.length(), mTextRect);
                // Subtracting mTextRect.centerX centers the label on its tick. Its baseline sits
                // mTextHeight plus 10px below the middle.
                canvas.drawText(leftText, left - mTextRect.centerX(), canvas.getHeight() / 2 + mTextHeight + 10, mScaleMarkPaint);
            } else {
                canvas.drawLine(left, canvas.getHeight() / 3, left, canvas.getHeight() / 2, mCurrentMarkPaint);
            }
            if (MethodUtil.rem(rightNum, (double) 5 * scaleNum) == 0) {
                canvas.drawLine(right, canvas.getHeight() / 4, right, canvas.getHeight() / 2, mCurrentMarkPaint);
                mScaleMarkPaint.getTextBounds(rightText, 0, rightText.length(), mTextRect);
                canvas.drawText(rightText, right - mTextRect.centerX(), canvas.getHeight() / 2 + mTextHeight + 10, mScaleMarkPaint);
            } else {
                canvas.drawLine(right, canvas.getHeight() / 3, right, canvas.getHeight() / 2, mCurrentMarkPaint);
            }
            if (left < 0) {
                break;
            }
        }
    }

    private void drawBorder(Canvas canvas) {
        // Runs at half of mBorderRectF.bottom, which lies close to the height's midpoint where the
        // ticks end.
        canvas.drawLine(mBorderRectF.left - 1f, mBorderRectF.bottom / 2, mBorderRectF.right - 1f, mBorderRectF.bottom / 2, mScaleMarkPaint);
    }

    private void drawMarkPoint(Canvas canvas) {
        int centerX = (int) mBorderRectF.centerX();
        Paint paint = new Paint();
        paint.setColor(0xff216ae5);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(10);
        paint.setAntiAlias(true);
        canvas.drawLine(centerX, canvas.getHeight() / 4, centerX, canvas.getHeight() / 2, paint);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // Insets the panel by the 2px border stroke: a 600 by 120 surface gives 2..598 by 2..118,
        // mWidth 596 and dis 596/30, truncated to 19.
        mBorderRectF.set(mBorderPaint.getStrokeWidth(), mBorderPaint.getStrokeWidth(), width - mBorderPaint.getStrokeWidth(), height - mBorderPaint.getStrokeWidth());
        mWidth = mBorderRectF.width();
        dis = (int) (mWidth / allBlockNum);
        refreshCanvas();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        // A new size is measured and drawn as a new surface is.
        onSurfaceTextureAvailable(surface, width, height);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {

        // Returning false tells TextureView not to release the SurfaceTexture itself.
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    @Override
    public void onScroll(int distance) {
        // offset accumulates across calls, so small moves add up and any remainder carries
        // over. With dis 19, each 19px of movement steps once. A positive distance lowers the value.
        if (distance > 0) {
            offset += distance;
            // At most one step per call: a drag of 50 with dis 19 steps once and leaves 31 in
            // offset.
            if (offset >= dis) {
                offset -= dis;
                mCenterNum = MethodUtil.sub(mCenterNum, scaleNum);
                refreshCanvas();
            }
        } else {
            offset += distance;
            if (offset <= -dis) {
                offset += dis;
                mCenterNum = MethodUtil.add(mCenterNum, scaleNum);
                refreshCanvas();
            }
        }
    }

    @Override
    public void onStarted() {

    }

    @Override
    public void onFinished() {
        // Drops the leftover so the next gesture starts from zero.
        if (offset != 0) {
            offset = 0;
            refreshCanvas();
        }
    }

    @Override
    public void onJustify() {

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Stops the parent from intercepting during a move, so a scrolling container does not take
        // over the drag.
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            if (getParent() != null)
                getParent().requestDisallowInterceptTouchEvent(true);
        }
        return mScroller.onTouchEvent(event);
    }

    public void setNumberListener(ScaleView.NumberListener numberListener) {
        this.numberListener = numberListener;
    }

    public void setTextSize(int txtSize) {
        this.mTextHeight = txtSize;
    }

    public void setMaxNumber(float max) {
        maxNum = max;
    }

    public void setMinNumber(float min) {
        minNum = min;
    }

    public void setScaleNumber(double num) {
        scaleNum = num;
    }

    public void setAllBlockNum(int num) {
        allBlockNum = num;
    }

    /**
     * Does not redraw, so the new value appears and is clamped only on the next refreshCanvas.
     */
    public void setCenterNum(double num) {
        mCenterNum = num;
    }

    public int getDis() {
        return dis;
    }

    public interface NumberListener {
        void onChanged(int num);
    }
}
