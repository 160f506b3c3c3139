/*
 * Reads the stored login state and prompts the user to log in with a styled dialog. A user counts
 * as logged in only when SpUtil holds both a true IS_LOGIN flag and a non-empty token. The dialog
 * reports the user's choice through the optional ConfirmListener.
 */
package com.solrebex.utils

import android.app.AlertDialog
import android.content.Context
import androidx.core.content.ContextCompat
import com.solrebex.R
import com.solrebex.views.listeners.ConfirmListener

object LoginUserUtil {

    fun checkLoginStatus():Boolean{
        // The token is checked through CommonUtils.isNotNull, so a stored "null" or blank token
        // counts as logged out.
        return SpUtil.getBoolean("IS_LOGIN", false)
                && CommonUtils.isNotNull(SpUtil.getString("token",""))
    }

    fun showLoginDialog(context: Context,nextListener: ConfirmListener?){
        val alertDialog = AlertDialog.Builder(context)
                .setTitle(R.string.notice)
                .setMessage(R.string.login_message)
                .setPositiveButton(R.string.confirm) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                    // The confirm path dismisses before calling onNext, while the cancel path
                    // calls onCancel before dismissing.
                    nextListener?.onNext()
                }
                .setNegativeButton(R.string.cancel) { dialogInterface, _ ->
                    nextListener?.onCancel()
                    dialogInterface.dismiss()
                }
                .create()

        // AlertDialog only returns its buttons once the dialog is shown, so the button colours and
        // window background are set in the show listener rather than right after create().
        alertDialog.setOnShowListener {
            val positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
            val negativeButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)

            positiveButton.setTextColor(ContextCompat.getColor(context, R.color.theme_color))
            negativeButton.setTextColor(ContextCompat.getColor(context, R.color.text_color_gray))
            alertDialog.window?.setBackgroundDrawableResource(R.drawable.popup_window_background)
        }
        alertDialog.show()
    }
}
