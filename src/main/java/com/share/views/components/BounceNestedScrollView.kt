package com.share.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.core.widget.NestedScrollView
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce

/**
 * A NestedScrollView that bounces (elastic overscroll) at the top and bottom,
 * allowing the content to stretch and snap back.
 */
class BounceNestedScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    /** Set to false to disable top-edge overscroll. */
    private var topOverscrollEnabled: Boolean = true

    /**
     * Y of the previous touch event. It is set on DOWN in the intercept pass and advanced only in
     * onTouchEvent, so intercept measures dy from the down point.
     */
    private var lastY = 0f
    private var childSpring: SpringAnimation? = null

    private val springAnim: SpringAnimation =
        SpringAnimation(this, SpringAnimation.TRANSLATION_Y).apply {
            spring = SpringForce(0f).apply {
                stiffness = SpringForce.STIFFNESS_LOW   // 200 — soft, slow return
                dampingRatio = SpringForce.DAMPING_RATIO_LOW_BOUNCY // 0.75
            }
        }

    init {
        // Turns off the platform edge glow so only the child's translation shows the overscroll.
        overScrollMode = OVER_SCROLL_NEVER   // we own the overscroll feel
    }

    fun setTopOverscrollEnabled(enabled: Boolean) {
        topOverscrollEnabled = enabled
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastY = ev.y
                springAnim.cancel()  // Stop any in-flight snap-back immediately
                childSpring?.cancel()
            }
            MotionEvent.ACTION_MOVE -> {
                val dy = ev.y - lastY
                // dy > 0 is the finger moving down, pulling content past the top edge; dy < 0 at
                // the bottom pulls it up. Returning true routes the rest of the gesture to
                // onTouchEvent.
                val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
                val atTop    = scrollY <= 0 && dy > touchSlop && topOverscrollEnabled
                val atBottom = isAtBottom()  && dy < -touchSlop
                if (atTop || atBottom) return true   // take over this gesture
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val y = ev.y
        when (ev.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                val dy = y - lastY
                lastY = y
                val atTop    = scrollY <= 0 && dy > 0 && topOverscrollEnabled
                val atBottom = isAtBottom()  && dy < 0
                if (atTop || atBottom) {
                    // Elastic: each drag moves the content at 50 % of finger speed
                    if (childCount > 0) {
                        val child = getChildAt(0)
                        // Half of each finger delta is added, so a 40 px drag moves the child 20
                        // px. The offset accumulates across moves until release.
                        child.translationY += dy * 0.5f
                    }
                    return true
                }
                return super.onTouchEvent(ev)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Snap back with a spring
                if (childCount > 0) {
                    val child = getChildAt(0)
                    if (child.translationY != 0f) {
                        // A new spring on the child itself brings its translationY back to 0.
                        childSpring = SpringAnimation(child, SpringAnimation.TRANSLATION_Y, 0f).apply {
                            spring = SpringForce(0f).apply {
                                dampingRatio = SpringForce.DAMPING_RATIO_LOW_BOUNCY // 0.75
                                stiffness = SpringForce.STIFFNESS_LOW                // 200
                            }
                            start()
                        }
                        // The parent gets a cancel instead of the up, so it ends its drag and
                        // nested scroll and no fling starts from a stretched release.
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

    /** True when the content bottom is at-or-below the visible bottom edge. */
    private fun isAtBottom(): Boolean {
        // With no child there is nothing to stretch, so the bottom is never reported.
        if (childCount == 0) return false
        val child = getChildAt(0)
        // Also true when the content is shorter than the view. For example, a 300 px child in an
        // 800 px view gives -500, which any scrollY meets.
        return scrollY >= child.measuredHeight - measuredHeight
    }

    /**
     * The scroll position adjusted by the content's translationY applied
     * for the elastic overscroll effect.
     */
    val currentScrollY: Int
        get() = if (childCount == 0) scrollY
                else (scrollY - getChildAt(0).translationY).toInt()
}
