/*
 * Shows a bottom sheet dialog that opens fully expanded with a slide-up animation and can close
 * with a slide-down one. onStart expands the sheet, plays the enter animation on the Material
 * sheet view and sends taps on the outside area to dismissWithAnimation. dismissWithAnimation
 * plays the exit animation and dismisses only when it ends.
 */
package com.solrebex.views.bottomsheets

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.google.android.material.R.id as ResourceIds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.solrebex.R

abstract class BaseBottomSheet : BottomSheetDialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps whatever theme getTheme returns but sets the normal dialog style, so a subclass
        // that overrides getTheme gets its theme applied.
        setStyle(STYLE_NORMAL, theme)
    }

    override fun onStart() {
        super.onStart()
        (dialog as? BottomSheetDialog)?.apply {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isDraggable = true

            // Apply custom animation
            animateDialog(this)

            // Handle background touch
            setupOutsideTouch(this)
        }
    }

    private fun animateDialog(dialog: BottomSheetDialog) {
        dialog.findViewById<View>(ResourceIds.design_bottom_sheet)?.startAnimation(
            AnimationUtils.loadAnimation(context, getEnterAnimationResource())
        )
    }

    private fun setupOutsideTouch(dialog: BottomSheetDialog) {
        dialog.findViewById<View>(ResourceIds.touch_outside)?.setOnClickListener {
            dismissWithAnimation()
        }
    }

    // Enter animation: slide up
    private fun getEnterAnimationResource(): Int {
        return R.anim.slide_up
    }

    // Exit animation: slide down
    private fun getExitAnimationResource(): Int {
        return R.anim.slide_down
    }

    // Call this method to dismiss with animation
    protected fun dismissWithAnimation() {
        // With no dialog nothing happens; if the sheet view can't be found, the dialog is
        // dismissed at once with no animation.
        dialog?.let { dialog ->
            dialog.findViewById<View>(ResourceIds.design_bottom_sheet)?.let { sheet ->
                sheet.startAnimation(
                    AnimationUtils.loadAnimation(context, getExitAnimationResource()).apply {
                        setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationStart(animation: Animation?) {}
                            override fun onAnimationEnd(animation: Animation?) {
                                // Dismissal waits for the exit animation to end, so the sheet
                                // stays visible while it slides down.
                                dismiss()
                            }
                            override fun onAnimationRepeat(animation: Animation?) {}
                        })
                    }
                )
            } ?: dismiss()
        }
    }
}
