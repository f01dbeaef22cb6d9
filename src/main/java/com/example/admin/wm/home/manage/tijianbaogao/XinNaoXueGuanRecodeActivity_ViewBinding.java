/*
 * Fills XinNaoXueGuanRecodeActivity's list field and routes the back and save buttons to onClick
 * and saveRecorderBtClick. unbind reverses both steps and may run only once.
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

public class XinNaoXueGuanRecodeActivity_ViewBinding implements Unbinder {
  private XinNaoXueGuanRecodeActivity target;

  private View view2131624349;

  private View view2131624351;

  @UiThread
  public XinNaoXueGuanRecodeActivity_ViewBinding(XinNaoXueGuanRecodeActivity target) {
    // The one-argument form searches the whole window through its decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XinNaoXueGuanRecodeActivity_ViewBinding(final XinNaoXueGuanRecodeActivity target,
      View source) {
    this.target = target;

    View view;
    target.weightrecodeLv = Utils.findRequiredViewAsType(source, R.id.weightrecode_lv, "field 'weightrecodeLv'", PullToRefreshListView.class);
    // The back and save views are looked up only to attach listeners and are not stored on the
    // activity; their handlers ignore the clicked view.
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
    XinNaoXueGuanRecodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weightrecodeLv = null;

    // Detaching the listeners drops their captured reference to the activity.
    view2131624349.setOnClickListener(null);
    view2131624349 = null;
    view2131624351.setOnClickListener(null);
    view2131624351 = null;
  }
}
