/*
 * Connects InquiryActivity to its layout with ButterKnife. The two-argument constructor looks up
 * the indicator and pager by id and casts them. It also attaches a debouncing click listener to
 * the back view, which calls onClick. The one-argument constructor uses the window's decor view as
 * the search root. unbind reverses each step and may run only once.
 */
package com.example.admin.wm.home.manage.inquiry;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.admin.util.ui.indicator.LazyViewPager;
import com.example.admin.util.ui.indicator.ViewPagerIndicator;
import com.example.admin.wm.R;

public class InquiryActivity_ViewBinding implements Unbinder {
  private InquiryActivity target;

  private View view2131624208;

  @UiThread
  public InquiryActivity_ViewBinding(InquiryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InquiryActivity_ViewBinding(final InquiryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is missing from the layout or
    // the view has another type.
    target.inquiryPagerIndicator = Utils.findRequiredViewAsType(source, R.id.inquiry_pager_indicator, "field 'inquiryPagerIndicator'", ViewPagerIndicator.class);
    target.inquiryPager = Utils.findRequiredViewAsType(source, R.id.inquiry_pager, "field 'inquiryPager'", LazyViewPager.class);
    view = Utils.findRequiredView(source, R.id.inquiry_back, "method 'onClick'");
    // Kept so that unbind can detach the listener from this same view.
    view2131624208 = view;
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
    InquiryActivity target = this.target;
    // A second unbind call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inquiryPagerIndicator = null;
    target.inquiryPager = null;

    view2131624208.setOnClickListener(null);
    view2131624208 = null;
  }
}
