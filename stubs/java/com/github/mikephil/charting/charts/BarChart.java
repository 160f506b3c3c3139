// Stand-in for MPAndroidChart's BarChart.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;

public class BarChart extends Chart<BarData> {

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Bars always keep half a slot of room at both ends here, so they always fit. */
    public void setFitBars(boolean enabled) {
    }

    /** Each bar holds one value here, so the whole bar is always the highlighted unit. */
    public void setHighlightFullBarEnabled(boolean enabled) {
    }
}
