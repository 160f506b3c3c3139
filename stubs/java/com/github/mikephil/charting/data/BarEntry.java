// Stand-in for MPAndroidChart's BarEntry: one bar, drawn from zero up to y.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y);
    }
}
