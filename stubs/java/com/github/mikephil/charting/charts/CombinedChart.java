// Stand-in for MPAndroidChart's CombinedChart: candles and lines in one chart.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CombinedData;

public class CombinedChart extends Chart<CombinedData> implements com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider {

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CandleData getCandleData() {
        return mData == null ? null : mData.getCandleData();
    }
}
