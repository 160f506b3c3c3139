// Stand-in for MPAndroidChart's LineDataProvider: the chart handed to an IFillFormatter (LineChart).
package com.github.mikephil.charting.interfaces.dataprovider;

public interface LineDataProvider {
}
