/*
 * Shows a Snackbar on the given view, long unless a duration is passed, with the theme color as
 * background and white text, taking the message either as text or as a string resource id.
 */
package com.solrebex.utils

import android.view.View

import androidx.core.content.ContextCompat

import com.google.android.material.snackbar.Snackbar
import com.solrebex.R

object SnackBarUtil {

    fun show(view: View, message: String, duration: Int = Snackbar.LENGTH_LONG) {
        createSnackbar(view, message, duration)
    }

    fun show(view: View, resId: Int, duration: Int = Snackbar.LENGTH_LONG) {
        // Resolves the resource through the view's own context and then goes through the same
        // styling path as the text overload.
        val message = view.context.getString(resId)
        createSnackbar(view, message, duration)
    }

    private fun createSnackbar(view: View, message: String, duration: Int) {
        Snackbar.make(view, message, duration).apply {
            this.view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.theme_color))
            setTextColor(ContextCompat.getColor(view.context, R.color.white))
        }.show()
    }
}
