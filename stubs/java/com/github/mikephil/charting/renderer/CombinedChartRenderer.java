// Stand-in for MPAndroidChart's CombinedChartRenderer: the hook subclasses use to draw extras over a
// CombinedChart. The chart itself draws the data, so the base draws no extras.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.lang.ref.WeakReference;

public class CombinedChartRenderer {

    protected final WeakReference<Chart<?>> mChart;
    protected final ViewPortHandler mViewPortHandler;

    public CombinedChartRenderer(CombinedChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mChart = new WeakReference<>(chart);
        mViewPortHandler = viewPortHandler;
    }

    public void drawExtras(Canvas c) {
    }
}
