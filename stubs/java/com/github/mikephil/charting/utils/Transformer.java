// Stand-in for MPAndroidChart's Transformer: maps chart values to pixels in the content area.
package com.github.mikephil.charting.utils;

public class Transformer {

    private final ViewPortHandler viewPortHandler;
    private float xChartMin;
    private float deltaX = 1f;
    private float yChartMin;
    private float deltaY = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }

    /** The visible x window starts at xChartMin and spans deltaX; the y axis spans deltaY from yChartMin. */
    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        this.xChartMin = xChartMin;
        this.deltaX = deltaX == 0f ? 1f : deltaX;
        this.deltaY = deltaY == 0f ? 1f : deltaY;
        this.yChartMin = yChartMin;
    }

    /** Converts (x, y) pairs in place. */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = viewPortHandler.contentLeft() + (pts[i] - xChartMin) / deltaX * viewPortHandler.contentWidth();
            pts[i + 1] = viewPortHandler.contentBottom() - (pts[i + 1] - yChartMin) / deltaY * viewPortHandler.contentHeight();
        }
    }

    public MPPointD getPixelForValues(float x, float y) {
        float[] pts = {x, y};
        pointValuesToPixel(pts);
        return new MPPointD(pts[0], pts[1]);
    }
}
