package com.pribeza.mine.components

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.dynamicanimation.animation.FloatValueHolder
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.recyclerview.widget.RecyclerView

/**
 * Overscrolls by shifting the children through the layout manager rather than translating the
 * view; the spring drives offsetHolder and its update listener applies each change.
 */
class BounceRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    private var lastY: Float = 0f
    /**
     * Last offset already applied to the children, so each spring frame applies only the
     * difference.
     */
    private var previousSpringValue: Float = 0f
    /**
     * Total offset accumulated by the current drag.
     */
    private var innerOffset: Float = 0f
    private var topOverscrollEnabled: Boolean = true
    private var bottomOverscrollEnabled: Boolean = true

    private val offsetHolder = FloatValueHolder(0f)
    private val offsetSpring: SpringAnimation = createSpring()

    init {
        overScrollMode = OVER_SCROLL_NEVER
    }

    private fun createSpring(): SpringAnimation {
        return SpringAnimation(offsetHolder).apply {
            spring = SpringForce(0f).apply {
                stiffness = SpringForce.STIFFNESS_LOW
                dampingRatio = SpringForce.DAMPING_RATIO_LOW_BOUNCY
            }
            addUpdateListener { _, value, _ ->
                val dy = value.toInt() - previousSpringValue.toInt()
                if (dy != 0 && layoutManager != null) layoutManager?.offsetChildrenVertical(dy)
                previousSpringValue = value
            }
            // When cancelled, keeps the applied offset for the next drag; otherwise resets all
            // three values so the next drag starts from zero.
            addEndListener { _, canceled, _, _ ->
                if (canceled) {
                    innerOffset = previousSpringValue
                    return@addEndListener
                }
                innerOffset = 0f
                previousSpringValue = 0f
                offsetHolder.value = 0f
            }
        }
    }

    fun setTopOverscrollEnabled(enabled: Boolean) {
        topOverscrollEnabled = enabled
    }

    fun setBottomOverscrollEnabled(enabled: Boolean) {
        bottomOverscrollEnabled = enabled
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            lastY = ev.y
            // Stops a running spring-back; its end listener then keeps the offset already applied.
            offsetSpring.cancel()
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val y = ev.y
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> return super.onTouchEvent(ev)

            MotionEvent.ACTION_MOVE -> {
                val dy = y - lastY
                lastY = y

                val canBounceTop = !canScrollVertically(-1) && dy > 0 && topOverscrollEnabled
                val canBounceBottom = !canScrollVertically(1) && dy < 0 && bottomOverscrollEnabled
                if (canBounceTop || canBounceBottom) {
                    // Half the finger travel; the children move by the whole pixels innerOffset
                    // crosses: dy 7 twice gives 3.5 and 7.0, so they move 3 and then 4.
                    val offset = dy * 0.5f
                    val delta = (innerOffset + offset).toInt() - innerOffset.toInt()
                    if (delta != 0 && layoutManager != null) {
                        layoutManager?.offsetChildrenVertical(delta)
                    }
                    innerOffset += offset
                    // Keeps the spring state equal to innerOffset so its first frame computes its
                    // step from here.
                    previousSpringValue = innerOffset
                    offsetHolder.value = innerOffset
                    return true
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (innerOffset != 0f) {
                    // Springs from the accumulated offset back to 0 and consumes the release;
                    // RecyclerView gets a cancel instead, so it ends its drag and nested scroll.
                    offsetSpring.setStartValue(innerOffset)
                    offsetSpring.animateToFinalPosition(0f)
                    val cancel = MotionEvent.obtain(ev).apply { action = MotionEvent.ACTION_CANCEL }
                    super.onTouchEvent(cancel)
                    cancel.recycle()
                    return true
                }
            }
        }
        return super.onTouchEvent(ev)
    }
}
