/*
 * Scrolls normally in the middle of the content, but at the top or bottom edge a drag further
 * outward moves the first child by half the finger movement instead of scrolling. When the finger
 * lifts, a spring returns the child to zero. onInterceptTouchEvent records the down position and
 * decides whether to claim a vertical drag. onTouchEvent then applies the damped offset and starts
 * the return spring, and lastY is shared between the two.
 */
package com.pribeza.earn.components

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import kotlin.math.abs

/**
 * BounceNestedScrollView：
 * - 顶部/底部越界：按 0.5 的系数阻尼拖动子 View，松手后弹簧回弹
 * - 中间滚动区：完全交给系统
 */
class BounceNestedScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    private var lastY = 0f
    private var lastX = 0f
    private var topOverscrollEnabled = true

    private lateinit var springAnim: SpringAnimation
    private var childSpring: SpringAnimation? = null

    fun setTopOverscrollEnabled(enabled: Boolean) {
        topOverscrollEnabled = enabled
    }

    init {
        overScrollMode = OVER_SCROLL_NEVER
        springAnim =
            SpringAnimation(this, SpringAnimation.TRANSLATION_Y).setSpring(SpringForce(0f).apply {
                stiffness = SpringForce.STIFFNESS_LOW
                dampingRatio = SpringForce.DAMPING_RATIO_LOW_BOUNCY
            })
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastY = ev.y
                lastX = ev.x
                // Stopping both springs on each down lets a new drag continue from whatever offset
                // the child currently has.
                springAnim.cancel()
                childSpring?.cancel()
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - lastX
                val dy = ev.y - lastY

                // 横向更“像”主要意图时，别拦，让父容器或 ViewPager 去处理
                if (abs(dx) > abs(dy)) {
                    return false
                }

                // lastY is not updated here, so dy is measured from the down point; at scrollY 0
                // with the finger 12 px below it, atTop is true and the gesture is taken from the
                // children.
                val atTop = scrollY <= 0 && dy > 0 && topOverscrollEnabled
                val atBottom = isAtBottom() && dy < 0
                if (atTop || atBottom) return true   // 我们接管弹性拖拽
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val y = ev.y
        return when (ev.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                val dy = y - lastY
                lastY = y
                val atTop = scrollY <= 0 && dy > 0 && topOverscrollEnabled
                val atBottom = isAtBottom() && dy < 0
                if (!atTop && !atBottom) return super.onTouchEvent(ev)

                if (childCount != 0) {
                    val child = getChildAt(0)
                    // A 20 px finger move shifts the child by 10 px, and the offsets accumulate
                    // across moves.
                    child.translationY += dy * 0.5f
                }
                true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (childCount != 0) {
                    val child = getChildAt(0)
                    // A spring is started only when the child is displaced; otherwise the release
                    // goes to the normal scroll handling so it can fling.
                    if (child.translationY != 0f) {
                        childSpring = SpringAnimation(
                            child, SpringAnimation.TRANSLATION_Y, 0f
                        ).setSpring(SpringForce(0f).apply {
                            dampingRatio = SpringForce.DAMPING_RATIO_LOW_BOUNCY
                            stiffness = SpringForce.STIFFNESS_LOW
                        }).also { it.start() }
                        return true
                    }
                }
                super.onTouchEvent(ev)
            }

            else -> super.onTouchEvent(ev)
        }
    }

    private fun isAtBottom(): Boolean {
        val inner = if (childCount != 0) getChildAt(0) else return false
        // The bottom is reached once the scroll covers the part of the child taller than this
        // view; for example, a 1500 px child in a 600 px view is at the bottom from scrollY 900.
        return scrollY >= inner.measuredHeight - measuredHeight
    }

    /**
     * 获取当前“真实”滚动的 scrollY（扣除你自己的下砸平移）
     */
    val currentScrollY: Int
        get() {
            if (childCount == 0) return scrollY
            val child = getChildAt(0)
            // Subtracts the child's pull; for example, scrollY 0 with the child pulled down 40 px
            // gives -40.
            return (scrollY - child.translationY).toInt()
        }
}
