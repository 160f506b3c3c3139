package com.obtenia.easyandroid.easy

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.obtenia.easyandroid.EasyAndroid

/**
 * Short toasts at a set gravity, shown on the main thread from any thread.
 */
class EasyToast private constructor(private val gravity: Int, private val xOffset: Int, private val yOffset: Int) {

    fun show(msg: String?) {
        val action = Runnable {
            val toast = Toast.makeText(EasyAndroid.context, msg, Toast.LENGTH_SHORT)
            toast.setGravity(gravity, xOffset, yOffset)
            toast.show()
        }
        if (Looper.myLooper() == Looper.getMainLooper()) action.run() else Handler(Looper.getMainLooper()).post(action)
    }

    fun show(resId: Int) {
        show(EasyAndroid.context.getString(resId))
    }

    class Builder {
        private var gravity = 0
        private var xOffset = 0
        private var yOffset = 0

        fun setGravity(gravity: Int, xOffset: Int, yOffset: Int): Builder {
            this.gravity = gravity
            this.xOffset = xOffset
            this.yOffset = yOffset
            return this
        }

        fun build() = EasyToast(gravity, xOffset, yOffset)
    }

    companion object {
        fun newBuilder() = Builder()
    }
}
