/*
 * Connects BaoBiaoActivity's view fields and its back-button click to views in its window, and
 * undoes that in unbind. The constructors look up the views and attach a click listener that calls
 * target.onClick(). unbind clears those fields and the listener, and can run only once.
 */
package com.example.admin.wm.home.my.baobiao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.admin.util.ui.indicator2.ViewPagerIndicator;
import com.example.admin.wm.R;

public class BaoBiaoActivity_ViewBinding implements Unbinder {
    private BaoBiaoActivity target;

    private View view2131624146;

    @UiThread
    public BaoBiaoActivity_ViewBinding(BaoBiaoActivity target) {
        // Searches the whole window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BaoBiaoActivity_ViewBinding(final BaoBiaoActivity target, View source) {
        this.target = target;

        View view;
        target.baobiaoPagerIndicator = Utils.findRequiredViewAsType(source, R.id.baobiao_pager_indicator, "field 'baobiaoPagerIndicator'", ViewPagerIndicator.class);
        target.baobiaoPager = Utils.findRequiredViewAsType(source, R.id.baobiao_pager, "field 'baobiaoPager'", ViewPager.class);
        // A missing view makes this lookup throw rather than leave a null field.
        view = Utils.findRequiredView(source, R.id.baobiao_back, "method 'onClick'");
        view2131624146 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BaoBiaoActivity target = this.target;
        // Clearing target first is what makes a second unbind throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.baobiaoPagerIndicator = null;
        target.baobiaoPager = null;

        // Removing the listener drops the view's reference to the activity.
        view2131624146.setOnClickListener(null);
        view2131624146 = null;
    }
}
