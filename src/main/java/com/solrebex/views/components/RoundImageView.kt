/*
 * Draws its image cropped to fill the view and clipped to the oval inscribed in its bounds. The
 * oval is rebuilt whenever the size changes.
 */
package com.solrebex.views.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView

class RoundImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    private val path: Path = Path()
    private val rect: RectF = RectF()

    init {
        scaleType = ImageView.ScaleType.CENTER_CROP
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        rect.set(0f, 0f, w.toFloat(), h.toFloat())
        path.reset()
        // The oval fills w by h, so it is a circle only when the view is square; a 100 by 60 view
        // is clipped to an ellipse.
        path.addOval(rect, Path.Direction.CCW) // Circle shape
        path.close()
    }

    override fun onDraw(canvas: Canvas) {
        // Clip the canvas to a circular path.
        canvas.clipPath(path)
        super.onDraw(canvas)
    }
}
