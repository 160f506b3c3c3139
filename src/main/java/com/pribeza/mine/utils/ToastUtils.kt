/*
 * Shows short toasts through the application context, so no activity is needed. show() places them
 * at the bottom and showCenter() in the middle. The Int overloads take a string resource id.
 */
package com.pribeza.mine.utils

import android.view.Gravity
import android.widget.Toast
import com.pribeza.mine.base.MyApplication

object ToastUtils {

    /**
     * Private, so bottom placement is reached only through show().
     */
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

    fun show(resId: Int) {
        showBottom(resId)
    }

    fun show(text: String) {
        showBottom(text)
    }

}
