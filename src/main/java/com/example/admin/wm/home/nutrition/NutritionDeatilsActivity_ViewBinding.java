/*
 * Connects NutritionDeatilsActivity's annotated fields and click handlers to views found under a
 * root view, and undoes that in unbind. The one-argument constructor uses the window's decor view
 * as the root, so it must run after setContentView. Each click listener is a
 * DebouncingOnClickListener, which ignores rapid repeat clicks, and forwards to wd_fengxiongClick
 * or onClick.
 */
package com.example.admin.wm.home.nutrition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.admin.wm.R;

public class NutritionDeatilsActivity_ViewBinding implements Unbinder {
  private NutritionDeatilsActivity target;

  /**
   * Both view fields keep the clicked views so that unbind can detach their listeners.
   */
  private View view2131624165;

  private View view2131624163;

  @UiThread
  public NutritionDeatilsActivity_ViewBinding(NutritionDeatilsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NutritionDeatilsActivity_ViewBinding(final NutritionDeatilsActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type makes these lookups throw, naming the field or method in
    // the message.
    target.qusetiondetailsTitle = Utils.findRequiredViewAsType(source, R.id.qusetiondetails_title, "field 'qusetiondetailsTitle'", TextView.class);
    target.qusetiondetailsWebview = Utils.findRequiredViewAsType(source, R.id.qusetiondetails_webview, "field 'qusetiondetailsWebview'", WebView.class);
    view = Utils.findRequiredView(source, R.id.wd_fengxiong, "field 'wd_fengxiong' and method 'wd_fengxiongClick'");
    target.wd_fengxiong = Utils.castView(view, R.id.wd_fengxiong, "field 'wd_fengxiong'", ImageView.class);
    view2131624165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wd_fengxiongClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.qusetiondetails_back, "method 'onClick'");
    view2131624163 = view;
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
    NutritionDeatilsActivity target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qusetiondetailsTitle = null;
    target.qusetiondetailsWebview = null;
    target.wd_fengxiong = null;

    view2131624165.setOnClickListener(null);
    view2131624165 = null;
    view2131624163.setOnClickListener(null);
    view2131624163 = null;
  }
}
