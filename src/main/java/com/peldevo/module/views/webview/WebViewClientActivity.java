/*
 * Shows the web page named by the "url" extra in a WebView, after copying a stored cookie into the
 * CookieManager for that URL. Links the page opens are intercepted. A URL containing "usdt" hands
 * its last path segment to a payment flow. Some completion URLs send the user to HomeActivity's
 * trips tab. The "isFrom" extra, kept in a field, decides whether back walks the web history or
 * leaves the screen, and whether a page-load event is logged. The chrome client's progress shows
 * the progress bar, and a finished page hides it again.
 */
package com.peldevo.module.views.webview;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.peldevo.module.base.BaseActivity;
import com.peldevo.module.databinding.WebViewClientActivityBinding;
import com.peldevo.module.utils.CommonUtils;
import com.peldevo.module.utils.EventLoggerProvider;
import com.peldevo.module.utils.SpUtil;
import com.peldevo.module.utils.Utils;
import com.peldevo.module.views.home.HomeActivity;

import java.util.Objects;

public class WebViewClientActivity extends BaseActivity {
    private WebViewClientActivityBinding mBinding;
    /**
     * Read once in onCreate, and null when the extra is absent; Objects.equals handles that. Only
     * the value "payment" changes behaviour, both in setupWebView and in onBackPress.
     */
    private String isFrom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = WebViewClientActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        EdgeToEdge(mBinding.topBar, mBinding.getRoot(), true);

        mBinding.ivBack.setOnClickListener(v -> onBackPress());

        String url = getIntent().getStringExtra("url");
        isFrom = getIntent().getStringExtra("isFrom");
        // Nothing is loaded unless the URL is non-empty and Utils.isUriTrusted accepts it. In that
        // case the WebView stays blank, but the back button still works.
        if (!CommonUtils.isEmpty(url) && Utils.isUriTrusted(url)) setupWebView(url);
    }

    private void setCookieForWebView(String url) {
        // The cookie string is stored under "SET_COOKIE". When it is empty, the CookieManager is
        // left untouched.
        String cookie = SpUtil.getString("SET_COOKIE");
        if (!CommonUtils.isEmpty(cookie)) {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.setAcceptThirdPartyCookies(mBinding.webView, true);
            cookieManager.setCookie(url, cookie);
            // flush writes the cookie to persistent storage now rather than at some later point.
            cookieManager.flush();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView(String url) {
        WebView webView = mBinding.webView;
        WebSettings webSettings = webView.getSettings();

        // The cookie is set before loadUrl at the end of this method, so the first request already
        // carries it.
        setCookieForWebView(url);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setAllowFileAccess(false);  // Secure policy
        webSettings.setAllowFileAccessFromFileURLs(false);  // Secure policy
        webSettings.setAllowUniversalAccessFromFileURLs(false); // Secure policy

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                mBinding.progressBar.setIndeterminate(false);
                mBinding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                // Both checks must pass. For example, "…/usdt/pay/12345" splits on "/" into an
                // array whose last element is "12345". Java's split drops trailing empty strings,
                // so "…/12345/" also yields "12345".
                if (url.contains("usdt") && Utils.isUriTrusted(url)) {
                    // The last path segment is the transaction id
                    String[] parts = url.split("/");
                    String transactionId = parts[parts.length - 1];
                    // The stored PACKAGE_NAME is written by MyApplication.init. The two listed
                    // packages pay in-process through Utils.initiateTTPayment. Any other package
                    // launches an explicit component in a separate app, passing the id and a
                    // packageName extra.
                    if (Objects.equals(SpUtil.getString("PACKAGE_NAME"), "com.peldevo.ican") || Objects.equals(SpUtil.getString("PACKAGE_NAME"), "com.bridera.shop")) {
                        Utils.initiateTTPayment(WebViewClientActivity.this, transactionId);
                    } else {
                        Intent intent = new Intent();
                        ComponentName componentName = new ComponentName("com.bridera.ican", "com.zenremex.easypay.c2c.ui.activity.TTPayActivity");
                        intent.putExtra("transactionId", transactionId);
                        intent.putExtra("packageName", "com.peldevo.module");
                        intent.setComponent(componentName);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException ignored) {
                            // Payment app not installed on this device
                        }
                    }
                    // Returning true keeps the WebView from loading the payment URL itself. This
                    // holds in every branch, including when the external activity could not be
                    // started.
                    return true;
                }
                // A completion URL logs the purchase and restarts HomeActivity in a cleared task,
                // with JUMP_TAG set to MY_TRIPS. Control still falls through to return false, so
                // the WebView goes on loading that URL too.
                if (request.getUrl().toString().contains("fly-web") || request.getUrl().toString().contains("portal.example")) {
                    EventLoggerProvider.logEvent("purchase_completed");
                    Intent intent = new Intent(WebViewClientActivity.this, HomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).putExtra("JUMP_TAG","MY_TRIPS");
                    startActivity(intent);
                }
                return false;
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int progress) {
                // Progress runs from 0 to 100. Any value below 100 shows an indeterminate bar. At
                // 100 the bar is hidden, the same as in onPageFinished, so whichever fires first
                // hides it.
                if (progress < 100) {
                    mBinding.progressBar.setIndeterminate(true);
                    mBinding.progressBar.setVisibility(View.VISIBLE);
                } else {
                    mBinding.progressBar.setIndeterminate(false);
                    mBinding.progressBar.setVisibility(View.GONE);
                }
            }
        });

        webView.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                // Scrolls the content to a y offset equal to the WebView's bottom edge within its
                // parent, not to the end of the page content.
                webView.scrollTo(0, webView.getBottom());
            }
        });

        // The event is logged before loadUrl, so it counts load attempts rather than pages that
        // finished loading.
        if (Objects.equals(isFrom, "payment")) EventLoggerProvider.logEvent("payment_page_loaded");
        webView.loadUrl(url);
    }

    @Override
    public void onBackPress() {
        // In the payment flow, back first steps through the web history. On the first page it does
        // not finish; it restarts HomeActivity on the trips tab in a cleared task. From any other
        // source, back simply closes the screen.
        if (Objects.equals(isFrom, "payment")) {
            if (mBinding.webView.canGoBack()) {
                mBinding.webView.goBack();
            } else {
                Intent intent = new Intent(this, HomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).putExtra("JUMP_TAG","MY_TRIPS");
                startActivity(intent);
            }
        } else {
            finish();
        }
    }
}
