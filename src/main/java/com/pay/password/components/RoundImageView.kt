/*
 * Image view that clips its picture to a rounded rectangle when the corner_radius attribute is
 * positive, and to an oval filling its bounds otherwise. The clip path is rebuilt on every size
 * change and applied in onDraw before the image is drawn.
 */
package com.pay.password.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

import com.pay.password.R

class RoundImageView : AppCompatImageView {
    private val path = Path()

    private val rect = RectF()

    private var cornerRadius: Float = 0.toFloat()

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        // Center-crop fills the whole view, so the clipped shape has no empty edges.
        setScaleType(ImageView.ScaleType.CENTER_CROP)
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.RoundImageView, 0, 0)
            cornerRadius = typedArray.getDimension(R.styleable.RoundImageView_corner_radius, 0f)
            typedArray.recycle()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        rect.set(0f, 0f, w.toFloat(), h.toFloat())
        path.reset()
        // A radius of 0, the default when the attribute is absent, selects the oval, so a 100x100
        // view is clipped to a circle.
        if (cornerRadius > 0) {
            path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CCW)
        } else {
            path.addOval(rect, Path.Direction.CCW)
        }
        path.close()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.clipPath(path)
        super.onDraw(canvas)
    }
}
