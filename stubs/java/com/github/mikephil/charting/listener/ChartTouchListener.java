// Stand-in for MPAndroidChart's ChartTouchListener: here only the names of the gestures a chart reports.
package com.github.mikephil.charting.listener;

public final class ChartTouchListener {

    public enum ChartGesture {
        NONE,
        DRAG,
        X_ZOOM,
        SINGLE_TAP,
        DOUBLE_TAP,
        LONG_PRESS,
        FLING
    }

    private ChartTouchListener() {
    }
}
