/*
 * Shows short toasts through MyApplication.getContext(), placed at the bottom with no offset
 * through show() or centered through showCenter(), taking either text or a string resource id.
 */
package com.solrebex.utils

import android.view.Gravity
import android.widget.Toast

import androidx.annotation.StringRes

import com.solrebex.base.MyApplication

object ToastUtils {
    fun show(message: String) {
        showBottom(message)
    }

    /**
     * The Int must be a string resource id; makeText looks it up in resources and fails for an id
     * that is not one.
     */
    fun show(@StringRes resId: Int) {
        showBottom(resId)
    }
    /**
     * 底部显示
     */
    private fun showBottom(message: String?) {
        val toast: Toast = Toast.makeText(MyApplication.getContext(), message, Toast.LENGTH_SHORT)
        // Since Android 11 setGravity has no effect on text toasts, so there the bottom and center
        // variants look the same.
        toast.setGravity(Gravity.BOTTOM, 0, 0)
        toast.show()
    }

    /**
     * 底部显示
     */
    private fun showBottom(@StringRes resId: Int) {
        val toast: Toast = Toast.makeText(MyApplication.getContext(), resId, Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.BOTTOM, 0, 0)
        toast.show()
    }
    /**
     * 居中显示
     */
    fun showCenter(@StringRes resId: Int) {
        val toast: Toast = Toast.makeText(MyApplication.getContext(), resId, Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    /**
     * 居中显示
     */
    fun showCenter(message: String) {
        val toast: Toast = Toast.makeText(MyApplication.getContext(), message, Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }
}
