/*
 * Base activity that lays out edge to edge with system-bar padding and hides the soft keyboard
 * when a tap lands outside the focused text field. It also owns one progress dialog that
 * subclasses show and hide. The dialog is created in onCreate, so the progress methods must not be
 * called before that.
 */
package com.pribeza.card.base

import android.app.Activity
import android.os.Bundle
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.pribeza.card.components.ProgressDialog
import com.pribeza.card.util.CommonUtils

open class BaseActivity : AppCompatActivity() {


    private lateinit var mProgressDialog: ProgressDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mProgressDialog = ProgressDialog(this)

        enableEdgeToEdge()

        initEdgeToEdge()
    }

    /**
     * Only ACTION_DOWN is checked, against the focused EditText's on-screen box with inclusive
     * edges. For example, a field at (100,200) sized 300x50 spans x 100..400, so a tap at (50,220)
     * hides the keyboard. The event always goes on to super.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // 当触摸点不在目标控件中的时候，收起键盘
        if (MotionEvent.ACTION_DOWN == ev.action) {
            val focusView = currentFocus
            if (focusView != null && focusView is EditText) {
                val location = IntArray(2)
                focusView.getLocationOnScreen(location)
                val x = ev.rawX.toInt()
                val y = ev.rawY.toInt()
                val left = location[0]
                val top = location[1]
                val right = left + focusView.width
                val bottom = top + focusView.height
                if (x < left || x > right || y < top || y > bottom) {
                    // The keyboard is hidden before focus is cleared because hideKeyboard needs
                    // currentFocus for the window token.
                    hideKeyboard(this)
                    focusView.clearFocus()
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun hideKeyboard(activity: Activity) {
        val inputMethodManager = activity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        val focusView = activity.currentFocus ?: return
        inputMethodManager.hideSoftInputFromWindow(focusView.windowToken, 0)
    }


    /**
     * Open hook that subclasses can override; nothing in this class calls it.
     */
    open fun onBackPress() {
        finish()
    }

    /**
     * 初始化 EdgeToEdge 支持
     */
    fun initEdgeToEdge() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Padding the content view by the system-bar insets keeps views out from under the status
        // and navigation bars once the decor no longer fits them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
    }


    /**
     * Posts to the UI thread so background callers can use it. The message is replaced only when
     * non-empty; otherwise the previous text stays.
     */
    fun startProgress(msg: String?) {
        if (isFinishing || isDestroyed) {
            return
        }
        runOnUiThread {
            mProgressDialog.setCancelable(true)
            if (!CommonUtils.isEmpty(msg)) {
                mProgressDialog.setMessage(msg)
            }
            if (!mProgressDialog.isShowing) {
                mProgressDialog.show()
            }
        }
    }

    fun stopProgress() {
        if (isFinishing || isDestroyed) {
            return
        }
        runOnUiThread {
            if (mProgressDialog.isShowing) {
                mProgressDialog.cancel()
            }
        }
    }

    /**
     * Unlike stopProgress, this dismisses on the calling thread with no lifecycle check.
     */
    fun dismissProgress() {
        mProgressDialog.dismiss()
    }

    override fun onDestroy() {
        // Dismissing before super.onDestroy keeps the dialog's window from leaking when the
        // activity goes away.
        if (mProgressDialog.isShowing) {
            mProgressDialog.dismiss()
        }
        super.onDestroy()
    }

}
