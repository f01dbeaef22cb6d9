/*
 * Connects a ZhiDaiXieFragment to its inflated layout. The constructor looks up each required view
 * in source and casts it to its declared type. It stores the views in the fragment's fields and
 * gives the three clickable views debounced listeners, all of which forward to the fragment's
 * single onClick(View). Those three views are also kept here so unbind can detach their listeners.
 * unbind may run once after construction; a second call throws IllegalStateException because
 * target is already null.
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

public class ZhiDaiXieFragment_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind clears it; a null value is how unbind tells that the bindings were
   * already released.
   */
  private ZhiDaiXieFragment target;

  /**
   * This and the next two fields hold the time view, the add-image view and the confirm view, in
   * that order, only so unbind can remove their click listeners.
   */
  private View view2131624717;

  private View view2131624729;

  private View view2131624730;

  @UiThread
  public ZhiDaiXieFragment_ViewBinding(final ZhiDaiXieFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException carrying this description if the id is
    // absent from source, so a layout without this view fails here rather than later.
    view = Utils.findRequiredView(source, R.id.zidaixie_time, "field 'zidaixieTime' and method 'onClick'");
    target.zidaixieTime = Utils.castView(view, R.id.zidaixie_time, "field 'zidaixieTime'", TextView.class);
    view2131624717 = view;
    // The debouncing listener drops a repeated click that arrives before the current one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These eleven EditTexts are bound by type with no listeners; the fragment reads them
    // directly, and unbind nulls each one.
    target.zidaixieDanguchun = Utils.findRequiredViewAsType(source, R.id.zidaixie_danguchun, "field 'zidaixieDanguchun'", EditText.class);
    target.zidaixieGanyou = Utils.findRequiredViewAsType(source, R.id.zidaixie_ganyou, "field 'zidaixieGanyou'", EditText.class);
    target.zidaixieDimidu = Utils.findRequiredViewAsType(source, R.id.zidaixie_dimidu, "field 'zidaixieDimidu'", EditText.class);
    target.zidaixieGaomidu = Utils.findRequiredViewAsType(source, R.id.zidaixie_gaomidu, "field 'zidaixieGaomidu'", EditText.class);
    target.zidaixieZongbigao = Utils.findRequiredViewAsType(source, R.id.zidaixie_zongbigao, "field 'zidaixieZongbigao'", EditText.class);
    target.zidaixieA1 = Utils.findRequiredViewAsType(source, R.id.zidaixie_A1, "field 'zidaixieA1'", EditText.class);
    target.zidaixieB = Utils.findRequiredViewAsType(source, R.id.zidaixie_B, "field 'zidaixieB'", EditText.class);
    target.zidaixieA1biB = Utils.findRequiredViewAsType(source, R.id.zidaixie_A1biB, "field 'zidaixieA1biB'", EditText.class);
    target.zidaixieE = Utils.findRequiredViewAsType(source, R.id.zidaixie_E, "field 'zidaixieE'", EditText.class);
    target.zidaixieA = Utils.findRequiredViewAsType(source, R.id.zidaixie_a, "field 'zidaixieA'", EditText.class);
    target.zidaixieZhifangsuan = Utils.findRequiredViewAsType(source, R.id.zidaixie_zhifangsuan, "field 'zidaixieZhifangsuan'", EditText.class);
    view = Utils.findRequiredView(source, R.id.zidaixie_addimg, "field 'zidaixieAddimg' and method 'onClick'");
    target.zidaixieAddimg = Utils.castView(view, R.id.zidaixie_addimg, "field 'zidaixieAddimg'", SquareImageView.class);
    view2131624729 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The confirm view gets no fragment field, only a click handler, so this class holds the sole
    // reference needed to detach it.
    view = Utils.findRequiredView(source, R.id.zidaixie_sure, "method 'onClick'");
    view2131624730 = view;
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
    // The field is read into a local and then cleared, so a second unbind sees null and throws
    // instead of clearing twice.
    ZhiDaiXieFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields keeps it from holding views of a layout that has gone
    // away.
    target.zidaixieTime = null;
    target.zidaixieDanguchun = null;
    target.zidaixieGanyou = null;
    target.zidaixieDimidu = null;
    target.zidaixieGaomidu = null;
    target.zidaixieZongbigao = null;
    target.zidaixieA1 = null;
    target.zidaixieB = null;
    target.zidaixieA1biB = null;
    target.zidaixieE = null;
    target.zidaixieA = null;
    target.zidaixieZhifangsuan = null;
    target.zidaixieAddimg = null;

    // The anonymous listeners hold target, so each listener is removed before its view reference
    // is dropped.
    view2131624717.setOnClickListener(null);
    view2131624717 = null;
    view2131624729.setOnClickListener(null);
    view2131624729 = null;
    view2131624730.setOnClickListener(null);
    view2131624730 = null;
  }
}
