/*
 * Connects YanZhengRecodeActivity to its layout. The constructor looks up the pull-to-refresh list
 * and two clickable views by id, stores the list in the activity's field, and routes clicks to the
 * activity's onClick and saveRecorderBtClick. unbind clears all of it. If any of the three ids is
 * missing from the layout, the lookup throws during construction.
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

public class YanZhengRecodeActivity_ViewBinding implements Unbinder {
  private YanZhengRecodeActivity target;

  private View zhengfuBackView;

  private View saveRecorderView;

  @UiThread
  public YanZhengRecodeActivity_ViewBinding(YanZhengRecodeActivity target) {
    // With no root view given, the search runs over the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YanZhengRecodeActivity_ViewBinding(final YanZhengRecodeActivity target, View source) {
    this.target = target;

    View view;
    target.weightrecodeLv = Utils.findRequiredViewAsType(source, R.id.weightrecode_lv, "field 'weightrecodeLv'", PullToRefreshListView.class);
    view = Utils.findRequiredView(source, R.id.zhengfu_back, "method 'onClick'");
    // The clickable views are kept in fields only so that unbind can detach their listeners later.
    zhengfuBackView = view;
    // DebouncingOnClickListener ignores further clicks that arrive within the same frame, so a
    // quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.save_recorder, "method 'saveRecorderBtClick'");
    saveRecorderView = view;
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
    YanZhengRecodeActivity target = this.target;
    // The first unbind nulls target, so a second call fails here instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weightrecodeLv = null;

    zhengfuBackView.setOnClickListener(null);
    zhengfuBackView = null;
    saveRecorderView.setOnClickListener(null);
    saveRecorderView = null;
  }
}
