/*
 * Wires the two views of XueTangCurveFragment from an inflated layout and later detaches them. The
 * constructor looks up the page indicator and the pager by id and assigns them straight into the
 * fragment's fields. unbind clears those fields again, and it may run only once per binding.
 */
package com.example.admin.wm.home.manage.everyday;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.admin.util.ui.indicator2.ViewPagerIndicator;
import com.example.admin.wm.R;

public class XueTangCurveFragment_ViewBinding implements Unbinder {
  private XueTangCurveFragment target;

  @UiThread
  public XueTangCurveFragment_ViewBinding(XueTangCurveFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is missing from the layout or the view
    // is not of the given class, so a layout mismatch shows up here rather than as a null later.
    target.everydayPagerIndicator = Utils.findRequiredViewAsType(source, R.id.xuetang_pager_indicator, "field 'everydayPagerIndicator'", ViewPagerIndicator.class);
    target.everydayPager = Utils.findRequiredViewAsType(source, R.id.xuetang_pager, "field 'everydayPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XueTangCurveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind hit the check above and throw.
    this.target = null;

    target.everydayPagerIndicator = null;
    target.everydayPager = null;
  }
}
