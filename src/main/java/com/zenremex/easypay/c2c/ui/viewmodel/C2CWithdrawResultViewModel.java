/*
 * Shows a confirmation screen for a submitted blockchain withdrawal. onCreate wires the back
 * button and calls initInfo, which reads the channel, amount, currency, address and fee from the
 * launching intent's extras and writes them into the binding. The timestamp is taken from the
 * current clock rather than from the intent.
 */
package com.zenremex.easypay.c2c.ui.viewmodel;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.C2CUtils;
import com.zenremex.easypay.databinding.ActivityC2CWithdrawResultBinding;
import com.zenremex.easypay.utils.DateFormatUtil;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;

public class C2CWithdrawResultViewModel extends BaseMVVMViewModel {

	/**
	 * Intent extra keys; the launching screen must put its values under these same names for
	 * initInfo to find them.
	 */
	private static final String WALLET_ADDRESS = "walletAddress";
	private static final String CHANNEL_CODE = "channelCode";
	private static final String CURRENCY_CODE = "currencyCode";
	private static final String AMOUNT = "amount";
	private static final String FEE = "fee";

	private ActivityC2CWithdrawResultBinding mBinding;

	public C2CWithdrawResultViewModel(BaseMVVMActivity mActivity) {
		super(mActivity);
	}
	@Override
	public void onCreate() {
		super.onCreate();
		mBinding = (ActivityC2CWithdrawResultBinding) mActivity.mBinding;
		// The toolbar title is left blank; the channel appears in tvTitle instead.
		mBinding.toolBar.tvContent.setText("");
		mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());
		initInfo();
	}

	private void initInfo() {
		// The channel code fills the string resource's format placeholder and is shown again as
		// the transfer network.
		mBinding.tvTitle.setText(String.format(ResUtils.getString(R.string.blockchain_withdraw_channel), mActivity.getIntent().getStringExtra(CHANNEL_CODE)));
		// The time shown is when this screen opens, formatted from System.currentTimeMillis.
		mBinding.tvTime.setText(DateFormatUtil.longToYYYYMMDDHHMMSS(System.currentTimeMillis()));
		// Amount and currency are combined by C2CUtils.formatMoney into a single display string.
		mBinding.tvMoney.setText(C2CUtils.formatMoney(mActivity.getIntent().getStringExtra(AMOUNT), mActivity.getIntent().getStringExtra(CURRENCY_CODE)));
		mBinding.tvTransferNetwork.setText(mActivity.getIntent().getStringExtra(CHANNEL_CODE));
		mBinding.tvAddress.setText(mActivity.getIntent().getStringExtra(WALLET_ADDRESS));
		mBinding.tvFee.setText(mActivity.getIntent().getStringExtra(FEE));
	}
}
