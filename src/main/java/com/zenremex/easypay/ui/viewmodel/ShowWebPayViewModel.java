/*
 * Shows a payment page in one of two modes chosen by the isHTML extra: a raw HTML string in a
 * plain WebView, or a URL in an AgentWeb container that shows a loading dialog until progress
 * reaches 100. Page starts whose URL contains AppConfig's Visa URL are handed to PayUtils with the
 * payment query parameters. mAgentWeb is non-null only in URL mode, and pause, resume, destroy and
 * back are forwarded to it. Each way of closing posts a close_pay_av event.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.zenremex.easypay.R;
import com.zenremex.easypay.config.AppConfig;
import com.zenremex.easypay.databinding.ActivityShowWebPayBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.utils.PayUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.bus.RxBus;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

import java.util.HashMap;

public class ShowWebPayViewModel extends BaseMVVMViewModel {

    /**
     * In HTML mode this holds the markup itself, not an address.
     */
    private String url;
    private String title;
    /**
     * Decides the cache mode in initWebView.
     */
    private String flag;
    protected AgentWeb mAgentWeb;
    private ActivityShowWebPayBinding mBinding;
    private boolean isHTML;


    public ShowWebPayViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityShowWebPayBinding) mActivity.mBinding;
        Intent intent = mActivity.getIntent();
        url = intent.getStringExtra("url");
        title = intent.getStringExtra("title");
        flag = intent.getStringExtra("flag");
        isHTML = intent.getBooleanExtra("isHTML", false);

        if (isHTML) {
            initHTMLWebView();
        } else {
            initWebView();
        }

    }

    @Override
    public void onBackPressed() {
        // back() returns true when AgentWeb steps back in its page history; only when it cannot is
        // the screen closed.
        if (mAgentWeb != null && mAgentWeb.back()) {
            return;
        } else {
            mActivity.finish();
            // In URL mode onDestroy posts close_pay_av.
            if (mAgentWeb == null) {
                RxBus.getDefault().post(new MsgEvent("close_pay_av"));
            }

        }

    }

    /**
     * The url string is loaded as text/html in UTF-8 with no base URL. The plain WebViewClient
     * keeps link clicks inside the view instead of opening another app.
     */
    private void initHTMLWebView() {
        mBinding.container.setVisibility(View.GONE);
        mBinding.wvHtml.setVisibility(View.VISIBLE);
        mBinding.wvHeading.getSettings().setJavaScriptEnabled(true); //支持js
        // 进行数据加载
        mBinding.wvHeading.loadDataWithBaseURL(null, url, "text/html", "UTF-8", null);
        mBinding.wvHeading.setWebViewClient(new android.webkit.WebViewClient());
    }

    /**
     * The dialog shown here is hidden by mWebChromeClient when progress reaches 100. Cookies are
     * accepted, strict security checks apply, the user is asked before other apps open, and
     * unknown URLs are intercepted.
     */
    private void initWebView() {
        mBinding.container.setVisibility(View.VISIBLE);
        mBinding.wvHeading.setVisibility(View.GONE);
        showDialog();
        CookieManager.getInstance().setAcceptCookie(true);
        mAgentWeb = AgentWeb.with(mActivity)
                .setAgentWebParent(mBinding.container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(url);
        mAgentWeb.getAgentWebSettings().getWebSettings().setUseWideViewPort(true); //将图片调整到适合 webView 的大小
        mAgentWeb.getAgentWebSettings().getWebSettings().setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        mAgentWeb.getAgentWebSettings().getWebSettings().setAllowFileAccess(true);                                    //设置允许访问文件数据
        mAgentWeb.getAgentWebSettings().getWebSettings().setAllowContentAccess(true);                                    //容器是否可访问数据
        // Pages loaded from file URLs may not read other files or reach other origins.
        mAgentWeb.getAgentWebSettings().getWebSettings().setAllowFileAccessFromFileURLs(false);
        mAgentWeb.getAgentWebSettings().getWebSettings().setAllowUniversalAccessFromFileURLs(false);
        //优先使用缓存数据，没有缓存时再从网络加载
        if (!flag.equals("cntpay") && !flag.equals("property")) {
            mAgentWeb.getAgentWebSettings().getWebSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
    }

    /**
     * Passes the title through and hides the loading dialog once the page is fully loaded.
     */
    private final WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (100 == newProgress) {
                hideDialog();
            }
            super.onProgressChanged(view, newProgress);
        }
    };


    private final WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        // For a started URL containing the Visa URL with query paymentId=12 and currencyCode=X,
        // params become paymentId "12" and, under the key countryCode, "X". They are then passed
        // to the LankaDialog pay channel.
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (url.contains(AppConfig.getVisaUrl())) {
                SpUtil.getString("country_code", "");
                final Uri noticeTmpUrl = Uri.parse(url);
                String paymentId = noticeTmpUrl.getQueryParameter("paymentId");
                String currencyCode = noticeTmpUrl.getQueryParameter("currencyCode");
                HashMap<String, Object> params = new HashMap<>();
                params.put("countryCode", currencyCode);
                params.put("paymentId", paymentId);

                PayUtils.jumpToPayModel(mActivity, PayUtils.Channel_Type.LankaDialog, params);
            }
        }
    };

    private class MyWebChromeClient extends android.webkit.WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (100 == newProgress) {
                hideDialog();
            }
            super.onProgressChanged(view, newProgress);
        }
    }


    /**
     * Only URL mode has an AgentWeb whose WebView needs pausing and resuming.
     */
    @Override
    public void onPause() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }

        super.onResume();
    }


    /**
     * In URL mode, destroying releases AgentWeb and posts close_pay_av. In HTML mode that event
     * comes from onBackPressed instead.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
            RxBus.getDefault().post(new MsgEvent("close_pay_av"));
        }

    }


}
