/*
 * Draws a LinearLayout with rounded corners by clipping to a rounded rectangle the size of the
 * view, with an optional border drawn on top. Radius, border width, border colour and whether the
 * background is clipped come from XML attributes or from setRadius and setStroke. The draw and
 * dispatchDraw overrides share the isInDraw flag. This makes the border paint exactly once per
 * frame, after both background and children, whichever of the two methods the framework enters.
 * genPath rebuilds one shared Path from the current size and radius on every call.
 */
package com.solrebex.views.components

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
import com.solrebex.R

class RoundLinearLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * 绘制路径
     */
    private val mPath = Path()

    /**
     * 遮罩笔刷
     */
    private val mPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // DST_IN keeps the already drawn layer only where this paint covers it, so painting the
        // rounded path masks away the corners in the layer-based routines.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
    }

    /**
     * 描边笔刷
     */
    private var mStrokePaint: Paint? = null

    /**
     * 控件大小
     */
    private val mRectF = RectF()

    /**
     * 角弧度
     */
    private var mRadius: Float

    /**
     * 边框宽度
     */
    private var mStrokeWidth: Float

    /**
     * 边框颜色
     */
    private var mStrokeColor: Int

    /**
     * 是否裁剪背景
     */
    private var isClipBackground: Boolean = true
    /**
     * This is true only while draw runs, and it tells dispatchDraw that draw will add the border
     * itself.
     */
    private var isInDraw = false

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.RoundLinearLayout)
        mRadius = array.getDimension(R.styleable.RoundLinearLayout_llRadius, 0f)
        isClipBackground = array.getBoolean(R.styleable.RoundLinearLayout_llClipBackground, true)
        mStrokeWidth = array.getDimension(R.styleable.RoundLinearLayout_llStrokeWidth, 0f)
        mStrokeColor = array.getColor(R.styleable.RoundLinearLayout_llStrokeColor, Color.TRANSPARENT)
        array.recycle()

        // A paint is created only for a positive width; with zero width drawStroke skips the
        // border.
        if (mStrokeWidth > 0) {
            mStrokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                strokeWidth = mStrokeWidth
                color = mStrokeColor
            }
        }
    }

    /**
     * 设置圆角
     */
    fun setRadius(radius: Float) {
        mRadius = radius
        postInvalidate()
    }

    /**
     * 设置描边
     */
    fun setStroke(strokeWidth: Float, strokeColor: Int) {
        mStrokeWidth = strokeWidth
        mStrokeColor = strokeColor

        // A zero or negative width keeps any earlier paint, but drawStroke then skips it because
        // it also checks mStrokeWidth.
        if (strokeWidth > 0) {
            if (mStrokePaint == null) {
                mStrokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
            }
            mStrokePaint?.apply {
                style = Paint.Style.STROKE
                this.strokeWidth = mStrokeWidth
                this.color = mStrokeColor
            }
        }
        postInvalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mRectF.set(0f, 0f, w.toFloat(), h.toFloat())
    }

    override fun draw(canvas: Canvas) {
        isInDraw = true
        try {
            draw28(canvas)
        } finally {
            isInDraw = false
        }
        // The border is drawn after draw28 restores the canvas, so it is painted over both the
        // background and the children.
        drawStroke(canvas)
    }

    override fun dispatchDraw(canvas: Canvas) {
        dispatchDraw28(canvas)
        if (!isInDraw) drawStroke(canvas)
    }

    /**
     * 绘制逻辑 - 图层遮罩方式
     */
    private fun draw27(canvas: Canvas) {
        if (isClipBackground) {
            val saveCount = canvas.saveLayer(mRectF, null)
            super.draw(canvas)
            canvas.drawPath(genPath(), mPaint)
            canvas.restoreToCount(saveCount)
        } else {
            super.draw(canvas)
        }
    }

    /**
     * 绘制逻辑 - 裁剪路径方式
     */
    private fun draw28(canvas: Canvas) {
        if (isClipBackground) {
            val path = genPath()
            val save = canvas.save()
            canvas.clipPath(path)
            try {
                super.draw(canvas)
            } finally {
                canvas.restoreToCount(save)
            }
        } else {
            // The background is drawn unclipped here, while dispatchDraw28 still clips the
            // children.
            super.draw(canvas)
        }
    }

    /**
     * 子View绘制逻辑 - 图层遮罩方式
     */
    private fun dispatchDraw27(canvas: Canvas) {
        val saveCount = canvas.saveLayer(mRectF, null)
        super.dispatchDraw(canvas)
        canvas.drawPath(genPath(), mPaint)
        canvas.restoreToCount(saveCount)
    }

    /**
     * 子View绘制逻辑 - 裁剪路径方式
     */
    private fun dispatchDraw28(canvas: Canvas) {
        val path = genPath()
        val save = canvas.save()
        canvas.clipPath(path)
        try {
            super.dispatchDraw(canvas)
        } finally {
            canvas.restoreToCount(save)
        }
    }

    /**
     * 绘制路径
     */
    private fun genPath(): Path {
        mPath.reset()
        // With mRadius at 0 the path is a plain rectangle covering the view.
        mPath.addRoundRect(mRectF, mRadius, mRadius, Path.Direction.CW)
        return mPath
    }

    /**
     * 绘制描边
     */
    private fun drawStroke(canvas: Canvas) {
        if (mStrokePaint != null && mStrokeWidth > 0) {
            // Insetting by half the width keeps the whole line inside the view: for a 100 px wide
            // view with a 4 px stroke, the centre line runs from 2 to 98, so the stroke covers 0
            // to 100.
            val strokeRect = RectF(
                mRectF.left + mStrokeWidth / 2,
                mRectF.top + mStrokeWidth / 2,
                mRectF.right - mStrokeWidth / 2,
                mRectF.bottom - mStrokeWidth / 2
            )
            canvas.drawRoundRect(strokeRect, mRadius, mRadius, mStrokePaint!!)
        }
    }
}
