package com.zenremex.easypay.ui.viewmodel;

import android.content.Intent;
import android.widget.LinearLayout;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityServiceWebBinding;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.just.agentweb.AgentWeb;

/**
 * The customer service page: the "url" extra loaded through AgentWeb inside container, under the
 * "title" extra. Back steps back in the page history first.
 */
public class ServiceWebViewModel extends BaseMVVMViewModel {

    private AgentWeb mAgentWeb;

    public ServiceWebViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ActivityServiceWebBinding mBinding = (ActivityServiceWebBinding) mActivity.mBinding;
        Intent intent = mActivity.getIntent();
        String title = intent.getStringExtra("title");
        mBinding.toolBar.tvContent.setText(title == null ? "" : title);
        mBinding.toolBar.ivBack.setOnClickListener(v -> onBackPressed());
        mAgentWeb = AgentWeb.with(mActivity)
                .setAgentWebParent(mBinding.container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .createAgentWeb()
                .ready()
                .go(intent.getStringExtra("url"));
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
