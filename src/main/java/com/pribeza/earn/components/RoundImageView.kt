/*
 * Crops its picture to fill the view and clips drawing to the oval inscribed in its bounds, which
 * is a circle when width equals height. The oval path is rebuilt on every size change and applied
 * before the image is drawn.
 */
package com.pribeza.earn.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView

class RoundImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    private val path = Path()
    private val rect = RectF()

    init {
        // 保持等比缩放，必要时裁剪边缘，适合作为展示图
        scaleType = ImageView.ScaleType.CENTER_CROP
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        rect.set(0f, 0f, w.toFloat(), h.toFloat())
        path.reset()
        // 用圆形裁剪
        path.addOval(rect, Path.Direction.CCW)
        path.close()
    }

    override fun onDraw(canvas: Canvas) {
        // 先裁剪再绘制
        canvas.clipPath(path)
        super.onDraw(canvas)
    }
}
