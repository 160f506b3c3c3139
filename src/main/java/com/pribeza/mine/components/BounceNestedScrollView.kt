/*
 * Lets the single child of this scroll view be pulled past the top or bottom edge at half the
 * finger's speed, then springs it back on release. onInterceptTouchEvent takes the gesture away
 * from the children once a drag at an edge passes the touch slop. onTouchEvent then moves the
 * child and, on release, starts the return spring, which the next touch-down cancels. The pull is
 * applied as the child's translationY, not as scrolling, so scrollY stays at the edge while the
 * child is pulled.
 */
package com.pribeza.mine.components

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration

import androidx.core.widget.NestedScrollView
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce

class BounceNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    private var lastY: Float = 0f
    /**
     * This flag gates only the top edge; the bottom bounce has no switch.
     */
    private var topOverscrollEnabled: Boolean = true
    /**
     * The return spring for the child is kept in this field so a later touch-down can stop it
     * mid-bounce.
     */
    private var childSpring: SpringAnimation? = null
    private val springAnim: SpringAnimation = SpringAnimation(this, DynamicAnimation.TRANSLATION_Y).apply {
        spring = SpringForce(0f).apply {
            stiffness = SpringForce.STIFFNESS_LOW
            dampingRatio = SpringForce.DAMPING_RATIO_LOW_BOUNCY
        }
    }

    init {
        overScrollMode = OVER_SCROLL_NEVER
    }

    fun setTopOverscrollEnabled(enabled: Boolean) {
        topOverscrollEnabled = enabled
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastY = ev.y
                springAnim.cancel()
                childSpring?.cancel()
            }
            MotionEvent.ACTION_MOVE -> {
                // lastY is not updated here, so dy is the whole travel since the down event, and
                // the slop test sees the full drag.
                val dy = ev.y - lastY
                val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
                val canBounceTop = scrollY <= 0 && dy > touchSlop && topOverscrollEnabled
                val canBounceBottom = isAtBottom() && dy < -touchSlop
                if (canBounceTop || canBounceBottom) return true
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val y = ev.y
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> return super.onTouchEvent(ev)
            MotionEvent.ACTION_MOVE -> {
                // Here dy is the step since the previous event, but the first move after an
                // intercept still measures from the down point. Example: at the top, a 20 px pull
                // down adds 10 px to the child's translationY.
                val dy = y - lastY
                lastY = y
                val canBounceTop = scrollY <= 0 && dy > 0 && topOverscrollEnabled
                val canBounceBottom = isAtBottom() && dy < 0

                if (canBounceTop || canBounceBottom) {
                    if (childCount != 0) {
                        getChildAt(0).translationY += dy * 0.5f
                    }
                    return true
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (childCount != 0) {
                    val child = getChildAt(0)
                    if (child.translationY != 0f) {
                        childSpring = SpringAnimation(child, DynamicAnimation.TRANSLATION_Y, 0f).apply {
                            spring = SpringForce(0f).apply {
                                dampingRatio = SpringForce.DAMPING_RATIO_LOW_BOUNCY
                                stiffness = SpringForce.STIFFNESS_LOW
                            }
                        }.also { it.start() }
                        // The parent gets a cancel instead of the up, so it ends its drag and
                        // nested scroll.
                        val cancel = MotionEvent.obtain(ev).apply { action = MotionEvent.ACTION_CANCEL }
                        super.onTouchEvent(cancel)
                        cancel.recycle()
                        return true
                    }
                }
            }
        }
        return super.onTouchEvent(ev)
    }

    private fun isAtBottom(): Boolean {
        if (childCount == 0) return false
        val child = getChildAt(0)
        // With a 1500 px child in a 1000 px view, the bottom is reached at scrollY 500. A child
        // shorter than the view gives a negative limit, so it counts as at the bottom at any
        // scroll.
        return scrollY >= child.measuredHeight - measuredHeight
    }

    /**
     * 更安全的滚动位置获取（考虑弹簧偏移）
     */
    val currentScrollY: Int
        get() {
            if (childCount == 0) return scrollY
            // With the child pulled down 30 px at scrollY 0, this gives -30. With it pulled up 30
            // px at scrollY 500, it gives 530.
            val offset = getChildAt(0).translationY
            return (scrollY - offset).toInt()
        }
}
