/*
 * Shows a help page inside a WebView: once the view exists it configures the WebView, builds the
 * page address with a language query parameter taken from the device locale, and loads it. The
 * host activity must implement MainActionListener, which the back button uses to return to the
 * profile screen. The binding, and so the WebView, is kept until the fragment itself is destroyed,
 * and the WebView is torn down there.
 */
package com.peldevo.module.views.profile.faqs;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peldevo.module.base.BaseFragment;
import com.peldevo.module.databinding.FragmentFaqBinding;
import com.peldevo.module.listener.acionlistener.MainActionListener;
import com.peldevo.module.views.profile.MyProfileFragment;

import java.util.Locale;

public class FAQFragment extends BaseFragment {

    private FragmentFaqBinding mBinding;
    private MainActionListener actionListener;

    public static FAQFragment newInstance() {
        return new FAQFragment();
    }

    /**
     * Fails at attach time with a RuntimeException when the host activity does not implement
     * MainActionListener, so the click handlers can use actionListener without a null check.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof MainActionListener) {
            actionListener = (MainActionListener) context;
        } else {
            throw new RuntimeException("action listener not implemented");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentFaqBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners and page loading run only after onCreateView has inflated the binding, because
        // every helper reads mBinding.
        EdgeToEdge(mBinding.topBar,mBinding.getRoot());
        initClickEvents();
        initView();
    }

    private void initView() {
        setupWebView();
        loadFAQUrl();
    }


    private void initClickEvents() {
        mBinding.ivBack.setOnClickListener(v -> {
            actionListener.goBack(MyProfileFragment.newInstance());
        });
    }

    private void setupWebView() {
        WebSettings webSettings = mBinding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);

        // Returning true after loading the address itself keeps every followed link inside this
        // WebView instead of handing it to another app.
        mBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Load URLs in WebView
                view.loadUrl(url);
                return true;
            }
        });
    }

    private void loadFAQUrl() {
        // Get current language setting
        String languageCode = getLanguageCode();
        String baseUrl = "https://faq-web.example/FAQs-and-support";
        // For example, a device set to Tamil produces the base address followed by "?lan=ta".
        String faqUrl = baseUrl + "?lan=" + languageCode;

        Log.d("url",faqUrl);
        mBinding.webView.loadUrl(faqUrl);
    }

    /**
     * Maps the default locale's language to one of four supported codes; any other language, such
     * as "fr", falls through to "en".
     */
    private String getLanguageCode() {
        String currentLanguage = Locale.getDefault().getLanguage();
        switch (currentLanguage) {
            case "zh":
                return "zh";
            case "si":
                return "si";
            case "ta":
                return "ta";
            case "en":
            default:
                return "en";
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // mBinding is not cleared when the view goes away, so the WebView is destroyed here, in
        // the fragment's own onDestroy.
        if (mBinding != null) {
            mBinding.webView.destroy();
        }
    }

}
