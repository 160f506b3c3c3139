// Stand-in for MPAndroidChart's CandleDataSet.
package com.github.mikephil.charting.data;

import android.graphics.Paint;

import java.util.List;

public class CandleDataSet extends DataSet<CandleEntry> {

    private int increasingColor = DEFAULT_COLOR;
    private int decreasingColor = DEFAULT_COLOR;
    private int neutralColor = DEFAULT_COLOR;
    private Paint.Style increasingPaintStyle = Paint.Style.STROKE;
    private Paint.Style decreasingPaintStyle = Paint.Style.FILL;
    private boolean shadowColorSameAsCandle;
    private float barSpace = 0.1f;
    private float shadowWidth = 3f;

    public CandleDataSet(List<CandleEntry> entries, String label) {
        super(entries, label);
    }

    public int getIncreasingColor() {
        return increasingColor;
    }

    public void setIncreasingColor(int color) {
        increasingColor = color;
    }

    public int getDecreasingColor() {
        return decreasingColor;
    }

    public void setDecreasingColor(int color) {
        decreasingColor = color;
    }

    public int getNeutralColor() {
        return neutralColor;
    }

    public void setNeutralColor(int color) {
        neutralColor = color;
    }

    public Paint.Style getIncreasingPaintStyle() {
        return increasingPaintStyle;
    }

    public void setIncreasingPaintStyle(Paint.Style style) {
        increasingPaintStyle = style;
    }

    public Paint.Style getDecreasingPaintStyle() {
        return decreasingPaintStyle;
    }

    public void setDecreasingPaintStyle(Paint.Style style) {
        decreasingPaintStyle = style;
    }

    public boolean getShadowColorSameAsCandle() {
        return shadowColorSameAsCandle;
    }

    public void setShadowColorSameAsCandle(boolean same) {
        shadowColorSameAsCandle = same;
    }

    /** Gap left free on each side of a candle body, as a fraction of one x step. */
    public float getBarSpace() {
        return barSpace;
    }

    public void setBarSpace(float space) {
        barSpace = space;
    }

    /** In dp. */
    public float getShadowWidth() {
        return shadowWidth;
    }

    public void setShadowWidth(float width) {
        shadowWidth = width;
    }
}
