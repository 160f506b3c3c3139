package com.solrebex.views.components

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.dynamicanimation.animation.FloatValueHolder
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView that shifts its children past either edge while dragging and springs them back,
 * with each edge switchable.
 */
class BounceRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    private var lastY = 0f
    private var innerOffset = 0f
    private var previousSpringValue = 0f
    private val offsetHolder = FloatValueHolder(0f)

    /**
     * The spring drives a plain value; each frame moves the children by the change since the
     * previous frame, so they return to where they started.
     */
    private val offsetSpring = SpringAnimation(offsetHolder).apply {
        spring = SpringForce(0f).apply {
            stiffness = SpringForce.STIFFNESS_LOW
            dampingRatio = SpringForce.DAMPING_RATIO_LOW_BOUNCY
        }
        addUpdateListener { _, value, _ ->
            val delta = value.toInt() - previousSpringValue.toInt()
            if (delta != 0 && layoutManager != null) {
                layoutManager?.offsetChildrenVertical(delta)
            }
            previousSpringValue = value
        }
        // Reset so the next drag starts from zero offset; a cancelled spring keeps the offset
        // still applied for the next drag.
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

    private var topOverscrollEnabled = true
    private var bottomOverscrollEnabled = true

    init {
        overScrollMode = OVER_SCROLL_NEVER // disable default glow
    }

    fun setTopOverscrollEnabled(enabled: Boolean) {
        topOverscrollEnabled = enabled
    }

    fun setBottomOverscrollEnabled(enabled: Boolean) {
        bottomOverscrollEnabled = enabled
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            lastY = ev.y
            // A new touch halts any running spring-back.
            offsetSpring.cancel()
        }
        return super.onInterceptTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val y = ev.y

        when (ev.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                val dy = y - lastY
                lastY = y

                val canScrollUp = canScrollVertically(-1)
                val canScrollDown = canScrollVertically(1)

                // dy > 0 means the finger moves down, so atTop is a pull-down with no content
                // above.
                val atTop = !canScrollUp && dy > 0
                val atBottom = !canScrollDown && dy < 0

                val applyTopOverscroll = atTop && topOverscrollEnabled
                val applyBottomOverscroll = atBottom && bottomOverscrollEnabled

                if (!applyTopOverscroll && !applyBottomOverscroll) {
                    return super.onTouchEvent(ev)
                }

                // Half the finger travel, in the whole pixels innerOffset crosses: two 15 px drags
                // give 7.5 and 15.0, so the children shift 7 px and then 8 px.
                val scaledDy = dy * 0.5f
                val dyInt = (innerOffset + scaledDy).toInt() - innerOffset.toInt()

                if (dyInt != 0) {
                    layoutManager?.offsetChildrenVertical(dyInt)
                }

                innerOffset += scaledDy
                // Keeps the spring's previous value in step, so its first frame moves children
                // only by the change from this offset.
                previousSpringValue = innerOffset
                offsetHolder.value = innerOffset

                return true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (innerOffset != 0f) {
                    // Springs from the current offset back to 0, returning the children by the
                    // total they were shifted. RecyclerView gets a cancel instead of the up, so it
                    // ends its drag and nested scroll and no fling follows.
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
