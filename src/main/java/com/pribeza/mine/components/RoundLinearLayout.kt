/*
 * Clips a LinearLayout's own drawing and its children to a rounded rectangle, with an optional
 * border drawn on top. onSizeChanged caches the bounds, and genPath rebuilds the shape from them
 * and the current radius at every draw, so setRadius shows on the next frame. draw clips and calls
 * View.draw, which reaches dispatchDraw and clips the children again. isInDraw makes dispatchDraw
 * skip the border there, so draw adds it once, after everything else.
 */
package com.pribeza.mine.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.LinearLayout
import com.pribeza.mine.R

class RoundLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val mPath = Path()
    /**
     * Keeps destination pixels only where the path is painted; the layer-based variants use it.
     */
    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
    }
    private val mRectF = RectF()
    /**
     * When false, the background is drawn unclipped, but the children are still clipped in
     * dispatchDraw.
     */
    private var isClipBackground = true
    private var mRadius: Float = 0f
    private var mStrokeWidth: Float = 0f
    private var mStrokeColor: Int = 0
    private var mStrokePaint: Paint? = null
    /**
     * True only while draw is running, so dispatchDraw knows that draw will add the border itself.
     */
    private var isInDraw = false

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundLinearLayout)
        mRadius = typedArray.getDimension(R.styleable.RoundLinearLayout_llRadius, 0f)
        isClipBackground = typedArray.getBoolean(R.styleable.RoundLinearLayout_llClipBackground, true)
        mStrokeWidth = typedArray.getDimension(R.styleable.RoundLinearLayout_llStrokeWidth, 0f)
        mStrokeColor = typedArray.getColor(R.styleable.RoundLinearLayout_llStrokeColor, 0)
        typedArray.recycle()
        if (mStrokeWidth > 0) {
            mStrokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                strokeWidth = mStrokeWidth
                color = mStrokeColor
            }
        }
    }

    fun setRadius(radius: Float) {
        mRadius = radius
        postInvalidate()
    }

    /**
     * A width of zero or less keeps the old paint, but drawStroke then draws nothing because it
     * checks mStrokeWidth.
     */
    fun setStroke(strokeWidth: Float, strokeColor: Int) {
        mStrokeWidth = strokeWidth
        mStrokeColor = strokeColor
        if (strokeWidth > 0) {
            if (mStrokePaint == null) {
                mStrokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
            }
            mStrokePaint?.apply {
                style = Paint.Style.STROKE
                this.strokeWidth = mStrokeWidth
                color = mStrokeColor
            }
        }
        postInvalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mRectF.set(0f, 0f, w.toFloat(), h.toFloat())
    }

    override fun draw(canvas: Canvas) {
        // The flag is reset in finally, so an exception while drawing cannot leave dispatchDraw
        // skipping the border in later frames.
        isInDraw = true
        try {
            draw28(canvas)
        } finally {
            isInDraw = false
        }
        drawStroke(canvas)
    }

    override fun dispatchDraw(canvas: Canvas) {
        dispatchDraw28(canvas)
        // The framework can call dispatchDraw without draw when a layout has nothing of its own to
        // draw; in that case the border is drawn here.
        if (!isInDraw) drawStroke(canvas)
    }

    // Layer-based clipping with a DST_IN mask
    private fun draw27(canvas: Canvas) {
        if (isClipBackground) {
            // An offscreen layer limits the DST_IN mask to this view's pixels, and restoring the
            // layer composites the masked result.
            val mark = canvas.saveLayer(mRectF, null)
            super.draw(canvas)
            canvas.drawPath(genPath(), mPaint)
            canvas.restoreToCount(mark)
        } else {
            super.draw(canvas)
        }
    }

    private fun dispatchDraw27(canvas: Canvas) {
        val mark = canvas.saveLayer(mRectF, null)
        super.dispatchDraw(canvas)
        canvas.drawPath(genPath(), mPaint)
        canvas.restoreToCount(mark)
    }

    // Path-based clipping
    private fun draw28(canvas: Canvas) {
        if (isClipBackground) {
            val path = genPath()
            // Save and restore bracket the clip so that it does not carry over to siblings drawn
            // on the same canvas.
            val mark = canvas.save()
            canvas.clipPath(path)
            try {
                super.draw(canvas)
            } finally {
                canvas.restoreToCount(mark)
            }
        } else {
            super.draw(canvas)
        }
    }

    private fun dispatchDraw28(canvas: Canvas) {
        val path = genPath()
        val mark = canvas.save()
        canvas.clipPath(path)
        try {
            super.dispatchDraw(canvas)
        } finally {
            canvas.restoreToCount(mark)
        }
    }

    private fun genPath(): Path {
        mPath.reset()
        // One Path object is reused, and reset drops the previous shape before the new one is
        // added.
        mPath.addRoundRect(mRectF, mRadius, mRadius, Path.Direction.CW)
        return mPath
    }

    private fun drawStroke(canvas: Canvas) {
        if (mStrokePaint == null || mStrokeWidth <= 0) return
        // Inset by half the stroke so the border stays inside the bounds
        val inset = mStrokeWidth / 2f
        val rectF = RectF(
            mRectF.left + inset,
            mRectF.top + inset,
            mRectF.right - inset,
            mRectF.bottom - inset
        )
        canvas.drawRoundRect(rectF, mRadius, mRadius, mStrokePaint!!)
    }
}
