package com.pribeza.exchange.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * A 0-100 percent seek bar with dots at 0, 25, 50, 75 and 100 (coloured by mileStoneColor).
 * Listeners added by addOnChangeListener get the new value on user changes only.
 */
class CustomSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatSeekBar(context, attrs) {

    private val listeners = mutableListOf<(Int) -> Unit>()
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFBDBDBD.toInt() }
    private val dotRadius = 4 * resources.displayMetrics.density

    init {
        max = 100
        setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) listeners.forEach { it(progress) }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    fun addOnChangeListener(listener: (Int) -> Unit) {
        listeners.add(listener)
    }

    fun mileStoneColor(color: Int) {
        dotPaint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val width = width - paddingLeft - paddingRight
        val cy = height / 2f
        for (step in 0..4) {
            canvas.drawCircle(paddingLeft + width * step / 4f, cy, dotRadius, dotPaint)
        }
        super.onDraw(canvas)
    }
}
