// Stand-in for MPAndroidChart's IDataSet: what a chart reads from any data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

public interface IDataSet<T extends Entry> {

    int getEntryCount();

    T getEntryForIndex(int index);

    YAxis.AxisDependency getAxisDependency();

    void setDrawValues(boolean enabled);
}
