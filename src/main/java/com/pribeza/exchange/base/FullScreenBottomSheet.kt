/*
 * Bottom-sheet dialog base that stretches the sheet to its parent's full height and opens it fully
 * expanded, using its own theme.
 */
package com.pribeza.exchange.base

import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pribeza.exchange.R

open class FullScreenBottomSheet : BottomSheetDialogFragment() {
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null

    override fun onStart() {
        super.onStart()
        dialog?.let { dlg ->
            val sheet = dlg.findViewById<View>(R.id.design_bottom_sheet)
            sheet?.let {
                // Set height to match_parent
                it.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                // The behaviour is fetched after the next layout pass, so the new height applies
                // before expanding. skipCollapsed makes a downward drag hide the sheet instead of
                // stopping halfway.
                it.post {
                    bottomSheetBehavior = BottomSheetBehavior.from(it).apply {
                        state = BottomSheetBehavior.STATE_EXPANDED
                        skipCollapsed = true
                    }
                }
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.full_screen_bottom_sheet
    }

}
