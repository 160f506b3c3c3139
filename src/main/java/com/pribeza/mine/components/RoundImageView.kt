/*
 * Shows an image cropped to fill the view and clipped to a rounded rectangle, or to an oval when
 * no corner radius is given. The clip path is rebuilt in onSizeChanged from the view's bounds and
 * applied in onDraw before the image is drawn.
 */
package com.pribeza.mine.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.pribeza.mine.R

class RoundImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {
    private val path = Path()
    private val rect = RectF()
    private var cornerRadius = 0f

    init {
        // Runs after the ImageView constructor, so it replaces any scale type set in the layout.
        scaleType = ImageView.ScaleType.CENTER_CROP
        attrs?.let {
            val ta = context.obtainStyledAttributes(it, R.styleable.RoundImageView, 0, 0)
            cornerRadius = ta.getDimension(R.styleable.RoundImageView_corner_radius, 0f)
            ta.recycle()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        rect.set(0f, 0f, w.toFloat(), h.toFloat())
        path.reset()
        // Without a corner radius the image is clipped to an oval
        if (cornerRadius > 0f) {
            path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CCW)
        } else {
            path.addOval(rect, Path.Direction.CCW)
        }
        path.close()
    }

    override fun onDraw(canvas: Canvas) {
        // Clipping before super.onDraw keeps the drawable, which fills the bounds, inside the
        // path.
        canvas.clipPath(path)
        super.onDraw(canvas)
    }
}
