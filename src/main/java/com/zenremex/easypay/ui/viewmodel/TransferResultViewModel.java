/*
 * Fills the transfer result screen from intent extras. The toolbar gets a fixed title and a back
 * button that finishes the activity. The amount, the fee and a bank-and-account line are then
 * shown as text. All the work happens once in onCreate, with no network call or event
 * subscription.
 */
package com.zenremex.easypay.ui.viewmodel;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityTransferResultBinding;
import com.zenremex.easypay.im.utils.NumberUtils;
import com.zenremex.easypay.utils.ChatUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;

/**
 * 描述: 划转结果
 */
public class TransferResultViewModel extends BaseMVVMViewModel {
    private ActivityTransferResultBinding mBinding;

    public TransferResultViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The cast needs the activity's binding to be an ActivityTransferResultBinding, otherwise
        // it throws ClassCastException.
        mBinding = (ActivityTransferResultBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.transfer_result);
        mBinding.toolBar.ivBack.setOnClickListener(view -> mActivity.finish());
        String money = mActivity.getIntent().getStringExtra("money");
        String account = NumberUtils.hideCardNo(mActivity.getIntent().getStringExtra("account"));
        String bank = mActivity.getIntent().getStringExtra("bank");
        String fee = mActivity.getIntent().getStringExtra("fee");
        // Bank comes first and the account second, in parentheses: bank "X" and account result "Y"
        // give "X(Y)".
        mBinding.tvAccount.setText(String.format("%s(%s)", bank, account));
        // The fee and the amount go through the same chain: NumberUtils.decimal, then the
        // money_set format resource, then ChatUtils.getChangeMoney.
        mBinding.tvHandlingFee.setText(ChatUtils.getChangeMoney(String.format(ResUtils.getString(R.string.money_set), NumberUtils.decimal(fee))));
        mBinding.tvMoney.setText(ChatUtils.getChangeMoney(String.format(ResUtils.getString(R.string.money_set), NumberUtils.decimal(money))));
    }
}
