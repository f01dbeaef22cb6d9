/*
 * Binds HomeBaikeFragment's list field to its view and later releases it. The constructor looks up
 * the view in source, and unbind clears both the field and the stored target.
 */
package com.example.admin.wm.home.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.admin.util.ui.MyListView;
import com.example.admin.wm.R;

public class HomeBaikeFragment_ViewBinding implements Unbinder {
  private HomeBaikeFragment target;

  @UiThread
  public HomeBaikeFragment_ViewBinding(HomeBaikeFragment target, View source) {
    this.target = target;

    // Throws if source has no view with this id of type MyListView, so a layout without the list
    // fails at bind time.
    target.homeBaikeLv = Utils.findRequiredViewAsType(source, R.id.home_baike_lv, "field 'homeBaikeLv'", MyListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeBaikeFragment target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeBaikeLv = null;
  }
}
