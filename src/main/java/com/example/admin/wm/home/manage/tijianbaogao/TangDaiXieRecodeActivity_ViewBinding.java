/*
 * Wires TangDaiXieRecodeActivity to its views. The list is assigned into the activity's field, and
 * the back and save views forward clicks to onClick and saveRecorderBtClick. unbind clears the
 * field and detaches both listeners.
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

public class TangDaiXieRecodeActivity_ViewBinding implements Unbinder {
  private TangDaiXieRecodeActivity target;

  private View weightrecodeBackView;
  private View saveRecorderView;

  @UiThread
  public TangDaiXieRecodeActivity_ViewBinding(TangDaiXieRecodeActivity target) {
    // For an activity, the window's decor view is the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TangDaiXieRecodeActivity_ViewBinding(final TangDaiXieRecodeActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id or the view is not a PullToRefreshListView.
    target.weightrecodeLv = Utils.findRequiredViewAsType(source, R.id.weightrecode_lv, "field 'weightrecodeLv'", PullToRefreshListView.class);
    view = Utils.findRequiredView(source, R.id.weightrecode_back, "method 'onClick'");
    weightrecodeBackView = view;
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
    TangDaiXieRecodeActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weightrecodeLv = null;

    weightrecodeBackView.setOnClickListener(null);
    weightrecodeBackView = null;
    saveRecorderView.setOnClickListener(null);
    saveRecorderView = null;
  }
}
