/*
 * Connects ZhongLiuBiaoJiWuRecodeActivity's list field and its two click methods to the activity's
 * views. The list is bound by type. The back view and the save view get listeners that call
 * onClick and saveRecorderBtClick. unbind clears the field, detaches both listeners and rejects a
 * second call.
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

public class ZhongLiuBiaoJiWuRecodeActivity_ViewBinding implements Unbinder {
  private ZhongLiuBiaoJiWuRecodeActivity target;

  private View view2131624349;

  private View view2131624351;

  @UiThread
  public ZhongLiuBiaoJiWuRecodeActivity_ViewBinding(ZhongLiuBiaoJiWuRecodeActivity target) {
    // Uses the window's decor view as the search root, so the ids are looked up across all content
    // the activity has set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhongLiuBiaoJiWuRecodeActivity_ViewBinding(final ZhongLiuBiaoJiWuRecodeActivity target,
      View source) {
    this.target = target;

    View view;
    target.weightrecodeLv = Utils.findRequiredViewAsType(source, R.id.weightrecode_lv, "field 'weightrecodeLv'", PullToRefreshListView.class);
    // Bound only for its click; the activity has no field for this view.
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
    ZhongLiuBiaoJiWuRecodeActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weightrecodeLv = null;

    view2131624349.setOnClickListener(null);
    view2131624349 = null;
    view2131624351.setOnClickListener(null);
    view2131624351 = null;
  }
}
