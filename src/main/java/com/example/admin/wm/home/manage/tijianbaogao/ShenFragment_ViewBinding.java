/*
 * Connects `ShenFragment`'s annotated fields and click handler to its layout. The constructor
 * finds each required view in `source`, checks its type and stores it in the fragment's field. For
 * `shen_time`, `shen_addimg` and `shen_sure` it also installs a debouncing listener that forwards
 * to `target.onClick`. `unbind` reverses all of this exactly once.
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

public class ShenFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by `unbind`, and that null is what marks the bindings as cleared.
   */
  private ShenFragment target;

  /**
   * The three clickable views are kept only so `unbind` can remove their listeners.
   */
  private View shenTimeView;
  private View shenAddimgView;
  private View shenSureView;

  @UiThread
  public ShenFragment_ViewBinding(final ShenFragment target, View source) {
    this.target = target;

    View view;
    // `findRequiredView` throws if the id is missing from the layout, and puts the description
    // string into the error message. `castView` then checks the type.
    view = Utils.findRequiredView(source, R.id.shen_time, "field 'shenTime' and method 'onClick'");
    target.shenTime = Utils.castView(view, R.id.shen_time, "field 'shenTime'", TextView.class);
    shenTimeView = view;
    // `DebouncingOnClickListener` ignores a click that arrives while another debounced click is
    // still being handled, which stops double taps from, for example, opening two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These fields only need a lookup and type check; they have no listeners.
    target.shenNiaosuan = Utils.findRequiredViewAsType(source, R.id.shen_niaosuan, "field 'shenNiaosuan'", EditText.class);
    target.shenJigan = Utils.findRequiredViewAsType(source, R.id.shen_jigan, "field 'shenJigan'", EditText.class);
    target.shenNiaosu = Utils.findRequiredViewAsType(source, R.id.shen_niaosu, "field 'shenNiaosu'", EditText.class);
    target.shenCo = Utils.findRequiredViewAsType(source, R.id.shen_co, "field 'shenCo'", EditText.class);
    target.shenGuangyisu = Utils.findRequiredViewAsType(source, R.id.shen_guangyisu, "field 'shenGuangyisu'", EditText.class);
    target.shenWeiqiu = Utils.findRequiredViewAsType(source, R.id.shen_weiqiu, "field 'shenWeiqiu'", EditText.class);
    target.shenBaidanbai = Utils.findRequiredViewAsType(source, R.id.shen_baidanbai, "field 'shenBaidanbai'", EditText.class);
    target.shenNiaodanbai = Utils.findRequiredViewAsType(source, R.id.shen_niaodanbai, "field 'shenNiaodanbai'", EditText.class);
    target.shenNiaoa1 = Utils.findRequiredViewAsType(source, R.id.shen_niaoa1, "field 'shenNiaoa1'", EditText.class);
    target.shenNiaob2 = Utils.findRequiredViewAsType(source, R.id.shen_niaob2, "field 'shenNiaob2'", EditText.class);
    target.shenNiaomianyi = Utils.findRequiredViewAsType(source, R.id.shen_niaomianyi, "field 'shenNiaomianyi'", EditText.class);
    target.shenNiaojigan = Utils.findRequiredViewAsType(source, R.id.shen_niaojigan, "field 'shenNiaojigan'", EditText.class);
    target.shenTiedanbai = Utils.findRequiredViewAsType(source, R.id.shen_tiedanbai, "field 'shenTiedanbai'", EditText.class);
    target.shenNiaonag = Utils.findRequiredViewAsType(source, R.id.shen_niaonag, "field 'shenNiaonag'", EditText.class);
    target.shenNiaoshi = Utils.findRequiredViewAsType(source, R.id.shen_niaoshi, "field 'shenNiaoshi'", EditText.class);
    target.shenNiaobaidanbai = Utils.findRequiredViewAsType(source, R.id.shen_niaobaidanbai, "field 'shenNiaobaidanbai'", EditText.class);
    view = Utils.findRequiredView(source, R.id.shen_addimg, "field 'shenAddimg' and method 'onClick'");
    target.shenAddimg = Utils.castView(view, R.id.shen_addimg, "field 'shenAddimg'", SquareImageView.class);
    shenAddimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The submit button has no field in the fragment, so it is held only here for clearing the
    // listener later.
    view = Utils.findRequiredView(source, R.id.shen_sure, "method 'onClick'");
    shenSureView = view;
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
    ShenFragment target = this.target;
    // A second call fails here because the first call set `target` to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the fragment from holding the old view hierarchy after unbinding.
    target.shenTime = null;
    target.shenNiaosuan = null;
    target.shenJigan = null;
    target.shenNiaosu = null;
    target.shenCo = null;
    target.shenGuangyisu = null;
    target.shenWeiqiu = null;
    target.shenBaidanbai = null;
    target.shenNiaodanbai = null;
    target.shenNiaoa1 = null;
    target.shenNiaob2 = null;
    target.shenNiaomianyi = null;
    target.shenNiaojigan = null;
    target.shenTiedanbai = null;
    target.shenNiaonag = null;
    target.shenNiaoshi = null;
    target.shenNiaobaidanbai = null;
    target.shenAddimg = null;

    // Removing listeners drops the views' references to the anonymous classes that point back at
    // `target`.
    shenTimeView.setOnClickListener(null);
    shenTimeView = null;
    shenAddimgView.setOnClickListener(null);
    shenAddimgView = null;
    shenSureView.setOnClickListener(null);
    shenSureView = null;
  }
}
