/*
 * Runs the point-to-point call screen. After the base activity is created, it draws edge to edge
 * on a black window background with light status bar icons, and it can show over the lock screen
 * and turn the display on. System-bar insets become padding on the content view, so the call
 * fragments stay clear of the bars. provideUIConfig gives the base class a config that maps each
 * call-state key to one of six custom fragments, creating new instances on every call.
 */
package com.pribeza.callkit.customCallView

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View

import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

import com.netease.yunxin.nertc.ui.base.CallParam
import com.netease.yunxin.nertc.ui.p2p.P2PCallFragmentActivity
import com.netease.yunxin.nertc.ui.p2p.P2PUIConfig

class CustomCallActivity : P2PCallFragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // enableEdgeToEdge runs first and initEdgeToEdge then installs its own inset listener. The
        // background and status bar appearance are set after both, so the edge-to-edge setup does
        // not override them.
        enableEdgeToEdge()
        initEdgeToEdge()
        window.setBackgroundDrawable(
            getColorDrawable(
                this,
                com.pribeza.callkit.R.color.black
            )
        )
        WindowCompat.getInsetsController(window, window.decorView).apply {
            // False asks for light icons, which stay readable on the black background set just
            // above.
            isAppearanceLightStatusBars = false
        }
        // Together these let the activity appear above the keyguard and switch the screen on when
        // it starts.
        setShowWhenLocked(true)
        setTurnScreenOn(true)
    }

    fun getColorDrawable(context: Context, colorResourceId: Int): Drawable {
        // ContextCompat resolves the color against the given context's theme, and the result is
        // wrapped as a plain color drawable.
        val color = ContextCompat.getColor(context, colorResourceId)
        return ColorDrawable(color)
    }

    fun initEdgeToEdge() {
        WindowCompat.setDecorFitsSystemWindows(window, false)

        val contentView = findViewById<View>(android.R.id.content)
        // For example, a 24 px status bar and a 48 px navigation bar give padding top 24 and
        // bottom 48. The insets are returned unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(contentView) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

            view.setPadding(insets.left, insets.top, insets.right, insets.bottom)

            windowInsets
        }
    }

    // Keys: 4 audio caller, 5 audio callee, 1 video caller, 2 video callee, 6 audio on the call, 3 video on the call
    override fun provideUIConfig(callParam: CallParam?): P2PUIConfig? {
        // A new fragment instance is built for each key every time the base class asks for a
        // config.
        return P2PUIConfig.Builder().let { builder ->
            return builder
                .customCallFragmentByKey(4, CustomAudioCallerFragment())
                .customCallFragmentByKey(5, CustomAudioCalleeFragment())
                .customCallFragmentByKey(1, CustomVideoCallerFragment())
                .customCallFragmentByKey(2, CustomVideoCalleeFragment())
                .customCallFragmentByKey(6, CustomAudioOnTheCallFragment())
                .customCallFragmentByKey(3, CustomVideoOnTheCallFragment())
                .build()
        }
    }
}
