/*
 * Shows the outcome of a utility payment from values passed in the launching intent, and lets the
 * user pay again. onCreate copies each extra into a field, picks the icon, texts and visibility
 * from the result code, and opens a prompt to save the biller when it is not yet a favourite. The
 * again command sends the stored values back to the confirmation screen. The back key broadcasts a
 * close event before finishing.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.os.Bundle;
import android.view.View;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityUtilityPayResultBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.im.interfaces.OnSuccessListener;
import com.zenremex.easypay.im.utils.NumberUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.ui.activity.ConfirmUtilityPayActivity;
import com.zenremex.easypay.utils.DialogPayUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;

public class UtilityPayResultViewModel extends BaseMVVMViewModel {
    private ActivityUtilityPayResultBinding mBinding;
    /**
     * Result code from the intent: 1 is success, 2 processing and 3 failed. Any other value,
     * including the default 0 when the extra is absent, is also shown as failed.
     */
    private int result;

    //供再次支付时传回
    private String logo;
    private String name;
    private String domain;
    private String txType;
    private String money;

    /**
     * These values are read once in onCreate and later copied into the bundle for paying again.
     * isFavorite can change in between if the favourite prompt succeeds.
     */
    private String account;
    private String number;
    private String amount;
    private String describe;
    private String dialogId;
    private boolean isCheck;
    private boolean isFavorite;
    private boolean showNoticeAccount;
    private String currencyCode;
    public UtilityPayResultViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityUtilityPayResultBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText("");
        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());

        result = mActivity.getIntent().getIntExtra("result", 0);
        logo = mActivity.getIntent().getStringExtra("logo");
        name = mActivity.getIntent().getStringExtra("name");
        domain = mActivity.getIntent().getStringExtra("domain");
        txType = mActivity.getIntent().getStringExtra("txType");
        money = mActivity.getIntent().getStringExtra("money");
        account = mActivity.getIntent().getStringExtra("account");
        number = mActivity.getIntent().getStringExtra("number");
        amount = mActivity.getIntent().getStringExtra("amount");
        describe = mActivity.getIntent().getStringExtra("describe");
        dialogId = mActivity.getIntent().getStringExtra("dialogId");
        isCheck = mActivity.getIntent().getBooleanExtra("isCheck", false);
        isFavorite = mActivity.getIntent().getBooleanExtra("isFavorite", false);
        showNoticeAccount = mActivity.getIntent().getBooleanExtra("showNoticeAccount", false);
        currencyCode = mActivity.getIntent().getStringExtra("currencyCode");
        // Each branch shows the amount as the display currency, a space, then
        // NumberUtils.decimal(money). For example, currencyCode USDT gives "₮ " followed by the
        // formatted money. The again button is hidden in every branch.
        if (result == 1) { //Recharge successful
            mBinding.tvMoney.setText(String.format("%s %s", getDisplayCurrency(currencyCode), NumberUtils.decimal(money)));
            mBinding.tvHint.setVisibility(View.VISIBLE);
            mBinding.tvHintTitle.setVisibility(View.VISIBLE);
            mBinding.tvAgain.setVisibility(View.GONE);
            mBinding.ivImage.setImageDrawable(ResUtils.getDrawable(R.drawable.vector_utility_recharge_success));
            mBinding.tvHintTitle.setText(R.string.success_hint);
            mBinding.tvHint.setText(R.string.payment_successful);
        } else if (result == 2) { //Recharge process
            mBinding.tvMoney.setText(String.format("%s %s", getDisplayCurrency(currencyCode), NumberUtils.decimal(money)));
            mBinding.tvHint.setVisibility(View.VISIBLE);
            mBinding.tvHintTitle.setText(R.string.processing);
            mBinding.tvHint.setText(R.string.payment_processing);
            mBinding.tvAgain.setVisibility(View.GONE);
            mBinding.ivImage.setImageDrawable(ResUtils.getDrawable(R.drawable.image_ic_process));
        } else if (result == 3) {//Recharge failed
            mBinding.ivImage.setImageDrawable(ResUtils.getDrawable(R.drawable.vector_utility_recharge_fail));
            mBinding.tvMoney.setText(String.format("%s %s", getDisplayCurrency(currencyCode), NumberUtils.decimal(money)));
            mBinding.tvHint.setVisibility(View.VISIBLE);
            mBinding.tvHintTitle.setVisibility(View.VISIBLE);
            mBinding.tvAgain.setVisibility(View.GONE);
            mBinding.tvHintTitle.setText(R.string.failed);
            mBinding.tvHint.setText(R.string.payment_failed);

        } else {//Recharge failed
            mBinding.ivImage.setImageDrawable(ResUtils.getDrawable(R.drawable.vector_utility_recharge_fail));
            mBinding.tvMoney.setText(String.format("%s %s", getDisplayCurrency(currencyCode), NumberUtils.decimal(money)));
            mBinding.tvHint.setVisibility(View.VISIBLE);
            mBinding.tvHintTitle.setVisibility(View.VISIBLE);
            mBinding.tvAgain.setVisibility(View.GONE);
            mBinding.tvHintTitle.setText(R.string.failed);
            mBinding.tvHint.setText(R.string.payment_failed);
        }
        // The save-as-favourite prompt is offered only when the caller passed isFavorite false.
        // Success sets isFavorite, so a later again bundle carries true; failure leaves it
        // unchanged.
        if (!isFavorite) {
            DialogPayUtils.showCollectionConfirm(mActivity, dialogId, logo, account, new OnSuccessListener() {
                @Override
                public void onSuccess() {
                    isFavorite = true;
                }

                @Override
                public void onFailed() {

                }
            });
        }
    }

    /** Shows "₮" in place of the USDT currency code. */
    private String getDisplayCurrency(String currencyCode) {
        // The match ignores case, so "usdt" is replaced too. With the literal on the left, a null
        // code does not throw and is returned as null.
        return "USDT".equalsIgnoreCase(currencyCode) ? "₮" : currencyCode;
    }

    public BindingCommand again = new BindingCommand<>(() -> {
        // A quick second tap is ignored by the double-click guard. The bundle then rebuilds the
        // inputs this screen was started with, and this screen finishes so it does not stay
        // beneath the confirmation screen.
        if (Utils.isFastDoubleClick()) return;
        Bundle bundle = new Bundle();
        bundle.putString("logo", logo);
        bundle.putString("name", name);
        bundle.putString("domain", domain);
        bundle.putString("txType", txType);
        bundle.putString("account", account);
        bundle.putString("number", number);
        bundle.putString("amount", amount);
        bundle.putString("describe", describe);
        bundle.putString("dialogId", dialogId);
        bundle.putBoolean("isCheck", isCheck);
        bundle.putBoolean("isFavorite", isFavorite);
        bundle.putBoolean("showNoticeAccount", showNoticeAccount);
        startActivity(ConfirmUtilityPayActivity.class, bundle);
        mActivity.finish();
    });

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The close_pay_av event goes to subscribers of the default RxBus before the activity
        // finishes.
        RxBus.getDefault().post(new MsgEvent("close_pay_av"));
        mActivity.finish();
    }
}
