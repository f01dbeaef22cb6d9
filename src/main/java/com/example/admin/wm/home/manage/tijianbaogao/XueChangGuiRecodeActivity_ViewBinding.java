/*
 * Binds the record screen's list field and its back and save buttons. The one-argument constructor
 * uses the activity's decor view as the root. Clicks are forwarded to the activity's no-argument
 * onClick and saveRecorderBtClick. unbind clears the field and listeners once, and a second call
 * throws.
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

public class XueChangGuiRecodeActivity_ViewBinding implements Unbinder {
    private XueChangGuiRecodeActivity target;

    private View weightrecodeBackView;
    private View saveRecorderView;

    @UiThread
    public XueChangGuiRecodeActivity_ViewBinding(XueChangGuiRecodeActivity target) {
        // The decor view contains the whole window, so every id in the activity's layout can be
        // found under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public XueChangGuiRecodeActivity_ViewBinding(final XueChangGuiRecodeActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the list id is absent or the view is not a PullToRefreshListView.
        target.weightrecodeLv = Utils.findRequiredViewAsType(source, R.id.weightrecode_lv, "field 'weightrecodeLv'", PullToRefreshListView.class);
        view = Utils.findRequiredView(source, R.id.weightrecode_back, "method 'onClick'");
        weightrecodeBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The back handler takes no arguments, so the clicked view is not passed on.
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
        XueChangGuiRecodeActivity target = this.target;
        // Guards against a second unbind after target has been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.weightrecodeLv = null;

        // Removing the listeners drops the anonymous classes that capture the activity.
        weightrecodeBackView.setOnClickListener(null);
        weightrecodeBackView = null;
        saveRecorderView.setOnClickListener(null);
        saveRecorderView = null;
    }
}
