/*
 * Runs a checkout screen where the user picks how to pay for a bill whose details arrive in the
 * intent's "mapPay" map. onCreate shows the amount and starts loading wallet assets. It then
 * chains three requests: account balance, then pay channels, then saved "CloudPayCorp" cards.
 * Their results all land in mList, which is the list behind ChannelTypeAdapter. The confirm
 * command takes the checked row and routes it to one of four paths: a crypto-password dialog, a
 * saved-card confirmation, a direct channel payment, or balance payment behind a password dialog.
 * Payments are posted as JSON to utilityPayment, and outcomes travel as MsgEvent over RxBus. This
 * view model also subscribes to those events to finish, open the result screen or reload the list.
 * channelId, channelCode and the selectedPayment fields are written at confirm and read later by
 * the async payment callbacks, so they always reflect the most recent confirm.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.os.Bundle;
import android.text.TextUtils;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.ChannelTypeAdapter;
import com.zenremex.easypay.c2c.C2CUtils;
import com.zenremex.easypay.c2c.http.C2CHttpCallback;
import com.zenremex.easypay.c2c.model.C2CWalletBean;
import com.zenremex.easypay.c2c.utils.C2CCurrencyUtils;
import com.zenremex.easypay.databinding.ActivityPayModelBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.interfaces.OnSuccessListener;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.MoneyUtils;
import com.zenremex.easypay.im.utils.NumberUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.SystemUtils;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.listener.MyCallBackListener;
import com.zenremex.easypay.model.BalanceBean;
import com.zenremex.easypay.model.ChannelBean;
import com.zenremex.easypay.model.QuickPayListBean;
import com.zenremex.easypay.model.UtilityPaymentBean;
import com.zenremex.easypay.ui.activity.ShowWebPayActivity;
import com.zenremex.easypay.ui.activity.UtilityPayResultActivity;
import com.zenremex.easypay.ui.activity.recoder.NormalProgressDialog;
import com.zenremex.easypay.utils.ChatUtils;
import com.zenremex.easypay.utils.DialogPayUtils;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.PayUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PayModelViewModel extends BaseMVVMViewModel {
    private ActivityPayModelBinding mBinding;
    private ChannelTypeAdapter typeAdapter;
    private HashMap<String, Object> mapPay;
    /**
     * Decides two things: where the shown amount comes from in onCreate, and whether toPay talks
     * to the server or hands the payment back over RxBus.
     */
    private PayUtils.Channel_Type channelType;
    private String channelCode;
    /**
     * Taken from the checked row at confirm. An empty id or "0" is what every later check treats
     * as paying from balance, which sends a null channelId.
     */
    private String channelId;
    private Disposable mSubscription;

    /**
     * Comes from payMoneyCHN for ordinary payments or from txAmount for LankaDialog, after
     * rounding by NumberUtils.decimalDouble.
     */
    private double amount = 0.00;
    /**
     * Backs the adapter. After setChannelList it holds the balance row first, then the server
     * channels, then any saved cards appended by getPayList. Several network callbacks mutate it,
     * so row positions can shift between a click and its use.
     */
    private List<ChannelBean> mList = new ArrayList<>();
    private List<C2CWalletBean> balanceList = new ArrayList<>();
    /**
     * Stays null until getAssetData succeeds. If the channel list arrives first, the USDT row is
     * shown without a balance.
     */
    private String usdtBalance;

    /**
     * String.valueOf turns a missing map entry into the text "null" rather than a null reference.
     */
    private String currencyCode;


    public PayModelViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityPayModelBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.payments);
        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());
        // The launching intent must carry mapPay, because the next lines read from it without a
        // null check.
        mapPay = (HashMap<String, Object>) mActivity.getIntent().getSerializableExtra("mapPay");
        channelType = (PayUtils.Channel_Type) mActivity.getIntent().getSerializableExtra("channelType");
        currencyCode = String.valueOf(mapPay.get("currencyCode"));
        // Started before the balance chain so the USDT amount has a chance to be ready when
        // setChannelList renames rows. The two requests are not ordered, though.
        getAssetData();
        // A null channelType takes the first branch, which formats the CNY amount through
        // money_set. Only LankaDialog shows "<currencyCode> <amount>" built from txAmount.
        if (channelType == null || !channelType.equals(PayUtils.Channel_Type.LankaDialog)) {
            amount = NumberUtils.decimalDouble(CommonUtils.formatNull(mapPay.get("payMoneyCHN")));
            mBinding.tvMoney.setText(ChatUtils.getChangeMoney(String.format(ResUtils.getString(R.string.money_set), amount)));
        } else {
            amount = NumberUtils.decimalDouble(CommonUtils.formatNull(mapPay.get("txAmount")));
            mBinding.tvMoney.setText(String.format("%s %s", currencyCode, NumberUtils.decimal(amount)));
        }
        // The adapter must exist before initBalance, because its callbacks call
        // typeAdapter.notifyDataSetChanged.
        initChannelAdapter();
        initBalance();
    }

    @Override
    public void onDestroy() {
        hideDialog();
        super.onDestroy();
    }

    /**
     * Turns each saved card into an "L-Card" row that reuses the CloudPayCorp channel logo. Rows
     * are appended, not inserted, so they follow the balance and channel rows. Only the first card
     * returned gets hasSaveCard set to true.
     */
    private void getPayList(String logo){
        RetrofitProvider.getInstance().create(Api.class).quickPayList("CloudPayCorp").enqueue(new HttpCallback<List<QuickPayListBean>>() {
            @Override
            public void onResult(List<QuickPayListBean> entity) {
                for (QuickPayListBean bean : entity) {
                    ChannelBean channelBean = new ChannelBean();
                    channelBean.setHasSaveCard(entity.indexOf(bean) == 0);
                    channelBean.setChannelName(bean.getBankNum());
                    channelBean.setId(bean.getId());
                    channelBean.setPayType("L-Card");
                    channelBean.setChannelCode("L-Card");
                    channelBean.setLogo(logo);

                    mList.add(channelBean);
                }

                typeAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String message) {
                MyToastUtils.show(message);
            }
        });

    }
    /**
     * The CloudPayCorp channel's convertedAmount, captured while scanning the channel list in
     * initBalance.
     */
    String convertedAmount;
    /**
     * Three requests are nested so each starts only after the previous one succeeds: balance, then
     * channels for the stored country_code and this paymentId, then saved cards. A failed channel
     * request posts pay_dialog_fail with result 3. This view model's own subscriber turns that
     * into jumpToResult(3), which opens the result screen and finishes.
     */
    private void initBalance() {
        MoneyUtils.getBalance().enqueue(new HttpCallback<BalanceBean>() {

            @Override
            public void onResult(BalanceBean balanceBean) {
                PayUtils.getPayChannel(SpUtil.getString("country_code", ""), String.valueOf(mapPay.get("paymentId")), new PayUtils.OnPayChannelDataListener() {
                    @Override
                    public void onDataSuccess(List<ChannelBean> list) {
                        // The balance row's label comes from the balance_pay string followed by
                        // "(¥ x)", where x is the balance formatted by
                        // C2CUtils.decimalLegalTenderMoney.
                        setChannelList(list, String.format("%s(¥ %s)", ResUtils.getString(R.string.balance_pay), C2CUtils.decimalLegalTenderMoney(balanceBean.getBalance())));
                        String logo = "";
                        // Only the first CloudPayCorp channel is used. If none is found, logo
                        // stays "" and the saved cards still load.
                        if (!CommonUtils.isEmpty(list)) {
                            for (ChannelBean bean : list) {
                                if (bean.getChannelCode().equals("CloudPayCorp")) {
                                    logo = bean.getLogo();
                                    convertedAmount = bean.getConvertedAmount();
                                    break;
                                }
                            }
                        }
                        getPayList(logo);
                    }

                    @Override
                    public void onDataError(String message) {
                        jumpToDialogResultFailed(3, amount);
                    }
                });
            }

            @Override
            public void onError(String message) {
                MyToastUtils.show(message);
            }
        });
    }

    /**
     * Row clicks keep exactly one row checked, because every row is set to checked only when its
     * index equals the clicked position. The toggle writes the save-card choice into the row,
     * where toPay later reads it. A long press asks for confirmation before deleting that saved
     * card.
     */
    private void initChannelAdapter() {
        typeAdapter = new ChannelTypeAdapter(mActivity, mList);
        mBinding.lvList.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        mBinding.lvList.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(position -> {
            for (int i = 0; i < mList.size(); i++) {
                mList.get(i).setChecked(i == position);
            }
            typeAdapter.notifyDataSetChanged();
        });
        typeAdapter.setOnToggleClickListener((position, isSaveCard) -> {
            mList.get(position).setSaveCard(isSaveCard);
        });
        typeAdapter.setOnItemLongClickListener((position, data) -> {
            DialogUtils.showConfirmDeleteDialog(mActivity, () -> {
                // Uses the position captured at long-press time to fetch the id now. deleteQuick
                // later removes the row by that same index.
                deleteQuick(mList.get(position).getId(), position);
            });
        });
    }

    /**
     * The row is removed from mList only after the server accepts the delete. On error the list is
     * left unchanged and a toast is shown.
     */
    public void deleteQuick(long id, int position) {
        RetrofitProvider.getInstance().create(Api.class).deleteQuickPay(id).enqueue(new HttpCallback<Void>() {
            @Override
            public void onResult(Void entity) {
                mList.remove(position);
                typeAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String message) {
                MyToastUtils.show(message);
            }
        });
    }

    /**
     * Loads C2C wallets, attaches currency info to each through C2CCurrencyUtils.getCurrency, and
     * remembers the USDT wallet's money as text for the USDT channel label.
     */
    private void getAssetData() {
        C2CUtils.getWallet()
                .enqueue(new C2CHttpCallback<List<C2CWalletBean>>() {
                    @Override
                    public void onResult(List<C2CWalletBean> assetListBeans) {
                        // Cleared only on success, so a failed reload keeps the previous wallets.
                        balanceList.clear();
                        for (C2CWalletBean assetListBean : assetListBeans) {
                            C2CCurrencyUtils.getCurrency(assetListBean.getCode(),
                                    assetListBean::setCurrencyBean);
                            if (assetListBean.getCode().equals("USDT")) {
                                usdtBalance = assetListBean.getMoney().toString();
                            }
                        }
                        balanceList.addAll(assetListBeans);
                    }

                    @Override
                    public void onError(String errorMessage) {
                        MyToastUtils.show(errorMessage);
                    }
                });
    }

    /**
     * An empty or null channel list returns early and leaves whatever mList held. Otherwise mList
     * is rebuilt as [balance row, channels...]. The balance row gets only a name, so confirm sees
     * no usable channel id for it and takes the balance path.
     */
    private void setChannelList(List<ChannelBean> list, String balance) {
        if (CommonUtils.isEmpty(list)) return;
        ChannelBean balanceBean = new ChannelBean();
        balanceBean.setChannelName(balance);
        mList.clear();
        mList.addAll(list);
        mList.add(0, balanceBean);
        // Loops over the same objects now stored in mList, so renaming them changes the adapter
        // rows. For example, with usdtBalance "25.5" a row named "USDT" becomes "USDT",
        // opening_bracket, the code's currency symbol, " 25.5", then closing_bracket.
        for (ChannelBean bean : list) {
            //支付渠道为usdt时添加余额
            if (bean.getChannelName().equals("USDT")) {
                if (CommonUtils.isEmpty(usdtBalance)) {
                    bean.setChannelName(bean.getChannelName());
                } else {
                    bean.setChannelName(bean.getChannelName()
                            + ResUtils.getString(R.string.opening_bracket)
                            + C2CCurrencyUtils.getCurrencySymbol(bean.getChannelCode())
                            + " " + usdtBalance + ResUtils.getString(R.string.closing_bracket));
                }
            }
        }
        // Preselects balance payment so confirm always finds a checked row after a successful
        // load.
        mList.get(0).setChecked(true);
        typeAdapter.notifyDataSetChanged();
    }

    /**
     * Ignores rapid repeat taps, and does nothing if no row is checked. It first records the
     * currency and amount later reported as the result. A row with convertedAmount reports that
     * amount in its channel code. A row with an id reports amount in currencyCode. The balance row
     * reports payMoneyCHN in CNY. For example, a USDT row whose convertedAmount is "10.2" reports
     * "10.2" with currency "USDT".
     */
    public BindingCommand confirm = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) return;
        ChannelBean channelBean = typeAdapter.getChoiceModel();
        mBinding.tvConfirm.setEnabled(true);
        if (channelBean != null) {
            channelCode = CommonUtils.formatNull(channelBean.getChannelCode());
            channelId = CommonUtils.formatNull(channelBean.getId());
            String payType = CommonUtils.formatNull(channelBean.getPayType());
            if (!CommonUtils.isEmpty(channelBean.getConvertedAmount())) {
                selectedPaymentCurrency = channelCode;
                selectedPaymentAmount = channelBean.getConvertedAmount();
            } else if (!CommonUtils.isEmpty(channelId) && !channelId.equals("0")) {
                selectedPaymentCurrency = currencyCode;
                selectedPaymentAmount = String.valueOf(amount);
            } else {
                selectedPaymentCurrency = "CNY";
                selectedPaymentAmount = CommonUtils.formatNull(mapPay.get("payMoneyCHN"));
            }
            // CryptoPay shows the C2C password dialog for the converted amount. It then verifies
            // the password with the server, and only on success calls toPay with the channel id.
            // The three remaining callbacks each re-enable the button and hide the dialog.
            if (!CommonUtils.isEmpty(payType) && "CryptoPay".equals(payType)) {
                PayUtils.showC2CPayPwdDialog(mActivity, BigDecimal.valueOf(NumberUtils.decimalDouble(channelBean.getConvertedAmount())), channelCode, "", mBinding.toolBar.tvContent, (pwd, payId, scanString) -> {
                    PayUtils.verifyPaymentPassword(pwd, new MyCallBackListener() {
                        @Override
                        public void onSuccess() {
                            toPay(pwd, channelId);
                        }

                        @Override
                        public void onFailed() {
                            mBinding.tvConfirm.setEnabled(true);
                            hideDialog();
                        }
                    });
                }, () -> {
                    mBinding.tvConfirm.setEnabled(true);
                    hideDialog();
                }, () -> {
                    hideDialog();
                    mBinding.tvConfirm.setEnabled(true);
                }, () -> {
                    hideDialog();
                    mBinding.tvConfirm.setEnabled(true);
                });
            } else if (!CommonUtils.isEmpty(channelId) && !channelId.equals("0")) {
                if (channelCode.equals("L-Card")) {
                    paySriCard(channelBean.getId());
                    return;
                }
                mBinding.tvConfirm.setEnabled(false);
                toPay("", channelCode);
            } else {
                // Balance payment asks for the payment password over the CNY amount. The entered
                // password is then passed to toPay together with the selected channel id.
                PayUtils.showPayPwdDialog(mActivity, NumberUtils.decimalDouble(CommonUtils.formatNull(mapPay.get("payMoneyCHN"))),
                        "", mBinding.tvConfirm, false, new PayUtils.OnPWDListener() {
                            @Override
                            public void onEnterSuccess(String password, String uid, String amount) {
                                toPay(password, channelId);
                            }

                        }, () -> mBinding.tvConfirm.setEnabled(true));
            }
        }
    });

    /**
     * Shows the biller confirmation built from mapPay's dialogId, logo and accountNumber. Both
     * dialog outcomes continue to the saved-card payment with saveCard false. The long id boxes to
     * Long, which selects the quick-pay overload.
     */
    private void paySriCard(long id) {
        String dialogId = CommonUtils.formatNull(mapPay.get("dialogId"));
        String logo = CommonUtils.formatNull(mapPay.get("logo"));
        String account = CommonUtils.formatNull(mapPay.get("accountNumber"));

        DialogPayUtils.showCollectionConfirm(mActivity, dialogId, logo, account, new OnSuccessListener() {
            @Override
            public void onSuccess() {
                confirmPaySriCard(id, false);
            }

            @Override
            public void onFailed() {
                confirmPaySriCard(id, false);
            }
        });
    }

    /**
     * Dialog-pay types are paid here. The second argument is either a channel code or an id
     * depending on the caller. Only the code "CloudPayCorp" uses the first BankCard row's
     * save-card toggle and confirmPayDialog, and anything else goes to the password overload of
     * confirmPaySriCard. Non-dialog types post pay_circle_success with the transaction id and
     * password and close the screen.
     */
    private void toPay(String password, String channelId) {
        if (PayUtils.isDialogPay(channelType)) {
            if (channelId.equals("CloudPayCorp")) {
                boolean checked = mList.stream().filter(bean -> "BankCard".equals(bean.getPayType())).findFirst().get().getSaveCard();
                confirmPayDialog(checked);
                mBinding.tvConfirm.setEnabled(true);
            } else {
                confirmPaySriCard(password, channelId);
            }
        } else {
            HashMap<String, Object> map = new HashMap<>();
            // A password is empty only for channel payments, so isBalance is true exactly when a
            // password was entered.
            map.put("isBalance", !CommonUtils.isEmpty(password));
            map.put("transactionId", mapPay.get("transactionId"));
            map.put("password", password);
            RxBus.getDefault().post(new MsgEvent("pay_circle_success", map));
            mActivity.finish();
        }
    }

    /**
     * Sends paymentId, the selected channelId and the save-card flag. With holding status 1, a
     * payUrl opens the web pay page and returns without finishing. Without a payUrl it posts
     * pay_dialog_success and finishes. Any other status shows the hold hint and finishes. Errors
     * only toast and stop the loading dialog.
     */
    private void confirmPayDialog(boolean saveCard) {
        // The loading dialog is shown through ThreadPool.newUITask.
        ThreadPool.newUITask(() -> NormalProgressDialog.showLoading(mActivity, ResUtils.getString(R.string.paying_wait_hint), true));
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("paymentId", CommonUtils.formatNull(mapPay.get("paymentId")));

        if (!CommonUtils.isEmpty(channelId) && !channelId.equals("0")) {
            maps.put("channelId", channelId);
        } else {//余额支付为CNY
            maps.put("channelId", null);
        }
        maps.put("saveCard", saveCard);

        // With Gson's default settings a null channelId entry is left out of the JSON instead of
        // being sent as null.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(maps));
        RetrofitProvider.getInstance().create(Api.class).utilityPayment(body).enqueue(new HttpCallback<UtilityPaymentBean>() {
            @Override
            public void onResult(UtilityPaymentBean bean) {
                NormalProgressDialog.stopLoading();
                if (bean.isPaymentHoldingStatus() == 1) {
                    if (!CommonUtils.isEmpty(bean.getPayUrl())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", ResUtils.getString(R.string.payments));
                        bundle.putString("url", bean.getPayUrl());
                        bundle.putString("flag", "");
                        startActivity(ShowWebPayActivity.class, bundle);
                        return;
                    }
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("result", 1);
                    // Uses the values chosen at confirm. If either is empty it falls back to
                    // mapPay's txAmount in currencyCode.
                    if (!CommonUtils.isEmpty(selectedPaymentCurrency) && !CommonUtils.isEmpty(selectedPaymentAmount)) {
                        map.put("amount", selectedPaymentAmount);
                        map.put("currencyCode", selectedPaymentCurrency);
                    } else {
                        map.put("amount", mapPay.get("txAmount"));
                        map.put("currencyCode", currencyCode);
                    }
                    RxBus.getDefault().post(new MsgEvent("pay_dialog_success", map));
                } else {
                    MyToastUtils.show(ResUtils.getString(R.string.org_hold_hint));
                }
                mActivity.finish();
            }

            @Override
            public void onError(String message) {
                MyToastUtils.show(message);
                NormalProgressDialog.stopLoading();
            }
        });
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class).subscribe(msgEvent -> {
            switch (msgEvent.getBussinessKey()) {
                case "pay_dialog_success":
                    mActivity.finish();
                    break;
                case "pay_dialog_fail":
                    mBinding.tvConfirm.setEnabled(true);
                    HashMap<String, Object> map = msgEvent.getBussinessMap();
                    if (map != null) {
                        jumpToResult(CommonUtils.formatInt(map.get("result")), CommonUtils.formatNull(map.get("amount")));
                    }
                    break;
                case "close_pay_av":
                    initBalance();
                    break;
                default:
                    break;
            }
        });
        // Registered with RxSubscriptions so removeRxBus can drop this same subscription.
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }

    /**
     * Builds the result screen's extras from mapPay and the currency code, with the given result
     * code and money. Only result 3 also closes this screen, so other failures leave the user able
     * to choose again.
     */
    private void jumpToResult(int result, String money) {
        Bundle bundle = new Bundle();
        bundle.putString("logo", CommonUtils.formatNull(mapPay.get("logo")));
        bundle.putString("name", CommonUtils.formatNull(mapPay.get("logo")));
        bundle.putString("domain", CommonUtils.formatNull(mapPay.get("domain")));
        bundle.putString("txType", CommonUtils.formatNull(mapPay.get("txType")));
        bundle.putString("dialogId", CommonUtils.formatNull(mapPay.get("dialogId")));
        bundle.putInt("result", result);
        bundle.putString("money", money);
        bundle.putBoolean("isCheck", false);
        bundle.putBoolean("showNoticeAccount", Boolean.parseBoolean(CommonUtils.formatNull(mapPay.get("showNoticeAccount"))));
        bundle.putString("account", CommonUtils.formatNull(mapPay.get("accountNumber")));
        bundle.putString("amount", CommonUtils.formatNull(mapPay.get("txAmount")));
        bundle.putString("number", CommonUtils.formatNull(mapPay.get("refernceMobileNumber")));
        bundle.putString("describe", "");
        bundle.putString("currencyCode", currencyCode);

        startActivity(UtilityPayResultActivity.class, bundle);
        hideDialog();
        if (result == 3) {
            mActivity.finish();
        }
    }

    /**
     * Written by confirm and read when reporting success. They keep the values from the most
     * recent confirm.
     */
    private String selectedPaymentCurrency;
    private String selectedPaymentAmount;

    /**
     * Password payment for dialog-pay types. The channelId argument only decides whether a channel
     * is sent at all. The local amount comes from txAmount and is used when selectedPayment values
     * are empty.
     */
    private void confirmPaySriCard(String password, String channelId) {
        ThreadPool.newUITask(() -> NormalProgressDialog.showLoading(mActivity, ResUtils.getString(R.string.paying_wait_hint), true));

        String description = CommonUtils.formatNull(mapPay.get("description"));
        double amount = NumberUtils.decimalDouble(CommonUtils.formatNull(mapPay.get("txAmount")));
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("paymentId", CommonUtils.formatNull(mapPay.get("paymentId")));
        maps.put("payPassword", password);
        if (!CommonUtils.isEmpty(channelId) && !channelId.equals("0")) {
            // the selected channel's id is sent, not the passed value
            maps.put("channelId", this.channelId);
        } else {//余额支付为CNY
            maps.put("channelId", null);
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(maps));
        RetrofitProvider.getInstance().create(Api.class).utilityPayment(body).enqueue(new HttpCallback<UtilityPaymentBean>() {
            @Override
            public void onResult(UtilityPaymentBean bean) {
                mBinding.tvConfirm.setEnabled(true);
                NormalProgressDialog.stopLoading();
                // A holding status other than 1 stops here. The hint is shown and the screen
                // closes.
                if (bean.isPaymentHoldingStatus() != 1) {
                    MyToastUtils.show(ResUtils.getString(R.string.org_hold_hint));
                    mActivity.finish();
                    return;
                }
                // Success reports result 1 and PendingToPay reports result 2, both as
                // pay_dialog_success. Refund posts a failure with result 0. Any other status with
                // a payUrl opens the browser and closes. Any other status without a URL only
                // leaves the button enabled.
                if (bean.getPayStatus().equals("Success")) {
                    jumpToDialogResult(1, amount);

                } else if (bean.getPayStatus().equals("PendingToPay")) {
                    jumpToDialogResult(2, amount);

                } else if (bean.getPayStatus().equals("Refund")) {
                    jumpToDialogResultFailed(0, amount);
                } else if (!TextUtils.isEmpty(bean.getPayUrl())) {
                    SystemUtils.jumpToBrowser(mActivity, bean.getPayUrl());
                    mActivity.finish();
                }
            }

            @Override
            public void onError(String message) {
                mBinding.tvConfirm.setEnabled(true);
                MyToastUtils.show(message);
                // A wrong-password message reruns confirm with the same checked row, which reopens
                // the password dialog. Any other error posts failure result 0, which the
                // subscriber turns into the result screen.
                if (message != null && message.equals("The payment password is incorrect")) {
                    confirm.execute();
                    NormalProgressDialog.stopLoading();
                } else {
                    jumpToDialogResultFailed(0, amount);
                    NormalProgressDialog.stopLoading();
                }
            }
        });
    }

    /**
     * Saved-card payment. It sends quickPayId when one is present, and otherwise sends the
     * saveCard flag. channelId comes from the field set at confirm. The success and hold handling
     * matches confirmPayDialog, except the web page gets an empty title and errors also re-enable
     * the button.
     */
    private void confirmPaySriCard(Long quickPayId, boolean checked) {
        ThreadPool.newUITask(() -> NormalProgressDialog.showLoading(mActivity, ResUtils.getString(R.string.paying_wait_hint), true));
        String description = CommonUtils.formatNull(mapPay.get("description"));
        double amount = CommonUtils.formatDouble(mapPay.get("txAmount")).doubleValue();
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("paymentId", CommonUtils.formatNull(mapPay.get("paymentId")));
        if (!CommonUtils.isEmpty(channelId) && !channelId.equals("0")) {
            maps.put("channelId", channelId);
        } else {//余额支付为CNY
            maps.put("channelId", null);
        }
        if (!CommonUtils.isEmpty(quickPayId)) {
            maps.put("quickPayId", quickPayId);
        } else {
            maps.put("saveCard", checked);
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(maps));
        RetrofitProvider.getInstance().create(Api.class).utilityPayment(body).enqueue(new HttpCallback<UtilityPaymentBean>() {
            @Override
            public void onResult(UtilityPaymentBean bean) {
                NormalProgressDialog.stopLoading();
                if (bean.isPaymentHoldingStatus() == 1) {
                    if (!CommonUtils.isEmpty(bean.getPayUrl())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "");
                        bundle.putString("flag", "");
                        bundle.putString("url", bean.getPayUrl());
                        startActivity(ShowWebPayActivity.class, bundle);
                        return;
                    }
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("result", 1);
                    if (!CommonUtils.isEmpty(selectedPaymentCurrency) && !CommonUtils.isEmpty(selectedPaymentAmount)) {
                        map.put("amount", selectedPaymentAmount);
                        map.put("currencyCode", selectedPaymentCurrency);
                    } else {
                        map.put("amount", mapPay.get("txAmount"));
                        map.put("currencyCode", currencyCode);
                    }
                    RxBus.getDefault().post(new MsgEvent("pay_dialog_success", map));
                } else {
                    MyToastUtils.show(ResUtils.getString(R.string.org_hold_hint));
                }
                mActivity.finish();
            }

            @Override
            public void onError(String message) {
                MyToastUtils.show(message);
                NormalProgressDialog.stopLoading();
                mBinding.tvConfirm.setEnabled(true);
            }
        });
    }

    /**
     * Posts pay_dialog_success with the confirm-time currency and amount when both are set.
     * Otherwise it posts the passed amount in currencyCode, then finishes.
     */
    private void jumpToDialogResult(int result, double amount) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("result", result);
        if (!CommonUtils.isEmpty(selectedPaymentCurrency) && !CommonUtils.isEmpty(selectedPaymentAmount)) {
            map.put("amount", selectedPaymentAmount);
            map.put("currencyCode", selectedPaymentCurrency);
        } else {
            map.put("amount", amount);
            map.put("currencyCode", currencyCode);
        }
        RxBus.getDefault().post(new MsgEvent("pay_dialog_success", map));
        mActivity.finish();
    }

    /**
     * Only posts pay_dialog_fail and does not finish. This class's subscriber then opens the
     * result screen and closes this one only for result 3.
     */
    private void jumpToDialogResultFailed(int result, double amount) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("result", result);
        map.put("amount", amount);
        RxBus.getDefault().post(new MsgEvent("pay_dialog_fail", map));
    }
}
