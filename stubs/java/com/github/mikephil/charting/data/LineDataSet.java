// Stand-in for MPAndroidChart's LineDataSet.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {

    public enum Mode {
        LINEAR,
        HORIZONTAL_BEZIER
    }

    private Mode mode = Mode.LINEAR;
    private boolean drawCircles = true;
    private float circleRadius = 8f;
    private boolean drawCircleHole = true;
    private float lineWidth = 2.5f;
    private boolean drawFilled;
    private int fillColor = DEFAULT_COLOR;
    private int fillAlpha = 85;
    private IFillFormatter fillFormatter;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public Mode getMode() {
        return mode;
    }

    public void setDrawCircles(boolean enabled) {
        drawCircles = enabled;
    }

    public boolean isDrawCirclesEnabled() {
        return drawCircles;
    }

    /** In dp. */
    public void setCircleRadius(float radius) {
        circleRadius = radius;
    }

    public float getCircleRadius() {
        return circleRadius;
    }

    public void setDrawCircleHole(boolean enabled) {
        drawCircleHole = enabled;
    }

    public boolean isDrawCircleHoleEnabled() {
        return drawCircleHole;
    }

    /** Only cubic mode bends by an intensity; LINEAR and HORIZONTAL_BEZIER do not use it. */
    public void setCubicIntensity(float intensity) {
    }

    /** In dp. */
    public void setLineWidth(float width) {
        lineWidth = width;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setDrawFilled(boolean filled) {
        drawFilled = filled;
    }

    public boolean isDrawFilledEnabled() {
        return drawFilled;
    }

    public void setFillColor(int color) {
        fillColor = color;
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillAlpha(int alpha) {
        fillAlpha = alpha;
    }

    public int getFillAlpha() {
        return fillAlpha;
    }

    public void setFillFormatter(IFillFormatter formatter) {
        fillFormatter = formatter;
    }

    public IFillFormatter getFillFormatter() {
        return fillFormatter;
    }
}
