/*
 * Binds the fragment's ListView: the constructor finds the required view by id in the inflated
 * layout and assigns it to addyaowuLv. unbind sets both that field and the stored target to null,
 * so a second unbind throws IllegalStateException.
 */
package com.example.admin.wm.home.manage.yinshiyaowu.addyaowu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.admin.wm.R;

public class AddYaoWuFragment_ViewBinding implements Unbinder {
    private AddYaoWuFragment target;

    @UiThread
    public AddYaoWuFragment_ViewBinding(AddYaoWuFragment target, View source) {
        this.target = target;

        target.addyaowuLv = Utils.findRequiredViewAsType(source, R.id.addyaowu_lv, "field 'addyaowuLv'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddYaoWuFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.addyaowuLv = null;
    }
}
