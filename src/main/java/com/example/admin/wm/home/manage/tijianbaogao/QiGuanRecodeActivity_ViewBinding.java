/*
 * Wires QiGuanRecodeActivity's list view and two click targets from a root view and undoes that
 * wiring on unbind. The constructor looks up each id, stores the list view on the activity and
 * attaches debouncing listeners that call onClick and saveRecorderBtClick. unbind clears the
 * activity reference, the list field and both listeners, and may run only once.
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

public class QiGuanRecodeActivity_ViewBinding implements Unbinder {
  private QiGuanRecodeActivity target;

  /**
   * Kept so unbind can detach this view's click listener.
   */
  private View view2131624349;

  private View view2131624351;

  @UiThread
  public QiGuanRecodeActivity_ViewBinding(QiGuanRecodeActivity target) {
    // Uses the window's decor view as the root, so every id must be findable from the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QiGuanRecodeActivity_ViewBinding(final QiGuanRecodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view is not a
    // PullToRefreshListView; the string names the field in that error.
    target.weightrecodeLv = Utils.findRequiredViewAsType(source, R.id.weightrecode_lv, "field 'weightrecodeLv'", PullToRefreshListView.class);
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
    QiGuanRecodeActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weightrecodeLv = null;

    view2131624349.setOnClickListener(null);
    view2131624349 = null;
    view2131624351.setOnClickListener(null);
    view2131624351 = null;
  }
}
