/*
 * Shows short toasts through the application context, so no activity is needed to raise one. Both
 * public show overloads route to the centered helpers, which differ from the bottom helpers only
 * in the gravity they set.
 */
package com.pribeza.card.util

import android.view.Gravity
import android.widget.Toast

import androidx.annotation.StringRes

import com.pribeza.card.base.BaseApplication

object ToastUtils {

    private fun showBottom(@StringRes idRes: Int) {
        val toast = Toast.makeText(BaseApplication.getContext(), idRes, Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.BOTTOM, 0, 0)
        toast.show()
    }

    private fun showBottom(text: String) {
        val toast = Toast.makeText(BaseApplication.getContext(), text, Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.BOTTOM, 0, 0)
        toast.show()
    }


    private fun showCenter(@StringRes idRes: Int) {
        val toast = Toast.makeText(BaseApplication.getContext(), idRes, Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }


    private fun showCenter(text: String) {
        val toast = Toast.makeText(BaseApplication.getContext(), text, Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    fun show(@StringRes idRes: Int) {
        // A resource id is resolved against the application context, so the text follows that
        // context's locale.
        ToastUtils.showCenter(idRes)
    }


    fun show(text: String) {
        ToastUtils.showCenter(text)
    }
}
