package com.zenremex.easypay.ui.viewmodel;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityMatchMailListBinding;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;

/**
 * The phone contacts matching screen; like its sibling InvitedMailListViewModel it only sets up
 * the toolbar.
 */
public class MatchMailListViewModel extends BaseMVVMViewModel {

    public MatchMailListViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ActivityMatchMailListBinding mBinding = (ActivityMatchMailListBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.address_book);
        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());
    }
}
