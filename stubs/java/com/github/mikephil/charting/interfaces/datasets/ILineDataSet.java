// Stand-in for MPAndroidChart's ILineDataSet: the type LineData holds (LineDataSet implements it).
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet extends IDataSet<Entry> {
}
