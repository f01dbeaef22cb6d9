/*
 * Connects the activity's annotated list fields and back-button handler to views in its layout,
 * and undoes that link. The one-argument constructor searches the window's decor view. The
 * two-argument one looks up each required list view by id and fails, naming the quoted field, if a
 * view is missing or of the wrong type. It then attaches a debounced click listener that calls
 * onClick. unbind clears the four list fields and the listener.
 */
package com.example.admin.wm.home.manage.yinshiyaowu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.admin.util.ui.MyListView;
import com.example.admin.wm.R;

@SuppressWarnings("all")
public class YinShiYaoWuRecodeActivity_ViewBinding implements Unbinder {
    private YinShiYaoWuRecodeActivity target;

    /**
     * Kept only so unbind can detach its listener.
     */
    private View backView;

    @UiThread
    public YinShiYaoWuRecodeActivity_ViewBinding(YinShiYaoWuRecodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public YinShiYaoWuRecodeActivity_ViewBinding(final YinShiYaoWuRecodeActivity target, View source) {
        this.target = target;

        View view;
        target.yinshiyaowurecodeAddyinshiLv = Utils.findRequiredViewAsType(source, R.id.yinshiyaowurecode_addyinshi_lv, "field 'yinshiyaowurecodeAddyinshiLv'", MyListView.class);
        target.yinshiyaowurecodeAddyaowuLv = Utils.findRequiredViewAsType(source, R.id.yinshiyaowurecode_addyaowu_lv, "field 'yinshiyaowurecodeAddyaowuLv'", MyListView.class);
        target.yinshiyaowurecodeAddyundongLv = Utils.findRequiredViewAsType(source, R.id.yinshiyaowurecode_addyundong_lv, "field 'yinshiyaowurecodeAddyundongLv'", MyListView.class);
        target.yinshiyaowurecodeAddshuimianLv = Utils.findRequiredViewAsType(source, R.id.yinshiyaowurecode_addshuimian_lv, "field 'yinshiyaowurecodeAddshuimianLv'", MyListView.class);
        view = Utils.findRequiredView(source, R.id.yinshiyaowurecode_back, "method 'onClick'");
        backView = view;
        // Rapid repeat clicks are dropped, so a burst of taps does not run onClick several times.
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
        YinShiYaoWuRecodeActivity target = this.target;
        // A second call to unbind throws, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.yinshiyaowurecodeAddyinshiLv = null;
        target.yinshiyaowurecodeAddyaowuLv = null;
        target.yinshiyaowurecodeAddyundongLv = null;
        target.yinshiyaowurecodeAddshuimianLv = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
