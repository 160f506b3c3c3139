/*
 * Shows a small centred progress dialog that the user cannot cancel, over a lightly dimmed screen,
 * with an optional message line.
 */
package com.solrebex.views.components

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.solrebex.R
import com.solrebex.databinding.DialogProgressStayBinding

class ProgressDialog(context: Context) : Dialog(context, R.style.progress_dialog) {

    private val binding: DialogProgressStayBinding =
        DialogProgressStayBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        // Neither the back key nor a touch outside closes it, so the caller must call dismiss
        // itself.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        window?.apply {
            setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
            attributes.dimAmount = 0.1f
        }
    }

    fun setMessage(message: String?) {
        // A null or empty message hides the text with GONE, so the text takes no space in the
        // layout.
        if (!message.isNullOrEmpty()) {
            binding.tvMessage.text = message
            binding.tvMessage.visibility = View.VISIBLE
        } else {
            binding.tvMessage.visibility = View.GONE
        }
    }
}
