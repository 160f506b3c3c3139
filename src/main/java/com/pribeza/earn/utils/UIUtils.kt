/*
 * Sizes a ViewPager2 to its fragment's content: the pager is first set to wrap_content, then the
 * fragment view is measured at the pager's exact width with unbounded height and that height is
 * applied.
 */
package com.pribeza.earn.utils

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

object UIUtils {
    fun ViewPager2.adjustHeight(fragment: Fragment) {
        this.layoutParams = this.layoutParams.apply {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        val view = fragment.view
        if (view != null) {
            // Measuring is deferred with post; with no fragment view, nothing is measured and the
            // pager stays at wrap_content.
            view.post {
                view.measure(
                    View.MeasureSpec.makeMeasureSpec(
                        this.width,
                        View.MeasureSpec.EXACTLY
                    ),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                val h = view.measuredHeight
                // Skipping zero and unchanged heights avoids collapsing the pager and a needless
                // layout request.
                if (h > 0 && this.layoutParams.height != h) {
                    this.layoutParams = this.layoutParams.apply { height = h }
                    this.requestLayout()
                }
            }
        }
    }
}
