package com.zenremex.easypay.c2c.ui.viewmodel;

import com.google.gson.Gson;
import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.C2CUtils;
import com.zenremex.easypay.c2c.model.ChannelMainBean;
import com.zenremex.easypay.c2c.ui.activity.C2CWithdrawResultActivity;
import com.zenremex.easypay.databinding.ActivityC2CWithdrawBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.utils.BundleUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.pay.password.utils.PayUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.bus.RxBus;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Withdraw screen, opened with a "currencyCode" extra: the C2C balance of that currency, the
 * network, address and amount; confirm asks the pay password, sends the withdraw and opens the
 * result screen.
 */
public class C2CWithdrawViewModel extends BaseMVVMViewModel {
    private ActivityC2CWithdrawBinding mBinding;
    private String currencyCode;
    private ChannelMainBean channel;
    private BigDecimal balance;

    public C2CWithdrawViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityC2CWithdrawBinding) mActivity.mBinding;
        currencyCode = mActivity.getIntent().getStringExtra("currencyCode");
        mBinding.toolBar.tvContent.setText(String.format(ResUtils.getString(R.string.withdraw_hint), currencyCode));
        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());
        mBinding.tvNetwork.setOnClickListener(v -> {
            if (Utils.isFastDoubleClick()) return;
            C2CUtils.getSelectTopUpChannel(mActivity, currencyCode, channel, (bean, position) -> showChannel(bean));
        });
        mBinding.tvConfirm.setOnClickListener(v -> {
            if (Utils.isFastDoubleClick()) return;
            confirm();
        });
        C2CUtils.getDefaultChannelTopUp(mActivity, currencyCode, this::showChannel);
        C2CUtils.getC2CBalance(currencyCode, aDouble -> {
            balance = aDouble;
            mBinding.tvBalance.setText(String.format(ResUtils.getString(R.string.can_used_balance_hint), C2CUtils.decimalC2CMoneyEight("VirtualCurrency", aDouble)));
        });
    }

    private void showChannel(ChannelMainBean bean) {
        channel = bean;
        mBinding.tvNetwork.setText(bean.getChannelName());
    }

    private void confirm() {
        String address = UIUtils.getStrEditView(mBinding.etAddress);
        String money = UIUtils.getStrEditView(mBinding.etMoney);
        if (channel == null || CommonUtils.isEmpty(address)) {
            MyToastUtils.show(R.string.please_enter_address);
            return;
        }
        if (CommonUtils.isEmpty(money)) {
            MyToastUtils.show(R.string.please_input_withdraws_money);
            return;
        }
        BigDecimal input = new BigDecimal(money);
        if (input.signum() <= 0) {
            MyToastUtils.show(String.format(ResUtils.getString(R.string.money_min_hint), 0));
            return;
        }
        if (balance == null || input.compareTo(balance) > 0) {
            MyToastUtils.show(R.string.insufficient_balance_toast);
            return;
        }
        PayUtils.INSTANCE.handlePayPasswordWithType(mActivity, mBinding.tvConfirm, currencyCode, input.toString(), "WITHDRAW", (password, key) -> {
            withdraw(address, money, password, key);
            return null;
        });
    }

    private void withdraw(String address, String money, String password, String key) {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("currencyCode", currencyCode);
        params.put("channelCode", channel.getChannelCode());
        params.put("toAddress", address);
        params.put("amount", money);
        params.put(key, password);
        RetrofitProvider.getInstance().create(Api.class).c2cWithdraw(
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params))
        ).enqueue(new HttpCallback<HashMap<String, Integer>>() {
            @Override
            public void onResult(HashMap<String, Integer> map) {
                hideDialog();
                PayUtils.INSTANCE.resetPayPasswordValues();
                RxBus.getDefault().post(new MsgEvent("refresh_c2c_balance"));
                startActivity(C2CWithdrawResultActivity.class, BundleUtils.getBundle4String(
                        "walletAddress", address, "channelCode", channel.getChannelCode(),
                        "currencyCode", currencyCode, "amount", money));
                mActivity.finish();
            }

            @Override
            public void onError(String error) {
                hideDialog();
                MyToastUtils.show(error);
            }
        });
    }
}
