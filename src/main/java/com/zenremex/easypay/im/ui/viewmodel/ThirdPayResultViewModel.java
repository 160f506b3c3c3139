/*
 * Shows the result of an external payment: on creation it reads a status flag and an amount from
 * the launching intent and fills the status and money views. The backToApp command opens the app
 * named by the intent's package name, if there is one, and then closes this screen.
 */
package com.zenremex.easypay.im.ui.viewmodel;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityThirdPayResultBinding;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.NumberUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.utils.ChatUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.utils.SDKUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;

public class ThirdPayResultViewModel extends BaseMVVMViewModel{
    private ActivityThirdPayResultBinding mBinding;

    public ThirdPayResultViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The cast assumes the activity's binding is an ActivityThirdPayResultBinding; it must run
        // before any view below is touched.
        mBinding = (ActivityThirdPayResultBinding)mActivity.mBinding;
        mBinding.toolBar.tvContent.setText("");
        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());
        // A missing status defaults to 0, so only an explicit 1 shows success and any other value
        // shows failure.
        int status = mActivity.getIntent().getIntExtra("status", 0);
        String money = mActivity.getIntent().getStringExtra("money");
        mBinding.tvStatus.setText(status == 1 ? R.string.pay_success : R.string.pay_failed);
        mBinding.tvMoney.setText(ChatUtils.getChangeMoney(String.format(ResUtils.getString(R.string.money_set), NumberUtils.decimal(money))));
    }


    /**
     * 跳转回app
     */
    public BindingCommand backToApp = new BindingCommand<>(() -> {
        // Skips rapid repeat taps so the jump and finish do not run twice.
        if (Utils.isFastDoubleClick()){
            return;
        }
        String packageName = mActivity.getIntent().getStringExtra("packageName");
        // With no package name, the screen just closes.
        if (!CommonUtils.isEmpty(packageName)){
            SDKUtils.jumpToApp(mActivity, packageName,  "1");
        }

        mActivity.finish();
    });
}
