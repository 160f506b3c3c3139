/*
 * Shows a web page in a full-screen WebView, taking its address from the "url" intent extra. Only
 * http or https addresses are accepted; anything else, or no extra, loads a fixed default page
 * instead. Edge-to-edge drawing is paired with inset padding so content stays clear of the system
 * bars. Back presses step through web history first and close the activity only when no history is
 * left.
 */
package com.pay.password.ui.web

import android.net.Uri
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebViewClient

import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.pay.password.R
import com.pay.password.databinding.ActivityWebViewGlobalBinding

class WebViewActivity : AppCompatActivity() {
    private lateinit var binding: ActivityWebViewGlobalBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityWebViewGlobalBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Pads the root view by the system bar sizes, which edge-to-edge drawing would otherwise
        // cover.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // Load URL from intent or a default one
        val incomingUrl = intent.getStringExtra("url")?.takeIf { isWebUrl(it) } ?: "https://www.google.com"

        // Settings are applied before loadUrl, so the first page already has JavaScript and DOM
        // storage.
        setupWebView()
        binding.webView.loadUrl(incomingUrl)

        onBackPressHandle()
    }

    private fun isWebUrl(url: String): Boolean {
        val scheme = Uri.parse(url.trim()).scheme?.lowercase()
        return scheme == "http" || scheme == "https"
    }

    private fun onBackPressHandle() {
        // ✅ Handle back navigation properly
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack() // Go back in web history
                } else {
                    finish() // Exit activity
                }
            }
        })

    }

    private fun setupWebView(): WebSettings {
        return binding.webView.apply {
            // With a plain WebViewClient, clicked links open in this WebView rather than being
            // handed to an external browser.
            webViewClient = WebViewClient()
            webChromeClient = WebChromeClient()
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                // Pages cannot read the device's local files through file URLs.
                allowFileAccess = false
                loadWithOverviewMode = true
                useWideViewPort = true
                builtInZoomControls = false
                displayZoomControls = false
            }
        }.settings

    }
}
