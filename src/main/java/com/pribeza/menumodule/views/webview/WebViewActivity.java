package com.pribeza.menumodule.views.webview;

import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.pribeza.menumodule.R;
import com.pribeza.menumodule.utill.Utils;
import com.pribeza.menumodule.views.BaseActivity;

public class WebViewActivity extends BaseActivity {

    private WebView webView;
    private ImageView ivBack;
    private TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        setWindowInsetListener(findViewById(R.id.main));

        webView = findViewById(R.id.webView);
        ivBack = findViewById(R.id.iv_back);
        tvTitle = findViewById(R.id.tv_title);

        // The back arrow goes through onBackPressed, so it steps back through the WebView history
        // before it closes the screen.
        ivBack.setOnClickListener(view -> onBackPressed());

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // A missing "url" extra or a null value becomes "". Trimming turns a blank value into
            // "" too, so the empty check below covers all three cases.
            String url = extras.getString("url", "").trim();

            Log.d("WebViewActivity", "URL: " + url); // Debugging line to check the received URL

            if (!url.isEmpty()) {
                // "privacy" is tested first, so a URL containing both words gets the privacy
                // title. A URL with neither word keeps the title set in the layout.
                if (url.contains("privacy")) {
                    tvTitle.setText(R.string.privacy_agreement);
                } else if (url.contains("services"))
                    tvTitle.setText(R.string.service_agreement);

                // A URL that fails this check leaves the WebView unconfigured and blank, and
                // nothing is logged for it.
                if (Utils.isUriTrusted(url)) {
                    // The settings and clients must be in place before the first loadUrl so they
                    // apply to the initial page.
                    setupWebView();
                    webView.loadUrl(url);
                }
            } else {
                Log.e("WebViewActivity", "URL is empty or malformed!");
            }
        }
    }

    private void setupWebView() {
        WebSettings webSettings = webView.getSettings();

        webSettings.setJavaScriptEnabled(true); // Enable JS
        webSettings.setDomStorageEnabled(true); // Enable localStorage/sessionStorage
        webSettings.setLoadWithOverviewMode(true); // Scale content to fit the screen
        webSettings.setUseWideViewPort(true); // Support responsive layouts
        webSettings.setAllowFileAccess(false); // Disable file access
        webSettings.setAllowFileAccessFromFileURLs(false); // Disable file URL access
        webSettings.setAllowUniversalAccessFromFileURLs(false); // Block cross-origin requests from file URLs
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW); // Block mixed content (HTTP in HTTPS)
        webSettings.setUserAgentString("Mozilla/5.0 (Linux; Android 10; Mobile; rv:91.0) Gecko/91.0 Firefox/91.0"); // Custom User-Agent

        // Disable debugging in production
        WebView.setWebContentsDebuggingEnabled(false);

        // Set WebViewClient for handling specific events like SSL errors
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                Log.e("SSL Error", "SSL error: " + error.toString());

                // Every branch cancels, so any certificate error stops the load and no error type
                // lets the page proceed.
                switch (error.getPrimaryError()) {
                    case SslError.SSL_UNTRUSTED:
                        // Certificate is untrusted (e.g., self-signed)
                        handler.cancel();
                        break;
                    case SslError.SSL_DATE_INVALID:
                        // Certificate date is invalid
                        handler.cancel(); // Cancel loading due to invalid certificate date
                        break;
                    case SslError.SSL_IDMISMATCH:
                        // Host name mismatch
                        handler.cancel(); // Cancel loading due to hostname mismatch
                        break;
                    case SslError.SSL_NOTYETVALID:
                        // Certificate is not yet valid
                        handler.cancel(); // Cancel loading due to invalid certificate date
                        break;
                    case SslError.SSL_EXPIRED:
                        // Certificate is expired
                        handler.cancel(); // Cancel loading due to expired certificate
                        break;
                    default:
                        handler.cancel(); // Default action
                        break;
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url != null && Utils.isUriTrusted(url)) {
                    view.loadUrl(url); // Load trusted navigations in this WebView
                } else {
                    Log.e("WebViewActivity", "Blocked navigation to URL: " + url);
                }
                return true;
            }
        });
        // Set WebChromeClient to handle things like progress and dialogs
        webView.setWebChromeClient(new WebChromeClient());
    }

    @Override
    public void onBackPressed() {
        // History is kept only for pages loaded in this WebView, so the first back press on the
        // initial page closes the activity.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
