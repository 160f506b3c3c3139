package com.zenremex.easypay.ui.viewmodel;

import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityShowWebBinding;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;

/**
 * Shows a web page under the "title" extra: with "isHTML" the "url" extra is markup rendered in
 * wvHeading, otherwise an address loaded through AgentWeb inside container. Back steps back in
 * the page history first. Pages flagged "cntpay" or "property" are never served from cache.
 */
public class ShowWebViewModel extends BaseMVVMViewModel {

    private ActivityShowWebBinding mBinding;
    private AgentWeb mAgentWeb;

    public ShowWebViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityShowWebBinding) mActivity.mBinding;
        Intent intent = mActivity.getIntent();
        String url = intent.getStringExtra("url");
        String title = intent.getStringExtra("title");
        String flag = intent.getStringExtra("flag");
        mBinding.toolBar.tvContent.setText(title == null ? "" : title);
        mBinding.toolBar.ivBack.setOnClickListener(v -> onBackPressed());
        if (intent.getBooleanExtra("isHTML", false)) {
            mBinding.container.setVisibility(View.GONE);
            mBinding.wvHtml.setVisibility(View.VISIBLE);
            mBinding.wvHeading.getSettings().setJavaScriptEnabled(true);
            mBinding.wvHeading.loadDataWithBaseURL(null, url, "text/html", "UTF-8", null);
            mBinding.wvHeading.setWebViewClient(new android.webkit.WebViewClient());
            return;
        }
        mBinding.container.setVisibility(View.VISIBLE);
        mBinding.wvHtml.setVisibility(View.GONE);
        showDialog();
        mAgentWeb = AgentWeb.with(mActivity)
                .setAgentWebParent(mBinding.container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onProgressChanged(WebView view, int newProgress) {
                        if (newProgress == 100) {
                            hideDialog();
                        }
                        super.onProgressChanged(view, newProgress);
                    }
                })
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .createAgentWeb()
                .ready()
                .go(url);
        WebSettings settings = mAgentWeb.getAgentWebSettings().getWebSettings();
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        if (!"cntpay".equals(flag) && !"property".equals(flag)) {
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
    }

    @Override
    public void onBackPressed() {
        if (mAgentWeb == null || !mAgentWeb.back()) {
            mActivity.finish();
        }
    }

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

    @Override
    public void onDestroy() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }
}
