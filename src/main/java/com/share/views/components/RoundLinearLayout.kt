/*
 * Draws a LinearLayout with rounded corners, clipping both its background and its children to a
 * rounded rectangle and optionally outlining it with a stroke. Radii and stroke come from XML
 * attributes or from setRadius and setStroke, and buildClipPath turns them into a path whenever
 * one is drawn. draw and dispatchDraw coordinate through inDraw so the stroke is painted once per
 * frame, on top of the children, whichever of the two the framework calls.
 */
package com.share.views.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.LinearLayout

import com.share.R

class RoundLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val clipPath = Path()
    private val clipPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
    }
    private val rect = RectF()

    /**
     * A negative corner value means unset, and that corner falls back to radius; zero or more
     * overrides radius.
     */
    private var topLeftRadius: Float = -1f
    private var topRightRadius: Float = -1f
    private var bottomLeftRadius: Float = -1f
    private var bottomRightRadius: Float = -1f
    private var radius: Float = 0f
    private var clipBackground: Boolean = true
    private var strokePaint: Paint? = null
    private var strokeWidth: Float = 0f
    private var strokeColor: Int = Color.TRANSPARENT
    /**
     * True only while draw runs; draw reaches dispatchDraw from inside, and the flag keeps
     * dispatchDraw from stroking there because draw strokes afterwards.
     */
    private var inDraw = false

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.RoundLinearLayout)
        radius = a.getDimension(R.styleable.RoundLinearLayout_llRadius, 0f)
        topLeftRadius = a.getDimension(R.styleable.RoundLinearLayout_llTopLeftRadius, -1f)
        topRightRadius = a.getDimension(R.styleable.RoundLinearLayout_llTopRightRadius, -1f)
        bottomLeftRadius = a.getDimension(R.styleable.RoundLinearLayout_llBottomLeftRadius, -1f)
        bottomRightRadius = a.getDimension(R.styleable.RoundLinearLayout_llBottomRightRadius, -1f)
        clipBackground = a.getBoolean(R.styleable.RoundLinearLayout_llClipBackground, true)
        strokeWidth = a.getDimension(R.styleable.RoundLinearLayout_llStrokeWidth, 0f)
        strokeColor = a.getColor(R.styleable.RoundLinearLayout_llStrokeColor, Color.TRANSPARENT)
        a.recycle()

        // The stroke paint exists only for a positive width; without it drawStroke returns at
        // once.
        if (strokeWidth > 0f) {
            strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                this.strokeWidth = this@RoundLinearLayout.strokeWidth
                color = strokeColor
                strokeJoin = Paint.Join.ROUND
                strokeCap = Paint.Cap.ROUND
            }
        }
    }

    /**
     * Only changes corners whose own radius attribute was left unset.
     */
    fun setRadius(r: Float) {
        radius = r
        invalidate()
    }

    fun setStroke(width: Float, color: Int) {
        strokeWidth = width
        strokeColor = color
        // A width of zero or less keeps any old paint but stops the stroke, because drawStroke
        // checks strokeWidth before drawing.
        if (width > 0f) {
            if (strokePaint == null) {
                strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
            }
            strokePaint?.apply {
                style = Paint.Style.STROKE
                this.strokeWidth = width
                this.color = color
                strokeJoin = Paint.Join.ROUND
                strokeCap = Paint.Cap.ROUND
            }
        }
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        rect.set(0f, 0f, w.toFloat(), h.toFloat())
    }

    override fun draw(canvas: Canvas) {
        inDraw = true
        try {
            draw28(canvas)
        } finally {
            inDraw = false
        }
        drawStroke(canvas)
    }

    override fun dispatchDraw(canvas: Canvas) {
        dispatchDraw28(canvas)
        // When the layout draws nothing itself, the framework may call dispatchDraw directly
        // without draw, and the stroke is then drawn here instead.
        if (!inDraw) drawStroke(canvas)
    }


    private fun draw27(canvas: Canvas) {
        if (clipBackground) {
            val layer = canvas.saveLayer(rect, null)
            super.draw(canvas)
            canvas.drawPath(buildClipPath(rect, 0f), clipPaint)
            canvas.restoreToCount(layer)
        } else {
            super.draw(canvas)
        }
    }

    private fun draw28(canvas: Canvas) {
        if (clipBackground) {
            // The clip is applied to the canvas immediately, so when super.draw reaches
            // dispatchDraw28 and resets the shared path, this clip stays intact.
            val path = buildClipPath(rect, 0f)
            val saveCount = canvas.save()
            canvas.clipPath(path)
            try {
                super.draw(canvas)
            } finally {
                canvas.restoreToCount(saveCount)
            }
        } else {
            // Without background clipping the children are still clipped, because super.draw goes
            // through dispatchDraw28.
            super.draw(canvas)
        }
    }

    private fun dispatchDraw27(canvas: Canvas) {
        val layer = canvas.saveLayer(rect, null)
        super.dispatchDraw(canvas)
        canvas.drawPath(buildClipPath(rect, 0f), clipPaint)
        canvas.restoreToCount(layer)
    }

    private fun dispatchDraw28(canvas: Canvas) {
        val path = buildClipPath(rect, 0f)
        val saveCount = canvas.save()
        canvas.clipPath(path)
        try {
            super.dispatchDraw(canvas)
        } finally {
            canvas.restoreToCount(saveCount)
        }
    }

    /**
     * Returns the shared clipPath field, so each call overwrites the previous result. The radii go
     * into addRoundRect as x,y pairs in the order top-left, top-right, bottom-right, bottom-left.
     */
    private fun buildClipPath(target: RectF, inset: Float): Path {
        clipPath.reset()
        val tl = insetRadius(inset, if (topLeftRadius >= 0) topLeftRadius else radius)
        val tr = insetRadius(inset, if (topRightRadius >= 0) topRightRadius else radius)
        val br = insetRadius(inset, if (bottomRightRadius >= 0) bottomRightRadius else radius)
        val bl = insetRadius(inset, if (bottomLeftRadius >= 0) bottomLeftRadius else radius)
        clipPath.addRoundRect(
            RectF(
                target.left + inset,
                target.top + inset,
                target.right - inset,
                target.bottom - inset
            ),
            floatArrayOf(tl, tl, tr, tr, br, br, bl, bl),
            Path.Direction.CW
        )
        return clipPath
    }

    /**
     * Keeps corners concentric when the rectangle shrinks: a radius of 12 with inset 2 gives 10,
     * and a radius of 1 with inset 2 stays at 0 instead of going negative.
     */
    private fun insetRadius(inset: Float, r: Float): Float {
        return kotlin.math.max(0f, r - inset)
    }

    private fun drawStroke(canvas: Canvas) {
        val paint = strokePaint ?: return
        // A stroke is centered on its path, so insetting by half the width keeps it inside the
        // bounds; a width of 4 shrinks the rectangle by 2 on each side.
        val halfStroke = strokeWidth / 2f
        if (halfStroke <= 0f) return
        canvas.drawPath(buildClipPath(rect, halfStroke), paint)
    }
}
