/*
 * Drives a transfer screen that moves money between a balance account and a wallet account, in
 * either direction. onCreate reads the direction from the "isToC2C" intent extra, then
 * exchangeLayout swaps the from/to icons and labels, zeroes the cached balance and requests a
 * fresh one from the matching source. That cached balance feeds the max command and the
 * upper-limit check in showPayPassword. showPayPassword then disables the confirm view and opens a
 * payment-password dialog whose callback calls C2CUtils.swipeMoney. The toolbar back arrow posts a
 * "refresh_balance" event before finishing.
 */
package com.zenremex.easypay.ui.viewmodel;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.C2CUtils;
import com.zenremex.easypay.c2c.utils.C2CStringUtils;
import com.zenremex.easypay.databinding.ActivitySwipeBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.MoneyUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.model.BalanceBean;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.PayUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;

import java.math.BigDecimal;

/**
 * 划转界面--ViewModel
 */
public class SwipeViewModel extends BaseMVVMViewModel {

    private ActivitySwipeBinding mBinding;

    /**
     * Direction flag: true shows the balance account as source and the wallet account as target,
     * and selects both the balance request and the password dialog used.
     */
    private boolean isToC2C = true;
    /**
     * Available amount of the current source account; reset to zero on every direction change and
     * replaced only when a balance callback delivers a value.
     */
    private BigDecimal balance = BigDecimal.ZERO;

    public SwipeViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The activity's binding must already be inflated here, since every later step writes
        // through mBinding.
        mBinding = (ActivitySwipeBinding) mActivity.mBinding;

        mBinding.toolBar.tvContent.setText(R.string.swipe);
        mBinding.toolBar.ivBack.setOnClickListener(v -> {
            // 刷新余额
            RxBus.getDefault().post(new MsgEvent("refresh_balance", ""));
            mActivity.finish();
        });

        // Read before exchangeLayout so the first balance request targets the right account; a
        // missing extra means the balance-to-wallet direction.
        isToC2C = mActivity.getIntent().getBooleanExtra("isToC2C", true);
        mBinding.tvCode.setText(C2CStringUtils.C2C_CNT_CODE);
        mBinding.tvContent.setText(C2CStringUtils.C2C_CNT_CODE);
        exchangeLayout();
    }

    /**
     * 互换界面
     */
    public BindingCommand exchange = new BindingCommand<>(() -> {
        // Flipping the flag and re-running exchangeLayout also starts a balance request for the
        // new source.
        isToC2C = !isToC2C;
        exchangeLayout();
    });

    /**
     * 最大可用余额
     */
    public BindingCommand max = new BindingCommand<>(() -> {
        // Fills the input with the cached balance; before a fetch returns this is the zero set by
        // exchangeLayout.
        mBinding.etInput.setText(C2CUtils.decimalVirtualMoney(balance));
    });

    /**
     * 确定
     */
    public BindingCommand confirm = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        showPayPassword();
    });

    /**
     * 获取资产余额
     */
    private void getAssetBalance() {
        MoneyUtils.getBalance().enqueue(new HttpCallback<BalanceBean>() {
            @Override
            public void onResult(BalanceBean data) {
                // Only the success path updates balance; onError leaves it at zero, so any
                // positive amount then fails the limit check.
                balance = data.getBalance();
                mBinding.tvBalance.setText(String.format(ResUtils.getString(R.string.available_assets), C2CUtils.decimalLegalTenderMoney(data.getBalance())));
            }

            @Override
            public void onError(String error) {
            }
        });
    }

    /**
     * 获取C2C CNY余额
     */
    private void getC2CCnyBalance() {
        C2CUtils.getC2CBalance(C2CStringUtils.C2C_CNT_CODE, balance -> {
            // Qualified with the outer class because the lambda parameter shadows the field.
            SwipeViewModel.this.balance = balance;
            mBinding.tvBalance.setText(String.format(ResUtils.getString(R.string.available_assets), C2CUtils.decimalLegalTenderMoney(balance)));
        });
    }

    /**
     * Returns zero for unparseable text, e.g. "1.2.3", so such input gets the minimum-amount hint
     * instead of throwing.
     */
    private static BigDecimal parseAmount(String text) {
        try {
            return new BigDecimal(text);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /**
     * 划转金额
     */
    private void showPayPassword() {
        String strEditView = UIUtils.getStrEditView(mBinding.etInput);
        // compareTo ignores scale, so "0.00" also counts as zero and is rejected here.
        if (CommonUtils.isEmpty(strEditView) || parseAmount(strEditView).compareTo(BigDecimal.ZERO) == 0) {
            MyToastUtils.show(R.string.limit_min_hint);
            return;
        }
        BigDecimal decimal = parseAmount(strEditView);
        // Example: balance 100 and input 100.5 gives compareTo 1 and the credit_lower toast;
        // 100.00 passes.
        if (decimal.compareTo(balance) > 0) {
            MyToastUtils.show(R.string.credit_lower);
            return;
        }

        // 防止重复点击
        mBinding.tvConfirm.setEnabled(false);
        // Both branches pass the same callbacks and differ only in the dialog; the three trailing
        // callbacks each re-enable confirm, success finishes the activity, and the other
        // swipeMoney callback re-runs the confirm command through the double-click check.
        if (isToC2C) {
            PayUtils.showPayPwdDialog(mActivity, decimal, mBinding.etInput,
                    (password, payPassWord, passWordEntity) -> C2CUtils.swipeMoney(decimal, isToC2C, password,
                            () -> mActivity.finish(),
                            () -> confirm.execute()),
                    () -> mBinding.tvConfirm.setEnabled(true),
                    () -> mBinding.tvConfirm.setEnabled(true),
                    () -> mBinding.tvConfirm.setEnabled(true));
        } else {
            PayUtils.showC2CPayPwdDialog(mActivity,
                    decimal,
                    C2CStringUtils.C2C_CNT_CODE,
                    "",
                    mBinding.etInput,
                    (password, payPassWord, passWordEntity) ->
                            C2CUtils.swipeMoney(decimal, isToC2C, password,
                                    () -> mActivity.finish(),
                                    () -> confirm.execute()),
                    () -> mBinding.tvConfirm.setEnabled(true),
                    () -> mBinding.tvConfirm.setEnabled(true),
                    () -> mBinding.tvConfirm.setEnabled(true));
        }
    }

    private void exchangeLayout() {
        mBinding.ivFrom.setImageDrawable(isToC2C ? ResUtils.getDrawable(R.drawable.vector_c2c_capital_account) : ResUtils.getDrawable(R.drawable.vector_c2c_wallet_account));
        mBinding.ivTo.setImageDrawable(isToC2C ? ResUtils.getDrawable(R.drawable.vector_c2c_wallet_account) : ResUtils.getDrawable(R.drawable.vector_c2c_capital_account));
        mBinding.tvFrom.setText(isToC2C ? R.string.balance_account : R.string.wallet_account);
        mBinding.tvTo.setText(isToC2C ? R.string.wallet_account : R.string.balance_account);
        // 请求失败时不沿用另一账户的余额
        balance = BigDecimal.ZERO;
        // Shows the zero at once, so the label never keeps the previous account's figure while the
        // new request is pending.
        mBinding.tvBalance.setText(String.format(ResUtils.getString(R.string.available_assets), C2CUtils.decimalLegalTenderMoney(balance)));

        if (isToC2C) {
            getAssetBalance();
        } else {
            getC2CCnyBalance();
        }
    }
}
