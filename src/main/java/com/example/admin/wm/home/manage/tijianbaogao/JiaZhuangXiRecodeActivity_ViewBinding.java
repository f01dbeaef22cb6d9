/*
 * Connects JiaZhuangXiRecodeActivity to its layout: it looks up the pull-to-refresh list into the
 * activity's field and attaches click listeners that call onClick for the back view and
 * saveRecorderBtClick for the save view. The two clicked views are kept in fields so unbind can
 * detach their listeners and clear the activity's reference.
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

public class JiaZhuangXiRecodeActivity_ViewBinding implements Unbinder {
  private JiaZhuangXiRecodeActivity target;

  private View view2131624349;

  private View view2131624351;

  @UiThread
  public JiaZhuangXiRecodeActivity_ViewBinding(JiaZhuangXiRecodeActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JiaZhuangXiRecodeActivity_ViewBinding(final JiaZhuangXiRecodeActivity target,
      View source) {
    this.target = target;

    View view;
    target.weightrecodeLv = Utils.findRequiredViewAsType(source, R.id.weightrecode_lv, "field 'weightrecodeLv'", PullToRefreshListView.class);
    view = Utils.findRequiredView(source, R.id.weightrecode_back, "method 'onClick'");
    view2131624349 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive too close together, so a double
    // tap calls the activity method once.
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
    JiaZhuangXiRecodeActivity target = this.target;
    // A second unbind fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weightrecodeLv = null;

    view2131624349.setOnClickListener(null);
    view2131624349 = null;
    view2131624351.setOnClickListener(null);
    view2131624351 = null;
  }
}
