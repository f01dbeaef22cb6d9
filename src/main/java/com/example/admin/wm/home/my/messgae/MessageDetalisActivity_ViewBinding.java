/*
 * Connects MessageDetalisActivity's fields and back button to its layout. The constructor looks up
 * the three TextViews by id and attaches a click listener on the back view that calls
 * target.onClick. unbind clears all of these again and may run only once. The one-argument
 * constructor uses the window's decor view as the root for the lookups.
 */
package com.example.admin.wm.home.my.messgae;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.admin.wm.R;

public class MessageDetalisActivity_ViewBinding implements Unbinder {
  private MessageDetalisActivity target;

  private View view2131624241;

  @UiThread
  public MessageDetalisActivity_ViewBinding(MessageDetalisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageDetalisActivity_ViewBinding(final MessageDetalisActivity target, View source) {
    this.target = target;

    View view;
    // The description string is what Butter Knife puts in its exception when the id is missing or
    // the view has another type.
    target.messagedetalisTime = Utils.findRequiredViewAsType(source, R.id.messagedetalis_time, "field 'messagedetalisTime'", TextView.class);
    target.messagedetalisTitle = Utils.findRequiredViewAsType(source, R.id.messagedetalis_title, "field 'messagedetalisTitle'", TextView.class);
    target.messagedetalisContent = Utils.findRequiredViewAsType(source, R.id.messagedetalis_content, "field 'messagedetalisContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.messagedetalis_back, "method 'onClick'");
    // The back view is kept so that unbind can detach its listener.
    view2131624241 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageDetalisActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messagedetalisTime = null;
    target.messagedetalisTitle = null;
    target.messagedetalisContent = null;

    // Removing the listener drops its reference to target, so the back view no longer holds the
    // activity after unbind.
    view2131624241.setOnClickListener(null);
    view2131624241 = null;
  }
}
