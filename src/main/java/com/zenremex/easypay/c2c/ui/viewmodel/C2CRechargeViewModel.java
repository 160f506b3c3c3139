/*
 * Entry screen for a currency deposit. onCreate sets the title from the intent's currency code and
 * immediately requests the main channel. When C2CUtils.getMainChannel delivers a channel bean,
 * C2CRechargeDetailsActivity opens with that bean and the currency code. The network command
 * repeats the same lookup.
 */
package com.zenremex.easypay.c2c.ui.viewmodel;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.C2CUtils;
import com.zenremex.easypay.c2c.ui.activity.C2CRechargeDetailsActivity;
import com.zenremex.easypay.databinding.ActivityC2CRechargeBinding;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.utils.BundleUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;

public class C2CRechargeViewModel extends BaseMVVMViewModel {
    private ActivityC2CRechargeBinding mBinding;
    private String currencyCode;


    public BindingCommand network = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        choose();
    });


    public C2CRechargeViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityC2CRechargeBinding) mActivity.mBinding;
        // The toolbar text is blanked because the title is shown in tvTitle instead.
        mBinding.toolBar.tvContent.setText("");
        mBinding.toolBar.ivBack.setOnClickListener(view -> mActivity.finish());
        currencyCode = mActivity.getIntent().getStringExtra("currencyCode");
        mBinding.tvTitle.setText(String.format(ResUtils.getString(R.string.c2c_recharge_code), currencyCode));
        choose();

    }

    private void choose() {
        // The keys "bean" and "currencyCode" must match the extras read in
        // C2CRechargeDetailsViewModel.onCreate.
        C2CUtils.getMainChannel(mActivity, currencyCode, bean -> startActivity(C2CRechargeDetailsActivity.class,
                BundleUtils.getBundleSerializableString("bean", bean, "currencyCode", currencyCode)));
    }
}
