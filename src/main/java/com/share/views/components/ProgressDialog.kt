/*
 * Shows a modal progress dialog built from a view-binding layout: it is centered, wraps its
 * content and only lightly dims the screen behind it.
 */
package com.share.views.components

import android.app.Dialog
import android.content.Context
import android.view.View
import com.share.R
import com.share.databinding.DialogProgressShareBinding

class ProgressDialog(context: Context) : Dialog(context, R.style.progress_dialog) {

    private val binding = DialogProgressShareBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        // Neither the back button nor an outside tap closes it, so the caller must dismiss it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        
        window?.apply {
            setLayout(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(android.view.Gravity.CENTER)
            attributes.dimAmount = 0.1f
        }
    }

    /**
     * A null or empty message hides the text line instead of showing a blank one.
     */
    fun setMessage(message: String?) {
        if (!message.isNullOrEmpty()) {
            binding.tvMessage.text = message
            binding.tvMessage.visibility = View.VISIBLE
        } else {
            binding.tvMessage.visibility = View.GONE
        }
    }
}
