/*
 * Binds FenChangGuiRecodeActivity's list view and connects the back and save views to onClick and
 * saveRecorderBtClick through debouncing listeners. unbind clears them and throws if it is called
 * twice. The one-argument constructor searches for views in the activity's window decor view.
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

public class FenChangGuiRecodeActivity_ViewBinding implements Unbinder {
    private FenChangGuiRecodeActivity target;

    private View weightrecodeBackView;
    private View saveRecorderView;

    @UiThread
    public FenChangGuiRecodeActivity_ViewBinding(FenChangGuiRecodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FenChangGuiRecodeActivity_ViewBinding(final FenChangGuiRecodeActivity target, View source) {
        this.target = target;

        View view;
        // The list is required, so binding fails if the layout lacks weightrecode_lv.
        target.weightrecodeLv = Utils.findRequiredViewAsType(source, R.id.weightrecode_lv, "field 'weightrecodeLv'", PullToRefreshListView.class);
        // The back view has no field in the activity; it is kept here only so unbind can detach
        // its listener.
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

    @CallSuper
    @Override
    public void unbind() {
        FenChangGuiRecodeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.weightrecodeLv = null;

        weightrecodeBackView.setOnClickListener(null);
        weightrecodeBackView = null;
        saveRecorderView.setOnClickListener(null);
        saveRecorderView = null;
    }
}
