/*
 * Connects BaikeClassifyClassifyFragemnt to its layout: the constructor looks up the list view and
 * stores it in the fragment's field, and unbind clears that field and this binding's reference to
 * the fragment.
 */
package com.example.admin.wm.home.baike;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.admin.util.ui.pulltorefresh.PullToRefreshListView;
import com.example.admin.wm.R;

public class BaikeClassifyClassifyFragemnt_ViewBinding implements Unbinder {
  private BaikeClassifyClassifyFragemnt target;

  @UiThread
  public BaikeClassifyClassifyFragemnt_ViewBinding(BaikeClassifyClassifyFragemnt target,
      View source) {
    this.target = target;

    // Throws if the layout has no view with this id or if the view is not a PullToRefreshListView.
    target.baikeclassifyLv = Utils.findRequiredViewAsType(source, R.id.baikeclassify_lv, "field 'baikeclassifyLv'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaikeClassifyClassifyFragemnt target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baikeclassifyLv = null;
  }
}
