// Stand-in for MPAndroidChart's chart base (Chart / BarLineChartBase): a View that draws its data sets
// (bars, lines, candles) scaled to the view in a scrollable, zoomable x window, with simple axis labels,
// tap-to-select and the listeners the app uses.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener.ChartGesture;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Chart<T extends ChartData<?>> extends View {

    protected T mData;
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final ChartAnimator mAnimator = new ChartAnimator(a -> postInvalidateOnAnimation());

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Transformer leftTransformer = new Transformer(mViewPortHandler);
    private final Transformer rightTransformer = new Transformer(mViewPortHandler);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private boolean dragXEnabled = true;
    private boolean dragYEnabled = true;
    private boolean doubleTapToZoom = true;
    private boolean autoScaleMinMax;
    private boolean drawBorders;
    private boolean drawGridBackground;
    private int gridBackgroundColor = Color.rgb(240, 240, 240);
    private final float[] extraOffsets = new float[4];

    /** Zoom relative to the whole x range, and the left edge of the visible window (NaN: start of data). */
    private float zoomX = 1f;
    private float lowX = Float.NaN;
    private float minVisibleRange;
    private float maxVisibleRange = Float.MAX_VALUE;

    private Highlight highlight;
    private OnChartValueSelectedListener selectionListener;
    private OnChartGestureListener gestureListener;
    private ChartGesture lastGesture = ChartGesture.NONE;
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;
    private MotionEvent lastEvent;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        textPaint.setTextSize(10f * density);
        textPaint.setColor(Color.DKGRAY);
        gestureDetector = new GestureDetector(context, new GestureListener());
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
    }

    // ---- data ----

    public void setData(T data) {
        mData = data;
        highlight = null;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public void clear() {
        mData = null;
        highlight = null;
        invalidate();
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    // ---- components ----

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        prepareViewport();
        return which == YAxis.AxisDependency.RIGHT ? rightTransformer : leftTransformer;
    }

    // ---- settings ----

    public void setScaleEnabled(boolean enabled) {
        scaleXEnabled = enabled;
        scaleYEnabled = enabled;
    }

    public boolean isScaleEnabled() {
        return scaleXEnabled || scaleYEnabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        scaleXEnabled = enabled;
    }

    public boolean isScaleXEnabled() {
        return scaleXEnabled;
    }

    /** The y range always follows the data here; the flag is only kept. */
    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
    }

    public boolean isScaleYEnabled() {
        return scaleYEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragXEnabled = enabled;
        dragYEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return dragXEnabled || dragYEnabled;
    }

    public void setDragXEnabled(boolean enabled) {
        dragXEnabled = enabled;
    }

    public boolean isDragXEnabled() {
        return dragXEnabled;
    }

    /** Only x is dragged here; the flag is only kept. */
    public void setDragYEnabled(boolean enabled) {
        dragYEnabled = enabled;
    }

    public boolean isDragYEnabled() {
        return dragYEnabled;
    }

    /** Pinching zooms x only in this stand-in, so there is nothing to couple. */
    public void setPinchZoom(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoom = enabled;
    }

    /** Fits the y range to the values in the visible window instead of all values. */
    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        autoScaleMinMax = enabled;
    }

    public boolean isAutoScaleMinMaxEnabled() {
        return autoScaleMinMax;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        gridBackgroundColor = color;
    }

    /** In dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets[0] = left;
        extraOffsets[1] = top;
        extraOffsets[2] = right;
        extraOffsets[3] = bottom;
        invalidate();
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public void setOnChartGestureListener(OnChartGestureListener listener) {
        gestureListener = listener;
    }

    public void animateY(int durationMillis) {
        mAnimator.animateY(durationMillis);
    }

    // ---- visible window ----

    public void setVisibleXRangeMaximum(float range) {
        maxVisibleRange = range;
        invalidate();
    }

    public void setVisibleXRangeMinimum(float range) {
        minVisibleRange = range;
        invalidate();
    }

    public float getVisibleXRange() {
        float full = fullXRange();
        float range = full / zoomX;
        range = Math.min(range, Math.min(maxVisibleRange, full / mViewPortHandler.getMinScaleX()));
        range = Math.max(range, Math.max(minVisibleRange, full / mViewPortHandler.getMaxScaleX()));
        return Math.min(range, full);
    }

    public float getLowestVisibleX() {
        updateXAxis();
        float min = xAxis.getAxisMinimum();
        float max = xAxis.getAxisMaximum() - getVisibleXRange();
        float low = Float.isNaN(lowX) ? min : lowX;
        return Math.max(min, Math.min(low, max));
    }

    public float getHighestVisibleX() {
        return getLowestVisibleX() + getVisibleXRange();
    }

    /** Scrolls so that the window starts at this x (clamped to the data). */
    public void moveViewToX(float xValue) {
        lowX = xValue;
        invalidate();
    }

    /** Zooms x by scaleX around pixel x; y follows the data. */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        prepareViewport();
        float oldLow = getLowestVisibleX();
        float oldRange = getVisibleXRange();
        float anchor = oldLow + (x - mViewPortHandler.contentLeft()) / mViewPortHandler.contentWidth() * oldRange;
        zoomX = Math.max(1f, Math.min(zoomX * scaleX, mViewPortHandler.getMaxScaleX()));
        lowX = anchor - (anchor - oldLow) * getVisibleXRange() / oldRange;
        invalidate();
    }

    private float fullXRange() {
        updateXAxis();
        return xAxis.getAxisMaximum() - xAxis.getAxisMinimum();
    }

    private void updateXAxis() {
        float pad = hasSlots() ? 0.5f : 0f;
        xAxis.calculate(mData == null ? 0f : mData.getXMin() - pad, mData == null ? 1f : mData.getXMax() + pad);
    }

    /** Bars and candles take one x slot each, so the range gets half a slot at both ends. */
    private boolean hasSlots() {
        if (mData == null) return false;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            if (!(mData.getDataSetByIndex(i) instanceof LineDataSet)) return true;
        }
        return false;
    }

    // ---- layout of values to pixels ----

    private void prepareViewport() {
        float low = getLowestVisibleX();
        float range = getVisibleXRange();
        calculateYAxis(axisLeft, YAxis.AxisDependency.LEFT, low, low + range);
        calculateYAxis(axisRight, YAxis.AxisDependency.RIGHT, low, low + range);

        float left = getPaddingLeft() + extraOffsets[0] * density;
        float top = getPaddingTop() + extraOffsets[1] * density;
        float right = getWidth() - getPaddingRight() - extraOffsets[2] * density;
        float bottom = getHeight() - getPaddingBottom() - extraOffsets[3] * density;
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            float room = textPaint.getTextSize() * (xAxis.getLabelRotationAngle() != 0f ? 2.5f : 1f) + 6f * density;
            if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) bottom -= room;
            else top += room;
        }
        left += outsideLabelRoom(axisLeft);
        right -= outsideLabelRoom(axisRight);
        mViewPortHandler.setContentRect(left, top, right, bottom);

        leftTransformer.prepareMatrixValuePx(low, range, axisLeft.getAxisMaximum() - axisLeft.getAxisMinimum(), axisLeft.getAxisMinimum());
        rightTransformer.prepareMatrixValuePx(low, range, axisRight.getAxisMaximum() - axisRight.getAxisMinimum(), axisRight.getAxisMinimum());
    }

    /** An axis without data of its own takes the other side's values. */
    private void calculateYAxis(YAxis axis, YAxis.AxisDependency side, float fromX, float toX) {
        float[] minMax = yMinMax(side, fromX, toX);
        if (minMax == null) minMax = yMinMax(null, fromX, toX);
        if (minMax == null) minMax = new float[]{0f, 1f};
        axis.calculate(minMax[0], minMax[1]);
    }

    private float[] yMinMax(YAxis.AxisDependency side, float fromX, float toX) {
        if (mData == null) return null;
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(s);
            if (side != null && set.getAxisDependency() != side) continue;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (autoScaleMinMax && (e.getX() < fromX - 0.5f || e.getX() > toX + 0.5f)) continue;
                boolean candle = e instanceof CandleEntry;
                min = Math.min(min, candle ? ((CandleEntry) e).getLow() : e.getY());
                max = Math.max(max, candle ? ((CandleEntry) e).getHigh() : e.getY());
                if (set instanceof BarDataSet) {
                    min = Math.min(min, 0f);
                    max = Math.max(max, 0f);
                }
            }
        }
        return min == Float.MAX_VALUE ? null : new float[]{min, max};
    }

    private float outsideLabelRoom(YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled() || axis.getPosition() != YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
            return 0f;
        }
        float widest = 0f;
        for (String label : yLabels(axis)) widest = Math.max(widest, textPaint.measureText(label));
        return widest + 8f * density;
    }

    private String[] yLabels(YAxis axis) {
        int count = axis.getLabelCount();
        float step = (axis.getAxisMaximum() - axis.getAxisMinimum()) / (count - 1);
        String[] labels = new String[count];
        for (int i = 0; i < count; i++) labels[i] = axisLabel(axis, axis.getAxisMinimum() + step * i, step);
        return labels;
    }

    private String axisLabel(AxisBase axis, float value, float step) {
        ValueFormatter formatter = axis.getValueFormatter();
        if (formatter != null) return formatter.getFormattedValue(value);
        int digits = step <= 0f ? 0 : Math.max(0, (int) Math.ceil(-Math.log10(step)));
        return String.format(java.util.Locale.getDefault(), "%,." + Math.min(digits, 8) + "f", value);
    }

    // ---- drawing ----

    @Override
    protected void onDraw(Canvas c) {
        super.onDraw(c);
        prepareViewport();
        ViewPortHandler vp = mViewPortHandler;
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(gridBackgroundColor);
            c.drawRect(vp.contentLeft(), vp.contentTop(), vp.contentRight(), vp.contentBottom(), paint);
        }
        drawYAxis(c, axisLeft, leftTransformer, true);
        drawYAxis(c, axisRight, rightTransformer, false);
        drawXAxis(c);
        if (mData == null) return;

        c.save();
        c.clipRect(vp.contentLeft(), vp.contentTop(), vp.contentRight(), vp.contentBottom());
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(s);
            Transformer t = set.getAxisDependency() == YAxis.AxisDependency.RIGHT ? rightTransformer : leftTransformer;
            if (set instanceof BarDataSet) drawBars(c, (BarDataSet) set, t, s);
            else if (set instanceof CandleDataSet) drawCandles(c, (CandleDataSet) set, t);
            else if (set instanceof LineDataSet) drawLine(c, (LineDataSet) set, t, s);
        }
        c.restore();
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(s);
            if (set instanceof BarDataSet) drawBarValues(c, (BarDataSet) set, leftOrRight(set));
        }
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(density);
            paint.setColor(Color.BLACK);
            c.drawRect(vp.contentLeft(), vp.contentTop(), vp.contentRight(), vp.contentBottom(), paint);
        }
    }

    private Transformer leftOrRight(IDataSet<? extends Entry> set) {
        return set.getAxisDependency() == YAxis.AxisDependency.RIGHT ? rightTransformer : leftTransformer;
    }

    private boolean visible(Entry e) {
        float low = getLowestVisibleX();
        return e.getX() >= low - 1f && e.getX() <= low + getVisibleXRange() + 1f;
    }

    private boolean isHighlighted(int setIndex, Entry e) {
        return highlight != null && highlight.getDataSetIndex() == setIndex && highlight.getX() == e.getX();
    }

    private void drawBars(Canvas c, BarDataSet set, Transformer t, int setIndex) {
        float half = (mData instanceof BarData ? ((BarData) mData).getBarWidth() : 0.85f) / 2f;
        float phase = mAnimator.getPhaseY();
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < set.getEntryCount(); i++) {
            BarEntry e = set.getEntryForIndex(i);
            if (!visible(e)) continue;
            float[] p = {e.getX() - half, e.getY() * phase, e.getX() + half, 0f};
            t.pointValuesToPixel(p);
            paint.setColor(set.getColor(i));
            c.drawRect(p[0], Math.min(p[1], p[3]), p[2], Math.max(p[1], p[3]), paint);
            if (isHighlighted(setIndex, e)) {
                paint.setColor(set.getHighLightColor());
                paint.setAlpha(set.getHighLightAlpha());
                c.drawRect(p[0], Math.min(p[1], p[3]), p[2], Math.max(p[1], p[3]), paint);
            }
        }
    }

    private void drawBarValues(Canvas c, BarDataSet set, Transformer t) {
        if (!set.isDrawValuesEnabled()) return;
        float phase = mAnimator.getPhaseY();
        textPaint.setTextAlign(Paint.Align.CENTER);
        float oldSize = textPaint.getTextSize();
        textPaint.setTextSize(set.getValueTextSize() * density);
        for (int i = 0; i < set.getEntryCount(); i++) {
            BarEntry e = set.getEntryForIndex(i);
            if (!visible(e)) continue;
            String label = set.getValueFormatter().getBarLabel(e);
            if (label == null || label.isEmpty()) continue;
            float[] p = {e.getX(), e.getY() * phase};
            t.pointValuesToPixel(p);
            if (p[0] < mViewPortHandler.contentLeft() || p[0] > mViewPortHandler.contentRight()) continue;
            c.drawText(label, p[0], p[1] - 4f * density, textPaint);
        }
        textPaint.setTextSize(oldSize);
    }

    private void drawLine(Canvas c, LineDataSet set, Transformer t, int setIndex) {
        int n = set.getEntryCount();
        if (n == 0) return;
        float[] pts = new float[n * 2];
        for (int i = 0; i < n; i++) {
            pts[2 * i] = set.getEntryForIndex(i).getX();
            pts[2 * i + 1] = set.getEntryForIndex(i).getY();
        }
        t.pointValuesToPixel(pts);
        Path path = new Path();
        path.moveTo(pts[0], pts[1]);
        for (int i = 1; i < n; i++) {
            if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                float midX = (pts[2 * i - 2] + pts[2 * i]) / 2f;
                path.cubicTo(midX, pts[2 * i - 1], midX, pts[2 * i + 1], pts[2 * i], pts[2 * i + 1]);
            } else {
                path.lineTo(pts[2 * i], pts[2 * i + 1]);
            }
        }
        if (set.isDrawFilledEnabled()) {
            YAxis axis = set.getAxisDependency() == YAxis.AxisDependency.RIGHT ? axisRight : axisLeft;
            float fillY = set.getFillFormatter() != null
                    ? set.getFillFormatter().getFillLinePosition(set, this instanceof LineDataProvider ? (LineDataProvider) this : null)
                    : Math.max(axis.getAxisMinimum(), Math.min(0f, axis.getAxisMaximum()));
            float[] f = {0f, fillY};
            t.pointValuesToPixel(f);
            Path fill = new Path(path);
            fill.lineTo(pts[2 * n - 2], f[1]);
            fill.lineTo(pts[0], f[1]);
            fill.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getFillColor());
            paint.setAlpha(set.getFillAlpha());
            c.drawPath(fill, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(Math.max(0.2f, set.getLineWidth()) * density);
        paint.setColor(set.getColor());
        c.drawPath(path, paint);
        if (set.isDrawCirclesEnabled()) {
            paint.setStyle(Paint.Style.FILL);
            float r = set.getCircleRadius() * density;
            for (int i = 0; i < n; i++) {
                paint.setColor(set.getColor());
                c.drawCircle(pts[2 * i], pts[2 * i + 1], r, paint);
                if (set.isDrawCircleHoleEnabled()) {
                    paint.setColor(Color.WHITE);
                    c.drawCircle(pts[2 * i], pts[2 * i + 1], r / 2f, paint);
                }
            }
        }
        for (int i = 0; i < n; i++) {
            if (!isHighlighted(setIndex, set.getEntryForIndex(i))) continue;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(density);
            paint.setColor(set.getHighLightColor());
            c.drawLine(pts[2 * i], mViewPortHandler.contentTop(), pts[2 * i], mViewPortHandler.contentBottom(), paint);
            c.drawLine(mViewPortHandler.contentLeft(), pts[2 * i + 1], mViewPortHandler.contentRight(), pts[2 * i + 1], paint);
        }
    }

    private void drawCandles(Canvas c, CandleDataSet set, Transformer t) {
        float half = 0.5f - set.getBarSpace();
        for (int i = 0; i < set.getEntryCount(); i++) {
            CandleEntry e = set.getEntryForIndex(i);
            if (!visible(e)) continue;
            float x = e.getX();
            float[] p = {x, e.getHigh(), x, e.getLow(), x - half, e.getOpen(), x + half, e.getClose()};
            t.pointValuesToPixel(p);
            boolean up = e.getClose() > e.getOpen();
            boolean down = e.getClose() < e.getOpen();
            int color = up ? set.getIncreasingColor() : down ? set.getDecreasingColor() : set.getNeutralColor();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(set.getShadowWidth() * density);
            paint.setColor(set.getShadowColorSameAsCandle() ? color : set.getColor());
            c.drawLine(p[0], p[1], p[2], p[3], paint);
            paint.setColor(color);
            paint.setStyle(up ? set.getIncreasingPaintStyle() : down ? set.getDecreasingPaintStyle() : Paint.Style.STROKE);
            if (up || down) c.drawRect(p[4], Math.min(p[5], p[7]), p[6], Math.max(p[5], p[7]), paint);
            else c.drawLine(p[4], p[5], p[6], p[7], paint);
        }
    }

    private void drawYAxis(Canvas c, YAxis axis, Transformer t, boolean left) {
        if (!axis.isEnabled()) return;
        ViewPortHandler vp = mViewPortHandler;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        if (axis.isDrawAxisLineEnabled()) {
            paint.setColor(Color.GRAY);
            float x = left ? vp.contentLeft() : vp.contentRight();
            c.drawLine(x, vp.contentTop(), x, vp.contentBottom(), paint);
        }
        String[] labels = yLabels(axis);
        float step = (axis.getAxisMaximum() - axis.getAxisMinimum()) / (labels.length - 1);
        boolean inside = axis.getPosition() == YAxis.YAxisLabelPosition.INSIDE_CHART;
        textPaint.setTextAlign(left == inside ? Paint.Align.LEFT : Paint.Align.RIGHT);
        float textX = left ? vp.contentLeft() + (inside ? 4f : -4f) * density : vp.contentRight() + (inside ? -4f : 4f) * density;
        for (int i = 0; i < labels.length; i++) {
            float[] p = {0f, axis.getAxisMinimum() + step * i};
            t.pointValuesToPixel(p);
            if (axis.isDrawGridLinesEnabled()) {
                paint.setColor(Color.LTGRAY);
                c.drawLine(vp.contentLeft(), p[1], vp.contentRight(), p[1], paint);
            }
            if (axis.isDrawLabelsEnabled()) {
                float y = Math.max(vp.contentTop() + textPaint.getTextSize(), Math.min(p[1] + textPaint.getTextSize() / 3f, vp.contentBottom() - 2f));
                c.drawText(labels[i], textX, y, textPaint);
            }
        }
    }

    private void drawXAxis(Canvas c) {
        if (!xAxis.isEnabled()) return;
        ViewPortHandler vp = mViewPortHandler;
        boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float lineY = bottom ? vp.contentBottom() : vp.contentTop();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        if (xAxis.isDrawAxisLineEnabled()) {
            paint.setColor(Color.GRAY);
            c.drawLine(vp.contentLeft(), lineY, vp.contentRight(), lineY, paint);
        }
        float low = getLowestVisibleX();
        float range = getVisibleXRange();
        float step = niceStep(range / 6f);
        if (xAxis.isGranularityEnabled()) step = Math.max(step, xAxis.getGranularity());
        textPaint.setTextAlign(Paint.Align.CENTER);
        float textY = bottom ? lineY + textPaint.getTextSize() + 4f * density : lineY - 4f * density;
        for (float v = (float) Math.ceil(low / step) * step; v <= low + range; v += step) {
            float[] p = {v, 0f};
            leftTransformer.pointValuesToPixel(p);
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setColor(Color.LTGRAY);
                c.drawLine(p[0], vp.contentTop(), p[0], vp.contentBottom(), paint);
            }
            if (!xAxis.isDrawLabelsEnabled()) continue;
            String label = axisLabel(xAxis, v, step);
            float x = p[0];
            if (xAxis.isAvoidFirstLastClipping()) {
                float half = textPaint.measureText(label) / 2f;
                x = Math.max(half, Math.min(x, getWidth() - half));
            }
            c.save();
            c.rotate(xAxis.getLabelRotationAngle(), x, textY);
            c.drawText(label, x, textY, textPaint);
            c.restore();
        }
    }

    private static float niceStep(float raw) {
        if (raw <= 0f) return 1f;
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double n = raw / magnitude;
        return (float) ((n > 5 ? 10 : n > 2 ? 5 : n > 1 ? 2 : 1) * magnitude);
    }

    // ---- selection ----

    public void highlightValue(Highlight h) {
        highlightValue(h, false);
    }

    /** Selects the entry at h's x in h's data set (null clears), and reports it when callListener is set. */
    public void highlightValue(Highlight h, boolean callListener) {
        Entry entry = null;
        if (h != null && mData != null) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(h.getDataSetIndex());
            for (int i = 0; set != null && i < set.getEntryCount() && entry == null; i++) {
                if (set.getEntryForIndex(i).getX() == h.getX()) entry = set.getEntryForIndex(i);
            }
            if (entry != null) {
                float[] p = {entry.getX(), entry.getY()};
                getTransformer(set.getAxisDependency()).pointValuesToPixel(p);
                h.setDraw(p[0], p[1]);
            }
        }
        highlight = entry == null ? null : h;
        if (callListener && selectionListener != null) {
            if (highlight == null) selectionListener.onNothingSelected();
            else selectionListener.onValueSelected(entry, highlight);
        }
        invalidate();
    }

    /** The entry nearest in x to the tapped pixel, over all data sets. */
    private Highlight highlightAt(float px) {
        if (mData == null) return null;
        prepareViewport();
        float value = getLowestVisibleX() + (px - mViewPortHandler.contentLeft()) / mViewPortHandler.contentWidth() * getVisibleXRange();
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float distance = Math.abs(e.getX() - value);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        return best;
    }

    // ---- touch ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData == null) return super.onTouchEvent(event);
        lastEvent = event;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            lastGesture = ChartGesture.NONE;
            if (gestureListener != null) gestureListener.onChartGestureStart(event, lastGesture);
        }
        if (scaleXEnabled) scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            getParent().requestDisallowInterceptTouchEvent(false);
            if (gestureListener != null) gestureListener.onChartGestureEnd(event, lastGesture);
        }
        return true;
    }

    private class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (!dragXEnabled || scaleDetector.isInProgress()) return false;
            getParent().requestDisallowInterceptTouchEvent(true);
            lowX = getLowestVisibleX() + distanceX / mViewPortHandler.contentWidth() * getVisibleXRange();
            lastGesture = ChartGesture.DRAG;
            if (gestureListener != null) gestureListener.onChartTranslate(e2, -distanceX, -distanceY);
            invalidate();
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            lastGesture = ChartGesture.SINGLE_TAP;
            if (gestureListener != null) gestureListener.onChartSingleTapped(e);
            Highlight h = highlightAt(e.getX());
            boolean same = h != null && highlight != null && h.getX() == highlight.getX() && h.getDataSetIndex() == highlight.getDataSetIndex();
            highlightValue(same ? null : h, true);
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            lastGesture = ChartGesture.DOUBLE_TAP;
            if (gestureListener != null) gestureListener.onChartDoubleTapped(e);
            if (doubleTapToZoom && scaleXEnabled) zoom(1.4f, 1f, e.getX(), e.getY());
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            lastGesture = ChartGesture.LONG_PRESS;
            if (gestureListener != null) gestureListener.onChartLongPressed(e);
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            lastGesture = ChartGesture.FLING;
            if (gestureListener != null) gestureListener.onChartFling(e1, e2, velocityX, velocityY);
            return true;
        }
    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            getParent().requestDisallowInterceptTouchEvent(true);
            zoom(detector.getScaleFactor(), 1f, detector.getFocusX(), detector.getFocusY());
            lastGesture = ChartGesture.X_ZOOM;
            if (gestureListener != null) gestureListener.onChartScale(lastEvent, detector.getScaleFactor(), 1f);
            return true;
        }
    }
}
