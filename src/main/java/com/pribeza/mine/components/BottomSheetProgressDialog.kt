/*
 * Adds a blocking progress overlay to the host layout as soon as it is constructed, and show and
 * hide only switch its visibility. While it is shown, the overlay takes every touch. It also holds
 * focus, so its key listener can consume the back key.
 */
package com.pribeza.mine.components

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.pribeza.mine.databinding.LayoutProgressBottomsheetBinding

/**
 * Progress overlay inflated into the given root view.
 * It swallows touch events and the back key.
 */
class BottomSheetProgressDialog(dialogRoot: ViewGroup) {

    private val binding = LayoutProgressBottomsheetBinding.inflate(
        LayoutInflater.from(dialogRoot.context), dialogRoot, true
    )

    init {
        binding.bottomsheetProgressOverlay.setOnTouchListener { _, _ -> true }
        // Without focus in touch mode, requestFocus fails after a touch, and the back key would
        // never reach the key listener below.
        binding.bottomsheetProgressOverlay.isFocusableInTouchMode = true

        binding.bottomsheetProgressOverlay.requestFocus()
        binding.bottomsheetProgressOverlay.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK
        }
    }

    fun show() {
        binding.bottomsheetProgressOverlay.visibility = View.VISIBLE
        // Moves the overlay above its siblings in the root, so it covers views that were added
        // after it.
        binding.bottomsheetProgressOverlay.bringToFront()
        binding.bottomsheetProgressOverlay.requestFocus()
    }

    fun hide() {
        binding.bottomsheetProgressOverlay.visibility = View.GONE
    }
}
