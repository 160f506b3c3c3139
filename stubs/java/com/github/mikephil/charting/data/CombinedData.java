// Stand-in for MPAndroidChart's CombinedData: candle and line data shown together by a CombinedChart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public class CombinedData extends ChartData<IDataSet<? extends Entry>> {

    private LineData lineData;
    private CandleData candleData;

    public CombinedData() {
        super(null);
    }

    public void setData(LineData data) {
        lineData = data;
        collectDataSets();
    }

    public void setData(CandleData data) {
        candleData = data;
        collectDataSets();
    }

    public CandleData getCandleData() {
        return candleData;
    }

    private void collectDataSets() {
        mDataSets.clear();
        for (ChartData<?> data : new ChartData<?>[]{candleData, lineData}) {
            if (data == null) continue;
            for (int i = 0; i < data.getDataSetCount(); i++) mDataSets.add(data.getDataSetByIndex(i));
        }
    }
}
