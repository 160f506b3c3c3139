/*
 * Base activity that turns on edge-to-edge drawing, owns one progress dialog created in onCreate,
 * and routes system back presses through onBackPress. While that dialog is showing, back presses
 * are swallowed, so the user cannot back out of a blocking operation. Subclasses override
 * onBackPress to change what back does when no dialog is shown.
 */
package com.pribeza.earn.base

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.pribeza.earn.components.ProgressDialog
import com.pribeza.earn.utils.CommonUtils

open class BaseActivity : AppCompatActivity() {

    private var mProgressDialog: ProgressDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Created before the back callback is registered, because the callback and the progress
        // methods read it without a null fallback.
        mProgressDialog = ProgressDialog(this)
        onBackPressHandle()
    }

    private fun onBackPressHandle() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val isShowing: Boolean = mProgressDialog?.isShowing!!
                if (isShowing) {
                    return
                }
                onBackPress()
            }
        })
    }

    fun applyEdgeToEdge(topView: View?, fullView: View?) {
        // Insets are listened for on fullView when CommonUtils.isEmpty reports it non-empty, and
        // otherwise on topView; if that gives null, checkNotNull throws IllegalStateException.
        val targetView = if (!CommonUtils.isEmpty(fullView)) fullView else topView
        checkNotNull(targetView)

        ViewCompat.setOnApplyWindowInsetsListener(targetView) { _, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The top system-bar inset becomes topView's top padding and the bottom inset becomes
            // fullView's bottom padding; setPadding sets each view's other sides to zero.
            topView?.setPadding(0, insets.top, 0, 0)
            fullView?.setPadding(0, 0, 0, insets.bottom)
            // Consuming the insets keeps them from reaching child views, so those views are not
            // padded a second time.
            WindowInsetsCompat.CONSUMED
        }
    }

    open fun onBackPress() {
        finish()
    }

    fun startProgress(msg: String? = null) {
        if (isFinishing || isDestroyed) return
        // Posted to the UI thread so it can be called from background work, as are stopProgress
        // and dismissProgress.
        runOnUiThread {
            mProgressDialog?.setCancelable(false)
            // A null or empty message leaves the text the dialog last showed.
            if (!CommonUtils.isEmpty(msg)) {
                mProgressDialog?.setMessage(msg)
            }
            if (!mProgressDialog?.isShowing!!) {
                mProgressDialog?.show()
            }
        }
    }

    fun stopProgress() {
        if (isFinishing || isDestroyed) return
        runOnUiThread {
            if (mProgressDialog?.isShowing!!) {
                mProgressDialog?.cancel()
            }
        }
    }

    fun dismissProgress() {
        if (isFinishing || isDestroyed) return
        runOnUiThread {
            if (mProgressDialog?.isShowing!!) {
                mProgressDialog?.dismiss()
            }
        }
    }

    override fun onDestroy() {
        if (mProgressDialog?.isShowing == true) mProgressDialog?.dismiss()
        super.onDestroy()
    }
}
