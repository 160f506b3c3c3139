/*
 * Base activity that sends the system back action to a hook subclasses can override. It also hides
 * the soft keyboard when a touch starts outside the focused text field, and offers helpers for
 * status-bar icon contrast and system-bar padding.
 */
package com.pribeza.exchange.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

open class BaseActivity : AppCompatActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this activity as lifecycle owner, so back presses and gestures reach
        // onBackPress; subclasses override that method rather than adding their own dispatcher
        // callback.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPress()
                }
            }
        )
    }

    open fun onBackPress() {
        finish()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only the start of a gesture is checked, so a drag that begins inside the field and
        // leaves it keeps the keyboard open.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (view != null && view is EditText) {
                // Hide the keyboard when the touch lands outside the focused field
                val location = IntArray(2)
                view.getLocationOnScreen(location)
                val x = ev.rawX.toInt()
                val y = ev.rawY.toInt()
                val left = location[0]
                val top = location[1]
                val right = left + view.width
                val bottom = top + view.height
                // Edges count as inside. For example, a field at left 100 with width 200 keeps
                // focus for any x from 100 to 300.
                if (x < left || x > right || y < top || y > bottom) {
                    hideKeyboard(this)
                    view.clearFocus()
                }
            }
        }
        // The event is always passed on, so the touched view still receives it after the keyboard
        // closes.
        return super.dispatchTouchEvent(ev)
    }

    private fun hideKeyboard(activity: Activity) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val view = activity.currentFocus ?: return
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    protected fun setStatusBarContentAppearance(window: Window, isLight: Boolean) {
        // Use decorView for insets controller
        val decorView = window.decorView
        // Passing true gives dark status-bar icons suited to a light background.
        WindowCompat.getInsetsController(window, decorView)
            .isAppearanceLightStatusBars = isLight
    }

    protected fun setWindowInsetListener(mainVIew: View) {
        ViewCompat.setOnApplyWindowInsetsListener(mainVIew) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Left and right padding are forced to 0. The insets are returned unconsumed, so child
            // views still see them.
            v.setPadding(0, systemBars.top, 0, systemBars.bottom)
            insets
        }
    }

}
