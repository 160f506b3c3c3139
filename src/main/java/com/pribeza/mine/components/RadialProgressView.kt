/*
 * Draws a 270° ring gauge with a gradient-filled progress arc on top of any child views.
 * onSizeChanged rebuilds the arc rectangle and the gradient shader from the view size.
 * dispatchDraw paints the grey track first and the progress arc second. setProgress and
 * animateProgress change the single progress fraction and trigger a redraw.
 */
package com.pribeza.mine.components

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.widget.FrameLayout

class RadialProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var progress = 0f // 0~1之间
    /**
     * Android measures angles clockwise from three o'clock, so 135° starts the arc at the lower
     * left. A 270° sweep then ends it at the lower right, leaving the gap at the bottom.
     */
    private val startAngle = 135f
    private val totalSweepAngle = 270f
    private val strokeWidth = 25f // 厚度（像素）

    // 背景圆弧
    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@RadialProgressView.strokeWidth
        color = Color.parseColor("#EAEAEA")
        strokeCap = Paint.Cap.ROUND
    }

    // 进度圆弧（扫描渐变）
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@RadialProgressView.strokeWidth
        strokeCap = Paint.Cap.ROUND
    }

    private val rect = RectF()

    private var progressAnimator: ValueAnimator? = null

    init {
        setWillNotDraw(false)
        clipToPadding = false
        // 使用软件绘制图层
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Centres a square in the view and insets it by half the stroke, so the whole stroke fits.
        // For a 300x200 view with a stroke of 25, the rect runs from 62.5,12.5 to 237.5,187.5.
        val diameter = minOf(w, h).toFloat()
        val strokeHalf = strokeWidth / 2
        // 计算圆弧绘制区域，避免圆头/渐变被截断
        rect.set(
            strokeHalf + (w - diameter) / 2,
            strokeHalf + (h - diameter) / 2,
            w - strokeHalf - (w - diameter) / 2,
            h - strokeHalf - (h - diameter) / 2
        )

        // 设置扫描渐变
        progressPaint.shader = SweepGradient(
            w / 2f,
            h / 2f,
            intArrayOf(
                Color.parseColor("#4A6CFF"),  // 起点蓝
                Color.parseColor("#8FB2FF"),  // 中间浅蓝
                Color.parseColor("#4A6CFF")   // 终点蓝
            ),
            floatArrayOf(0f, 0.75f, 1f)
        ).apply {
            val matrix = Matrix()
            // Rotating by startAngle moves gradient position 0 to the arc start. Stop 0.75 then
            // lands 270° further on, at the arc end, and the last quarter of the gradient falls in
            // the bottom gap.
            matrix.postRotate(
                startAngle,
                w / 2f,
                h / 2f
            ) // 旋转渐变起点到圆弧起始角度
            setLocalMatrix(matrix)
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        canvas.drawArc(rect, startAngle, totalSweepAngle, false, bgPaint)
        // A progress of 0.5 sweeps 135°, ending at the top of the ring.
        canvas.drawArc(rect, startAngle, totalSweepAngle * progress, false, progressPaint)
    }

    fun setProgress(value: Float) {
        progress = value.coerceIn(0f, 1f)
        invalidate()
    }

    fun animateProgress(target: Float, duration: Long = 1000L) {
        progressAnimator?.cancel()
        // The animation starts from the current progress. The previous animator is cancelled
        // first, so two animations never write progress at the same time.
        val animator = ValueAnimator.ofFloat(progress, target.coerceIn(0f, 1f)).apply {
            this.duration = duration
            addUpdateListener {
                setProgress(it.animatedValue as Float)
            }
        }
        progressAnimator = animator
        animator.start()
    }
}
