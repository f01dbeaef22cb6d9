/*
 * Connects ManualWorkDeatilsActivity's annotated fields and click methods to its views. The
 * constructor looks up each id in the given root, casts the view to the field's type and stores it
 * on the activity. It then connects the phone line and the back button to the activity's methods
 * through debouncing listeners. These two clickable views are also kept here so that unbind can
 * remove their listeners, and unbind clears every field and listener.
 */
package com.example.admin.wm.home.manage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.admin.util.ui.SquareImageView;
import com.example.admin.wm.R;

public class ManualWorkDeatilsActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value means the bindings have been cleared.
   */
  private ManualWorkDeatilsActivity target;

  /**
   * Kept only so that unbind can remove the phone line's click listener.
   */
  private View view2131624236;

  /**
   * Kept only so that unbind can remove the back button's click listener.
   */
  private View view2131624230;

  @UiThread
  public ManualWorkDeatilsActivity_ViewBinding(ManualWorkDeatilsActivity target) {
    // The one-argument form searches the whole window, using its decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManualWorkDeatilsActivity_ViewBinding(final ManualWorkDeatilsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type, and the quoted
    // field name appears in the error message.
    target.manualworkGvImg = Utils.findRequiredViewAsType(source, R.id.manualwork_gv_img, "field 'manualworkGvImg'", SquareImageView.class);
    target.manualworkGvType = Utils.findRequiredViewAsType(source, R.id.manualwork_gv_type, "field 'manualworkGvType'", TextView.class);
    target.manualworkGvName = Utils.findRequiredViewAsType(source, R.id.manualwork_gv_name, "field 'manualworkGvName'", TextView.class);
    target.manualworkGvContent = Utils.findRequiredViewAsType(source, R.id.manualwork_gv_content, "field 'manualworkGvContent'", TextView.class);
    target.manualworkGvWeixin = Utils.findRequiredViewAsType(source, R.id.manualwork_gv_weixin, "field 'manualworkGvWeixin'", TextView.class);
    // The phone view is both a field and a click source, so it is found once, cast for the field,
    // and then given a listener.
    view = Utils.findRequiredView(source, R.id.manualwork_gv_tel, "field 'manualworkGvTel' and method 'manualwork_gv_telClick'");
    target.manualworkGvTel = Utils.castView(view, R.id.manualwork_gv_tel, "field 'manualworkGvTel'", TextView.class);
    view2131624236 = view;
    // The debouncing listener ignores quick repeated clicks, so one tap starts one dial request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.manualwork_gv_telClick();
      }
    });
    target.manualworkGvQq = Utils.findRequiredViewAsType(source, R.id.manualwork_gv_qq, "field 'manualworkGvQq'", TextView.class);
    target.manualwork_gv_email = Utils.findRequiredViewAsType(source, R.id.manualwork_gv_email, "field 'manualwork_gv_email'", TextView.class);
    view = Utils.findRequiredView(source, R.id.manualworkdetails_back, "method 'onClick'");
    view2131624230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    ManualWorkDeatilsActivity target = this.target;
    // Calling unbind a second time throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.manualworkGvImg = null;
    target.manualworkGvType = null;
    target.manualworkGvName = null;
    target.manualworkGvContent = null;
    target.manualworkGvWeixin = null;
    target.manualworkGvTel = null;
    target.manualworkGvQq = null;
    target.manualwork_gv_email = null;

    // Removing the listeners drops their references to the activity.
    view2131624236.setOnClickListener(null);
    view2131624236 = null;
    view2131624230.setOnClickListener(null);
    view2131624230 = null;
  }
}
