/*
 * Binds a GanFragment's views out of an inflated root view and wires three of them to the
 * fragment's single onClick handler. The constructor looks up each view by id and stores it in the
 * fragment's fields: one TextView, seventeen EditTexts and one SquareImageView. The two clickable
 * field views and one field-less view get debounced listeners, and those three views are kept here
 * so their listeners can be detached later. unbind must follow the constructor at most once: it
 * nulls every fragment field and listener and throws on a second call.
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

public class GanFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields get filled; set to null by unbind, which is how a second unbind is
   * detected.
   */
  private GanFragment target;

  /**
   * Each of these three fields holds a view that got a click listener, kept only so unbind can
   * clear that listener.
   */
  private View view2131624573;

  private View view2131624585;

  private View view2131624586;

  @UiThread
  public GanFragment_ViewBinding(final GanFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string only
    // names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.gan_time, "field 'ganTime' and method 'onClick'");
    // castView checks the found view against TextView and fails with the same description if the
    // type does not match.
    target.ganTime = Utils.castView(view, R.id.gan_time, "field 'ganTime'", TextView.class);
    view2131624573 = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // handled, then hands the view to the fragment's shared onClick, which can tell the views
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining EditText fields are only looked up and typed, with no listener, so unbind has
    // nothing to detach for them.
    target.ganZongdanbai = Utils.findRequiredViewAsType(source, R.id.gan_zongdanbai, "field 'ganZongdanbai'", EditText.class);
    target.ganBaidanbai = Utils.findRequiredViewAsType(source, R.id.gan_baidanbai, "field 'ganBaidanbai'", EditText.class);
    target.ganQiudanbai = Utils.findRequiredViewAsType(source, R.id.gan_qiudanbai, "field 'ganQiudanbai'", EditText.class);
    target.ganBaibiqiu = Utils.findRequiredViewAsType(source, R.id.gan_baibiqiu, "field 'ganBaibiqiu'", EditText.class);
    target.ganQiandanbai = Utils.findRequiredViewAsType(source, R.id.gan_qiandanbai, "field 'ganQiandanbai'", EditText.class);
    target.ganDanzhisuan = Utils.findRequiredViewAsType(source, R.id.gan_danzhisuan, "field 'ganDanzhisuan'", EditText.class);
    target.ganZongdanhong = Utils.findRequiredViewAsType(source, R.id.gan_zongdanhong, "field 'ganZongdanhong'", EditText.class);
    target.ganZhidanhong = Utils.findRequiredViewAsType(source, R.id.gan_zhidanhong, "field 'ganZhidanhong'", EditText.class);
    target.ganJiandanhong = Utils.findRequiredViewAsType(source, R.id.gan_jiandanhong, "field 'ganJiandanhong'", EditText.class);
    target.ganTiandong = Utils.findRequiredViewAsType(source, R.id.gan_tiandong, "field 'ganTiandong'", EditText.class);
    target.ganBingan = Utils.findRequiredViewAsType(source, R.id.gan_bingan, "field 'ganBingan'", EditText.class);
    target.ganTianbibing = Utils.findRequiredViewAsType(source, R.id.gan_tianbibing, "field 'ganTianbibing'", EditText.class);
    target.ganGuan = Utils.findRequiredViewAsType(source, R.id.gan_guan, "field 'ganGuan'", EditText.class);
    target.ganXiangan = Utils.findRequiredViewAsType(source, R.id.gan_xiangan, "field 'ganXiangan'", EditText.class);
    target.ganYanzao = Utils.findRequiredViewAsType(source, R.id.gan_yanzao, "field 'ganYanzao'", EditText.class);
    target.ganLinsuanmei = Utils.findRequiredViewAsType(source, R.id.gan_linsuanmei, "field 'ganLinsuanmei'", EditText.class);
    target.ganDanjian = Utils.findRequiredViewAsType(source, R.id.gan_danjian, "field 'ganDanjian'", EditText.class);
    view = Utils.findRequiredView(source, R.id.gan_addimg, "field 'ganAddimg' and method 'onClick'");
    target.ganAddimg = Utils.castView(view, R.id.gan_addimg, "field 'ganAddimg'", SquareImageView.class);
    view2131624585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The confirm button gets a listener but no fragment field, so it exists only in
    // view2131624586.
    view = Utils.findRequiredView(source, R.id.gan_sure, "method 'onClick'");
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
    GanFragment target = this.target;
    // A second unbind lands here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent before the fragment's fields are nulled.
    this.target = null;

    target.ganTime = null;
    target.ganZongdanbai = null;
    target.ganBaidanbai = null;
    target.ganQiudanbai = null;
    target.ganBaibiqiu = null;
    target.ganQiandanbai = null;
    target.ganDanzhisuan = null;
    target.ganZongdanhong = null;
    target.ganZhidanhong = null;
    target.ganJiandanhong = null;
    target.ganTiandong = null;
    target.ganBingan = null;
    target.ganTianbibing = null;
    target.ganGuan = null;
    target.ganXiangan = null;
    target.ganYanzao = null;
    target.ganLinsuanmei = null;
    target.ganDanjian = null;
    target.ganAddimg = null;

    // Listeners are removed so the three views stop holding the anonymous listeners, and with them
    // the fragment.
    view2131624573.setOnClickListener(null);
    view2131624573 = null;
    view2131624585.setOnClickListener(null);
    view2131624585 = null;
    view2131624586.setOnClickListener(null);
    view2131624586 = null;
  }
}
