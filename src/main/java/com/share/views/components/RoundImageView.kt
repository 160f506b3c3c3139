/*
 * Draws its image clipped to an oval that fills the view, which is a circle only when width equals
 * height. The clip path is rebuilt on each size change and applied before the normal image
 * drawing.
 */
package com.share.views.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

/**
 * A circular ImageView that crops the drawable to a circle.
 */
class RoundImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    private val clipPath = Path()
    private val rect = RectF()

    init {
        scaleType = ImageView.ScaleType.CENTER_CROP
    }

    /**
     * Building the path here instead of in onDraw keeps path work out of every frame.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        rect.set(0f, 0f, w.toFloat(), h.toFloat())
        clipPath.reset()
        clipPath.addOval(rect, Path.Direction.CCW)
        clipPath.close()
    }

    override fun onDraw(canvas: Canvas) {
        // Clip to circle then let ImageView draw content
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
    }
}
