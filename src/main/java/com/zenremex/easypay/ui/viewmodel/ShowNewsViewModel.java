/*
 * Shows a web page from the "url" intent extra in a WebView, under a toolbar whose right-hand text
 * comes from the "backTo" extra. onCreate reads both extras, wires the toolbar, registers the
 * activity with AppManager and then loads the page. Any link other than the starting URL opens a
 * new ShowNewsActivity carrying the same backTo text, so a chain of these activities builds up;
 * the right toolbar text closes the whole chain through AppManager. Pause and resume are forwarded
 * to the WebView, and onDestroy clears cookies, history and cache before destroying it.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityShowNewsBinding;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.ui.activity.ShowNewsActivity;
import com.zenremex.easypay.view.SonnyJackDragView;
import com.zenremex.mvvmbase.base.AppManager;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.utils.UIUtils;

public class ShowNewsViewModel extends BaseMVVMViewModel {

    /**
     * Cast from the activity's binding in onCreate, so every other member relies on onCreate
     * having run first.
     */
    private ActivityShowNewsBinding mBinding;
    private String defaultUrl;
    private String defaultFirstTitle;
    private String backTo;

    public ShowNewsViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityShowNewsBinding) mActivity.mBinding;
        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());
        mBinding.toolBar.tvContent.setText(R.string.news_details);
        // Must be set before initWebView runs, because shouldOverrideUrlLoading compares each
        // navigation against this value.
        defaultUrl = mActivity.getIntent().getStringExtra("url");
        backTo = mActivity.getIntent().getStringExtra("backTo");
        mBinding.toolBar.tvRight.setVisibility(View.VISIBLE);
        mBinding.toolBar.tvRight.setText(backTo);
        // Pressing the right-hand text finishes every news activity registered through
        // addNewsActivity, including this one, which is registered on the next line.
        mBinding.toolBar.tvRight.setOnClickListener(v -> AppManager.getInstance().finishAllNewsActivity());
        AppManager.getInstance().addNewsActivity(mActivity);
        initWebView();
    }

    private void initBtnToExit() {
        ImageView imageView = new ImageView(mActivity);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(Utils.dp2px(mActivity, 30), Utils.dp2px(mActivity, 30));
        imageView.setLayoutParams(layoutParams);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(R.mipmap.icon_close);
        imageView.setOnClickListener(v -> mActivity.finish());

        // Picks the size by screen height: above 2200 px it uses 403, below 1500 px it uses 326,
        // and otherwise it keeps 380, each converted with px2dip. For example, a height of 1920
        // keeps 380.
        int dpSize = UIUtils.px2dip(380);
        DisplayMetrics screenPix = UIUtils.getScreenPix(mActivity);
        if (screenPix.heightPixels > 2200) {
            dpSize = UIUtils.px2dip(403);
        } else if (screenPix.heightPixels < 1500) {
            dpSize = UIUtils.px2dip(326);
        }
        new SonnyJackDragView.Builder()
                .setActivity(mActivity)
                .setDefaultLeft(30)
                .setDefaultTop(30)
                .setNeedNearEdge(false)
                .setSize(dpSize)
                .setView(imageView)
                .build();
    }

    private void initWebView() {
        mBinding.wbView.setWebChromeClient(new MyWebChromeClient());
        mBinding.wbView.setWebViewClient(new MyWebViewClient());
        // Wide viewport together with overview mode loads the page zoomed out so its content fits
        // the WebView width.
        mBinding.wbView.getSettings().setUseWideViewPort(true);
        mBinding.wbView.getSettings().setLoadWithOverviewMode(true);
        mBinding.wbView.loadUrl(defaultUrl);
    }

    @Override
    public void onPause() {
        super.onPause();
        mBinding.wbView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mBinding.wbView.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cookies are removed and flushed so none written by the visited pages are kept once this
        // screen closes.
        CookieSyncManager.createInstance(mActivity);
        CookieManager.getInstance().removeAllCookie();
        CookieManager.getInstance().flush();

        mBinding.wbView.setWebChromeClient(null);
        mBinding.wbView.setWebViewClient(null);
        mBinding.wbView.getSettings().setJavaScriptEnabled(false);

        // History and cache are cleared, a blank page is loaded and any loading is stopped before
        // destroy(); destroy is called last because the WebView must not be used after it.
        mBinding.wbView.clearHistory();
        mBinding.wbView.clearCache(true);
        mBinding.wbView.loadUrl("about:blank");
        mBinding.wbView.stopLoading();
        mBinding.wbView.removeAllViews();
        mBinding.wbView.destroy();
    }

    private class MyWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar is hidden. Any lower value shows it again, so a new load in the same
            // view brings the bar back.
            if (100 == newProgress) {
                mBinding.progressBar.setVisibility(View.GONE);
            } else {
                if (View.GONE == mBinding.progressBar.getVisibility()) {
                    mBinding.progressBar.setVisibility(View.VISIBLE);
                }
                mBinding.progressBar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }


        @Override
        public void onReceivedTitle(WebView view, String title) {
        }
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false lets the WebView load the starting URL itself. Any other URL opens a
            // new activity with the same backTo text and returns true, so the current page stays
            // as it is.
            if (defaultUrl.equals(url)) return false;
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            bundle.putString("backTo", backTo);
            startActivity(ShowNewsActivity.class, bundle);
            return true;
        }
    }
}
