/*
 * Sizes a ViewPager2 to a fragment's content. It first sets the pager to wrap content. Then, in a
 * runnable posted to the fragment view, it measures the view at the pager's exact width with
 * unbounded height and applies that height.
 */
package com.pribeza.mine.utils

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

object UIUtils {
    fun ViewPager2.adjustHeight(fragment: Fragment) {
        layoutParams = layoutParams.apply {
            height = ViewGroup.LayoutParams.WRAP_CONTENT // 预设高
        }
        val view = fragment.view
        // With no fragment view yet, only the wrap-content reset happens.
        if (view != null) {
            view.post {
                // 手动测量
                view.measure(
                    View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )

                // 更新 ViewPager2 高度
                val newHeight = view.measuredHeight
                // A zero measurement or an unchanged height skips the extra layout request.
                if (newHeight > 0 && layoutParams.height != newHeight) {
                    layoutParams = layoutParams.apply { height = newHeight }
                    requestLayout()

                }
            }
        }
    }
}
