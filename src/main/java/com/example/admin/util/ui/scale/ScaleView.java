package com.example.admin.util.ui.scale;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Scale picker view; the app uses only its NumberListener, through OvalScaleScroller.
 */
public class ScaleView extends View {

    public ScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface NumberListener {
        void onChanged(double value);
    }
}
