/*
 * Hosts a shop web page in a WebView and links it to native login and payment. onCreate reads the
 * "url" and "backTo" extras, wires the toolbar and registers the activity in AppManager's shop
 * list; initWebView then configures the WebView, installs the nativeObj bridge and both clients,
 * and loads the url. Page scripts call the bridge, which moves to the UI thread and acts only
 * while the page has the same scheme and host as the starting url. Token and payment results go
 * back to the page through javascript: URLs. onDestroy wipes cookies, web storage and the WebView
 * before destroying it.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.net.http.SslError;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zenremex.easypay.databinding.ActivityShowShopBinding;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.model.MallAuthTokenBean;
import com.zenremex.easypay.model.PreparePayOrderBean;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.PayUtils;
import com.zenremex.mvvmbase.base.AppManager;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ShowShopViewModel extends BaseMVVMViewModel {
    /**
     * Set from the activity's binding in onCreate; every other method assumes onCreate has already
     * run.
     */
    private ActivityShowShopBinding mBinding;
    /**
     * Starting url from the "url" extra; isShopUrl compares each current page's scheme and host
     * against it, so while it is null no bridge call or token push goes through.
     */
    private String defaultUrl;
    /**
     * Label from the "backTo" extra, shown on the right toolbar button, which finishes every
     * activity AppManager recorded as a shop activity.
     */
    private String backTo;


    public ShowShopViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityShowShopBinding) mActivity.mBinding;
        mBinding.toolBar.ivBack.setOnClickListener(v -> {
            mActivity.finish();
        });
        mBinding.toolBar.tvContent.setText("");
        defaultUrl = mActivity.getIntent().getStringExtra("url");
        backTo = mActivity.getIntent().getStringExtra("backTo");
        mBinding.toolBar.tvRight.setVisibility(View.VISIBLE);
        mBinding.toolBar.tvRight.setText(backTo);
        mBinding.toolBar.tvRight.setOnClickListener(v -> {
            AppManager.getInstance().finishAllShopActivity();
        });

        // Registered here so that the right button on this screen or a later shop screen can close
        // it together with the others.
        AppManager.getInstance().addShopActivity(mActivity);

        // 打开硬件加速
        mBinding.wbView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        //半透明状态栏
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // Cache and history are cleared before the first load so the screen starts without pages
        // from a previous visit; with LOAD_NO_CACHE below, pages are always fetched fresh.
        mBinding.wbView.clearCache(true);
        mBinding.wbView.clearHistory();
        initWebView();
    }


    private void initWebView() {
        WebSettings webSettings = mBinding.wbView.getSettings();
        //如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        // 设置支持页面缩放(默认打开)
        webSettings.setSupportZoom(true);
        //设置是否显示缩放工具(默认关闭)
        webSettings.setBuiltInZoomControls(false);
        //设置页面适合webview(默认关闭)
        webSettings.setUseWideViewPort(true);
        //设置缩放到WebView的默认缩放水平(默认关闭)
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setTextZoom(100);
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setNeedInitialFocus(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDatabaseEnabled(true);
        webSettings.setSavePassword(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        //允许调试
        WebView.setWebContentsDebuggingEnabled((mActivity.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        // 与js交互
        mBinding.wbView.addJavascriptInterface(new JsJavaBridge(), "nativeObj");
        // 设置WebView属性
        mBinding.wbView.setWebChromeClient(new MyWebChromeClient());
        mBinding.wbView.setWebViewClient(new MyWebViewClient());
        // 载入URL
        mBinding.wbView.loadUrl(defaultUrl);
    }

    /**
     * Fetches the order amount and name, then shows the payment password dialog; payOrder is
     * reached only from that dialog's confirm callback, so the two requests run in that order.
     * Callbacks post to the UI thread before touching dialogs or views.
     */
    private void preparePayOrder(String orderId) {
        ThreadPool.newUITask(this::showDialog);
        RetrofitProvider.getInstance()
                .create(Api.class)
                .preparePayOrder(orderId)
                .enqueue(new HttpCallback<PreparePayOrderBean>() {
                    @Override
                    public void onResult(PreparePayOrderBean result) {
                        ThreadPool.newUITask(() -> {
                            hideDialog();
                            // The callback ignores its translate and hasRecedeService arguments
                            // and passes on only the password.
                            PayUtils.showPayPwdDialog(mActivity, result.getAmount(), result.getName(), mBinding.toolBar.tvContent, false, (translate, password, hasRecedeService) -> {
                                payOrder(orderId, password);
                            }, null);
                        });
                    }

                    @Override
                    public void onError(String message) {
                        ThreadPool.newUITask(() -> {
                            MyToastUtils.show(message);
                            hideDialog();
                        });
                    }
                });
    }

    private void payOrder(String orderId, String password) {
        ThreadPool.newUITask(this::showDialog);
        // The password goes in a JSON body of the form {"password": "..."}, while the order id is
        // passed to the API separately.
        Map<String, Object> map = new HashMap<>();
        map.put("password", password);
        String json = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitProvider.getInstance()
                .create(Api.class)
                .payOrder(orderId, body)
                .enqueue(new HttpCallback<Void>() {
                    @Override
                    public void onResult(Void result) {
                        ThreadPool.newUITask(() -> {
                            // On success the page is notified through its nativeDispatch function,
                            // with the event name, the order id and the status as string
                            // arguments.
                            mBinding.wbView.loadUrl("javascript:nativeDispatch('paySuccess','" + orderId + "','success')");
                            hideDialog();
                        });
                    }

                    @Override
                    public void onError(String message) {
                        ThreadPool.newUITask(() -> {
                            MyToastUtils.show(message);
                            hideDialog();
                        });
                    }
                });
    }

    /**
     * WebChromeClient主要辅助WebView处理Javascript的对话框、网站图标、网站标题、加载进度等
     */
    private class MyWebChromeClient extends WebChromeClient {
        //显示加载进度
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar is hidden but keeps its space (INVISIBLE); any lower value shows it
            // again, so a new load after a finished one brings it back.
            if (100 == newProgress) {
                mBinding.progressBar.setVisibility(View.INVISIBLE);
            } else {
                if (View.VISIBLE != mBinding.progressBar.getVisibility()) {
                    mBinding.progressBar.setVisibility(View.VISIBLE);
                }
                mBinding.progressBar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {

            if (title != null) {
                if (!getRemoveHttpUrl(title).equals(getRemoveHttpUrl(view.getUrl()))) {
                    mBinding.toolBar.tvContent.setText(title);
                }
            }
        }
    }


    /**
     * WebViewClient主要辅助WebView处理各种通知、请求事件
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Every navigation is loaded into this same WebView and reported as handled, so links
            // never open in another app.
            view.loadUrl(request.getUrl().toString());//所有的请求都在此处完成
            return true;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Overload for the older string-based callback, with the same behaviour as the one
            // above.
            view.loadUrl(url);//所有的请求都在此处完成
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Each finished page load requests a fresh mall token when the user is logged in, so
            // the page gets it without calling goToLogin.
            getToken();
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
        }

    }

    private static String getRemoveHttpUrl(String url) {
        return url.replace("http://", "").replace("https://", "");
    }

    private boolean isShopUrl(String url) {
        if (url == null || defaultUrl == null) {
            return false;
        }
        Uri current = Uri.parse(url);
        Uri shop = Uri.parse(defaultUrl);
        return shop.getHost() != null && shop.getHost().equalsIgnoreCase(current.getHost())
                && shop.getScheme() != null && shop.getScheme().equalsIgnoreCase(current.getScheme());
    }

    /**
     * JSBridge
     * 与js交互时用到的方法在次类里
     */
    public class JsJavaBridge {
        //在JS中通过window.nativeObj.方法名(方法参数)调用
        @JavascriptInterface
        public void goToLogin() {
            // Posted to the UI thread because WebView methods such as getUrl must be called there
            // and checkToken may open a dialog.
            ThreadPool.newUITask(() -> {
                if (isShopUrl(mBinding.wbView.getUrl())) {
                    checkToken();
                }
            });
        }

        @JavascriptInterface
        public void GoToRemind(boolean isShow) {
            ThreadPool.newUITask(() -> {
                // GONE rather than INVISIBLE, so the top layout gives up its space when it is
                // hidden.
                mBinding.layoutTop.setVisibility(isShow ? View.VISIBLE : View.GONE);
            });
        }


        @JavascriptInterface
        public void requestPayment(String orderId) {
            ThreadPool.newUITask(() -> {
                // A payment starts only from pages on the shop's scheme and host.
                if (isShopUrl(mBinding.wbView.getUrl())) {
                    preparePayOrder(orderId);
                }
            });
        }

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
        // Cookies and web storage are wiped so that the shop session does not outlive this screen.
        CookieSyncManager.createInstance(mActivity);
        CookieManager.getInstance().removeAllCookie();
        CookieManager.getInstance().flush();
        WebStorage.getInstance().deleteAllData();

        // Clients are detached and JavaScript is turned off first, so later page events no longer
        // reach this view model's handlers.
        mBinding.wbView.setWebChromeClient(null);
        mBinding.wbView.setWebViewClient(null);
        mBinding.wbView.getSettings().setJavaScriptEnabled(false);
        mBinding.wbView.clearHistory();
        mBinding.wbView.clearFormData();
        mBinding.wbView.clearMatches();
        mBinding.wbView.clearSslPreferences();
        mBinding.wbView.clearCache(true);
        // Loading about:blank replaces the shop page before teardown; destroy comes last because
        // the WebView cannot be used after it.
        mBinding.wbView.loadUrl("about:blank");
        mBinding.wbView.stopLoading();
        mBinding.wbView.removeAllViews();
        mBinding.wbView.clearCache(true);
        mBinding.wbView.destroy();
        super.onDestroy();
    }

    private void checkToken() {
        // A logged-out user gets the login dialog instead of a token request.
        if (LoginUserUtils.checkLoginStatus()) {
            getToken();
        } else {
            DialogUtils.showToLoginDialog(mActivity);
        }
    }

    private void getToken() {
        // The login check is repeated here because onPageFinished calls getToken directly, without
        // going through checkToken.
        if (LoginUserUtils.checkLoginStatus()) {
            RetrofitProvider.getInstance()
                    .create(Api.class)
                    .getMallAuthToken()
                    .enqueue(new HttpCallback<MallAuthTokenBean>() {
                        @Override
                        public void onResult(MallAuthTokenBean result) {
                            if (result != null) {
                                // The expiry and the token are stored through SpUtil under the
                                // keys MALL_EXPIRE_DATE and MALL_TOKEN.
                                SpUtil.putLong("MALL_EXPIRE_DATE", result.getExpireDate());
                                SpUtil.putString("MALL_TOKEN", result.getToken());
                                if (isShopUrl(mBinding.wbView.getUrl())) {
                                    // The token is passed to the page's getLogin function only if
                                    // the WebView is still on the shop site when the response
                                    // arrives.
                                    mBinding.wbView.loadUrl("javascript:getLogin('" + result.getToken() + "')");
                                }
                            }
                        }

                        @Override
                        public void onError(String message) {
                            // A failure is only shown as a toast and is not retried.
                            MyToastUtils.show(message);
                        }
                    });
        }
    }

}
