/*
 * Shows short toasts through the application context, either at the bottom of the screen or
 * centred. Every public call goes through a private showToast overload, one taking text and one
 * taking a string resource id. That overload sets the gravity with zero offsets and shows the
 * toast at once.
 */
package com.pribeza.menumodule.utill

import android.view.Gravity
import android.widget.Toast
import com.pribeza.menumodule.MyApplication

object ToastUtils {

    private fun showBottom(message: String) =
        showToast(message, Toast.LENGTH_SHORT, Gravity.BOTTOM)

    private fun showBottom(stringRes: Int) =
        showToast(stringRes, Toast.LENGTH_SHORT, Gravity.BOTTOM)

    fun showCenter(message: String) =
        showToast(message, Toast.LENGTH_SHORT, Gravity.CENTER)

    fun showCenter(stringRes: Int) =
        showToast(stringRes, Toast.LENGTH_SHORT, Gravity.CENTER)

    /**
     * An Int is always resolved as a string resource id, never printed as a number.
     */
    private fun showToast(stringRes: Int, duration: Int, gravity: Int) {
        Toast.makeText(MyApplication.getContext(), stringRes, duration)
            .apply {
                setGravity(gravity, 0, 0)
            }.show()
    }

    private fun showToast(message: String, duration: Int, gravity: Int) {

        val appContext = MyApplication.getContext()
        Toast.makeText(appContext, message, duration)
            .apply {
                setGravity(gravity, 0, 0)
            }.show()
    }



    fun show(message: String) = showBottom(message)

    fun show(messageRes: Int) = showBottom(messageRes)

}
