/*
 * Drives a payment screen for one pending order, named by the launching intent's transactionId
 * extra. onCreate sets up the option list and fetches the order details. initInfo fills the header
 * and builds C2C payment options from exchange rates, then initPay adds wallet money, may put an
 * I_CAN balance option at the top, selects a default and shows the converted amount. Confirming
 * opens a password dialog for the checked option, and once the password verifies, payOrder submits
 * the chosen currency code. Success is announced over RxBus before the screen closes. bean and
 * mList are the shared state, and at most one entry of mList is checked at any time.
 */
package com.zenremex.easypay.c2c.ui.viewmodel;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.C2CUtils;
import com.zenremex.easypay.c2c.adapter.C2CSelectPaymentAdapter;
import com.zenremex.easypay.c2c.http.C2CApi;
import com.zenremex.easypay.c2c.http.C2CHttpCallback;
import com.zenremex.easypay.c2c.http.C2CRetrofitProvider;
import com.zenremex.easypay.c2c.model.C2CExchangeRateBean;
import com.zenremex.easypay.c2c.model.C2CPaymentBean;
import com.zenremex.easypay.c2c.model.C2CPreparePayOrderDetailBean;
import com.zenremex.easypay.c2c.model.C2CWalletBean;
import com.zenremex.easypay.c2c.utils.C2CCurrencyUtils;
import com.zenremex.easypay.c2c.utils.C2CExchangeRateUtils;
import com.zenremex.easypay.c2c.utils.C2CStringUtils;
import com.zenremex.easypay.databinding.ActivityTTPayBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.MoneyUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.listener.MyCallBackListener;
import com.zenremex.easypay.model.BalanceBean;
import com.zenremex.easypay.model.CurrencyBean;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.PayUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.utils.SDKUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.utils.StringUtil;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TTPayViewModel extends BaseMVVMViewModel {

    /**
     * Order details from the last successful getPayOrderDetails response. It is null until then,
     * and confirm treats null as a reason to reload instead of paying.
     */
    private C2CPreparePayOrderDetailBean bean;
    private C2CSelectPaymentAdapter mAdapter;
    private ActivityTTPayBinding mBinding;
    /**
     * Payment options shown in the list, rebuilt by initInfo and completed by initPay. Index 0 is
     * the default selection and, when one is added, holds the I_CAN option.
     */
    private List<C2CPaymentBean> mList = new ArrayList<>();

    public TTPayViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The binding is taken before initAdapter and preparePayOrder because both of them, and
        // every later callback, write through mBinding.
        mBinding = (ActivityTTPayBinding) mActivity.mBinding;
        initAdapter();
        preparePayOrder();
    }

    /**
     * 刷新
     */
    public BindingCommand refresh = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick())
            return;
        // Reloading discards the current options, since initInfo clears mList and rebuilds it from
        // the new response.
        preparePayOrder();
    });

    /**
     * 关闭
     */
    public BindingCommand close = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick())
            return;
        // RxBus listeners get pay_dialog_fail before the screen closes, so a user close is
        // reported as a failed payment.
        RxBus.getDefault().post(new MsgEvent("pay_dialog_fail"));
        finishActivity();
    });

    /**
     * 确认
     */
    public BindingCommand confirm = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick())
            return;
        // There are no order details yet, because the first load failed or is still pending, so
        // loading is retried instead of paying.
        if (bean == null) {
            preparePayOrder();
            return;
        }
        // initPay checks the first entry whenever the list is non-empty and disables the button
        // when it is empty; while the options are still loading nothing may be checked.
        C2CPaymentBean payment = mList.stream().filter(C2CPaymentBean::isCheck).findFirst().orElse(null);
        if (payment == null)
            return;
        // The button stays disabled while the password dialog is open, and the trailing callbacks
        // in toPay re-enable it.
        mBinding.tvAffirm.setEnabled(false);
        toPay(payment);
    });

    private void initAdapter() {
        mBinding.lvList.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        mAdapter = new C2CSelectPaymentAdapter(mActivity, mList);
        // Keeps a single selection: clicking position 2 of 3 unchecks entries 0 and 1. The
        // converted amount is then recomputed for the new choice.
        mAdapter.setOnItemClickListener(position -> {
            for (int i = 0; i < mList.size(); i++) {
                mList.get(i).setCheck(i == position);
            }
            mAdapter.notifyDataSetChanged();
            initMoney();
        });
        mBinding.lvList.setAdapter(mAdapter);
    }

    /**
     * Shows the order amount converted into the checked option's currency. The rate is
     * 1/fixedPrice, so an order of 100 with a fixedPrice of 4 uses a rate of 0.25 and shows about
     * 25 with that currency's symbol.
     */
    private void initMoney() {
        if (CommonUtils.isEmpty(mList)) {
            mBinding.tvChange.setText("");
            return;
        }
        // get() throws if nothing is checked. Both callers, the click handler and initPay's UI
        // task, check an entry before calling.
        C2CPaymentBean payment = mList.stream().filter(C2CPaymentBean::isCheck).findFirst().get();
        mBinding.tvChange.setText(String.format(ResUtils.getString(R.string.approximately_equal_to),
                C2CUtils.formatSymbolMoney(payment.getSymbol(), C2CUtils.multiply(bean.getAmount(), payment.getRate(), payment.getCode()).toString())));
    }

    private void toPay(C2CPaymentBean payment) {
        // For the I_CAN option the dialog gets bean.getAmount() and payOrder sends CNY. C2C
        // options pass bean.getActualAmount() and the option's own code instead.
        if (payment.getPayType().equals(C2CPaymentBean.PayType.I_CAN)) {
            PayUtils.showPayPwdDialog(mActivity,
                    bean.getAmount(),
                    mBinding.tvAffirm,
                    (psw, payType, moneyStr) -> PayUtils.verifyPaymentPassword(
                            psw, new MyCallBackListener() {
                                @Override
                                public void onSuccess() {
                                    payOrder("CNY");
                                }

                                @Override
                                public void onFailed() {
                                    // A wrong password leaves the button disabled. Only the three
                                    // trailing callbacks re-enable it.
                                    mBinding.tvAffirm.setEnabled(false);
                                }
                            }),
                    () -> mBinding.tvAffirm.setEnabled(true),
                    () -> mBinding.tvAffirm.setEnabled(true),
                    () -> mBinding.tvAffirm.setEnabled(true));
        } else {
            PayUtils.showC2CPayPwdDialog(mActivity,
                    bean.getActualAmount(),
                    payment.getCode(),
                    "",
                    mBinding.tvAffirm,
                    new PayUtils.OnPWDListener() {
                        @Override
                        public void onEnterSuccess(String psw, String payType, String moneyStr) {
                            PayUtils.verifyPaymentPassword(psw, new MyCallBackListener() {
                                @Override
                                public void onSuccess() {
                                    // The order is settled in the selected option's currency code,
                                    // which is the virtual currency the row was built from.
                                    payOrder(payment.getCode());
                                }

                                @Override
                                public void onFailed() {
                                    mBinding.tvAffirm.setEnabled(false);
                                }
                            });
                        }
                    },
                    () -> mBinding.tvAffirm.setEnabled(true),
                    () -> mBinding.tvAffirm.setEnabled(true),
                    () -> mBinding.tvAffirm.setEnabled(true)
            );
        }
    }

    /**
     * 准备支付订单
     */
    private void preparePayOrder() {
        showDialog();
        // The order id is read from the launching intent on every call, so a refresh fetches the
        // same order.
        String transactionId = mActivity.getIntent().getStringExtra("transactionId");
        C2CRetrofitProvider.getInstance()
                .create(C2CApi.class)
                .getPayOrderDetails(transactionId)
                .enqueue(new C2CHttpCallback<C2CPreparePayOrderDetailBean>() {
                    @Override
                    public void onResult(C2CPreparePayOrderDetailBean data) {
                        bean = data;
                        // Without an order currency nothing can be formatted or converted, so the
                        // screen closes instead of building options.
                        if (CommonUtils.isEmpty(bean.getCurrency())) {
                            MyToastUtils.show(R.string.pay_error);
                            hideDialog();
                            mActivity.finish();
                            return;
                        }
                        initInfo();
                    }

                    @Override
                    public void onError(String err) {
                        MyToastUtils.show(err);
                        mActivity.finish();
                        hideDialog();
                    }
                });
    }

    /**
     * 初始化数据
     */
    private void initInfo() {

        LoginUserUtils.loadUserAvatar(mActivity, mBinding.ivImage);
        mBinding.tvName.setText(LoginUserUtils.getUserNickName());
        mBinding.tvDescribe.setText(StringUtil.format2String(ResUtils.getString(R.string.id_colon), LoginUserUtils.getLoginUserNumberCode()));
        CurrencyBean currency = bean.getCurrency();
        // The header shows the order amount in the order's own currency. This is separate from the
        // converted figure that initMoney shows.
        CharSequence formatMoney = C2CUtils.formatSymbolMoney(currency.getSymbol(),
                C2CUtils.decimalC2CMoney(currency.getCode(), bean.getAmount()));
        mBinding.tvMoney.setText(formatMoney);

        // The order's preset codes decide which options are offered. With no presets, every rate
        // listed for the order currency is used; otherwise only preset codes that have a rate are
        // used.
        List<String> codeStrList = StringUtil.string2List(bean.getPresetCurrencyCodes());
        mList.clear();
        String currencyCode = bean.getCurrencyCode();
        if (CommonUtils.isEmpty(codeStrList)) {//是否有付款币种偏好
            List<C2CExchangeRateBean> paymentListByCode = C2CExchangeRateUtils.getPayRateList(currencyCode);
            if (!CommonUtils.isEmpty(paymentListByCode)) {
                for (C2CExchangeRateBean payment : paymentListByCode) {
                    BigDecimal fixedPrice = payment.getFixedPrice();//汇率
                    String vc = payment.getVirtualCurrency();//币种
                    // Each option stores the inverse of fixedPrice at scale 8 as its rate, so a
                    // fixedPrice of 4 becomes 0.25. Its money starts at zero until initPay fills
                    // it in from the wallets.
                    mList.add(new C2CPaymentBean(C2CCurrencyUtils.getCurrencyName(vc),//label
                            BigDecimal.ZERO,//现金
                            vc,//code
                            C2CCurrencyUtils.getCurrencySymbol(vc),//符号
                            C2CCurrencyUtils.getCurrencyIcon(vc),//icon
                            C2CUtils.divide(BigDecimal.ONE, fixedPrice, 8),//汇率
                            C2CPaymentBean.PayType.C2C,
                            false));
                }
            }

            // With no presets, the I_CAN balance option is always considered.
            initPay(true);

        } else {//有付款币种偏好
            for (String code : codeStrList) {
                C2CExchangeRateBean payExchangeRate = C2CExchangeRateUtils.getPayRate(currencyCode, code);
                // Preset codes with no exchange rate are skipped, so the list can end up shorter
                // than the preset list, or empty.
                if (payExchangeRate == null)
                    continue;
                BigDecimal fixedPrice = payExchangeRate.getFixedPrice();//汇率
                String vc = payExchangeRate.getVirtualCurrency();//币种
                mList.add(new C2CPaymentBean(C2CCurrencyUtils.getCurrencyName(vc),//label
                        BigDecimal.ZERO,//现金
                        vc,//code
                        C2CCurrencyUtils.getCurrencySymbol(vc),//符号
                        C2CCurrencyUtils.getCurrencyIcon(vc),//icon
                        C2CUtils.divide(BigDecimal.ONE, fixedPrice, 8),//汇率
                        C2CPaymentBean.PayType.C2C,
                        false));
            }

            // With presets, the I_CAN option is considered only when the order itself is in
            // C2C_CNT_CODE.
            initPay(bean.getCurrencyCode().equals(C2CStringUtils.C2C_CNT_CODE));

        }
        // The loading dialog is dismissed here, once the options are built, while the balance and
        // wallet requests started by initPay are still running.
        hideDialog();
    }

    /**
     * isEach decides whether an I_CAN balance option is added at index 0 and pre-checked.
     */
    private void initPay(boolean isEach) {
        // Balance is fetched before wallets so both results are available when the list is
        // finished. If either call fails, a toast is shown, the list is redrawn and the button is
        // disabled.
        MoneyUtils.getBalance().enqueue(new HttpCallback<BalanceBean>() {
            @Override
            public void onResult(BalanceBean balanceBean) {
                C2CUtils.getWallet().enqueue(new HttpCallback<List<C2CWalletBean>>() {
                    @Override
                    public void onResult(List<C2CWalletBean> list) {
                        // Wallet money is copied onto the first option with the same code. Wallets
                        // with no matching option are ignored, and options with no wallet keep
                        // zero.
                        for (C2CWalletBean wallet : list) {
                            mList.stream()
                                    .filter(payment -> payment.getCode().equals(wallet.getCode()))
                                    .findFirst()
                                    .ifPresent(payment -> payment.setMoney(wallet.getMoney()));
                        }

                        if (isEach) {
                            C2CExchangeRateBean payExchangeRate = C2CExchangeRateUtils.getPayExchangeRate(bean.getCurrencyCode(), C2CStringUtils.C2C_CNT_CODE);
                            // The I_CAN option is added only when a rate from the order currency
                            // to C2C_CNT_CODE exists. It starts checked, so it becomes the
                            // default.
                            if (!CommonUtils.isEmpty(payExchangeRate)) {
                                mList.add(0, new C2CPaymentBean(ResUtils.getString(R.string.ican_balance),
                                        balanceBean.getBalance(),
                                        "CNY",
                                        "\u00A5",
                                        "",
                                        R.mipmap.app_icon,
                                        C2CUtils.divide(BigDecimal.ONE, payExchangeRate.getFixedPrice(), 8),
                                        C2CPaymentBean.PayType.I_CAN,
                                        true));
                            }
                        }

                        // Adapter, button and text updates are posted to the UI thread.
                        ThreadPool.newUITask(() -> {
                            mAdapter.notifyDataSetChanged();
                            if (CommonUtils.isEmpty(mList)) {
                                mBinding.tvAffirm.setEnabled(false);
                            } else {
                                // If no I_CAN option was inserted, nothing is checked yet, so the
                                // first option becomes the default before initMoney reads it.
                                if (mList.stream().noneMatch(C2CPaymentBean::isCheck))
                                    mList.get(0).setCheck(true);
                                mBinding.tvAffirm.setEnabled(true);
                            }
                            initMoney();
                        });
                    }

                    @Override
                    public void onError(String errMsg) {
                        onPayListError(errMsg);
                    }
                });
            }

            @Override
            public void onError(String errMsg) {
                onPayListError(errMsg);
            }
        });
    }

    /**
     * The balance and wallet requests share this failure path. The list is redrawn as far as it
     * got, and confirming stays blocked until a later load re-enables the button.
     */
    private void onPayListError(String errMsg) {
        MyToastUtils.show(errMsg);
        ThreadPool.newUITask(() -> {
            mAdapter.notifyDataSetChanged();
            mBinding.tvAffirm.setEnabled(false);
        });
    }

    private void payOrder(String code) {
        showDialog("");
        String transactionId = mActivity.getIntent().getStringExtra("transactionId");

        // The request body is the JSON object {"actualCurrencyCode": code}, for example CNY for
        // the I_CAN option.
        Map<String, String> body = new HashMap<>();
        body.put("actualCurrencyCode", code);
        String requestBody = new Gson().toJson(body);
        RequestBody requestBody2 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBody);

        C2CRetrofitProvider.getInstance()
                .create(C2CApi.class)
                .payOrder(transactionId, requestBody2)
                .enqueue(new C2CHttpCallback<Void>() {
                    @Override
                    public void onResult(Void result) {
                        hideDialog();
                        MyToastUtils.show(R.string.pay_success);
                        // When the launching intent names a package, control is handed back to
                        // that app with the value 1.
                        String packageName = mActivity.getIntent().getStringExtra("packageName");
                        if (!CommonUtils.isEmpty(packageName)) {
                            SDKUtils.jumpToApp(mActivity, packageName, "1");
                        }
                        // Success is broadcast as pay_dialog_success, and the password-attempt
                        // details are cleared before the screen closes.
                        RxBus.getDefault().post(new MsgEvent("pay_dialog_success"));
                        PayUtils.clearPaymentPwdAttemptsDetails();
                        mActivity.finish();
                    }

                    @Override
                    public void onError(String err) {
                        MyToastUtils.show(err);
                        mBinding.tvAffirm.setEnabled(true);
                        hideDialog();
                        // Runs the confirm command again. Subject to its fast-click check, it
                        // disables the button and reopens the password dialog for the option that
                        // is still checked.
                        confirm.execute();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Both SDK keys are set to empty strings every time the screen is destroyed, whether the
        // payment succeeded, failed or was closed.
        SpUtil.putString("SDK_PACKAGE_NAME", "");
        SpUtil.putString("SDK_ORDER_ID", "");
        super.onDestroy();
    }
}
