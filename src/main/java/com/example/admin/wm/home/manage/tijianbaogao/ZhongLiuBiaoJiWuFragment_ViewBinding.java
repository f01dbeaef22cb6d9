/*
 * Connects ZhongLiuBiaoJiWuFragment's annotated fields and click method to the views under a given
 * root. The constructor looks up each id in the source view and assigns it to the matching field.
 * For the time field, the picture view and the submit button it also installs a click listener
 * that forwards to the fragment's onClick, and it keeps those three views. unbind reverses this
 * work once: it nulls every field, removes the three listeners and refuses a second call.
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

public class ZhongLiuBiaoJiWuFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as the sign that the bindings are
   * already gone.
   */
  private ZhongLiuBiaoJiWuFragment target;

  /**
   * Kept only so that unbind can remove the listener from the time field.
   */
  private View view2131624573;

  /**
   * Kept so that unbind can remove the listener from the picture view.
   */
  private View view2131624585;

  /**
   * Kept so that unbind can remove the listener from the submit button.
   */
  private View view2131624586;

  @UiThread
  public ZhongLiuBiaoJiWuFragment_ViewBinding(final ZhongLiuBiaoJiWuFragment target, View source) {
    this.target = target;

    View view;
    // The time field is both a bound field and a click source, and its description names both uses
    // so that a failure reports either one.
    view = Utils.findRequiredView(source, R.id.gan_time, "field 'ganTime' and method 'onClick'");
    target.ganTime = Utils.castView(view, R.id.gan_time, "field 'ganTime'", TextView.class);
    view2131624573 = view;
    // The debouncing listener drops rapid repeat clicks and passes the clicked view on, so onClick
    // can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each plain field is looked up and type-checked in one step, so a view of the wrong class
    // fails here, not at first use.
    target.ganZongdanbai = Utils.findRequiredViewAsType(source, R.id.gan_zongdanbai, "field 'ganZongdanbai'", EditText.class);
    target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
    target.ganBaidanbai = Utils.findRequiredViewAsType(source, R.id.gan_baidanbai, "field 'ganBaidanbai'", EditText.class);
    target.ganQiudanbai = Utils.findRequiredViewAsType(source, R.id.gan_qiudanbai, "field 'ganQiudanbai'", EditText.class);
    target.ganBaibiqiu = Utils.findRequiredViewAsType(source, R.id.gan_baibiqiu, "field 'ganBaibiqiu'", EditText.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.ganQiandanbai = Utils.findRequiredViewAsType(source, R.id.gan_qiandanbai, "field 'ganQiandanbai'", EditText.class);
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    target.ganDanzhisuan = Utils.findRequiredViewAsType(source, R.id.gan_danzhisuan, "field 'ganDanzhisuan'", EditText.class);
    target.textView12 = Utils.findRequiredViewAsType(source, R.id.textView12, "field 'textView12'", TextView.class);
    target.ganZongdanhong = Utils.findRequiredViewAsType(source, R.id.gan_zongdanhong, "field 'ganZongdanhong'", EditText.class);
    target.ganZhidanhong = Utils.findRequiredViewAsType(source, R.id.gan_zhidanhong, "field 'ganZhidanhong'", EditText.class);
    target.textView10 = Utils.findRequiredViewAsType(source, R.id.textView10, "field 'textView10'", TextView.class);
    target.ganJiandanhong = Utils.findRequiredViewAsType(source, R.id.gan_jiandanhong, "field 'ganJiandanhong'", EditText.class);
    target.textView11 = Utils.findRequiredViewAsType(source, R.id.textView11, "field 'textView11'", TextView.class);
    target.ganTiandong = Utils.findRequiredViewAsType(source, R.id.gan_tiandong, "field 'ganTiandong'", EditText.class);
    target.ganBingan = Utils.findRequiredViewAsType(source, R.id.gan_bingan, "field 'ganBingan'", EditText.class);
    target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
    target.ganTianbibing = Utils.findRequiredViewAsType(source, R.id.gan_tianbibing, "field 'ganTianbibing'", EditText.class);
    target.ganGuan = Utils.findRequiredViewAsType(source, R.id.gan_guan, "field 'ganGuan'", EditText.class);
    target.textView7 = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'textView7'", TextView.class);
    target.ganXiangan = Utils.findRequiredViewAsType(source, R.id.gan_xiangan, "field 'ganXiangan'", EditText.class);
    target.ganYanzao = Utils.findRequiredViewAsType(source, R.id.gan_yanzao, "field 'ganYanzao'", EditText.class);
    // The picture view, also routed to onClick, which opens the picture dialog for it.
    view = Utils.findRequiredView(source, R.id.gan_addimg, "field 'ganAddimg' and method 'onClick'");
    target.ganAddimg = Utils.castView(view, R.id.gan_addimg, "field 'ganAddimg'", SquareImageView.class);
    view2131624585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The submit button; its click reaches onClick, which checks the time before submitting.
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
    ZhongLiuBiaoJiWuFragment target = this.target;
    // Calling unbind a second time throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the check above stops any later call.
    this.target = null;

    // Fields are nulled so that the fragment keeps no references to views that are being torn
    // down.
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
    target.textView12 = null;
    target.ganZongdanhong = null;
    target.ganZhidanhong = null;
    target.textView10 = null;
    target.ganJiandanhong = null;
    target.textView11 = null;
    target.ganTiandong = null;
    target.ganBingan = null;
    target.textView5 = null;
    target.ganTianbibing = null;
    target.ganGuan = null;
    target.textView7 = null;
    target.ganXiangan = null;
    target.ganYanzao = null;
    target.ganAddimg = null;
    target.ganSure = null;

    // Listeners are removed so that the kept views no longer hold listeners that reference the
    // fragment.
    view2131624573.setOnClickListener(null);
    view2131624573 = null;
    view2131624585.setOnClickListener(null);
    view2131624585 = null;
    view2131624586.setOnClickListener(null);
    view2131624586 = null;
  }
}
