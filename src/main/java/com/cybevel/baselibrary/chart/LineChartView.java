/*
 * Draws a line chart on a TextView subclass from an AxisX, AxisY and Line supplied through fluent
 * setters; startDraw then asks for a redraw. onDraw draws nothing until all three are set. The Y
 * labels are always drawn, while the grid, X labels and series are drawn only when the view's
 * grandparent is a HorizontalScrollView. In that case each column is the scroll view's width
 * divided by the page count, and the view widens its own layout so every X label gets a column and
 * the rest scrolls. Values become pixel heights through getYByValue, a linear map between the Y
 * minimum and maximum.
 */
package com.cybevel.baselibrary.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.HorizontalScrollView;

import java.util.List;

public class LineChartView extends AppCompatTextView {
    /**
     * The Y paint also strokes the vertical grid lines, and the X paint strokes the horizontal
     * ones.
     */
    private Paint mAxisYPaint=new Paint(), mAxisXPaint;
    private AxisX mAxisX;
    private AxisY mAxisY;
    private Line mLine;
    private Paint mLinePaint;
    private Paint mPointNumberPaint;


    public LineChartView(Context context) {
        this(context,null);
    }

    public LineChartView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public LineChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mAxisYPaint.setAntiAlias(true);
        mAxisYPaint.setDither(true);
        mAxisXPaint = new Paint();
        mAxisXPaint.setAntiAlias(true);
        mAxisXPaint.setDither(true);
        mLinePaint = new Paint();
        mLinePaint.setAntiAlias(true);
        mLinePaint.setDither(true);
        mPointNumberPaint = new Paint();
        mPointNumberPaint.setAntiAlias(true);
        mPointNumberPaint.setDither(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mAxisY == null || mAxisX == null || mLine == null)//为空不绘制
            return;
        //绘制纵坐标数字
        mAxisYPaint.setTextSize(mAxisY.getAxisTextSize());
        mAxisYPaint.setColor(mAxisY.getAxisTextColor());
        //得到Y轴的数量
        int axisYSize = (int) ((mAxisY.getAxisMaxNumber() - mAxisY.getAxisMinNumber()) / mAxisY.getAxisInterval());
        //知道Y轴的item的高度，item是指从上到下的每一个大项，包括纵坐标里的数字和下面坐标轴的横向线条部分，高度就是这个部分设置为这样会对齐
        int axisYItemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / axisYSize;
        // The widest label sets the width of the label column, and each label is centered within
        // it.
        float axisYNumberMaxWidth = mAxisYPaint.measureText("" + mAxisY.getAxisMaxNumber());
        float currentAxisYNumber = mAxisY.getAxisMinNumber();
        int currentAxisYHeight = getHeight() - getPaddingBottom();
        int yNumber = 0;
        // Draws from the minimum upward, one interval per row starting at the bottom content edge,
        // until the value passes the maximum. For 0 to 10 step 2 this draws 0.0 through 10.0, so
        // yNumber ends at 6.
        do {
            float currentAxisYNumberWidth = mAxisYPaint.measureText("" + currentAxisYNumber);
            float x = (axisYNumberMaxWidth - currentAxisYNumberWidth) / 2;//居中显示
            canvas.drawText("" + currentAxisYNumber, getPaddingLeft() + x, currentAxisYHeight, mAxisYPaint);
            currentAxisYNumber += mAxisY.getAxisInterval();
            currentAxisYHeight -= axisYItemHeight;
            yNumber++;
        } while (currentAxisYNumber < mAxisY.getAxisMaxNumber()+mAxisY.getAxisInterval());
        //y轴绘制完成
        //绘制x轴,判断父容器是不是一个Scroller，如果是，那么按照父容器绘制，超出部分父容器滑动
        ViewParent parent = getParent().getParent();
        if (parent instanceof HorizontalScrollView) {
            HorizontalScrollView scrollView = (HorizontalScrollView) parent;
            int parentWidth = scrollView.getMeasuredWidth();
            //每个X轴文字的宽度
            int itemWidth = parentWidth / mAxisX.getPageShowNumber();
            //x坐标值开始绘制时的起点，x和y的开始，就是线的左下角位置
            int startX = (int) (getPaddingLeft() + axisYNumberMaxWidth + getPaddingLeft() + itemWidth / 2);//最左侧线距离控件左边距离
            int startY = getPaddingTop();
            //得到底部X轴线的y坐标，最高线就是距离顶部距离
            int endY = getHeight() - getPaddingBottom();
            float areaMin = mLine.getAreaMin();
            float areaMax = mLine.getAreaMax();
            if(areaMin!=0||areaMax!=0){
                // Larger values map to smaller y, so the converted areaMax is the band's top edge.
                areaMin = getYByValue(areaMin);
                areaMax = getYByValue(areaMax);
                mLinePaint.setColor(mLine.getAreaColor());
                canvas.drawRect(startX, areaMax, 1.6843096E07f, areaMin, mLinePaint);    //左上 → 右下
            }

            //最左侧线，用来占个竖线位置，X轴内容和其他竖线就是后面的所有绘制都是从这个竖线开始
            canvas.drawLine(startX, startY, startX, endY, mAxisYPaint);

            //容器开始的地方
            startX = (int) (getPaddingLeft() + axisYNumberMaxWidth + getPaddingLeft());//最左侧竖线到左边容器距离
            //最小竖线占不显示数字x长度。X轴最大就是这个，X轴最小要按照显示个数显示
            int width = (int) (startX + mAxisX.getAxisXTexts().size() * itemWidth + getPaddingRight());
            if (width < parentWidth) {
                width = parentWidth;
            }
            //设置layoutParam
            ViewGroup.LayoutParams params = getLayoutParams();
            params.width = width;
            setLayoutParams(params);
            //绘制X轴
            mAxisXPaint.setColor(mAxisX.getAxisTextColor());
            mAxisXPaint.setTextSize(mAxisX.getAxisTextSize());
            //绘制X轴文字
            List<String> axisXTexts = mAxisX.getAxisXTexts();
            int axisTextX = startX;
            for (int i = 0; i < axisXTexts.size(); i++) {
                String axisXText = axisXTexts.get(i);
                int currentXTextWidth = (int) mAxisXPaint.measureText("" + axisXText);
                axisTextX += (itemWidth - currentXTextWidth) / 2;
                //中心对齐
                int top = endY + getPaddingLeft();
                // FontMetrics top is negative, so subtracting it puts the text's top at top, which
                // is one left padding below the axis line.
                int baseLine = top - mAxisXPaint.getFontMetricsInt().top;
                canvas.drawText("" + axisXText, axisTextX, baseLine, mAxisXPaint);
                axisTextX = (i + 1) * itemWidth + startX;
            }
            //绘制X轴的线条，X轴的竖线和x轴线
            int xLineNumber;
            // Draws the larger of the label count and the page count, so a short series still
            // fills one page of grid.
            if(axisXTexts.size()>mAxisX.getPageShowNumber()){
                xLineNumber = axisXTexts.size();
            }else {
                xLineNumber = mAxisX.getPageShowNumber();
            }
            axisTextX = startX+itemWidth/2;
            for (int i = 0; i < xLineNumber; i++) {
                // Column 0 is skipped because the line at 463 already sits at that x.
                if(i!=0)
                    canvas.drawLine(axisTextX, startY, axisTextX, endY, mAxisYPaint);//绘制竖线
                axisTextX += itemWidth;
            }
            // After the loop axisTextX is one column past the last line, so subtracting itemWidth
            // ends the axis at the last vertical line.
            canvas.drawLine(startX+itemWidth/2, endY, axisTextX-itemWidth, endY, mAxisXPaint);//绘制X轴
            // Y labels minus one gives the number of row gaps, e.g. 6 labels give 5 equal rows.
            float itemHeight = (endY-startY)*1.0f/(yNumber-1);
            for (int i = 1; i < yNumber; i++) {
                startY = (int) (startY + itemHeight);
                canvas.drawLine(startX+itemWidth/2, endY-(i*itemHeight), axisTextX-itemWidth, endY-(i*itemHeight), mAxisXPaint);//绘制横线
            }
            //绘制线条
            mLinePaint.setStrokeWidth(mLine.getLineWidth());
            mLinePaint.setColor(mLine.getLineColor());
            //点数字的paint
            mPointNumberPaint.setTextSize(mLine.getPointTextSize());
            mPointNumberPaint.setColor(mLine.getPointTextColor());
            //得到点的坐标后进行一些绘制操作
            List<Float> points = mLine.getPointValues();
            //绘制第一个点,节点要画在竖线上
            float firstValue = points.get(0);
            int cx = startX+itemWidth/2;
            canvas.drawCircle(cx, getYByValue(firstValue), mLine.getPointSize(), mLinePaint);
            //绘制线条
            int pointStartX = cx;
            int pointStartY = getYByValue(firstValue);
            drawPointValue(canvas, pointStartX, pointStartY, firstValue);
            // Each pass adds half a column, e.g. startX 60 and 200 px columns put point 1 at 60 +
            // 200 + 100 = 360.
            cx = startX+itemWidth;
            mAxisXPaint.setTextSize(mAxisX.getAxisValueSize());
            for (int i = 1; i < points.size(); i++) {
                cx += itemWidth/2;
                int pointEndX = cx;
                int pointEndY = getYByValue(points.get(i));
                canvas.drawCircle(cx, getYByValue(points.get(i)), mLine.getPointSize(), mLinePaint);
                // Connects the previous point to this one; the end point then becomes the start of
                // the next segment.
                canvas.drawLine(pointStartX, pointStartY, pointEndX, pointEndY, mLinePaint);
                drawPointValue(canvas, pointEndX, pointEndY, points.get(i));
                pointStartX = pointEndX;
                pointStartY = pointEndY;
                cx = startX + (i + 1) * itemWidth;
            }
        }
    }

    /**
     * 根据点的坐标和值，绘制点上方的数字表示数值
     *
     * @param canvas
     * @param x
     * @param y
     * @param pointValue
     */
    private void drawPointValue(Canvas canvas, int x, int y, float pointValue) {
        // Centers the number horizontally on x and puts its baseline 20 px plus the font's descent
        // above the point's center.
        int currentXTextWidth = (int) mPointNumberPaint.measureText("" + pointValue);
        int textX = x-currentXTextWidth/2;
        int textY = y-mPointNumberPaint.getFontMetricsInt().bottom-20;
        canvas.drawText("" + pointValue, textX, textY, mPointNumberPaint);
    }

    /**
     * Linear map, e.g. min 0, max 10, height 500 and no padding: value 4 is 200 px up, so y = 300.
     * Values outside the range land outside the content area.
     */
    private int getYByValue(float value){
        float dy = mAxisY.getAxisMaxNumber() - mAxisY.getAxisMinNumber();
        float itemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / dy;
        float yValue = (value - mAxisY.getAxisMinNumber())*itemHeight;
        return (int)(getHeight() - getPaddingBottom() - yValue);
    }

    public LineChartView setAxisY(AxisY axisY){
        mAxisY = axisY;
        return this;
    }
    public LineChartView setAxisX(AxisX axisX){
        mAxisX = axisX;
        return this;
    }

    public LineChartView setLine(Line line){
        mLine = line;
        return this;
    }

    /**
     * 在所有的数据以及其他均设置完毕，最后invalidate()重绘
     */
    public void startDraw(){
        // Call after all three settings are set; it only schedules onDraw.
        invalidate();
    }
}
