/*
 * Clips its drawing to a rounded rectangle over its full bounds and can draw a stroke along that
 * outline on top. Radius, stroke and background clipping come from XML attributes or the setters.
 * draw() clips the background and children together, and dispatchDraw() clips the children again.
 * The mInDraw flag keeps the stroke to one pass per frame, drawn after everything else.
 */
package com.pribeza.earn.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.LinearLayout
import com.pribeza.earn.R

/**
 * 圆角线性布局：支持圆角裁剪与描边。
 *
 * 说明：
 * - 通过在 `draw()`/`dispatchDraw()` 中用 clipPath 按圆角路径裁剪，实现圆角。
 * - 圆角与描边可通过自定义属性在 XML 中配置，也可在代码中调用 `setRadius()/setStroke()`。
 *
 * 在 XML 中的用法：
 * ```
 * <com.pribeza.earn.components.RoundLinearLayout
 *     android:layout_width="match_parent"
 *     android:layout_height="48dp"
 *     app:llRadius="24dp"
 *     app:llClipBackground="true"
 *     app:llStrokeWidth="1dp"
 *     app:llStrokeColor="#DDDDDD" />
 * ```
 *
 * 代码中设置圆角/描边（单位：px）：
 * - `setRadius(radiusPx)`
 * - `setStroke(strokeWidthPx, strokeColor)`
 */
class RoundLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var mRadius: Float
    private var isClipBackground = true

    /**
     * DST_IN keeps only the already drawn pixels that lie under the painted path; the saveLayer
     * draw variants use it.
     */
    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        @Suppress("DEPRECATION")
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
    }

    private val mRectF = RectF()
    private val mPath = Path()

    private var mStrokeWidth: Float
    private var mStrokeColor: Int
    private var mStrokePaint: Paint? = null
    /**
     * True while draw() runs, so the dispatchDraw nested inside it skips the stroke and draw adds
     * it once after the clip is restored.
     */
    private var mInDraw = false

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.RoundLinearLayout)
        // A radius of 0 gives a plain rectangular clip.
        mRadius = a.getDimension(R.styleable.RoundLinearLayout_llRadius, 0f)
        isClipBackground = a.getBoolean(R.styleable.RoundLinearLayout_llClipBackground, true)
        mStrokeWidth = a.getDimension(R.styleable.RoundLinearLayout_llStrokeWidth, 0f)
        mStrokeColor = a.getColor(
            R.styleable.RoundLinearLayout_llStrokeColor,
            0
        )
        a.recycle()

        // The stroke paint is created only for a positive width; a colour attribute alone draws
        // nothing.
        if (mStrokeWidth > 0f) {
            mStrokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                strokeWidth = mStrokeWidth
                color = mStrokeColor
            }
        }
    }

    /**
     * 设置圆角半径（单位：px）。
     */
    fun setRadius(radius: Float) {
        mRadius = radius
        // postInvalidate may be called from any thread; genPath picks up the new radius on the
        // next frame.
        postInvalidate()
    }

    /**
     * 设置描边（单位：px）。传 0 表示不描边。
     */
    fun setStroke(strokeWidth: Float, strokeColor: Int) {
        mStrokeWidth = strokeWidth
        mStrokeColor = strokeColor
        // A width of 0 or less keeps the old paint, but drawStroke checks mStrokeWidth and
        // returns, so no stroke is drawn.
        if (strokeWidth > 0f) {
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
        mInDraw = true
        try {
            draw28(canvas)
        } finally {
            mInDraw = false
        }
        // Drawn after the clip is restored, on top of the background and children.
        drawStroke(canvas)
    }

    override fun dispatchDraw(canvas: Canvas) {
        dispatchDraw28(canvas)
        // When the framework skips draw() for this view and calls dispatchDraw directly, the
        // stroke is drawn here instead.
        if (!mInDraw) drawStroke(canvas)
    }

    @Suppress("DEPRECATION")
    private fun draw27(canvas: Canvas) {
        if (isClipBackground) {
            // Content outside the rounded path is removed when the layer is composited back.
            val count = canvas.saveLayer(mRectF, null)
            super.draw(canvas)
            canvas.drawPath(genPath(), mPaint)
            canvas.restoreToCount(count)
        } else {
            super.draw(canvas)
        }
    }

    // 用 clipPath 按圆角路径裁剪后再绘制
    private fun draw28(canvas: Canvas) {
        // With background clipping off, the background draws unclipped, but dispatchDraw28 still
        // clips the children.
        if (isClipBackground) {
            val path = genPath()
            val saved = canvas.save()
            canvas.clipPath(path)
            try {
                super.draw(canvas)
            } finally {
                canvas.restoreToCount(saved)
            }
        } else {
            super.draw(canvas)
        }
    }

    @Suppress("DEPRECATION")
    private fun dispatchDraw27(canvas: Canvas) {
        val count = canvas.saveLayer(mRectF, null)
        super.dispatchDraw(canvas)
        canvas.drawPath(genPath(), mPaint)
        canvas.restoreToCount(count)
    }

    private fun dispatchDraw28(canvas: Canvas) {
        val path = genPath()
        val saved = canvas.save()
        canvas.clipPath(path)
        try {
            super.dispatchDraw(canvas)
        } finally {
            canvas.restoreToCount(saved)
        }
    }

    private fun genPath(): Path {
        mPath.reset()
        // Rebuilt from the current mRectF and mRadius on every call, so size and radius changes
        // need no other update.
        mPath.addRoundRect(mRectF, mRadius, mRadius, Path.Direction.CW)
        return mPath
    }

    private fun drawStroke(canvas: Canvas) {
        val paint = mStrokePaint ?: return
        if (mStrokeWidth <= 0f) return

        // Insets by half the stroke width so the whole stroke lies inside the bounds; for example,
        // width 2 on a 100×48 view draws from (1,1) to (99,47).
        val half = mStrokeWidth / 2f
        val rect = RectF(
            mRectF.left + half,
            mRectF.top + half,
            mRectF.right - half,
            mRectF.bottom - half
        )
        canvas.drawRoundRect(rect, mRadius, mRadius, paint)
    }
}
