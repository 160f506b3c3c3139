/*
 * Sets up the cloud wallet screen. It pairs ActivityCloudWalletBinding with a CloudWalletViewModel
 * and supplies its layout and a white status color resource.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityCloudWalletBinding;
import com.zenremex.easypay.ui.viewmodel.CloudWalletViewModel;

public class CloudWalletActivity extends BaseActivity<ActivityCloudWalletBinding, CloudWalletViewModel> {

    /**
     * Creates the view model with this activity as its context.
     */
    @Override
    protected CloudWalletViewModel initMVVMViewModel() {
        return new CloudWalletViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_cloud_wallet;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
