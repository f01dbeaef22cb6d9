/*
 * ButterKnife binding for AddYunDongActivity. It looks up the four annotated views and wires
 * select_time to select_timeClick and the back, history and confirm ids to onClick, using
 * debouncing click listeners. It keeps each clicked view in a field so that unbind can detach the
 * listeners and null the activity's view fields.
 */
package com.example.admin.wm.home.manage.yinshiyaowu.addyundong;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.admin.wm.R;

public class AddYunDongActivity_ViewBinding implements Unbinder {
  private AddYunDongActivity target;

  /**
   * These four fields keep the clickable views so unbind can remove their listeners later.
   */
  private View view2131624126;

  private View view2131624129;

  private View view2131624130;

  private View view2131624134;

  @UiThread
  public AddYunDongActivity_ViewBinding(AddYunDongActivity target) {
    // With no root given, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddYunDongActivity_ViewBinding(final AddYunDongActivity target, View source) {
    this.target = target;

    View view;
    target.textView = Utils.findRequiredViewAsType(source, R.id.addyundong_result_type, "field 'textView'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.addyundong_result, "field 'linearLayout'", LinearLayout.class);
    target.addyundongLv = Utils.findRequiredViewAsType(source, R.id.addyundong_lv, "field 'addyundongLv'", ListView.class);
    // The select_time view is found once and used both as the bound field and as the click target.
    view = Utils.findRequiredView(source, R.id.select_time, "field 'select_time' and method 'select_timeClick'");
    target.select_time = Utils.castView(view, R.id.select_time, "field 'select_time'", TextView.class);
    view2131624126 = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive in quick succession, so
    // rapid double taps do not open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.select_timeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.addyundong_back, "method 'onClick'");
    view2131624129 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addyundong_lishijl, "method 'onClick'");
    view2131624130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addyundong_result_sure, "method 'onClick'");
    view2131624134 = view;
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
    AddYunDongActivity target = this.target;
    // A second unbind call throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.linearLayout = null;
    target.addyundongLv = null;
    target.select_time = null;

    view2131624126.setOnClickListener(null);
    view2131624126 = null;
    view2131624129.setOnClickListener(null);
    view2131624129 = null;
    view2131624130.setOnClickListener(null);
    view2131624130 = null;
    view2131624134.setOnClickListener(null);
    view2131624134 = null;
  }
}
