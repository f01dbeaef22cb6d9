/*
 * Wires the chart view of XueTangCurveItemFragment from an inflated layout and clears it again on
 * unbind. The lookup fails at bind time if the layout lacks the id or holds another view type.
 */
package com.example.admin.wm.home.manage.everyday;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevel.baselibrary.chart.LineChartView;
import com.example.admin.wm.R;

public class XueTangCurveItemFragment_ViewBinding implements Unbinder {
  private XueTangCurveItemFragment target;

  @UiThread
  public XueTangCurveItemFragment_ViewBinding(XueTangCurveItemFragment target, View source) {
    this.target = target;

    target.lineChart = Utils.findRequiredViewAsType(source, R.id.xuetangcurve_line_chart, "field 'lineChart'", LineChartView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XueTangCurveItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeated unbind throws the exception above instead of silently
    // passing.
    this.target = null;

    // After this, lineChart is null, so the fragment must not draw once it has been unbound.
    target.lineChart = null;
  }
}
