// Stand-in for MPAndroidChart's ViewPortHandler: the chart's content area and its zoom limits.
package com.github.mikephil.charting.utils;

public class ViewPortHandler {

    private float left;
    private float top;
    private float right;
    private float bottom;
    private float minScaleX = 1f;
    private float maxScaleX = Float.MAX_VALUE;

    public void setContentRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = Math.max(left + 1f, right);
        this.bottom = Math.max(top + 1f, bottom);
    }

    public float contentLeft() {
        return left;
    }

    public float contentTop() {
        return top;
    }

    public float contentRight() {
        return right;
    }

    public float contentBottom() {
        return bottom;
    }

    public float contentWidth() {
        return right - left;
    }

    public float contentHeight() {
        return bottom - top;
    }

    /** Least zoom: 1 shows the whole x range at most. */
    public void setMinimumScaleX(float scale) {
        minScaleX = Math.max(1f, scale);
    }

    public float getMinScaleX() {
        return minScaleX;
    }

    public void setMaximumScaleX(float scale) {
        maxScaleX = scale <= 0f ? Float.MAX_VALUE : scale;
    }

    public float getMaxScaleX() {
        return maxScaleX;
    }
}
