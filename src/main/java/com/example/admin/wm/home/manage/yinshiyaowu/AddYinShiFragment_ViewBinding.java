/*
 * Connects the fragment's annotated fields to views in the inflated layout and routes clicks on
 * the time label and the confirm button to its onClick; ButterKnife.bind in the fragment creates
 * it. The two clickable views are kept so unbind can detach their listeners and drop every
 * reference it set.
 */
package com.example.admin.wm.home.manage.yinshiyaowu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.admin.util.ui.indicator.LazyViewPager;
import com.example.admin.util.ui.indicator.ViewPagerIndicator;
import com.example.admin.wm.R;

public class AddYinShiFragment_ViewBinding implements Unbinder {
  private AddYinShiFragment target;

  /**
   * Kept only so unbind can remove the click listener from the time label.
   */
  private View view2131624527;

  /**
   * Kept only so unbind can remove the click listener from the confirm button.
   */
  private View view2131624528;

  @UiThread
  public AddYinShiFragment_ViewBinding(final AddYinShiFragment target, View source) {
    this.target = target;

    View view;
    // The time label is both a bound field and a click source, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.addyinshi_time, "field 'addyinshiTime' and method 'onClick'");
    target.addyinshiTime = Utils.castView(view, R.id.addyinshi_time, "field 'addyinshiTime'", TextView.class);
    view2131624527 = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before passing the view to
    // onClick, which then switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.addyinshiPagerIndicator = Utils.findRequiredViewAsType(source, R.id.addyinshi_pager_indicator, "field 'addyinshiPagerIndicator'", ViewPagerIndicator.class);
    target.addyinshiPager = Utils.findRequiredViewAsType(source, R.id.addyinshi_pager, "field 'addyinshiPager'", LazyViewPager.class);
    target.select_time_ll = Utils.findRequiredView(source, R.id.select_time_ll, "field 'select_time_ll'");
    // The confirm button is looked up only for its click; no field holds it.
    view = Utils.findRequiredView(source, R.id.addyinshi_sure, "method 'onClick'");
    view2131624528 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddYinShiFragment target = this.target;
    // Unbinding a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before its fields are nulled, so any later unbind call fails at the check
    // above.
    this.target = null;

    target.addyinshiTime = null;
    target.addyinshiPagerIndicator = null;
    target.addyinshiPager = null;
    target.select_time_ll = null;

    view2131624527.setOnClickListener(null);
    view2131624527 = null;
    view2131624528.setOnClickListener(null);
    view2131624528 = null;
  }
}
