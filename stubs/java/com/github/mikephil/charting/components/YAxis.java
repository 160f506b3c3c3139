// Stand-in for MPAndroidChart's YAxis.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT,
        RIGHT
    }

    public enum YAxisLabelPosition {
        OUTSIDE_CHART,
        INSIDE_CHART
    }

    private final AxisDependency dependency;
    private YAxisLabelPosition position = YAxisLabelPosition.OUTSIDE_CHART;
    private float spaceTop = 10f;
    private float spaceBottom = 10f;

    public YAxis(AxisDependency dependency) {
        this.dependency = dependency;
    }

    public AxisDependency getAxisDependency() {
        return dependency;
    }

    public void setPosition(YAxisLabelPosition position) {
        this.position = position;
    }

    public YAxisLabelPosition getPosition() {
        return position;
    }

    /** Room above the highest value, in percent of the value range. */
    public void setSpaceTop(float percent) {
        spaceTop = percent;
    }

    public float getSpaceTop() {
        return spaceTop;
    }

    /** Room below the lowest value, in percent of the value range. */
    public void setSpaceBottom(float percent) {
        spaceBottom = percent;
    }

    public float getSpaceBottom() {
        return spaceBottom;
    }

    /** A zero line is not drawn by this stand-in. */
    public void setDrawZeroLine(boolean enabled) {
    }

    @Override
    public void calculate(float dataMin, float dataMax) {
        float range = dataMax - dataMin;
        if (range <= 0f) {
            dataMax += 1f;
            dataMin -= 1f;
            range = 2f;
        }
        super.calculate(dataMin - range * spaceBottom / 100f, dataMax + range * spaceTop / 100f);
    }
}
