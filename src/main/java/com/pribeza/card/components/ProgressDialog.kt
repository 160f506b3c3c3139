/*
 * A modal loading dialog that back presses and outside touches cannot dismiss. Its window wraps
 * its content, sits centered and lightly dims what is behind it. setMessage shows the given text,
 * or hides the message view when the text is null or empty.
 */
package com.pribeza.card.components

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import com.pribeza.card.R

/**
 * A non-cancelable progress dialog with an optional message, centered on screen.
 */
class ProgressDialog(context: Context) : Dialog(context, R.style.progress_dialog) {

    init {
        setContentView(R.layout.dialog_progress_card)
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        // Center the dialog and wrap its content
        window?.apply {
            setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
            attributes.dimAmount = 0.1f // Light dim
        }
    }

    fun setMessage(message: String?) {
        findViewById<TextView>(R.id.tv_message).apply {
            // GONE removes the view's space entirely, so the wrap-content window shrinks when
            // there is no message.
            if (message.isNullOrEmpty()) {
                visibility = android.view.View.GONE
            } else {
                text = message
                visibility = android.view.View.VISIBLE
            }
        }
    }
}
