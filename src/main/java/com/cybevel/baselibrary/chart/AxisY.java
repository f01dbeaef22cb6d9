/*
 * Fluent holder for Y-axis settings: label color and size plus the value range and step.
 * LineChartView draws a label at each step from the minimum through the maximum and maps values
 * linearly between the two; the defaults 0 to 10 in steps of 2 give six labels.
 */
package com.cybevel.baselibrary.chart;

import android.graphics.Color;

public class AxisY {
    private int mAxisTextColor = Color.GRAY;
    private int mAxisTextSize=30;
    /**
     * Values equal to the minimum are drawn at the bottom of the content area.
     */
    private float mAxisMinNumber = 0f;
    /**
     * Values equal to the maximum are drawn at the top of the content area.
     */
    private float mAxisMaxNumber = 10f;
    /**
     * Must be non-zero and no larger than max minus min; the chart divides its height by
     * (int)((max - min) / interval), which would otherwise be zero.
     */
    private float mAxisInterval = 2f;

    public int getAxisTextColor() {
        return mAxisTextColor;
    }

    public AxisY setAxisTextColor(int mAxisTextColor) {
        this.mAxisTextColor = mAxisTextColor;
        return this;
    }

    public int getAxisTextSize() {
        return mAxisTextSize;
    }

    public AxisY setAxisTextSize(int mAxisTextSize) {
        this.mAxisTextSize = mAxisTextSize;
        return this;
    }

    public float getAxisMinNumber() {
        return mAxisMinNumber;
    }

    public AxisY setAxisMinNumber(float mAxisMinNumber) {
        this.mAxisMinNumber = mAxisMinNumber;
        return this;
    }

    public float getAxisMaxNumber() {
        return mAxisMaxNumber;
    }

    public AxisY setAxisMaxNumber(float mAxisMaxNumber) {
        this.mAxisMaxNumber = mAxisMaxNumber;
        return this;
    }

    public float getAxisInterval() {
        return mAxisInterval;
    }

    public AxisY setAxisInterval(float mAxisInterval) {
        this.mAxisInterval = mAxisInterval;
        return this;
    }
}
