/*
 * Shows the about screen: the installed version name, a back button, and three links. The back
 * button reports through the hosting MainActionListener. Each link opens WebViewClientActivity
 * with a page address in its "url" extra. onAttach makes sure the host implements the listener,
 * and onCreateView inflates the binding. onViewCreated then applies edge-to-edge insets to the top
 * bar, fills the version text and wires the clicks, in that order.
 */
package com.peldevo.module.views.about;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peldevo.module.R;
import com.peldevo.module.base.BaseFragment;
import com.peldevo.module.databinding.FragmentAboutUsBinding;
import com.peldevo.module.listener.acionlistener.MainActionListener;
import com.peldevo.module.views.webview.WebViewClientActivity;

import java.util.Locale;

public class AboutUsFragment extends BaseFragment {
    private FragmentAboutUsBinding mBinding;
    private MainActionListener actionListener;


    public static AboutUsFragment newInstance() {
        return new AboutUsFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Attaching to a host without MainActionListener fails at once with a RuntimeException.
        // This guarantees that actionListener is set before the back button can call it.
        if (!(context instanceof MainActionListener)) {
            throw new RuntimeException("action listener not implemented");
        }

        actionListener = (MainActionListener) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = FragmentAboutUsBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EdgeToEdge(mBinding.topBar, mBinding.getRoot());
        // Runs after onCreateView, so mBinding is already inflated when the views are filled.
        initView();
        initClickEvents();
    }

    /**
     * Each click builds a new intent. The terms link reads the language code at click time, so a
     * locale change applies without rebuilding the view.
     */
    private void initClickEvents() {
        // 隐私协议
        mBinding.tvPrivacy.setOnClickListener(v ->
                startActivity(
                        new Intent(requireActivity(), WebViewClientActivity.class)
                                .putExtra("url", "https://vendor.example/policies/privacy-agreement")
                )
        );

        // 用户协议跳转
        mBinding.tvTerms.setOnClickListener(v ->
                startActivity(
                        new Intent(requireActivity(), WebViewClientActivity.class)
                                .putExtra("url", "https://vendor.example/static/agreement/html/user_service_agreement-language=" + getLanguageCode())
                )
        );

        // 退款政策跳转
        mBinding.tvRefund.setOnClickListener(v ->
                startActivity(
                        new Intent(requireActivity(), WebViewClientActivity.class)
                                .putExtra("url", "https://vendor.example/policies/refund-return-policy")
                )
        );
    }

    /**
     * Any language containing "zh" maps to "zh-cn", for example both simplified and traditional
     * Chinese locales. Any other language, such as "fr", falls back to "en-us".
     */
    private String getLanguageCode() {
        String language = Locale.getDefault().getLanguage();
        if (language.contains("zh")) {
            return "zh-cn";
        } else {
            return "en-us";
        }
    }

    private void initView() {
        PackageInfo packageInfo;
        try {
            // Flags are 0 because only versionName is read from this app's own package info. If
            // the lookup fails, the checked exception is rethrown unchecked and the fragment
            // crashes.
            packageInfo = requireActivity().getPackageManager().getPackageInfo(requireActivity().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }

        // The version_s resource supplies the format, and versionName fills its placeholder. For
        // example, versionName "1.2.0" becomes part of the shown label.
        mBinding.tvVersion.setText(String.format(getString(R.string.version_s), packageInfo.versionName));
        mBinding.ivBack.setOnClickListener(view -> {
            // goBack receives a new, unattached instance rather than this fragment.
            actionListener.goBack(newInstance());
        });
    }

}
