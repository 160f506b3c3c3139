/*
 * When the list cannot scroll further in the drag direction, shifts all laid-out children through
 * the layout manager by half the finger movement, and on release springs that offset back to zero.
 * innerOffset holds the fractional offset during a drag, previousSpringValue holds the whole
 * pixels already applied, and offsetHolder holds the value the spring animates. The spring's
 * update listener turns each step into an integer child shift. Each edge can be switched off on
 * its own.
 */
package com.pribeza.earn.components

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.dynamicanimation.animation.FloatValueHolder
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.recyclerview.widget.RecyclerView

class BounceRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    private var topOverscrollEnabled = true
    fun setTopOverscrollEnabled(enabled: Boolean) {
        topOverscrollEnabled = enabled
    }

    private var bottomOverscrollEnabled = true
    fun setBottomOverscrollEnabled(enabled: Boolean) {
        bottomOverscrollEnabled = enabled
    }

    private var lastY = 0f
    private var innerOffset = 0f          // 我们维护的“下拉/上拉 header/footer 的总偏移”
    private var previousSpringValue = 0f  // 回弹过程的上一次值，用于求增量

    private val offsetHolder = FloatValueHolder(0f)
    /**
     * Must stay declared after offsetHolder, because createSpring reads it while this property is
     * initialised.
     */
    private val offsetSpring: SpringAnimation = createSpring()

    init {
        overScrollMode = OVER_SCROLL_NEVER
    }

    private fun createSpring(): SpringAnimation =
        SpringAnimation(offsetHolder).apply {
            spring = SpringForce(0f).apply {
                stiffness = SpringForce.STIFFNESS_LOW
                dampingRatio = SpringForce.DAMPING_RATIO_LOW_BOUNCY
            }
            addUpdateListener { _, value, _ ->
                val delta = (value - previousSpringValue).toInt()
                if (delta != 0) {
                    layoutManager?.offsetChildrenVertical(delta)
                }
                previousSpringValue += delta
            }
            // On completion all three values are zeroed so the next drag starts from no offset;
            // on cancel they keep the offset still applied to the children.
            addEndListener { _, canceled, _, _ ->
                if (canceled) {
                    innerOffset = previousSpringValue
                    offsetHolder.value = previousSpringValue
                } else {
                    innerOffset = 0f
                    previousSpringValue = 0f
                    offsetHolder.value = 0f
                }
            }
        }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            // lastY is reset here because onTouchEvent only computes deltas on move events.
            lastY = ev.y
            // Cancelling also runs the end listener, which keeps innerOffset at the applied offset.
            offsetSpring.cancel()
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val y = ev.y
        return when (ev.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                val dy = y - lastY
                lastY = y

                /**
                 * 顶部边界（下拉）
                 *   canScrollVertically(-1) == false 表示已经滚到最顶
                 *   + dy > 0 表示当前手势是下拉（内容想往下移动）
                 */
                val atTop = !canScrollVertically(-1) && dy > 0 && topOverscrollEnabled   // 没法再往上滚 + 下拉
                val atBottom = !canScrollVertically(1) && dy < 0 && bottomOverscrollEnabled // 没法再往下滚 + 上拉
                if (!atTop && !atBottom) {
                    return super.onTouchEvent(ev)
                }
                // ===== 这里我们自己掌控位移，替代系统默认的 Edge/Glow =====
                // 和 NestedScrollView 一样：用 0.5 的系数做阻尼，下拉时变“硬”一点不那么飘。
                // 也可以根据手感尝试 0.4f～0.6f。
                val damp = 0.5f
                val consumed = dy * damp

                // 把这部分增量，直接应用到 RecyclerView 的子 View 上
                // 这样整体内容会随着手指下移，给出下拉中的“橡皮筋”感。
                val deltaInt = (innerOffset + consumed).toInt() - innerOffset.toInt()
                if (deltaInt != 0) {
                    val lm = layoutManager
                    lm?.offsetChildrenVertical(deltaInt)
                }

                // innerOffset 代表“当前在 header/footer 上的总位移”

                innerOffset += consumed
                // Keeps the spring's reference on the whole pixels actually applied, so the first
                // spring update measures from the children's real position.
                previousSpringValue = innerOffset.toInt().toFloat()
                offsetHolder.value = innerOffset
                // 这里不调用 super.onTouchEvent，避免系统再画一份 overscroll 效果。
                true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // With an offset left over, the spring runs from it to 0 and the event is
                // consumed; with none, the normal release and fling handling runs.
                if (innerOffset != 0f) {
                    offsetSpring.setStartValue(innerOffset)
                    offsetSpring.animateToFinalPosition(0f)
                    true
                } else {
                    super.onTouchEvent(ev)
                }
            }

            else -> super.onTouchEvent(ev)
        }
    }

}
