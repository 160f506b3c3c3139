/*
 * Shows short toasts through the application context, so callers need no Activity at hand; each
 * overload builds a new Toast, sets its gravity with zero offsets and shows it at once.
 */
package com.pribeza.earn.utils

import android.view.Gravity
import android.widget.Toast
import com.pribeza.earn.base.MyApplication

object ToastUtils {
    private fun showBottom(resId: Int) {
        val toast = Toast.makeText(MyApplication.getContext(), resId, Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.BOTTOM, 0, 0)
        toast.show()
    }

    private fun showBottom(text: String) {
        val toast = Toast.makeText(MyApplication.getContext(), text, Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.BOTTOM, 0, 0)
        toast.show()
    }

    fun showCenter(resId: Int) {
        val toast = Toast.makeText(MyApplication.getContext(), resId, Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    fun showCenter(text: String) {
        val toast = Toast.makeText(MyApplication.getContext(), text, Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    /**
     * The default placement delegates to the private bottom variant, so changing where plain
     * toasts appear means editing only these two methods.
     */
    fun show(resId: Int) {
        showBottom(resId)
    }

    fun show(text: String) {
        showBottom(text)
    }
}
