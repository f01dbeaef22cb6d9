/*
 * Sets the fragment's yinshichildLv from the view with id yinshichild_lv, where ButterKnife's
 * findRequiredViewAsType throws if that view is missing or of another type. unbind nulls the field
 * and drops the target, so a second unbind throws IllegalStateException.
 */
package com.example.admin.wm.home.manage.yinshiyaowu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.admin.wm.R;

public class YinShiChildFragment_ViewBinding implements Unbinder {
  private YinShiChildFragment target;

  @UiThread
  public YinShiChildFragment_ViewBinding(YinShiChildFragment target, View source) {
    this.target = target;

    target.yinshichildLv = Utils.findRequiredViewAsType(source, R.id.yinshichild_lv, "field 'yinshichildLv'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YinShiChildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yinshichildLv = null;
  }
}
