/*
 * A base activity that turns on edge-to-edge drawing and sends every back press to the overridable
 * onBackPress(). It also hides the soft keyboard when a touch lands outside the focused EditText.
 * It owns one ProgressDialog, created in onCreate, which the start, stop and dismiss methods show
 * and hide. BaseFragment reaches these methods through its host activity.
 */
package com.pribeza.mine.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.enableEdgeToEdge
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.pribeza.mine.components.ProgressDialog
import com.pribeza.mine.utils.CommonUtils

open class BaseActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate. Calling the progress methods before super.onCreate runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mProgressDialog: ProgressDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 添加全面屏适配代码 Add edge-to-edge support
        enableEdgeToEdge() // Enables edge-to-edge for the activity

        // 在onCreate方法中初始化
        mProgressDialog = ProgressDialog(this)

        // The enabled callback, tied to this activity's lifecycle, takes over the default back
        // handling. Subclasses change the behaviour by overriding onBackPress().
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPress()
                }
            })

    }
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v is EditText) {
                val location = IntArray(2)
                v.getLocationOnScreen(location)
                val x = ev.rawX.toInt()
                val y = ev.rawY.toInt()

                // Example: an EditText at (100, 200) that is 300 wide and 80 tall counts as inside
                // for x 100..400 and y 200..280. A tap at x = 450 is outside, so the keyboard
                // hides and focus clears.
                if (x < location[0] || x > location[0] + v.width || y < location[1] || y > location[1] + v.height) {
                    hideKeyboard(this)
                    v.clearFocus()
                }
            }
        }
        // The event is still dispatched, so the tapped view gets its touch as well.
        return super.dispatchTouchEvent(ev)
    }
    private fun hideKeyboard(activity: Activity) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // With no focused view there is no window token, so nothing is hidden.
        val view = activity.currentFocus ?: return
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
    open fun onBackPress() {
        finish()
    }

    // 弹出进度对话框
    fun startProgressIndicator(msg: String?) {
        // These state checks run on the caller's thread, before the work is posted.
        if (!this@BaseActivity.isFinishing && !this@BaseActivity.isDestroyed) {
            runOnUiThread {
                mProgressDialog.setCancelable(true)
                // An empty msg leaves the dialog's previous message in place.
                if (!CommonUtils.isEmpty(msg)) {
                    mProgressDialog.setMessage(msg)
                }
                if (!mProgressDialog.isShowing) {
                    mProgressDialog.show()
                }
            }
        }
    }

    // 停止进度对话框
    fun stopProgressIndicator() {
        if (!this@BaseActivity.isDestroyed) {
            if (mProgressDialog.isShowing) {
                // cancel() also fires the dialog's cancel listener, unlike dismiss() in
                // dismissProgress().
                mProgressDialog.cancel()
            }
        }
    }

    // 停止进度对话框
    fun dismissProgress() {
        if (!this@BaseActivity.isDestroyed) {
            if (mProgressDialog.isShowing) {
                mProgressDialog.dismiss()
            }
        }
    }

    override fun onDestroy() {
        // The isInitialized check covers destruction before onCreate assigned the dialog.
        // Dismissing happens before super.onDestroy.
        if (::mProgressDialog.isInitialized && mProgressDialog.isShowing) {
            mProgressDialog.dismiss()
        }
        super.onDestroy()
    }
}
