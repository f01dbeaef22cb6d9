package com.example.admin.util.ui.pulltorefresh;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

/**
 * 加载动画布局
 * interface_name    :ILoadingLayout
 */
public interface ILoadingLayout {

    /**
     * 设置加载文本状态文字
     */
    public void setPullLabel(CharSequence pullLabel);

    /**
     * 设置加载文本状态文字
     */
    public void setRefreshingLabel(CharSequence refreshingLabel);

    /**
     * 设置加载文本状态文字
     */
    public void setReleaseLabel(CharSequence releaseLabel);

    /**
     * 设置显示加载刷新时间文字
     */
    public void setLastUpdatedLabel(CharSequence label);

    /**
     * 设置Drawable显示对象
     */
    public void setLoadingDrawable(Drawable drawable);

    /**
     * 设置字体
     */
    public void setTextTypeface(Typeface tf);

}
