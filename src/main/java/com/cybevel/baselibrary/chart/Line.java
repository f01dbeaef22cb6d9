/*
 * Fluent holder for one data series drawn by LineChartView: line color and stroke width, point
 * radius, the style of the value text above each point, and an optional shaded band between two
 * values. Each setter returns this for chaining.
 */
package com.cybevel.baselibrary.chart;

import android.graphics.Color;

import java.util.List;

public class Line {
    private int mLineColor = Color.GRAY;
    /**
     * Used as the stroke width for the segments between points.
     */
    private int mLineWidth = 4;
    private int mPointTextColor = Color.GRAY;

    /**
     * Used as the circle radius for each point.
     */
    private int mPointSize = 8;
    /**
     * One value per X column in order; the chart reads the first element unconditionally, so the
     * list needs at least one value.
     */
    private List<Float> mPointValues;
    /**
     * Text size in pixels for the number drawn above each point.
     */
    private float mPointTextSize = 30;

    /**
     * When this and mAreaMax are both zero, their defaults, no band is drawn.
     */
    private float mAreaMin;
    private float mAreaMax;
    /**
     * Fill color of the band between mAreaMin and mAreaMax.
     */
    private int mAreaColor = Color.GRAY;

    public int getLineColor() {
        return mLineColor;
    }

    public Line setLineColor(int mLineColor) {
        this.mLineColor = mLineColor;
        return this;
    }

    public int getLineWidth() {
        return mLineWidth;
    }

    public Line setLineWidth(int mLineWidth) {
        this.mLineWidth = mLineWidth;
        return this;
    }


    public List<Float> getPointValues() {
        return mPointValues;
    }

    public Line setPointValues(List<Float> mPointValues) {
        this.mPointValues = mPointValues;
        return this;
    }

    public int getPointSize() {
        return mPointSize;
    }

    public Line setPointSize(int mPointSize) {
        this.mPointSize = mPointSize;
        return this;
    }

    public Line setPointTextSize(float textSize){
        mPointTextSize = textSize;
        return this;
    }

    public float getPointTextSize() {
        return mPointTextSize;
    }

    public int getPointTextColor() {
        return mPointTextColor;
    }

    public float getAreaMin() {
        return mAreaMin;
    }

    public Line setAreaMin(float mAreaMin) {
        this.mAreaMin = mAreaMin;
        return this;
    }

    public float getAreaMax() {
        return mAreaMax;
    }

    public Line setAreaMax(float mAreaMax) {
        this.mAreaMax = mAreaMax;
        return this;
    }

    public int getAreaColor() {
        return mAreaColor;
    }

    public Line setAreaColor(int mAreaColor) {
        this.mAreaColor = mAreaColor;
        return this;
    }
}
