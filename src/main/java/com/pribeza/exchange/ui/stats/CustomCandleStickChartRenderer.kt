/*
 * Draws extra annotations on top of a combined candlestick chart after the base renderer has drawn
 * its own extras. For the first candle data set, it scans the entries inside the visible x range
 * for the highest high and the lowest low. It marks each of these with a dashed leader line and an
 * outlined value box, then draws a dashed horizontal line for the last entry's close with a filled
 * label box at the left edge. Data values are converted to screen pixels through the chart's
 * transformer for the set's axis before any drawing. The paints are created once and reused on
 * every frame.
 */
package com.pribeza.exchange.ui.stats

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.RectF

import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.renderer.CombinedChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

import java.text.DecimalFormat

class CustomCandleStickChartRenderer(
    chart: CombinedChart,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler,
    private val textColor: Int,
    private val lineColor: Int
) : CombinedChartRenderer(chart, animator, viewPortHandler) {

    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = textColor
        textSize = 14f
        textAlign = Paint.Align.LEFT
    }
    /**
     * Dashed stroke for the leader lines; drawLabelWithRect reads it through its renderer argument
     * rather than taking it as a parameter.
     */
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = lineColor
        strokeWidth = 2f
        style = Paint.Style.STROKE
        pathEffect = DashPathEffect(floatArrayOf(10f, 10f), 0f)
    }
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2f
        color = lineColor
    }
    /**
     * The black dashed stroke, fill and border below style the current-price marker, so it stands
     * apart from the min/max boxes drawn in lineColor.
     */
    private val currentLinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        strokeWidth = 2f
        style = Paint.Style.STROKE
        pathEffect = DashPathEffect(floatArrayOf(10f, 10f), 0f)
    }
    private val currentLabelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textSize = 14f
        textAlign = Paint.Align.LEFT
    }
    private val currentBackgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.BLACK
    }

    private val currentBorderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2f
        color = Color.BLACK
    }


    /**
     * Two fixed decimals with grouping, e.g. 12345.6 becomes 12,345.60, with separators taken from
     * the default locale.
     */
    private val decimalFormat = DecimalFormat("#,##0.00")

    override fun drawExtras(c: Canvas) {
        super.drawExtras(c)

        // mChart is the base renderer's weak reference to the chart, so the result may be null and
        // is cast before use.
        val max = mChart.get()

        val chart = max as? CombinedChart
        if (chart == null) return
        val candleData = chart.candleData ?: return
        if (candleData.dataSetCount == 0) return

        // Only the first candle data set is annotated; any others are ignored.
        val candleDataSet = candleData.getDataSetByIndex(0)
        if (candleDataSet.entryCount == 0) return

        // Determine visible range
        val minXVisible = chart.lowestVisibleX
        val maxXVisible = chart.highestVisibleX

        // If no entry falls inside the visible range these keep their starting values, and the
        // check after the loop skips all drawing.
        var maxHigh = Float.MIN_VALUE
        var maxHighX = 0f
        var minLow = Float.MAX_VALUE
        var minLowX = 0f

        val entryCount = candleDataSet.entryCount

        // Iterate visible entries
        for (i in 0 until entryCount) {
            val entry = candleDataSet.getEntryForIndex(i)
            // The bounds are inclusive, so an entry exactly on a visible edge still counts.
            if (entry.x < minXVisible || entry.x > maxXVisible) continue

            // Strict comparisons mean the earliest entry wins when two share the same high or low.
            if (entry.high > maxHigh) {
                maxHigh = entry.high
                maxHighX = entry.x
            }
            if (entry.low < minLow) {
                minLow = entry.low
                minLowX = entry.x
            }
        }

        if (maxHigh == Float.MIN_VALUE || minLow == Float.MAX_VALUE) return

        // The last entry by index is used even when it is scrolled out of view.
        val lastEntryValue =
            candleDataSet.getEntryForIndex(candleDataSet.entryCount - 1).close
        var mIntialValue = lastEntryValue
        // The line's value is clamped into the visible low–high band; e.g. a close of 105 with a
        // visible high of 100 draws the line at 100, while the label below still shows 105.
        if (lastEntryValue > maxHigh) {
            mIntialValue = maxHigh
        } else if (lastEntryValue < minLow) {
            mIntialValue = minLow
        }

        val rightBoundary = mViewPortHandler.contentRight()
        // Labels must end before 85% of the content's right edge, e.g. a right edge of 1000 gives
        // a limit of 850.
        val safeSpace = rightBoundary * 0.85f

        // MAX
        val pointsMax = floatArrayOf(maxHighX, maxHigh)
        val transformer = chart.getTransformer(candleDataSet.axisDependency)
        transformer.pointValuesToPixel(pointsMax)

        val maxLabel = decimalFormat.format(maxHigh)
        val maxWidth = labelPaint.measureText(maxLabel)
        // Width a right-hand label needs: a 40px leader, the text and 8px padding per side,
        // matching drawLabelWithRect; with 60px of text a point at x=700 reaches 816 and goes
        // right, while one at 750 reaches 866 and flips left.
        val maxExtraRight = 40f + maxWidth + 2 * 8f
        val maxToRight = pointsMax[0] + maxExtraRight < safeSpace

        drawLabelWithRect(
            c,
            this,
            maxLabel,
            pointsMax[0],
            pointsMax[1],
            labelPaint,
            Paint(Paint.ANTI_ALIAS_FLAG).apply {
                // A transparent fill leaves only the border visible; a new Paint is built on every
                // draw call.
                style = Paint.Style.FILL
                color = Color.TRANSPARENT
            },
            backgroundPaint,
            toRight = maxToRight
        )

        // MIN
        val pointsMin = floatArrayOf(minLowX, minLow)
        transformer.pointValuesToPixel(pointsMin)

        val minLabel = decimalFormat.format(minLow)
        val minWidth = labelPaint.measureText(minLabel)
        val minExtraRight = 40f + minWidth + 2 * 8f
        val minToRight = pointsMin[0] + minExtraRight < safeSpace

        drawLabelWithRect(
            c,
            this,
            minLabel,
            pointsMin[0],
            pointsMin[1],
            labelPaint,
            Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.FILL
                color = Color.TRANSPARENT
            },
            backgroundPaint,
            toRight = minToRight
        )

        // Draw horizontal current price line
        val pointsCurrent = floatArrayOf(0f, mIntialValue)
        // Only the converted y is used; the line always spans the full content width.
        transformer.pointValuesToPixel(pointsCurrent)
        val left = mViewPortHandler.contentLeft()
        val right = mViewPortHandler.contentRight()
        val y = pointsCurrent[1]

        c.drawLine(left, y, right, y, currentLinePaint)

        val text = decimalFormat.format(lastEntryValue)
        val textPaint = currentLabelPaint
        val padding = 8f

        val textHeight = textPaint.textSize
        val textWidth = textPaint.measureText(text)

        // The box sits 10px in from the content's left edge, is the text width plus 16px wide and
        // the text size plus 8px tall, centred on the line.
        val boxLeft = left + 10f
        val boxRight = boxLeft + textWidth + 2 * padding
        val boxTop = pointsCurrent[1] - textHeight / 2 - 4f
        val boxBottom = pointsCurrent[1] + textHeight / 2 + 4f

        val rect = RectF(boxLeft, boxTop, boxRight, boxBottom)
        // Fill first, then border, so the border stays on top.
        c.drawRect(rect, currentBackgroundPaint)
        c.drawRect(rect, currentBorderPaint)

        // Placing the baseline a third of the text size below y roughly centres the digits in the
        // box.
        c.drawText(text, boxLeft + padding, pointsCurrent[1] + textHeight / 3, currentLabelPaint)
    }

    /**
     * Draws a horizontal leader from the data point, then a box with the label at the leader's far
     * end.
     */
    private fun drawLabelWithRect(
        c: Canvas,
        renderer: CustomCandleStickChartRenderer,
        label: String,
        x: Float,
        y: Float,
        textPaint: Paint,
        fillPaint: Paint,
        strokePaint: Paint,
        toRight: Boolean = true
    ) {
        val padding = 8f
        val lineSpace = 40f

        val textHeight = textPaint.textSize
        val textWidth = textPaint.measureText(label)

        val boxLeft: Float
        val boxRight: Float
        val lineStartX: Float
        val lineEndX: Float

        val textX: Float

        // Right: the line runs from x to x+40 and the box starts there; left: it runs to x−40 and
        // the box ends there. E.g. x=500 and 60px of text give a box from 540 to 616 on the right,
        // or from 384 to 460 on the left.
        if (toRight) {
            lineStartX = x
            lineEndX = x + lineSpace
            boxLeft = lineEndX
            textX = boxLeft + padding
            boxRight = textX + textWidth + padding
        } else {
            lineStartX = x
            lineEndX = x - lineSpace
            boxLeft = lineEndX - textWidth - 2 * padding
            textX = boxLeft + padding
            boxRight = lineEndX
        }

        // The box height is the text size plus 8, e.g. 22px for 14f, centred on y.
        val boxTop = y - textHeight / 2 - 4f
        val boxBottom = y + textHeight / 2 + 4f

        val rect = RectF(boxLeft, boxTop, boxRight, boxBottom)

        // Draw leader line
        c.drawLine(lineStartX, y, lineEndX, y, renderer.linePaint)

        // Draw box fill and border
        c.drawRect(rect, fillPaint)
        // The border is drawn after the fill so it is not covered.
        c.drawRect(rect, strokePaint)

        // Draw text
        c.drawText(label, textX, y + textHeight / 3, textPaint)
    }
}
