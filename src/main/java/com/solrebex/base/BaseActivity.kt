/*
 * Base screen that turns on edge-to-edge drawing, pads the root content view by the system bar
 * insets, records the status bar height and manages one progress dialog per activity. Subclasses
 * call startProgress, then stopProgress or dismissProgress, around their work. Each of these calls
 * does nothing once the activity is finishing or destroyed, and onDestroy dismisses any showing
 * dialog so it does not outlive the window.
 */
package com.solrebex.base

import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.solrebex.utils.CommonUtils
import com.solrebex.utils.Utils
import com.solrebex.views.components.ProgressDialog

open class BaseActivity : AppCompatActivity() {

    private var mProgressDialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mProgressDialog = ProgressDialog(this)
        enableEdgeToEdge()
        initEdgeToEdge()
        window.setBackgroundDrawable(Utils.getColorDrawable(this, android.R.color.white))
    }

    /**
     * Each null side falls back to its system bar inset, so initEdgeToEdge(top = 0) lets content
     * sit under the status bar while still padding the other three edges.
     */
    protected fun initEdgeToEdge(
        left: Int? = null,
        top: Int? = null,
        right: Int? = null,
        bottom: Int? = null
    ) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val contentView = findViewById<View>(android.R.id.content) ?: return

        ViewCompat.setOnApplyWindowInsetsListener(contentView) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Overwritten on every inset dispatch, so it holds the last top inset seen.
            MyApplication.statusBarHeight = systemBars.top
            v.setPadding(
                left ?: systemBars.left,
                top ?: systemBars.top,
                right ?: systemBars.right,
                bottom ?: systemBars.bottom
            )
            insets
        }
    }

    fun startProgress(msg: String? = null) {
        if (isFinishing || isDestroyed) return
        // The dialog is only touched on the UI thread, so this can be called from a background
        // thread; if the dialog is null, a new one is created and shown.
        runOnUiThread {
            mProgressDialog?.let { dialog ->
                dialog.setCancelable(false)
                if (!CommonUtils.isEmpty(msg)) dialog.setMessage(msg)
                if (!dialog.isShowing) dialog.show()
            } ?: run {
                mProgressDialog = ProgressDialog(this).apply {
                    setMessage(msg)
                    show()
                }
            }
        }
    }

    fun stopProgress() {
        if (isFinishing || isDestroyed) return
        runOnUiThread { mProgressDialog?.let { if (it.isShowing) it.cancel() } }
    }

    fun dismissProgress() {
        if (isFinishing || isDestroyed) return
        mProgressDialog?.let { if (it.isShowing) it.dismiss() }
    }

    override fun onDestroy() {
        mProgressDialog?.let { if (it.isShowing) it.dismiss() }
        super.onDestroy()
    }
}
