/*
 * Connects CollectFragment's collectLv field to the ListView in an inflated view and clears it
 * again on unbind.
 */
package com.example.admin.wm.home.my.collect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.admin.wm.R;

public class CollectFragment_ViewBinding implements Unbinder {
  private CollectFragment target;

  @UiThread
  public CollectFragment_ViewBinding(CollectFragment target, View source) {
    this.target = target;

    // Fails if the view has no collect_lv child or that child is not a ListView.
    target.collectLv = Utils.findRequiredViewAsType(source, R.id.collect_lv, "field 'collectLv'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectFragment target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.collectLv = null;
  }
}
