/*
 * Binds a XueTangTableFragemnt to its layout. The constructor looks up fourteen required views
 * under source and stores them in the target's fields. It then attaches debounced click listeners
 * to the back, next and sure views, and all three forward to target.onClick. unbind reverses this
 * by clearing the target's view fields and detaching the listeners. Because it nulls the target on
 * its first call, it works only once per binding.
 */
package com.example.admin.wm.home.manage.everyday;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.admin.util.ui.MyGridView;
import com.example.admin.wm.R;

public class XueTangTableFragemnt_ViewBinding implements Unbinder {
  /**
   * Holds the bound object while the bindings are live; unbind sets it to null, and a later unbind
   * call checks for that null.
   */
  private XueTangTableFragemnt target;

  /**
   * Holds the back view so unbind can remove its click listener; the next two fields do the same
   * for the next and sure views.
   */
  private View view2131624698;

  private View view2131624700;

  private View view2131624715;

  @UiThread
  public XueTangTableFragemnt_ViewBinding(final XueTangTableFragemnt target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception if the id is not found under source, and the
    // quoted text names the field in that error, so a layout change that drops or retypes a view
    // shows up at bind time.
    target.xuetangtableTime = Utils.findRequiredViewAsType(source, R.id.xuetangtable_time, "field 'xuetangtableTime'", TextView.class);
    target.xuetangtablezhouri = Utils.findRequiredViewAsType(source, R.id.xuetangtable_zhouri, "field 'xuetangtablezhouri'", TextView.class);
    target.xuetangtablezhouyi = Utils.findRequiredViewAsType(source, R.id.xuetangtable_zhouyi, "field 'xuetangtablezhouyi'", TextView.class);
    target.xuetangtablezhouer = Utils.findRequiredViewAsType(source, R.id.xuetangtable_zhouer, "field 'xuetangtablezhouer'", TextView.class);
    target.xuetangtablezhousan = Utils.findRequiredViewAsType(source, R.id.xuetangtable_zhousan, "field 'xuetangtablezhousan'", TextView.class);
    target.xuetangtablezhousi = Utils.findRequiredViewAsType(source, R.id.xuetangtable_zhousi, "field 'xuetangtablezhousi'", TextView.class);
    target.xuetangtablezhouwu = Utils.findRequiredViewAsType(source, R.id.xuetangtable_zhouwu, "field 'xuetangtablezhouwu'", TextView.class);
    target.xuetangtablezhouliu = Utils.findRequiredViewAsType(source, R.id.xuetangtable_zhouliu, "field 'xuetangtablezhouliu'", TextView.class);
    // Unlike the other fields, this one is bound as a MyGridView rather than a TextView, so the
    // layout must hold that type under this id.
    target.xuetangtableLv = Utils.findRequiredViewAsType(source, R.id.xuetangtable_lv, "field 'xuetangtableLv'", MyGridView.class);
    target.xuetangtableKongfu = Utils.findRequiredViewAsType(source, R.id.xuetangtable_kongfu, "field 'xuetangtableKongfu'", TextView.class);
    target.xuetangtableBan = Utils.findRequiredViewAsType(source, R.id.xuetangtable_ban, "field 'xuetangtableBan'", TextView.class);
    target.xuetangtable1xiaoshi = Utils.findRequiredViewAsType(source, R.id.xuetangtable_1xiaoshi, "field 'xuetangtable1xiaoshi'", TextView.class);
    target.xuetangtable2xiaoshi = Utils.findRequiredViewAsType(source, R.id.xuetangtable_2xiaoshi, "field 'xuetangtable2xiaoshi'", TextView.class);
    target.xuetangtable3xiaoshi = Utils.findRequiredViewAsType(source, R.id.xuetangtable_3xiaoshi, "field 'xuetangtable3xiaoshi'", TextView.class);
    // The local view variable is reused for each clickable view, so each result is copied into its
    // own field before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.xuetangtable_back, "method 'onClick'");
    view2131624698 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before its posted re-enable runs,
    // so a quick double tap reaches doClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three views share target.onClick, which has to tell them apart by the view passed
        // in.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xuetangtable_next, "method 'onClick'");
    view2131624700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xuetangtable_sure, "method 'onClick'");
    view2131624715 = view;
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
    // Copying the target into a local and nulling the field first means a second unbind call hits
    // the null check and throws instead of clearing twice.
    XueTangTableFragemnt target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xuetangtableTime = null;
    target.xuetangtablezhouri = null;
    target.xuetangtablezhouyi = null;
    target.xuetangtablezhouer = null;
    target.xuetangtablezhousan = null;
    target.xuetangtablezhousi = null;
    target.xuetangtablezhouwu = null;
    target.xuetangtablezhouliu = null;
    target.xuetangtableLv = null;
    target.xuetangtableKongfu = null;
    target.xuetangtableBan = null;
    target.xuetangtable1xiaoshi = null;
    target.xuetangtable2xiaoshi = null;
    target.xuetangtable3xiaoshi = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // fragment reachable after unbind.
    view2131624698.setOnClickListener(null);
    view2131624698 = null;
    view2131624700.setOnClickListener(null);
    view2131624700 = null;
    view2131624715.setOnClickListener(null);
    view2131624715 = null;
  }
}
