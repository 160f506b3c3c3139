/*
 * Binds the transfer asset member screen to BaseActivity by returning its view model, layout
 * resource and white status color through three overrides.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityTransferAssetMemberBinding;
import com.zenremex.easypay.ui.viewmodel.TransferAssetMemberViewModel;

public class TransferAssetMemberActivity extends BaseActivity<ActivityTransferAssetMemberBinding,TransferAssetMemberViewModel> {
    @Override
    protected TransferAssetMemberViewModel initMVVMViewModel() {
        return new TransferAssetMemberViewModel(this);
    }



    @Override
    protected int getContentResId() {
        return R.layout.activity_transfer_asset_member;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}
