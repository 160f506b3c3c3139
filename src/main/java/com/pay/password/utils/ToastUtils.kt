/*
 * Shows short toasts through the application context, so no Activity is needed. The show variants
 * place them at the bottom and the showCenter variants at the centre, each taking a string
 * resource id or plain text.
 */
package com.pay.password.utils

import android.widget.Toast
import com.pay.password.base.BaseApplication

object ToastUtils {

    /**
     * Both bottom helpers are private and are reached only through the public show overloads.
     */
    private fun showBottom(resId: Int) {
        val toast = Toast.makeText(BaseApplication.context, resId, Toast.LENGTH_SHORT)
        toast.setGravity(android.view.Gravity.BOTTOM, 0, 0)
        toast.show()
    }

    private fun showBottom(text: String) {
        val toast = Toast.makeText(BaseApplication.context, text, Toast.LENGTH_SHORT)
        toast.setGravity(android.view.Gravity.BOTTOM, 0, 0)
        toast.show()
    }

    /**
     * 居中显示Toast
     *
     * @param resId 要显示的字符串资源
     */
    fun showCenter(resId: Int) {
        val toast = Toast.makeText(BaseApplication.context, resId, Toast.LENGTH_SHORT)
        toast.setGravity(android.view.Gravity.CENTER, 0, 0)
        toast.show()
    }

    /**
     * 居中显示Toast
     *
     * @param text 要显示的消息内容
     */
    fun showCenter(text: String) {
        val toast = Toast.makeText(BaseApplication.context, text, Toast.LENGTH_SHORT)
        toast.setGravity(android.view.Gravity.CENTER, 0, 0)
        toast.show()
    }

    /**
     * The default placement for the public show calls is the bottom of the screen.
     */
    fun show(resId: Int) {
        showBottom(resId)
    }

    fun show(text: String) {
        showBottom(text)
    }
}
