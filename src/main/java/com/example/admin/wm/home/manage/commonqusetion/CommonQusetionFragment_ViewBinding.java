/*
 * Binds and clears the fragment's list view field. The constructor looks up the required ListView
 * by id, and unbind clears that reference. unbind works only once: a second call finds target
 * already null and throws IllegalStateException.
 */
package com.example.admin.wm.home.manage.commonqusetion;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.admin.wm.R;

public class CommonQusetionFragment_ViewBinding implements Unbinder {
  private CommonQusetionFragment target;

  @UiThread
  public CommonQusetionFragment_ViewBinding(CommonQusetionFragment target, View source) {
    this.target = target;

    // Fails immediately, naming the field, if the layout lacks commonqusetion_lv or if that view
    // is not a ListView.
    target.inquiryLv = Utils.findRequiredViewAsType(source, R.id.commonqusetion_lv, "field 'inquiryLv'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonQusetionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind throw instead of silently doing
    // nothing.
    this.target = null;

    target.inquiryLv = null;
  }
}
