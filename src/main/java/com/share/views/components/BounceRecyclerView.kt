package com.share.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.dynamicanimation.animation.FloatValueHolder
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView with elastic bounce at top and bottom.
 */
class BounceRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    /** Set to false to disable top-edge overscroll. */
    private var topOverscrollEnabled: Boolean = true

    /** Set to false to disable bottom-edge overscroll. */
    private var bottomOverscrollEnabled: Boolean = true

    private var lastY = 0f
    private var innerOffset = 0f
    private var previousSpringValue = 0f
    /**
     * The spring drives this plain value holder instead of a view property; the update listener
     * turns value changes into child offsets.
     */
    private val offsetHolder = FloatValueHolder(0f)
    private val offsetSpring: SpringAnimation = createSpring()

    init {
        overScrollMode = OVER_SCROLL_NEVER
    }

    private fun createSpring(): SpringAnimation = SpringAnimation(offsetHolder).apply {
        spring = SpringForce(0f).apply {
            dampingRatio = SpringForce.DAMPING_RATIO_LOW_BOUNCY
            stiffness = SpringForce.STIFFNESS_LOW
        }
        addUpdateListener { _, value, _ ->
            val delta = value.toInt() - previousSpringValue.toInt()
            if (delta != 0) {
                layoutManager?.offsetChildrenVertical(delta)
            }
            previousSpringValue = value
        }
        // Runs when the spring finishes, clearing all offset state for the next drag; when it is
        // cancelled, the offset still applied is kept for the next drag.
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

    fun setTopOverscrollEnabled(enabled: Boolean) {
        topOverscrollEnabled = enabled
    }

    fun setBottomOverscrollEnabled(enabled: Boolean) {
        bottomOverscrollEnabled = enabled
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Only DOWN is handled here; the stretch itself comes from moves this view already
        // receives in onTouchEvent.
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            lastY = ev.y
            offsetSpring.cancel()  // Cancel any in-flight snap-back on new touch
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val y = ev.y
        when (ev.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                val dy = y - lastY
                lastY = y
                // Edges are judged by canScrollVertically, matching RecyclerView's own limits, and
                // each edge can be disabled separately.
                val atTop    = !canScrollVertically(-1) && dy > 0 && topOverscrollEnabled
                val atBottom = !canScrollVertically(1)  && dy < 0 && bottomOverscrollEnabled
                if (atTop || atBottom) {
                    // Children shift by the whole pixels the offset crosses; for example, dy 9
                    // twice gives 4.5 and 9.0, so 4 and then 5.
                    val delta = (innerOffset + dy * 0.5f).toInt() - innerOffset.toInt()
                    if (delta != 0) layoutManager?.offsetChildrenVertical(delta)
                    innerOffset += dy * 0.5f
                    // Keeping previousSpringValue equal to the offset already applied makes the
                    // first spring frame move the children only by its change from here.
                    previousSpringValue = innerOffset
                    offsetHolder.value = innerOffset
                    return true
                }
                return super.onTouchEvent(ev)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (innerOffset != 0f) {
                    // Springs from the dragged offset to 0. RecyclerView gets a cancel instead of
                    // the up, so it ends its drag and nested scroll and no fling follows.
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
