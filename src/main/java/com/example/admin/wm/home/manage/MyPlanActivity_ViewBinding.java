/*
 * Connects MyPlanActivity's five annotated view fields and its back-button handler to the views
 * under the given root. The constructor finds and casts each view and stores it on the activity.
 * It also keeps the back button so that unbind can remove its listener. unbind clears the fields
 * and the listener, and throws if it is called a second time.
 */
package com.example.admin.wm.home.manage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.admin.wm.R;

public class MyPlanActivity_ViewBinding implements Unbinder {
  private MyPlanActivity target;

  /**
   * Kept only so that unbind can remove the back button's listener.
   */
  private View view2131624245;

  @UiThread
  public MyPlanActivity_ViewBinding(MyPlanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPlanActivity_ViewBinding(final MyPlanActivity target, View source) {
    this.target = target;

    View view;
    target.myplanNoImg = Utils.findRequiredViewAsType(source, R.id.myplan_no_img, "field 'myplanNoImg'", LinearLayout.class);
    target.myplanContent = Utils.findRequiredViewAsType(source, R.id.myplan_content, "field 'myplanContent'", TextView.class);
    target.myplanImg = Utils.findRequiredViewAsType(source, R.id.myplan_img, "field 'myplanImg'", ImageView.class);
    target.vip_tip_tv = Utils.findRequiredViewAsType(source, R.id.vip_tip_tv, "field 'vip_tip_tv'", TextView.class);
    target.tip_tv = Utils.findRequiredViewAsType(source, R.id.tip_tv, "field 'tip_tv'", TextView.class);
    // The back button is looked up only as a click source; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.myplan_back, "method 'onClick'");
    view2131624245 = view;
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
    MyPlanActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myplanNoImg = null;
    target.myplanContent = null;
    target.myplanImg = null;
    target.vip_tip_tv = null;
    target.tip_tv = null;

    view2131624245.setOnClickListener(null);
    view2131624245 = null;
  }
}
