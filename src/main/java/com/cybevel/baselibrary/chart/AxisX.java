/*
 * Fluent holder for X-axis settings read by LineChartView: label texts, label color and size, a
 * second text size, and how many columns fit across the scroll container's width. Each setter
 * returns this so calls can be chained.
 */
package com.cybevel.baselibrary.chart;

import android.graphics.Color;

import java.util.List;

public class AxisX {
    /**
     * One label per column; the chart derives its width from this list's size, so it must be
     * non-null when drawn.
     */
    private List<String> mAxisXTexts;
    private int mAxisTextColor= Color.GRAY;
    /**
     * Passed directly to Paint.setTextSize, so it is in pixels.
     */
    private int mAxisTextSize=30;
    private int mAxisValueSize;
    /**
     * Divides the scroll parent's width to get the column width, so it must not be zero.
     */
    private int mPageShowNumber = 5;

    public int getAxisTextColor() {
        return mAxisTextColor;
    }

    public AxisX setAxisTextColor(int mAxisTextColor) {
        this.mAxisTextColor = mAxisTextColor;
        return this;
    }

    public int getAxisValueSize() {
        return mAxisValueSize;
    }

    public int getAxisTextSize() {
        return mAxisTextSize;
    }

    public AxisX setAxisTextSize(int mAxisTextSize) {
        this.mAxisTextSize = mAxisTextSize;
        return this;
    }

    public AxisX pageShowNumber(int number){
        //一页显示几个数据
        mPageShowNumber = number;
        return this;
    }
    public int getPageShowNumber(){
        return mPageShowNumber;
    }
    public AxisX semAxisXTexts(List<String> mAxisXTexts) {
        this.mAxisXTexts = mAxisXTexts;
        return this;
    }
    public List<String> getAxisXTexts(){
        return mAxisXTexts;
    }

    public AxisX setAxisValueSize(int axisValueSize) {
        mAxisValueSize = axisValueSize;
        return this;
    }
}
