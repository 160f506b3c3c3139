/*
 * Shows short toasts through the application context, anchored either at the bottom or in the
 * center of the screen. The public show overloads forward to the private bottom helpers, while
 * showCenter builds its own toast with center gravity. The resource ID and text overloads
 * otherwise match.
 */
package com.share.utils

import android.view.Gravity
import android.widget.Toast
import com.share.base.MyApplication

object ToastUtils {
    private fun showBottom(resId: Int) {
        val toast = Toast.makeText(
            MyApplication.getContext(),
            resId,
            Toast.LENGTH_SHORT
        )
        // Zero offsets keep the toast flush with the chosen gravity position.
        toast.setGravity(Gravity.BOTTOM, 0, 0)
        toast.show()
    }

    private fun showBottom(text: String?) {
        val toast = Toast.makeText(
            MyApplication.getContext(),
            text,
            Toast.LENGTH_SHORT
        )
        toast.setGravity(Gravity.BOTTOM, 0, 0)
        toast.show()
    }

    fun showCenter(resId: Int) {
        val toast = Toast.makeText(
            MyApplication.getContext(),
            resId,
            Toast.LENGTH_SHORT
        )
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    fun showCenter(text: String) {
        val toast = Toast.makeText(
            MyApplication.getContext(),
            text,
            Toast.LENGTH_SHORT
        )
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    fun show(resId: Int) {
        showBottom(resId)
    }

    fun show(text: String) {
        showBottom(text)
    }

}
