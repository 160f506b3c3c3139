/*
 * Animates a text change character by character: a changed digit slides up and fades out while its
 * replacement rises from below and fades in. setTickerText pairs the old and new strings into
 * slots, and one ValueAnimator per changed digit moves that slot's progress from 0 to 1. onDraw
 * then lays the slots out by gravity and draws them with its own paint.
 */
package com.pribeza.mine.components

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

/**
 * 数字逐位流水动画 TextView。
 * 旧数字向上滑出，新数字从下方滑入。
 */
class TickerTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private var oldText = ""
    private var slots: MutableList<DigitSlot> = mutableListOf()
    private val animators = mutableListOf<ValueAnimator>()
    /**
     * A copy of the text paint, so the alpha changes in onDraw leave the TextView's own paint
     * untouched.
     */
    private val digitPaint = Paint(paint)

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
        // The TextView constructor calls this before the fields of this class are initialised.
        if (slots == null) return
        val newText = text?.toString() ?: ""
        // Once slots exist, later setText calls leave them as they are; only setTickerText
        // rebuilds them.
        if (newText.isNotEmpty() && slots.isEmpty()) {
            // 首次设置文本，直接初始化 slots 并触发绘制
            oldText = newText
            prepareSlots(newText, newText)
            invalidate()
        }
    }

    fun setTickerText(newText: String) {
        if (oldText.isEmpty()) {
            oldText = newText
            setText(newText)
            prepareSlots(newText, newText)
            invalidate()
            return
        }
        setText(newText)
        prepareSlots(oldText, newText)
        startAnimation()
        oldText = newText
    }

    /**
     * Padding at the start aligns the strings by their last character. Example: old "9" and new
     * "10" give the slots ' ' to '1' and '9' to '0'.
     */
    private fun prepareSlots(old: String, new: String) {
        slots.clear()
        val maxLen = maxOf(old.length, new.length)
        val paddedOld = old.padStart(maxLen, ' ')
        val paddedNew = new.padStart(maxLen, ' ')
        for (i in 0 until maxLen) {
            val oc = paddedOld[i]
            val nc = paddedNew[i]
            // 相同字符直接标记为已完成，不参与动画
            val p = if (oc == nc) 1f else 0f
            slots.add(DigitSlot(oc, nc, p))
        }
    }

    private fun startAnimation() {
        // Cancelling the running animators stops them from writing progress into slots that
        // prepareSlots has replaced.
        animators.forEach { it.cancel() }
        animators.clear()

        for (slot in slots) {
            // A slot whose old character is not a digit, such as a padding space, jumps to the new
            // character without moving.
            if (slot.oldChar == slot.newChar || !slot.oldChar.isDigit()) {
                slot.progress = 1f
                continue
            }
            val anim = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 350
                interpolator = DecelerateInterpolator()
                addUpdateListener {
                    slot.progress = it.animatedValue as Float
                    invalidate()
                }
            }
            animators.add(anim)
            anim.start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        if (slots.isEmpty()) {
            super.onDraw(canvas)
            return
        }

        // The text sits on the bottom padding, with the baseline one descent above it.
        val baseline = height - paddingBottom - digitPaint.fontMetrics.descent
        // 计算文本总宽度
        var totalWidth = 0f
        for (slot in slots) {
            totalWidth += digitPaint.measureText(slot.newChar.toString())
        }

        // 根据 gravity 计算起始 x
        val gravity = gravity
        // Example: a width of 200 and a text width of 60, centred, give startX 70. Centring
        // ignores padding, while END subtracts paddingRight.
        val startX = when (gravity and Gravity.HORIZONTAL_GRAVITY_MASK) {
            Gravity.CENTER_HORIZONTAL -> (width - totalWidth) / 2f
            Gravity.END, Gravity.RIGHT -> (width - paddingRight - totalWidth).toFloat()
            else -> paddingLeft.toFloat()
        }
        var x = startX

        for (slot in slots) {
            val w = digitPaint.measureText(slot.newChar.toString())

            if (slot.oldChar == slot.newChar || !slot.oldChar.isDigit()) {
                // 相同字符或非数字字符：直接绘制
                canvas.drawText(slot.newChar.toString(), x, baseline, digitPaint)
            } else {
                val p = slot.progress
                // With a height of 100 and p of 0.25, the old character is drawn 25 above the
                // baseline at alpha 191, and the new one 75 below it at alpha 63. At p 1 the new
                // character rests on the baseline.
                val offset = height * p

                digitPaint.alpha = ((1f - p) * 255).toInt()
                canvas.drawText(slot.oldChar.toString(), x, baseline - offset, digitPaint)

                digitPaint.alpha = (p * 255).toInt()
                canvas.drawText(slot.newChar.toString(), x, height - offset + baseline, digitPaint)

                digitPaint.alpha = 255
            }

            x += w
        }
    }

    /**
     * A progress of 0 shows only the old character, and 1 shows only the new one.
     */
    inner class DigitSlot(
        var oldChar: Char,
        var newChar: Char,
        var progress: Float = 1f
    )
}
