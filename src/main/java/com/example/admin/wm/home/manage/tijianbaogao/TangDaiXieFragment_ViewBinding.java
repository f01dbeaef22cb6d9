/*
 * Wires TangDaiXieFragment to its layout. The constructor looks up each required view, assigns it
 * into the fragment's fields, and routes clicks on the time, image and submit views to onClick.
 * unbind reverses this by nulling the fields and detaching the listeners. Only one unbind is
 * allowed per instance.
 */
package com.example.admin.wm.home.manage.tijianbaogao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.admin.util.ui.SquareImageView;
import com.example.admin.wm.R;

public class TangDaiXieFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which marks this binding as cleared.
   */
  private TangDaiXieFragment target;

  /**
   * The clickable views are kept so unbind can remove their listeners; the submit button has no
   * field on the fragment.
   */
  private View tijianbgTimeView;
  private View tijianbgAddimgView;
  private View tijianbgSureView;

  @UiThread
  public TangDaiXieFragment_ViewBinding(final TangDaiXieFragment target, View source) {
    this.target = target;

    View view;
    // The time view serves both as a field and as a click source, and both roles share one lookup.
    view = Utils.findRequiredView(source, R.id.tijianbg_time, "field 'tijianbgTime' and method 'onClick'");
    target.tijianbgTime = Utils.castView(view, R.id.tijianbg_time, "field 'tijianbgTime'", TextView.class);
    tijianbgTimeView = view;
    // DebouncingOnClickListener drops a further click that arrives before the current one has been
    // handled. That keeps a double tap from opening two pickers or sending two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tijianbg_addimg, "field 'tijianbgAddimg' and method 'onClick'");
    target.tijianbgAddimg = Utils.castView(view, R.id.tijianbg_addimg, "field 'tijianbgAddimg'", SquareImageView.class);
    tijianbgAddimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType throws if the layout lacks the id or the view has a different type.
    // The message names the field involved.
    target.hongdanbaiNums = Utils.findRequiredViewAsType(source, R.id.hongdanbai_nums, "field 'hongdanbaiNums'", EditText.class);
    target.baidanbaiNums = Utils.findRequiredViewAsType(source, R.id.baidanbai_nums, "field 'baidanbaiNums'", EditText.class);
    target.kongfuNums = Utils.findRequiredViewAsType(source, R.id.kongfu_nums, "field 'kongfuNums'", EditText.class);
    target.banxiaoshiNums = Utils.findRequiredViewAsType(source, R.id.banxiaoshi_nums, "field 'banxiaoshiNums'", EditText.class);
    target.yixiaoshiNums = Utils.findRequiredViewAsType(source, R.id.yixiaoshi_nums, "field 'yixiaoshiNums'", EditText.class);
    target.erxiaoshiNums = Utils.findRequiredViewAsType(source, R.id.erxiaoshi_nums, "field 'erxiaoshiNums'", EditText.class);
    target.sanxiaoshiNums = Utils.findRequiredViewAsType(source, R.id.sanxiaoshi_nums, "field 'sanxiaoshiNums'", EditText.class);
    target.kongfuyiNums = Utils.findRequiredViewAsType(source, R.id.kongfuyi_nums, "field 'kongfuyiNums'", EditText.class);
    target.banxiaoshiyiNums = Utils.findRequiredViewAsType(source, R.id.banxiaoshiyi_nums, "field 'banxiaoshiyiNums'", EditText.class);
    target.yixiaoshiyiNums = Utils.findRequiredViewAsType(source, R.id.yixiaoshiyi_nums, "field 'yixiaoshiyiNums'", EditText.class);
    target.erxiaoshiyiNums = Utils.findRequiredViewAsType(source, R.id.erxiaoshiyi_nums, "field 'erxiaoshiyiNums'", EditText.class);
    target.sanxiaoshiyiNums = Utils.findRequiredViewAsType(source, R.id.sanxiaoshiyi_nums, "field 'sanxiaoshiyiNums'", EditText.class);
    target.kongfucNums = Utils.findRequiredViewAsType(source, R.id.kongfuc_nums, "field 'kongfucNums'", EditText.class);
    target.banxiaoshicNums = Utils.findRequiredViewAsType(source, R.id.banxiaoshic_nums, "field 'banxiaoshicNums'", EditText.class);
    target.yixiaoshicNums = Utils.findRequiredViewAsType(source, R.id.yixiaoshic_nums, "field 'yixiaoshicNums'", EditText.class);
    target.erxiaoshicNums = Utils.findRequiredViewAsType(source, R.id.erxiaoshic_nums, "field 'erxiaoshicNums'", EditText.class);
    target.sanxiaoshicNums = Utils.findRequiredViewAsType(source, R.id.sanxiaoshic_nums, "field 'sanxiaoshicNums'", EditText.class);
    // The submit button is looked up only for its click and is not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.tijianbg_sure, "method 'onClick'");
    tijianbgSureView = view;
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
    TangDaiXieFragment target = this.target;
    // Calling unbind a second time throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the views be collected once the fragment drops its view.
    target.tijianbgTime = null;
    target.tijianbgAddimg = null;
    target.hongdanbaiNums = null;
    target.baidanbaiNums = null;
    target.kongfuNums = null;
    target.banxiaoshiNums = null;
    target.yixiaoshiNums = null;
    target.erxiaoshiNums = null;
    target.sanxiaoshiNums = null;
    target.kongfuyiNums = null;
    target.banxiaoshiyiNums = null;
    target.yixiaoshiyiNums = null;
    target.erxiaoshiyiNums = null;
    target.sanxiaoshiyiNums = null;
    target.kongfucNums = null;
    target.banxiaoshicNums = null;
    target.yixiaoshicNums = null;
    target.erxiaoshicNums = null;
    target.sanxiaoshicNums = null;

    // Listeners are removed before the view references are cleared, so the views no longer call
    // back into the fragment.
    tijianbgTimeView.setOnClickListener(null);
    tijianbgTimeView = null;
    tijianbgAddimgView.setOnClickListener(null);
    tijianbgAddimgView = null;
    tijianbgSureView.setOnClickListener(null);
    tijianbgSureView = null;
  }
}
