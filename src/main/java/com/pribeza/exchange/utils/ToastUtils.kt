/*
 * Shows short toasts built on the application context, from either a string resource id or literal
 * text. Each public call, show included, ends in a centred toast with zero offset.
 */
package com.pribeza.exchange.utils

import android.view.Gravity
import android.widget.Toast
import com.pribeza.exchange.base.BaseApplication

object ToastUtils {
    //显示底部
    private fun showBottom(id: Int) {
        val resToast = Toast.makeText(BaseApplication.getContext(), id,
            Toast.LENGTH_SHORT)
        resToast.setGravity(Gravity.BOTTOM, 0, 0)
        resToast.show()
    }

    //显示底部
    private fun showBottom(token: String) {
        val toast = Toast.makeText(BaseApplication.getContext(), token,
            Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.BOTTOM, 0, 0)
        toast.show()
    }

    //显示在中间
    fun showCenter(id: Int) {
        // The Int is looked up as a string resource, so a number that is not a resource id fails
        // the lookup.
        val resToast = Toast.makeText(BaseApplication.getContext(), id,
            Toast.LENGTH_SHORT)
        resToast.setGravity(Gravity.CENTER, 0, 0)
        resToast.show()
    }

    //显示在中间
    fun showCenter(text: String) {
        val toast = Toast.makeText(BaseApplication.getContext(), text,
            Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    fun show(id: Int) {
        ToastUtils.showCenter(id)
    }

    fun show(text: String) {
        ToastUtils.showCenter(text)
    }
}
