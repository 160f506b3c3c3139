/*
 * Base activity that creates a progress dialog in onCreate, turns on edge-to-edge drawing and sets
 * a white window background. initEdgeToEdge pads the content view by the system bar insets and, by
 * default, by the keyboard height. It also records the status bar height in MyApplication.
 * showProgress and hideProgress reuse one dialog per activity and post their work to the UI
 * thread. onDestroy dismisses the dialog if it is still open.
 */
package com.share.base

import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.share.utils.CommonUtils
import com.share.utils.Utils
import com.share.views.components.ProgressDialog

open class BaseActivity : AppCompatActivity() {
    private var mProgressDialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mProgressDialog = ProgressDialog(this)

        // 启用 edge-to-edge
        enableEdgeToEdge()
        initEdgeToEdge()

        // 设置默认背景
        window.setBackgroundDrawable(
            Utils.getColorDrawable(this, android.R.color.white)
        )
    }

    // 支持 IME 键盘时动态 padding
    protected fun initEdgeToEdge(
        left: Int? = null,
        top: Int? = null,
        right: Int? = null,
        bottom: Int? = null,
        handleIme: Boolean = true
    ) {
        // The window stops fitting system windows, so the padding set below is the only thing
        // keeping content clear of the bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        findViewById<View>(android.R.id.content)?.let { view ->
            ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
                val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                val ime = insets.getInsets(WindowInsetsCompat.Type.ime())

                // Written on every inset pass, so the shared value reflects whichever activity
                // last received insets.
                MyApplication.statusBarHeight = bars.top

                // With the keyboard open the larger value wins: bars.bottom 48 and ime.bottom 800
                // give 800 of padding. With the keyboard closed, ime.bottom is 0 and the padding
                // is 48, or the explicit bottom value if one was passed.
                val bottomInset = if (handleIme)
                    maxOf(bottom ?: bars.bottom, ime.bottom)
                else
                    bottom ?: bars.bottom

                // Explicit arguments replace the matching inset, so passing top = 0 lets content
                // draw under the status bar.
                v.setPadding(
                    left ?: bars.left,
                    top ?: bars.top,
                    right ?: bars.right,
                    bottomInset
                )

                // Returning the insets unconsumed lets child views still receive them.
                insets
            }
        }
    }

    fun showProgress(msg: String? = null) {
        // Skips the call once the activity is finishing or destroyed, so no dialog is shown on a
        // window that is going away.
        if (isFinishing || isDestroyed) return
        runOnUiThread {
            if (mProgressDialog != null) {
                mProgressDialog!!.setCancelable(false)
                // The message changes only when CommonUtils.isEmpty reports it non-empty;
                // otherwise the previous message stays.
                if (!CommonUtils.isEmpty(msg)) mProgressDialog!!.setMessage(msg)

                if (!mProgressDialog!!.isShowing) mProgressDialog!!.show()

            } else {
                mProgressDialog = ProgressDialog(this)
                mProgressDialog!!.setMessage(msg)
                mProgressDialog?.show()
            }
        }
    }

    fun hideProgress() {
        if (isFinishing || isDestroyed) return
        runOnUiThread {
            if (mProgressDialog != null) {
                if (mProgressDialog!!.isShowing) mProgressDialog!!.cancel()
            }
        }

    }

    override fun onDestroy() {
        // Dismissed before super.onDestroy so the dialog is not left attached to the destroyed
        // activity's window.
        if (mProgressDialog?.isShowing == true) mProgressDialog!!.dismiss()
        super.onDestroy()
    }
}
