/*
 * Wires the record activity's list view and its back and save click targets to the activity, and
 * removes those links on unbind. The one-argument constructor searches under the window's decor
 * view, so the activity's content view must already be set when binding happens. References to the
 * two clickable views are kept so unbind can clear their listeners.
 */
package com.example.admin.wm.home.manage.tijianbaogao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.admin.util.ui.pulltorefresh.PullToRefreshListView;
import com.example.admin.wm.R;

public class XueLiuBianXueRecodeActivity_ViewBinding implements Unbinder {
  private XueLiuBianXueRecodeActivity target;

  /**
   * Held so unbind can clear this view's listener; the next field serves the same purpose.
   */
  private View view2131624349;

  private View view2131624351;

  @UiThread
  public XueLiuBianXueRecodeActivity_ViewBinding(XueLiuBianXueRecodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XueLiuBianXueRecodeActivity_ViewBinding(final XueLiuBianXueRecodeActivity target,
      View source) {
    this.target = target;

    View view;
    target.weightrecodeLv = Utils.findRequiredViewAsType(source, R.id.weightrecode_lv, "field 'weightrecodeLv'", PullToRefreshListView.class);
    // This view is bound only for its click and has no field, so apart from here it is reachable
    // only through this binding.
    view = Utils.findRequiredView(source, R.id.weightrecode_back, "method 'onClick'");
    view2131624349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.save_recorder, "method 'saveRecorderBtClick'");
    view2131624351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveRecorderBtClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    XueLiuBianXueRecodeActivity target = this.target;
    // Throws if unbind has already run, since target is then null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weightrecodeLv = null;

    view2131624349.setOnClickListener(null);
    view2131624349 = null;
    view2131624351.setOnClickListener(null);
    view2131624351 = null;
  }
}
