/*
 * Connects XinNaoXueGuanFragment's fields and click handling to views found under a given root
 * view, and undoes that in unbind. The constructor finds each id under source, casts it to the
 * field's type and stores it on the fragment. Three of those views also get a listener that
 * forwards to the fragment's onClick(View). Those three views are kept in fields here so that
 * unbind, which may run only once per binding, can detach their listeners after clearing the
 * fragment's fields.
 */
package com.example.admin.wm.home.manage.tijianbaogao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.admin.util.ui.SquareImageView;
import com.example.admin.wm.R;

public class XinNaoXueGuanFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks this binding as already
   * released.
   */
  private XinNaoXueGuanFragment target;

  /**
   * Holds the same view as ganAddimg so unbind can still remove its listener after the fragment
   * field is nulled; the two fields below do the same for ganTime and ganSure.
   */
  private View view2131624585;

  private View view2131624573;

  private View view2131624586;

  @UiThread
  public XinNaoXueGuanFragment_ViewBinding(final XinNaoXueGuanFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.gan_addimg, "field 'ganAddimg' and method 'onClick'");
    target.ganAddimg = Utils.castView(view, R.id.gan_addimg, "field 'ganAddimg'", SquareImageView.class);
    view2131624585 = view;
    // All three listeners call the same onClick and pass the clicked view, so the fragment must
    // branch on the view's id; the debouncing base ignores a click that arrives while an earlier
    // debounced click is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gan_time, "field 'ganTime' and method 'onClick'");
    target.ganTime = Utils.castView(view, R.id.gan_time, "field 'ganTime'", TextView.class);
    view2131624573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on the views are fields only, with no listener; castView and
    // findRequiredViewAsType throw when the found view is not of the given class.
    target.ganZongdanbai = Utils.findRequiredViewAsType(source, R.id.gan_zongdanbai, "field 'ganZongdanbai'", EditText.class);
    target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
    target.ganBaidanbai = Utils.findRequiredViewAsType(source, R.id.gan_baidanbai, "field 'ganBaidanbai'", EditText.class);
    target.ganQiudanbai = Utils.findRequiredViewAsType(source, R.id.gan_qiudanbai, "field 'ganQiudanbai'", EditText.class);
    target.ganBaibiqiu = Utils.findRequiredViewAsType(source, R.id.gan_baibiqiu, "field 'ganBaibiqiu'", EditText.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.ganQiandanbai = Utils.findRequiredViewAsType(source, R.id.gan_qiandanbai, "field 'ganQiandanbai'", EditText.class);
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    target.ganDanzhisuan = Utils.findRequiredViewAsType(source, R.id.gan_danzhisuan, "field 'ganDanzhisuan'", EditText.class);
    target.ganZongdanhong = Utils.findRequiredViewAsType(source, R.id.gan_zongdanhong, "field 'ganZongdanhong'", EditText.class);
    target.ganZhidanhong = Utils.findRequiredViewAsType(source, R.id.gan_zhidanhong, "field 'ganZhidanhong'", EditText.class);
    target.textView10 = Utils.findRequiredViewAsType(source, R.id.textView10, "field 'textView10'", TextView.class);
    target.ganJiandanhong = Utils.findRequiredViewAsType(source, R.id.gan_jiandanhong, "field 'ganJiandanhong'", EditText.class);
    target.textView11 = Utils.findRequiredViewAsType(source, R.id.textView11, "field 'textView11'", TextView.class);
    target.ganTiandong = Utils.findRequiredViewAsType(source, R.id.gan_tiandong, "field 'ganTiandong'", EditText.class);
    view = Utils.findRequiredView(source, R.id.gan_sure, "field 'ganSure' and method 'onClick'");
    target.ganSure = Utils.castView(view, R.id.gan_sure, "field 'ganSure'", Button.class);
    view2131624586 = view;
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
    XinNaoXueGuanFragment target = this.target;
    // Because this.target is nulled right after this check, a second unbind fails here instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ganAddimg = null;
    target.ganTime = null;
    target.ganZongdanbai = null;
    target.textView6 = null;
    target.ganBaidanbai = null;
    target.ganQiudanbai = null;
    target.ganBaibiqiu = null;
    target.textView3 = null;
    target.ganQiandanbai = null;
    target.textView4 = null;
    target.ganDanzhisuan = null;
    target.ganZongdanhong = null;
    target.ganZhidanhong = null;
    target.textView10 = null;
    target.ganJiandanhong = null;
    target.textView11 = null;
    target.ganTiandong = null;
    target.ganSure = null;

    // The listeners capture the fragment, so removing them stops the views from keeping it
    // reachable.
    view2131624585.setOnClickListener(null);
    view2131624585 = null;
    view2131624573.setOnClickListener(null);
    view2131624573 = null;
    view2131624586.setOnClickListener(null);
    view2131624586 = null;
  }
}
