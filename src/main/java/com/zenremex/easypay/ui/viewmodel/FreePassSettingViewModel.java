/*
 * Shows one toggle for the payment-password-free setting; it is set from
 * LoginUserUtils.getUserPayPassFree on creation, and each change is written back through
 * setUserPayPassFree.
 */
package com.zenremex.easypay.ui.viewmodel;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityFreePassSettingBinding;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;

public class FreePassSettingViewModel extends BaseMVVMViewModel {

    private ActivityFreePassSettingBinding mBinding;

    public FreePassSettingViewModel(BaseMVVMActivity activity){
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityFreePassSettingBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.free_pass_setting);
        mBinding.toolBar.ivBack.setOnClickListener(v->mActivity.finish());
        initCheckBox();
    }

    private void initCheckBox(){
        mBinding.tbFree.setToggleStatus(LoginUserUtils.getUserPayPassFree());
        // The listener is attached after the initial status is set, and every later change is
        // saved at once with no confirmation.
        mBinding.tbFree.setOnToggleChanged(this::setFree);
    }

    private void setFree(boolean isOpen){
        LoginUserUtils.setUserPayPassFree(isOpen);
    }
}
