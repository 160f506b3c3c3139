/*
 * Replaces the default overscroll glow with a rubber-band stretch. Dragging past the top or bottom
 * moves the single child by half the finger travel, and on release a low-bouncy spring returns it
 * to rest. onInterceptTouchEvent records the down position and claims moves that push past an
 * edge, and onTouchEvent applies the stretch and starts the spring. Top stretching can be switched
 * off; bottom stretching stays on.
 */
package com.solrebex.views.components

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce

class BounceNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    /**
     * Y of the previous event; it is set on down and updated on each move handled here, so deltas
     * are per event.
     */
    private var lastY = 0f
    private lateinit var springAnim: SpringAnimation
    /**
     * Kept so a new touch-down can stop a child spring that is still running.
     */
    private var childSpring: SpringAnimation? = null

    private var topOverscrollEnabled = true


    init {
        overScrollMode = OVER_SCROLL_NEVER // Disable default

        springAnim = SpringAnimation(this, SpringAnimation.TRANSLATION_Y).apply {
            spring = SpringForce().apply {
                finalPosition = 0f
                dampingRatio = SpringForce.DAMPING_RATIO_LOW_BOUNCY
                stiffness = SpringForce.STIFFNESS_LOW
            }
        }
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
                val deltaY = ev.y - lastY
                // Interception measures from the down position, because lastY isn't updated here.
                val scrolledToTop = scrollY <= 0 && deltaY > 0 && topOverscrollEnabled
                val scrolledToBottom = isAtBottom() && deltaY < 0

                if (scrolledToTop || scrolledToBottom) {
                    // Take over the gesture so the overscroll is handled here
                    return true
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val y = ev.y
        when (ev.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                val deltaY = y - lastY
                lastY = y

                val scrolledToTop = scrollY <= 0 && deltaY > 0 && topOverscrollEnabled
                val scrolledToBottom = isAtBottom() && deltaY < 0

                if (scrolledToTop || scrolledToBottom) {
                    // Without a child, the move is consumed and nothing is stretched.
                    val child = if (childCount == 0) return true else getChildAt(0)
                    // Each move adds half its delta, so a 40 px pull over several events moves the
                    // child 20 px.
                    child.translationY += deltaY * 0.5f // smaller = heavier overscroll
                    return true
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val child = if (childCount == 0) return super.onTouchEvent(ev) else getChildAt(0)
                // Only a stretched child gets the spring and the cancel; otherwise the up goes to
                // the parent as usual.
                if (child.translationY != 0f) {
                    childSpring = SpringAnimation(child, SpringAnimation.TRANSLATION_Y, 0f).apply {
                        spring = SpringForce(0f).apply {
                            dampingRatio = SpringForce.DAMPING_RATIO_LOW_BOUNCY
                            stiffness = SpringForce.STIFFNESS_LOW
                        }
                        start()
                    }
                    // The parent gets a cancel instead of the up, so it ends its drag and nested
                    // scroll and no fling starts from a stretched release.
                    val cancel = MotionEvent.obtain(ev).apply { action = MotionEvent.ACTION_CANCEL }
                    super.onTouchEvent(cancel)
                    cancel.recycle()
                    return true
                }
            }
        }

        return super.onTouchEvent(ev)
    }

    private fun isAtBottom(): Boolean {
        // Bottom means scrollY has reached the child's height minus this view's: a 1500 px child
        // in a 1000 px view is at the bottom from scrollY 500, and a child shorter than the view
        // always counts as at the bottom.
        val child = if (childCount == 0) return false else getChildAt(0)
        return scrollY >= (child.measuredHeight - measuredHeight)
    }

    fun getCurrentScrollY(): Int {
        val child = if (childCount == 0) return scrollY else getChildAt(0)
        // Subtracts the stretch, so pulling a view scrolled to the top down by 30 px reports -30.
        return (scrollY - child.translationY).toInt()
    }

}
