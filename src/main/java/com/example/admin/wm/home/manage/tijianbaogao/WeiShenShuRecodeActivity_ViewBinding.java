/*
 * Binds the record screen. The one-argument constructor searches from the activity's decor view.
 * The constructor stores the list view on the target and gives the back and save views debouncing
 * listeners that call onClick and saveRecorderBtClick. unbind clears the list field and both
 * listeners, and a second call throws.
 */
package com.example.admin.wm.home.manage.tijianbaogao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.admin.util.ui.pulltorefresh.PullToRefreshListView;
import com.example.admin.wm.R;

public class WeiShenShuRecodeActivity_ViewBinding implements Unbinder {
    private WeiShenShuRecodeActivity target;

    /**
     * The activity has no fields for these views, so their references are kept here only so unbind
     * can detach the listeners.
     */
    private View weightrecodeBackView;
    private View saveRecorderView;

    @UiThread
    public WeiShenShuRecodeActivity_ViewBinding(WeiShenShuRecodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WeiShenShuRecodeActivity_ViewBinding(final WeiShenShuRecodeActivity target, View source) {
        this.target = target;

        View view;
        target.weightrecodeLv = Utils.findRequiredViewAsType(source, R.id.weightrecode_lv, "field 'weightrecodeLv'", PullToRefreshListView.class);
        // This view is tied only to a method, so its description names just onClick, and the
        // listener calls it without passing the view.
        view = Utils.findRequiredView(source, R.id.weightrecode_back, "method 'onClick'");
        weightrecodeBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.save_recorder, "method 'saveRecorderBtClick'");
        saveRecorderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.saveRecorderBtClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WeiShenShuRecodeActivity target = this.target;
        // A second unbind throws, because target was cleared by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.weightrecodeLv = null;

        weightrecodeBackView.setOnClickListener(null);
        weightrecodeBackView = null;
        saveRecorderView.setOnClickListener(null);
        saveRecorderView = null;
    }
}
