/*
 * Bottom sheet dialog fragment that fills the screen and stays expanded, with an overlay progress
 * indicator that locks the sheet while it shows. onStart sizes and expands the sheet and caches
 * its behavior. startProgress and dismissProgress then turn dragging and cancelling off and back
 * on around the overlay.
 */
package com.pribeza.earn.base

import android.view.View
import android.view.ViewGroup
import com.google.android.material.R.id as ResourceIds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pribeza.earn.R
import com.pribeza.earn.components.BottomSheetProgressDialog

open class FullScreenBottomSheet : BottomSheetDialogFragment() {

    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null

    override fun onStart() {
        super.onStart()
        dialog?.let {
            val bottomSheetView = it.findViewById<View>(ResourceIds.design_bottom_sheet)
            bottomSheetView?.let { sheet ->
                sheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                // Posted so the behavior is set after the new height is laid out.
                // bottomSheetBehavior stays null until this runs, so progress calls made before
                // then skip the drag lock.
                sheet.post {
                    val behavior = BottomSheetBehavior.from(sheet)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    behavior.skipCollapsed = true

                    bottomSheetBehavior = behavior
                }
            }
        }
    }

    private var progressDialog: BottomSheetProgressDialog? = null

    fun startProgress() {
        if (progressDialog == null) {
            // Created lazily on first use and reused afterwards, attached to the dialog window's
            // decor view.
            progressDialog = BottomSheetProgressDialog(dialog?.window?.decorView as ViewGroup)
        }
        progressDialog?.show()
        bottomSheetBehavior?.apply {
            isDraggable = false
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
        }
        dialog?.setCancelable(false)
    }

    fun dismissProgress() {
        progressDialog?.hide()
        bottomSheetBehavior?.apply {
            isDraggable = true
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
        }
        dialog?.setCancelable(true)

    }

    override fun getTheme(): Int {
        return R.style.full_screen_bottom_sheet
    }
}
