/*
 * Binds WeightCurveFragment's chart field to its view and clears that field again on unbind.
 */
package com.example.admin.wm.home.manage.everyday;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevel.baselibrary.chart.LineChartView;
import com.example.admin.wm.R;

public class WeightCurveFragment_ViewBinding implements Unbinder {
  private WeightCurveFragment target;

  @UiThread
  public WeightCurveFragment_ViewBinding(WeightCurveFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks weightcurve_line_chart or that view is not a LineChartView.
    target.weightcurveLineChart = Utils.findRequiredViewAsType(source, R.id.weightcurve_line_chart, "field 'weightcurveLineChart'", LineChartView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeightCurveFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weightcurveLineChart = null;
  }
}
