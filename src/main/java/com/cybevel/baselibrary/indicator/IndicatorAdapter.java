package com.cybevel.baselibrary.indicator;

import android.view.View;
import android.view.ViewGroup;

/**
 * IndicatorFragmen适配器
 *
 */

public abstract class IndicatorAdapter<T extends View> {


    /**
     * 获取Item个数
     *
     * @return
     */
    public abstract int getCount();

    /**
     * 获取下标为position对应的item对象
     *
     * @param position
     * @return
     */
    public abstract T getView(int position, ViewGroup container);


    /**
     * 获取下标和tabLayout指示线对齐的view
     *
     * @return
     */
    public View getBottomTrackView() {
        // Null means there is no track view. Override it to return the view that lines up with the
        // indicator line.
        return null;
    }

    /**
     * tab选中时执行方法
     *
     * @param v
     */
    public void highLightIndicator(T v) {
    }

    /**
     * tab未选中的时候执行方法
     *
     * @param v
     */
    public void restoreIndicator(T v) {
    }
}
