/*
 * Binds the pager, indicator, time label and history link of AddYinShiActivity to views under a
 * given root, and routes clicks on the back and history views to target.onClick, which tells them
 * apart by id. unbind reverses this: it clears the fields and detaches both listeners, and may run
 * only once per binding.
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

public class AddYinShiActivity_ViewBinding implements Unbinder {
  private AddYinShiActivity target;

  /**
   * Kept only so unbind can remove the click listeners set on these views.
   */
  private View view2131624124;

  private View view2131624123;

  @UiThread
  public AddYinShiActivity_ViewBinding(AddYinShiActivity target) {
    // With no root given, the window's decor view serves as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddYinShiActivity_ViewBinding(final AddYinShiActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if the id is missing or the view has another type,
    // naming the field in the message.
    target.addyinshiPagerIndicator = Utils.findRequiredViewAsType(source, R.id.addyinshi_pager_indicator, "field 'addyinshiPagerIndicator'", ViewPagerIndicator.class);
    target.addyinshiPager = Utils.findRequiredViewAsType(source, R.id.addyinshi_pager, "field 'addyinshiPager'", LazyViewPager.class);
    target.select_time = Utils.findRequiredViewAsType(source, R.id.select_time, "field 'select_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addyinshi_lishijl, "field 'addyinshi_lishijl' and method 'onClick'");
    target.addyinshi_lishijl = Utils.castView(view, R.id.addyinshi_lishijl, "field 'addyinshi_lishijl'", TextView.class);
    view2131624124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addyinshi_back, "method 'onClick'");
    view2131624123 = view;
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
    AddYinShiActivity target = this.target;
    // target is null after the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addyinshiPagerIndicator = null;
    target.addyinshiPager = null;
    target.select_time = null;
    target.addyinshi_lishijl = null;

    view2131624124.setOnClickListener(null);
    view2131624124 = null;
    view2131624123.setOnClickListener(null);
    view2131624123 = null;
  }
}
