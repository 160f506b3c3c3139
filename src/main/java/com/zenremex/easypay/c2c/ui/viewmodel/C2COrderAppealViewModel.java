/*
 * Sets up the order appeal screen: its toolbar shows the appeal title and the back icon closes the
 * activity. Two bound commands, one for contacting the other party and one for appealing to the
 * platform, each return early on a fast repeated tap.
 */
package com.zenremex.easypay.c2c.ui.viewmodel;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityC2COrderAppealBinding;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;

public class C2COrderAppealViewModel extends BaseMVVMViewModel {
    private ActivityC2COrderAppealBinding mBinding;

    public C2COrderAppealViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The binding comes from the host activity and is needed before the toolbar can be set.
        mBinding = (ActivityC2COrderAppealBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.appeal_to_the_order);
        mBinding.toolBar.ivBack.setOnClickListener(view -> mActivity.finish());

    }

    /**
     * 联系对方
     */
    public BindingCommand contact = new BindingCommand(() -> {
        if(Utils.isFastDoubleClick()) {
            return;
        }
    });

    /**
     * 申诉到平台
     */
    public BindingCommand appeal = new BindingCommand(() -> {
        if(Utils.isFastDoubleClick()) {
            return;
        }
    });
}
