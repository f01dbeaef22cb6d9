/*
 * Abstract source of one tab view per page plus an optional indicator bar; the highlight and
 * restore hooks do nothing unless overridden.
 */
package com.example.admin.util.ui.indicator2;

import android.view.View;

/**
 * Description: ViewPagerIndicator 适配器
 */
 public  abstract class IndicatorAdapter<T extends View> {

    public abstract T getTabView(int position);

    public  View getIndexView(){
        return null;
    }

    public void highLightTabView(T tv){

    }


    public void restoreTabView(T tv){

    }


}
