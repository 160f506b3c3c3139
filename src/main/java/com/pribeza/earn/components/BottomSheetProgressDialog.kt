/*
 * Inflates a full overlay into the given container and makes it swallow every touch while it is
 * visible, so views underneath are blocked until hide() is called; show() raises it above its
 * siblings and takes focus again.
 */
package com.pribeza.earn.components

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pribeza.earn.databinding.BottomSheetProgressLayoutBinding

class BottomSheetProgressDialog(
    dialogRoot: ViewGroup
) {
    private val binding: BottomSheetProgressLayoutBinding

    init {
        binding = BottomSheetProgressLayoutBinding.inflate(
            LayoutInflater.from(dialogRoot.context),
            dialogRoot, true
        )
        binding.bottomsheetProgressOverlay.setOnTouchListener { _, _ -> true }
        binding.bottomsheetProgressOverlay.isFocusableInTouchMode = true
        binding.bottomsheetProgressOverlay.requestFocus()
        // Consumes only the back key while the overlay has focus, so back does nothing; other keys
        // pass through.
        binding.bottomsheetProgressOverlay.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK
        }
    }

    fun show() {
        binding.bottomsheetProgressOverlay.visibility = View.VISIBLE
        binding.bottomsheetProgressOverlay.bringToFront()
        binding.bottomsheetProgressOverlay.requestFocus()
    }

    fun hide() {
        binding.bottomsheetProgressOverlay.visibility = View.GONE
    }
}
