/*
 * Adds a progress overlay to a given container and blocks the user while it shows. The overlay
 * consumes all touches and, while it holds focus, swallows the back key. show reveals it, raises
 * it above its siblings and takes focus again; hide removes it from layout.
 */
package com.solrebex.views.components

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solrebex.databinding.LayoutProgressBottomsheetBinding

class BottomSheetProgressDialog(dialogRoot: ViewGroup) {
    /**
     * Attached to dialogRoot as soon as this object is constructed.
     */
    private val binding: LayoutProgressBottomsheetBinding = LayoutProgressBottomsheetBinding.inflate(
        LayoutInflater.from(dialogRoot.context), dialogRoot, true
    )

    init {
        binding.bottomsheetProgressOverlay.setOnTouchListener { _, _ -> true }
        binding.bottomsheetProgressOverlay.isFocusableInTouchMode = true
        binding.bottomsheetProgressOverlay.requestFocus()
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
