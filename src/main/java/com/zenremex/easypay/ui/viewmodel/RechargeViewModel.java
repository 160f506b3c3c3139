/*
 * Runs the recharge screen. It loads the enabled countries for the Balance channel type and shows
 * the one matching the SIM country, or else the first one. It then fills a single-choice channel
 * list whose first row is a built-in USDT entry. Each confirm press multiplies the typed amount by
 * the shown country's rate into totalMoney and sends it down one path: a cloud request, the flash
 * exchange screen, the bank recharge screen, or a recharge order. A recharge order either opens a
 * pay URL or runs PayTask on a worker thread that reports back through mHandler. Country changes
 * made on the picker screen come back as RxBus events handled in registerRxBus.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.ObservableField;

import com.alipay.sdk.app.PayTask;
import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.PayTypeAdapter;
import com.zenremex.easypay.c2c.ui.activity.C2CFlashExchangeActivity;
import com.zenremex.easypay.c2c.utils.C2CNumberUtils;
import com.zenremex.easypay.databinding.ActivityRechargeBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.SystemUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.model.AreaCountryBean;
import com.zenremex.easypay.model.ChannelBean;
import com.zenremex.easypay.model.PayResult;
import com.zenremex.easypay.model.RechargeBean;
import com.zenremex.easypay.model.TestChoiceBean;
import com.zenremex.easypay.ui.activity.BankRechargeActivity;
import com.zenremex.easypay.ui.activity.EnabledCountriesActivity;
import com.zenremex.easypay.ui.activity.RechargeRecordActivity;
import com.zenremex.easypay.utils.BundleUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.PayUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;
import com.zenremex.mvvmbase.utils.LanguageUtil;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Drives the recharge screen. The intent flag IS_CLOUD_STORAGE picks the mode: cloud recharge
 * hides the pay-type list. In both modes countries are loaded first, then the channels for the
 * chosen country.
 */
public class RechargeViewModel extends BaseMVVMViewModel {
    /**
     * Set in onCreate from the activity's binding; every other method and callback reads views
     * through it.
     */
    private ActivityRechargeBinding mBinding;
    private List<TestChoiceBean> mList = new ArrayList<>();
    private PayTypeAdapter mPayTypeAdapter;
    /**
     * Backing list shared with mPayTypeAdapter; getChannel clears and refills it in place, so the
     * adapter keeps the same reference and only needs notifyDataSetChanged.
     */
    private List<ChannelBean> mPayList = new ArrayList<>();
    /**
     * Kept so removeRxBus drops the same subscription that registerRxBus added.
     */
    private Disposable mSubscription;
    public static final String MONEY = "money";
    public static final String BEAN = "bean";
    /**
     * Intent extra read in onCreate; when true, confirm skips channels and limits and goes
     * straight to getRechargeCloud.
     */
    public static final String IS_CLOUD_STORAGE = "isCloudRecharge";
    public static final String RECHARGE = "Recharge";
    public static final String FROM = "from";
    public static final String AMOUNT = "amount";
    public static final String ORDER_AMOUNT = "orderAmount";
    public static final String CHANNEL_CODE = "channelCode";
    public static final String PAY_TYPE = "payType";
    /**
     * Channel name and pay type of the built-in row that getChannel puts at index 0 of mPayList in
     * both of its branches.
     */
    public static final String PAY_TYPE_USDT = "USDT";
    public static final String PAY_TYPE_CNT_TO_WALLET = "CNT to Wallet";
    /**
     * Code of the country on screen, written only by updateView and sent by getChannel to fetch
     * channels. The local variable of the same name in getCountries holds the SIM code, not this
     * field.
     */
    private String countryCode;
    /**
     * Taken from the shown country's getRateToCNY in updateView; it stays 0.0 until a country
     * loads, so until then every converted amount is zero.
     */
    private Double exchangeRate = 0.0;
    /**
     * 是否使用的余额充值
     */
    private boolean isBalanceTopUp = true;
    public ObservableField<String> money = new ObservableField<>("");
    /**
     * Typed amount times exchangeRate, rounded to two places and set on each confirm press; every
     * confirm path reads it back, e.g. 200 at rate 0.05 stores 10.00.
     */
    public ObservableField<String> totalMoney = new ObservableField<>("");

    /**
     * What-code linking the payment thread's message to its case in mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Limits of the selected channel, checked by recharge and jumpToBankRecharge; getChannel's
     * empty-list branch leaves them unchanged from before.
     */
    private double maxAmount;
    private double minAmount;
    //接口返回的渠道code
    private String channelCode;
    /**
     * Pay type of the selected row; confirm sends BankCard rows with isAutoAddBank to the bank
     * screen.
     */
    private String payType;
    private boolean isCloudRecharge ;
    /**
     * Full enabled-country list from getCountries, handed to the picker screen; it stays null if
     * the countries request returns nothing.
     */
    private List<AreaCountryBean> bean;
    private boolean isAutoAddBank;

    public RechargeViewModel(BaseMVVMActivity mActivity) {
        super(mActivity);
    }

    /**
     * The adapter is built before getCountries is called, so the channel callback always finds
     * mPayTypeAdapter set.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityRechargeBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.recharge);
        mBinding.toolBar.ivBack.setOnClickListener(clickView -> {
            // Asks listeners to reload the balance before the screen closes.
            RxBus.getDefault().post(new MsgEvent("refresh_balance",""));
            mActivity.finish();
        });
        mBinding.toolBar.tvRight.setText(ResUtils.getString(R.string.recharge_record));
        mBinding.toolBar.tvRight.setVisibility(View.VISIBLE);
        mBinding.toolBar.tvRight.setOnClickListener(clickView -> startActivity(RechargeRecordActivity.class));
        isCloudRecharge = mActivity.getIntent().getBooleanExtra(IS_CLOUD_STORAGE,false);
        mBinding.etAccount.addTextChangedListener(new MyTextChange());
        if (isCloudRecharge){
            // Cloud mode hides the recharge-model section; channels still load, but confirm
            // returns before it reads them.
            mBinding.layoutRechargeModel.setVisibility(View.GONE);
        }
        initPayTypeAdapter();
        getCountries();
        mBinding.lvCountry.setOnClickListener(view -> {
            if (Utils.isFastDoubleClick()){
                return;
            }
            // Taps do nothing until a non-empty country list has arrived.
            if (bean != null){
                Bundle bundle = BundleUtils.getBundleSerializable(BEAN,bean);
                startActivity(EnabledCountriesActivity.class,bundle);
            }
        });
        mBinding.tvConfirm.setOnClickListener(clickView -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            // countryCode stays empty until updateView runs, which happens only after a non-empty
            // country list loads.
            if (CommonUtils.isEmpty(countryCode)){
                MyToastUtils.show(R.string.please_select_a_country);
                return;
            }
            String money = CommonUtils.formatNull(mBinding.etAccount.getText().toString());
            // A lone decimal point passes the emptiness check but would make Double.valueOf throw,
            // so it is refused here.
            if (CommonUtils.isEmpty(money) || ".".equals(money)) {
                MyToastUtils.show(R.string.please_input_or_choice_money);
                return;
            }
            // Multiplies as doubles, then rounds to two places: 150 at rate 0.02 gives 3.00.
            totalMoney.set(C2CNumberUtils.roundTwoDecimals(new BigDecimal(
                    Double.valueOf(money).doubleValue() * exchangeRate.doubleValue())));
            if (isCloudRecharge){
                getRechargeCloud(CommonUtils.formatDouble(totalMoney.get()));
                return;
            }
            // Row 0 is selected: the converted amount goes to the flash exchange screen, tagged as
            // coming from recharge.
            if (isBalanceTopUp){
                startActivity(C2CFlashExchangeActivity.class,BundleUtils.getBundle2String(AMOUNT,
                        totalMoney.get(),FROM,RECHARGE));
            }else{
                // A selected channel row with no pay type blocks the order.
                if (CommonUtils.isEmpty(payType)){
                    MyToastUtils.show(R.string.please_choice_recharge_model);
                    return;
                }
                // Only a BankCard channel flagged auto-add opens the bank screen; any other
                // channel, including BankCard without the flag, places a recharge order.
                if (payType.equals("BankCard") && isAutoAddBank){
                    jumpToBankRecharge();
                }else{
                    recharge(CommonUtils.formatDouble(totalMoney.get()));
                }
            }

        });
    }

    /**
     * Makes the pay list single-choice: a tap checks one row and copies its code, limits, pay type
     * and auto-add flag into the fields that confirm reads.
     */
    private void initPayTypeAdapter() {
        mBinding.rvPay.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        mPayTypeAdapter = new PayTypeAdapter(mActivity, mPayList);
        mBinding.rvPay.setAdapter(mPayTypeAdapter);
        //单选的 true false 切换
        mPayTypeAdapter.setOnItemClickListener((view, position) -> {
            // Index 0 is the built-in row from getChannel, so only that row selects the balance
            // path.
            if (position == 0){
                isBalanceTopUp = true;
            }else {
                isBalanceTopUp = false;
            }
            for (int i = 0; i < mPayList.size(); i++) {
                ChannelBean bean = mPayList.get(i);
                if (i == position) {
                    bean.setChecked(true);
                    channelCode = bean.getChannelCode();
                    minAmount = bean.getMinAmount();
                    maxAmount = bean.getMaxAmount();
                    payType = bean.getPayType();
                    isAutoAddBank = bean.isAutoAddBank();
                } else {
                    bean.setChecked(false);
                }
            }
            // The whole list is refreshed because the previously checked row changed as well.
            mPayTypeAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Uses the same inclusive limit check as recharge, then opens the bank screen with the
     * converted amount and channel code. With limits 10 to 500, the values 10 and 500 pass, while
     * 8 and 600 show a toast.
     */
    private void jumpToBankRecharge() {
        Double amount = CommonUtils.formatDouble(totalMoney.get());
        if (amount < minAmount){
            MyToastUtils.show(String.format(ResUtils.getString(R.string.recharge_limit_min_hint),minAmount + ""));
            return;
        }else if (amount > maxAmount){
            MyToastUtils.show(String.format(ResUtils.getString(R.string.recharge_limit_max_hint),maxAmount + ""));
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(MONEY,totalMoney.get());
        bundle.putString(CHANNEL_CODE,channelCode);
        startActivity(BankRechargeActivity.class,bundle);
    }

    /**
     * Rebuilds mPayList for countryCode and always resets the selection to the built-in row, so
     * each country change returns to the balance path. When channels exist, the built-in row goes
     * first and the selection fields copy its values. When none exist, only the built-in row is
     * shown and the earlier code, limits and pay type are kept.
     */
    private void getChannel() {
        PayUtils.getRechargeChannel(PayUtils.Channel_Type.Balance.name(),countryCode, list -> {
            // Cleared inside the callback, so the old rows stay on screen until the new ones
            // arrive.
            mPayList.clear();
            if (!CommonUtils.isEmpty(list)) {
                ChannelBean bean = new ChannelBean();
                bean.setChannelName(PAY_TYPE_USDT);
                bean.setPayType(PAY_TYPE_CNT_TO_WALLET);
                mPayList.add(bean);
                mPayList.addAll(list);
                mPayList.get(0).setChecked(true);
                minAmount = mPayList.get(0).getMinAmount();
                maxAmount = mPayList.get(0).getMaxAmount();
                payType = mPayList.get(0).getPayType();
                channelCode = mPayList.get(0).getChannelCode();
                isAutoAddBank = mPayList.get(0).isAutoAddBank();
                isBalanceTopUp = true;
            }else{
                ChannelBean bean = new ChannelBean();
                bean.setChannelName(PAY_TYPE_USDT);
                bean.setPayType(PAY_TYPE_CNT_TO_WALLET);
                mPayList.add(bean);
                mPayList.get(0).setChecked(true);
                isBalanceTopUp = true;
            }
            mPayTypeAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Shows the country whose code equals the SIM ISO code, ignoring case, or else the first
     * country, then loads its channels. The first updateView call sets the English name. A second
     * call replaces it with the Chinese name when LanguageUtil reports Chinese and that name is
     * non-empty, so an empty Chinese name falls back to English.
     */
    private void getCountries() {
        PayUtils.getEnabledCountries(PayUtils.Channel_Type.Balance.name(), list -> {
            if (!CommonUtils.isEmpty(list)){
                TelephonyManager tm = (TelephonyManager) mContext.getSystemService(mContext.TELEPHONY_SERVICE);
                // Compared with equalsIgnoreCase below, so a lower-case SIM code such as lk
                // matches LK.
                String countryCode = tm.getSimCountryIso();
                //手机卡异常的时候 默认国家设置为斯里兰卡
                if (CommonUtils.isEmpty(countryCode)){
                    countryCode = "LK";
                }
                bean = list;
                for (AreaCountryBean areaCountryBean : list){
                    if (areaCountryBean.getCode().equalsIgnoreCase(countryCode)){
                        updateView(areaCountryBean.getFlagUrl(), areaCountryBean.getNameEn(), areaCountryBean.getCurrencyCode(), areaCountryBean.getRateToCNY(),areaCountryBean.getCode());
                        if (!LanguageUtil.isChinese()) {
                            if (!CommonUtils.isEmpty(areaCountryBean.getNameEn())) {
                                updateView(areaCountryBean.getFlagUrl(), areaCountryBean.getNameEn(), areaCountryBean.getCurrencyCode(), areaCountryBean.getRateToCNY(),areaCountryBean.getCode());
                            }
                        }else{
                            if (!CommonUtils.isEmpty(areaCountryBean.getNameCn())) {
                                updateView(areaCountryBean.getFlagUrl(), areaCountryBean.getNameCn(), areaCountryBean.getCurrencyCode(), areaCountryBean.getRateToCNY(),areaCountryBean.getCode());
                            }
                        }
                        // Resets the converted line to its hint, showing the new currency code.
                        mBinding.tvConvertedAmount.setText(String.format(ResUtils.getString(R.string.exchange_amount_reset_hint), mBinding.tvCurrencyType.getText().toString()));
                        // The return that follows stops the fallback branch and the trailing
                        // getChannel from running a second time.
                        getChannel();
                        return;
                    }
                }
                // No code matched, so the first country in the list is shown.
                updateView(list.get(0).getFlagUrl(), list.get(0).getNameEn(), list.get(0).getCurrencyCode(), list.get(0).getRateToCNY(),list.get(0).getCode());
                if (!LanguageUtil.isChinese()) {
                    if (!CommonUtils.isEmpty(list.get(0).getNameEn())) {
                        updateView(list.get(0).getFlagUrl(), list.get(0).getNameEn(), list.get(0).getCurrencyCode(), list.get(0).getRateToCNY(),list.get(0).getCode());
                    }
                }else{
                    if (!CommonUtils.isEmpty(list.get(0).getNameCn())) {
                        updateView(list.get(0).getFlagUrl(), list.get(0).getNameCn(), list.get(0).getCurrencyCode(), list.get(0).getRateToCNY(),list.get(0).getCode());
                    }
                }
                mBinding.tvConvertedAmount.setText(String.format(ResUtils.getString(R.string.exchange_amount_reset_hint), mBinding.tvCurrencyType.getText().toString()));
            }
            // Reached when no code matched and also when the list is empty; in the empty case
            // countryCode has not been set on a first load.
            getChannel();
        });
    }

    /**
     * 充值
     */
    private void recharge(double money) {
        // Both bounds are inclusive: with limits 10 to 500, 10 and 500 go through, while 9.99 and
        // 500.01 are refused with a toast.
        if (money < minAmount){
            MyToastUtils.show(String.format(ResUtils.getString(R.string.recharge_limit_min_hint),minAmount + ""));
            return;
        }else if (money > maxAmount){
            MyToastUtils.show(String.format(ResUtils.getString(R.string.recharge_limit_max_hint),maxAmount + ""));
            return;
        }
        // Stays disabled until the request fails or the payment thread has started, which stops
        // repeat orders.
        mBinding.tvConfirm.setEnabled(false);
        showDialog();
        HashMap<String,Object> map = new HashMap<>();
        // The server's payType key carries the selected row's channel code, not the payType field.
        map.put(PAY_TYPE,channelCode);
        map.put(ORDER_AMOUNT,money);
        String content = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content);
        RetrofitProvider.getInstance().create(Api.class).recharge(body).enqueue(new HttpCallback<RechargeBean>() {
            @Override
            public void onResult(RechargeBean bean) {
                // With a pay URL, payment continues in the browser and this screen closes.
                if (!CommonUtils.isEmpty(bean.getPayUrl())){
                    SystemUtils.jumpToBrowser(mActivity,bean.getPayUrl());
                    mActivity.finish();
                }else {
                    String orderInfo = bean.getPayInfo();
                    final String orderInfo2 = orderInfo;
                    // payV2 blocks, so it runs on a new thread, and its result map is posted to
                    // mHandler instead of touching views from the worker.
                    Runnable payRunnable = () -> {
                        PayTask alipay = new PayTask( mActivity); ;
                        Map<String, String> result = alipay.payV2(orderInfo2, true);
                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        mHandler.sendMessage(msg);
                    };
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                    mBinding.tvConfirm.setEnabled(true);
                }
            }
            @Override
            public void onError(String msg) {
                mBinding.tvConfirm.setEnabled(true);
                MyToastUtils.show(msg);
                hideDialog();
            }
        });
    }

    /**
     * Sends the converted amount. On success the payment URL opens in the browser and the screen
     * closes.
     */
    private void getRechargeCloud(double money) {
        showDialog();
        HashMap<String,Object> map = new HashMap<>();
        // Sent under the amount key, unlike the orderAmount and payType keys used by recharge; no
        // min or max check applies on this path.
        map.put(AMOUNT,money);
        String content = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content);
        RetrofitProvider.getInstance().create(Api.class).rechargeCloud(body).enqueue(new HttpCallback<String>() {
            @Override
            public void onResult(String url) {
                SystemUtils.jumpToBrowser(mActivity,url);
                mActivity.finish();
            }
            @Override
            public void onError(String msg) {
                MyToastUtils.show(msg);
                hideDialog();
            }
        });
    }

    /**
     * Receives the payment result map from the worker thread. Any status other than the success
     * code shows the failure toast, and both outcomes close the screen.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the Map returned by payV2, wrapped to read its status and result
                    // fields.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        MyToastUtils.show(R.string.pay_success);
                    } else {
                        MyToastUtils.show(R.string.pay_failed);
                    }
                    mActivity.finish();
                    break;
                }
                default:
                    break;
            }
        };
    };

    /**
     * Sets the shown flag, name and currency, and also exchangeRate and countryCode. Conversion,
     * confirm and getChannel all read those two fields, so this is the one place that switches
     * country.
     */
    private void updateView(String flagUrl, String enName, String localCurrencyCode, Double exchangeRate,String code) {
        ImageLoaderUtils.loadHeadImage(mActivity, flagUrl, mBinding.ivFlagImage);
        mBinding.tvCountryName.setText(enName);
        mBinding.tvCurrencyType.setText(localCurrencyCode);
        this.exchangeRate = exchangeRate;
        countryCode = code;
    }

    /**
     * Recomputes the converted line on every edit through onTextChanged; the other two callbacks
     * do nothing.
     */
    private class MyTextChange implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            String value = CommonUtils.formatNull(charSequence);
            updateConvertedValue(value);

        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

    /**
     * Empty input or a lone decimal point restores the hint. Otherwise it shows the typed amount
     * and amount times rate, both to two places: 100 at 0.05 shows 100.00 and 5.00.
     */
    private void updateConvertedValue(String value) {
        if (!CommonUtils.isEmpty(value) && !".".equals(value)){
            // The currency code is read back from tvCurrencyType, so it reflects the last
            // updateView call.
            mBinding.tvConvertedAmount.setText(String.format(ResUtils.getString(R.string.exchange_amount_hint),mBinding.tvCurrencyType.getText().toString(),
                    C2CNumberUtils.roundTwoDecimals(new BigDecimal(value))
                    ,C2CNumberUtils.roundTwoDecimals(new BigDecimal(Double.valueOf(value).doubleValue() * exchangeRate.doubleValue()))));
        }else{
            mBinding.tvConvertedAmount.setText(String.format(ResUtils.getString(R.string.exchange_amount_reset_hint),mBinding.tvCurrencyType.getText().toString()));
        }
    }

    public BindingCommand bank = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()){
            return;
        }
    });

    /**
     * Handles CHANGE_SELECTED_COUNTRY, which carries the chosen AreaCountryBean under the BEAN
     * key, and bank_recharge_success. The subscription goes into RxSubscriptions so that
     * removeRxBus can drop it.
     */
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        mSubscription = RxBus.getDefault()
                .toObservable(MsgEvent.class)
                .subscribe(baseMessageBean -> {
                    HashMap<String, Object> map = baseMessageBean.getBussinessMap();
                    switch (baseMessageBean.getBussinessKey()) {
                        case "CHANGE_SELECTED_COUNTRY":
                            // Here no English fallback applies: if the preferred-language name is
                            // empty, updateView is skipped and the rate and country code stay as
                            // they were.
                            AreaCountryBean areaCountryBean = (AreaCountryBean) map.get(BEAN);
                            if (!LanguageUtil.isChinese()) {
                                if (!CommonUtils.isEmpty(areaCountryBean.getNameEn())) {
                                    updateView(areaCountryBean.getFlagUrl(), areaCountryBean.getNameEn(), areaCountryBean.getCurrencyCode(), areaCountryBean.getRateToCNY(),areaCountryBean.getCode());
                                }
                            }else{
                                if (!CommonUtils.isEmpty(areaCountryBean.getNameCn())) {
                                    updateView(areaCountryBean.getFlagUrl(), areaCountryBean.getNameCn(), areaCountryBean.getCurrencyCode(), areaCountryBean.getRateToCNY(),areaCountryBean.getCode());
                                }
                            }
                            // Recomputes the converted line for the amount already typed, using
                            // the new rate.
                            updateConvertedValue(CommonUtils.formatNull(mBinding.etAccount.getText().toString()));
                            // Reloads channels, which also moves the selection back to the
                            // built-in row.
                            getChannel();
                            break;
                        case "bank_recharge_success":
                            // Sends the same balance refresh as the back button, then closes.
                            RxBus.getDefault().post(new MsgEvent("refresh_balance",""));
                            mActivity.finish();
                            break;
                    }
                });
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Removes the subscription added in registerRxBus, so events stop reaching this model.
        RxSubscriptions.remove(mSubscription);
    }

}
