/*
 * Connects BaiKeSearchResultActivity's fields and click handler to its layout views, and undoes
 * that link on unbind. The constructor looks up each required view under the given root. It stores
 * the text box, empty view, list and search button in the activity, and routes clicks on search
 * and back to the activity's onClick through debouncing listeners. unbind clears those fields and
 * detaches both listeners.
 */
package com.example.admin.wm.home.baike;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.admin.wm.R;

public class BaiKeSearchResultActivity_ViewBinding implements Unbinder {
  private BaiKeSearchResultActivity target;

  private View viewSearch;

  private View viewBack;

  @UiThread
  public BaiKeSearchResultActivity_ViewBinding(BaiKeSearchResultActivity target) {
    // Without an explicit root, the window's decor view is searched, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaiKeSearchResultActivity_ViewBinding(final BaiKeSearchResultActivity target,
      View source) {
    this.target = target;

    View view;
    target.baikesearchhotContent = Utils.findRequiredViewAsType(source, R.id.baikesearchhot_content, "field 'baikesearchhotContent'", EditText.class);
    target.baikesearchhotNodata = Utils.findRequiredViewAsType(source, R.id.baikesearchhot_nodata, "field 'baikesearchhotNodata'", LinearLayout.class);
    target.baikesearchhotLv = Utils.findRequiredViewAsType(source, R.id.baikesearchhot_lv, "field 'baikesearchhotLv'", ListView.class);
    view = Utils.findRequiredView(source, R.id.baikesearchhot_search, "field 'baikesearchhot_search' and method 'onClick'");
    target.baikesearchhot_search = view;
    // The search view is kept both in the activity, where initData passes it to onClick, and here,
    // for detaching its listener.
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button is kept only here, not in the activity, so unbind can later remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.baikesearchhot_back, "method 'onClick'");
    viewBack = view;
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
    BaiKeSearchResultActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baikesearchhotContent = null;
    target.baikesearchhotNodata = null;
    target.baikesearchhotLv = null;
    target.baikesearchhot_search = null;

    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
