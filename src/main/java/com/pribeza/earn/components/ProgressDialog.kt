/*
 * Shows a modal dialog with the progress_dialog style and layout that neither back nor an outside
 * tap can dismiss. It is sized to its content, centred, and dims the screen lightly; setMessage
 * shows or hides the text line.
 */
package com.pribeza.earn.components

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pribeza.earn.R

class ProgressDialog(context: Context) : Dialog(context, R.style.progress_dialog) {

    init {
        setContentView(R.layout.dialog_progress_earn)
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        window?.apply {
            setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
            attributes.apply {
                dimAmount = 0.1f
            }
        }

    }

    fun setMessage(message: String?) {
        val messageTextView = findViewById<TextView>(R.id.tv_message)
        // A null or empty message hides the text view rather than leaving a blank line.
        if (message.isNullOrEmpty()) {
            messageTextView.visibility = View.GONE
        } else {
            messageTextView.text = message
            messageTextView.visibility = View.VISIBLE
        }
    }
}
