/*
 * Connects BaikeClassifyFragment to its layout: the constructor looks up the tab indicator and the
 * ViewPager and stores them in the fragment's fields. unbind nulls those fields and drops this
 * binding's reference to the fragment, so the binding works only once.
 */
package com.example.admin.wm.home.baike;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevel.baselibrary.indicator.TrackIndicatorView;
import com.example.admin.wm.R;

public class BaikeClassifyFragment_ViewBinding implements Unbinder {
  private BaikeClassifyFragment target;

  @UiThread
  public BaikeClassifyFragment_ViewBinding(BaikeClassifyFragment target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view is not a TrackIndicatorView.
    target.baikeclassifyPagerIndicator = Utils.findRequiredViewAsType(source, R.id.baikeclassify_pager_indicator, "field 'baikeclassifyPagerIndicator'", TrackIndicatorView.class);
    target.baikeclassifyPager = Utils.findRequiredViewAsType(source, R.id.baikeclassify_pager, "field 'baikeclassifyPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaikeClassifyFragment target = this.target;
    // Calling unbind a second time throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baikeclassifyPagerIndicator = null;
    target.baikeclassifyPager = null;
  }
}
