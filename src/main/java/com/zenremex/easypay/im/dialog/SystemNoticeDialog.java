/*
 * Shows an announcement in a centered XPopup popup, either as a title and scrolling text or as a
 * web page loaded through AgentWeb. onCreate binds the views and passes the bean from the
 * constructor to initInfo, which picks the variant. The one-argument constructor leaves the bean
 * null, so both areas stay hidden. When the popup is dismissed, the AgentWeb instance that the web
 * variant created is destroyed.
 */
package com.zenremex.easypay.im.dialog;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ZoomButtonsController;

import com.zenremex.easypay.R;
import com.zenremex.easypay.config.AppConfig;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.model.AnnouncementBean;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.lxj.xpopup.core.CenterPopupView;

import java.lang.reflect.Field;

public class SystemNoticeDialog extends CenterPopupView {

    private Activity mContext;

    /**
     * Set only by the two-argument constructor and read once in onCreate, so changing it after
     * creation has no effect.
     */
    private AnnouncementBean bean;

    private TextView tvTitle, tvContent;
    private ProgressBar progressBar;
    private LinearLayout layoutText, layoutWeb;

    @Override
    protected void onShow() {
        super.onShow();
    }

    public SystemNoticeDialog(Activity context, AnnouncementBean bean) {
        super(context);
        this.mContext = context;
        this.bean = bean;
    }

    public SystemNoticeDialog(Activity context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_system_notice;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        progressBar = findViewById(R.id.progress_bar);
        layoutText = findViewById(R.id.layout_text);
        layoutWeb = findViewById(R.id.layout_web);

        // Lets long announcement text scroll inside the TextView rather than grow the popup.
        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());

        findViewById(R.id.iv_cancel).setOnClickListener(v -> dismiss());
        initInfo(bean);
    }

    /**
     * Both areas are hidden first, so a null bean leaves an empty popup. The type must match
     * exactly "Text" with that casing. Any other value, null included, loads the web page, so an
     * id of 42 loads the base URL followed by "public/announcements/42".
     */
    private void initInfo(AnnouncementBean bean) {
        layoutText.setVisibility(View.GONE);
        layoutWeb.setVisibility(View.GONE);
        if (bean == null) {
            return;
        }
        if ("Text".equals(bean.getAnnouncementType())) {
            layoutText.setVisibility(View.VISIBLE);
            tvTitle.setText(CommonUtils.formatNull(bean.getTitle()));
            tvContent.setText(CommonUtils.formatNull(bean.getContext()));
        } else {
            layoutWeb.setVisibility(View.VISIBLE);
            initWebView(AppConfig.getBaseUrl() + "public/announcements/" + bean.getId());
        }
    }

    protected AgentWeb mAgentWeb;

    /**
     * Both overrides only call super, so page progress is drawn by the indicator that
     * useDefaultIndicator adds.
     */
    private WebChromeClient mWebChromeClient = new com.just.agentweb.WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }
    };

    private WebViewClient mWebViewClient = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
            return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

        }
    };

    /**
     * Each call creates a new AgentWeb and stores it in mAgentWeb. onDismiss destroys whichever
     * instance was stored last.
     */
    private void initWebView(String url) {
        // The WebView is created inside layoutWeb and fills it. A failed
        // main-frame load shows agentweb_error_page.
        mAgentWeb = AgentWeb.with(mContext)
                .setAgentWebParent(layoutWeb, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .createAgentWeb()
                .ready()
                .go(url);
    }

    /**
     * Hides progressBar when progress reaches 100. Otherwise it shows the bar if it was gone and
     * sets the current value, so a bar hidden by one page load reappears for the next.
     */
    private class MyWebChromeClient extends android.webkit.WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (100 == newProgress) {//加载完毕
                progressBar.setVisibility(View.GONE);
            } else {
                //加载中
                if (View.GONE == progressBar.getVisibility()) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                progressBar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }
    }

    /**
     * mAgentWeb is set only for the web variant, so a text announcement skips this cleanup.
     */
    @Override
    protected void onDismiss() {
        super.onDismiss();
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
    }

    /**
     * 禁止web显示缩放控件
     */
    public void setZoomControlGone(View webView) {
        // Uses reflection to replace WebView's private mZoomButtonsController with a new
        // controller whose zoom controls are hidden. If the field is missing or cannot be
        // accessed, the stack trace is printed and the WebView is left unchanged.
        Class classType;
        Field field;
        try {
            classType = WebView.class;
            field = classType.getDeclaredField("mZoomButtonsController");
            field.setAccessible(true);
            ZoomButtonsController mZoomButtonsController = new ZoomButtonsController(webView);
            mZoomButtonsController.getZoomControls().setVisibility(View.GONE);
            try {
                field.set(webView, mZoomButtonsController);
            } catch (IllegalArgumentException | IllegalAccessException e) {
                e.printStackTrace();
            }
        } catch (SecurityException | NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

}
