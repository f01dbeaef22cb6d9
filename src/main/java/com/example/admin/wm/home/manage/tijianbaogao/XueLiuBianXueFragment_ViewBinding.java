/*
 * Connects the fragment's annotated fields and its click handler to the views of the inflated
 * layout, and undoes that link on unbind. The constructor looks up each id under the given root
 * view, casts the view to the field's type and assigns it into the fragment. The three clickable
 * views also get a listener that forwards to target.onClick. References to those three views are
 * kept in fields so unbind can detach their listeners after clearing the target.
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

public class XueLiuBianXueFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value is what makes a second unbind throw.
   */
  private XueLiuBianXueFragment target;

  /**
   * Kept only so unbind can remove this view's click listener; the next two fields serve the same
   * purpose.
   */
  private View view2131624573;

  private View view2131624585;

  private View view2131624586;

  @UiThread
  public XueLiuBianXueFragment_ViewBinding(final XueLiuBianXueFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming this field and method if the id is missing from
    // the layout, so a layout edit that drops the id fails at bind time rather than on the first
    // click.
    view = Utils.findRequiredView(source, R.id.gan_time, "field 'ganTime' and method 'onClick'");
    target.ganTime = Utils.castView(view, R.id.gan_time, "field 'ganTime'", TextView.class);
    view2131624573 = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Fields without a click handler are found and cast in a single step; a view of another type
    // fails with a message that names the field.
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
    target.ganBingan = Utils.findRequiredViewAsType(source, R.id.gan_bingan, "field 'ganBingan'", EditText.class);
    target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
    target.ganTianbibing = Utils.findRequiredViewAsType(source, R.id.gan_tianbibing, "field 'ganTianbibing'", EditText.class);
    target.ganGuan = Utils.findRequiredViewAsType(source, R.id.gan_guan, "field 'ganGuan'", EditText.class);
    target.textView7 = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'textView7'", TextView.class);
    target.ganXiangan = Utils.findRequiredViewAsType(source, R.id.gan_xiangan, "field 'ganXiangan'", EditText.class);
    view = Utils.findRequiredView(source, R.id.gan_addimg, "field 'ganAddimg' and method 'onClick'");
    target.ganAddimg = Utils.castView(view, R.id.gan_addimg, "field 'ganAddimg'", SquareImageView.class);
    view2131624585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The submit button reaches the same onClick as the other two views, which tells them apart by
    // id.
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
    XueLiuBianXueFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the destroyed view hierarchy be collected while the fragment object
    // itself stays alive.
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
    target.ganBingan = null;
    target.textView5 = null;
    target.ganTianbibing = null;
    target.ganGuan = null;
    target.textView7 = null;
    target.ganXiangan = null;
    target.ganAddimg = null;
    target.ganSure = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which capture
    // target.
    view2131624573.setOnClickListener(null);
    view2131624573 = null;
    view2131624585.setOnClickListener(null);
    view2131624585 = null;
    view2131624586.setOnClickListener(null);
    view2131624586 = null;
  }
}
