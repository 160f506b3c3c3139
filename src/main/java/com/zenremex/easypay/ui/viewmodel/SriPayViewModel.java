/*
 * Runs the payment screen, which is opened with intent extras: payType, currencyCode,
 * convertedAmount and the mapPay map of account and amount fields. It lists the saved quick-pay
 * cards from the server plus a trailing "save and pay" entry and lets the user toggle one choice;
 * a long press asks to delete a card and then reloads the list. The pay command picks the request
 * shape from that choice: a card goes through a collection-confirm dialog first, while the
 * save-and-pay entry or no choice calls confirmPayDialog directly. confirmPayDialog posts the
 * payment as JSON and, from the response, posts success on RxBus, opens a returned URL in a web
 * screen, or shows a hold message. Every server reply closes the screen, while an error re-enables
 * the pay button.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.os.Bundle;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.SriPayAdapter;
import com.zenremex.easypay.databinding.ActivitySriPayBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.interfaces.OnSuccessListener;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.NumberUtils;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.model.QuickPayListBean;
import com.zenremex.easypay.model.UtilityPaymentBean;
import com.zenremex.easypay.ui.activity.ShowWebActivity;
import com.zenremex.easypay.ui.activity.recoder.NormalProgressDialog;
import com.zenremex.easypay.utils.ChatUtils;
import com.zenremex.easypay.utils.DialogPayUtils;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SriPayViewModel extends BaseMVVMViewModel {
    private ActivitySriPayBinding mBinding;
    private final List<QuickPayListBean> mPayList = new ArrayList<>();
    private SriPayAdapter mAdapter;
    private String payType;
    private String currencyCode;
    private String convertedAmount;
    /**
     * Filled from the intent in onCreate; the keys read are dialogId, logo, accountNumber,
     * refernceMobileNumber, txAmount, domain, txType, description and payMoneyCHN.
     */
    private HashMap<String, Object> mapPay;

    public SriPayViewModel(BaseMVVMActivity a) {
        super(a);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        mBinding = (ActivitySriPayBinding) mActivity.mBinding;

        mBinding.toolBar.tvContent.setText(R.string.payments);
        mBinding.toolBar.ivBack.setOnClickListener(view -> mActivity.finish());

        payType = mActivity.getIntent().getStringExtra("payType");
        currencyCode = mActivity.getIntent().getStringExtra("currencyCode");
        convertedAmount = mActivity.getIntent().getStringExtra("convertedAmount");
        // Unchecked cast; the extra must have been stored as a HashMap, and later reads assume it
        // is present.
        mapPay = (HashMap<String, Object>) mActivity.getIntent().getSerializableExtra("mapPay");

        initChannelAdapter();
        getPayList();

        // payType must be supplied, since equals is called on it directly.
        if (payType.equals("CloudPayCorp")) {
            // CloudPayCorp shows convertedAmount with the LKR label; every other type formats
            // payMoneyCHN through the money_set template.
            mBinding.tvMoney.setText(String.format("%s %s", ResUtils.getString(R.string.lkr_sri_pay), NumberUtils.decimal(CommonUtils.formatNull(convertedAmount))));
        } else {
            mBinding.tvMoney.setText(ChatUtils.getChangeMoney(String.format(ResUtils.getString(R.string.money_set), NumberUtils.decimalDouble(CommonUtils.formatNull(mapPay.get("payMoneyCHN"))))));
        }

    }

    private void getPayList() {
        RetrofitProvider.getInstance()
                .create(Api.class)
                .quickPayList(payType)
                .enqueue(new HttpCallback<List<QuickPayListBean>>() {
                    @Override
                    public void onResult(List<QuickPayListBean> data) {
                        // Cleared and rebuilt on each load, so a reload after a delete does not
                        // duplicate rows.
                        mPayList.clear();
                        for (QuickPayListBean payBean : data) {
                            payBean.setModel(QuickPayListBean.QuickPayModel.CARD);
                            mPayList.add(payBean);
                        }
                        // The save-and-pay row is always appended last: with n cards the list has
                        // n+1 entries and this one sits at index n.
                        QuickPayListBean addBean = new QuickPayListBean();
                        addBean.setBankNum(ResUtils.getString(R.string.save_and_pay));
                        addBean.setModel(QuickPayListBean.QuickPayModel.SAVE_PAY);
                        mPayList.add(addBean);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(String msg) {
                        MyToastUtils.show(msg);
                    }
                });
    }

    private void initChannelAdapter() {
        mAdapter = new SriPayAdapter(mActivity, mPayList);
        mBinding.lvList.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        mBinding.lvList.setAdapter(mAdapter);
        // Tapping the checked row again unchecks it, and every other row is cleared, so at most
        // one entry is checked.
        mAdapter.setOnItemClickListener(position -> {
            for (int i = 0; i < mPayList.size(); i++) {
                QuickPayListBean bean = mPayList.get(i);
                if (i == position) {
                    bean.setCheck(!bean.isCheck());
                } else {
                    bean.setCheck(false);
                }
            }
            mAdapter.notifyDataSetChanged();
        });

        mAdapter.setOnItemLongClickListener((position, view) -> {
            // The row's id is looked up when the delete is confirmed.
            DialogUtils.showConfirmDeleteDialog(mActivity, () -> deleteQuick(mPayList.get(position).getId()));
        });
    }

    public BindingCommand pay = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        // The adapter supplies the chosen entry; null means nothing is selected.
        QuickPayListBean choiceModel = mAdapter.getChoiceModel();
        if (choiceModel != null) {
            // Disabled to stop a second submit; only the error callback of the payment request
            // enables it again.
            mBinding.tvPay.setEnabled(false);

            if (choiceModel.getModel().equals(QuickPayListBean.QuickPayModel.CARD)) {

                DialogPayUtils.showCollectionConfirm(mActivity, CommonUtils.formatNull(mapPay.get("dialogId")),
                        CommonUtils.formatNull(mapPay.get("logo")),
                        CommonUtils.formatNull(mapPay.get("accountNumber")),
                        new OnSuccessListener() {
                            @Override
                            public void onSuccess() {
                                // Both outcomes of the confirm dialog go on to pay with the card's
                                // id.
                                confirmPayDialog(choiceModel.getId(), false);
                            }

                            @Override
                            public void onFailed() {
                                confirmPayDialog(choiceModel.getId(), false);
                            }
                        });
            } else {
                // Any non-card choice sends no card id; isSaveCard is true only for the
                // save-and-pay entry.
                confirmPayDialog(null, choiceModel.getModel().equals(QuickPayListBean.QuickPayModel.SAVE_PAY));
            }

        } else {

            mBinding.tvPay.setEnabled(false);

            // With nothing selected the payment is still sent, without a card id and with
            // isSaveCard false.
            confirmPayDialog(null, false);
        }
    });

    private void confirmPayDialog(Long quickPayId, boolean isSaveCard) {
        // The loading dialog is posted as a UI task and stays up until a callback stops it.
        ThreadPool.newUITask(() -> NormalProgressDialog.showLoading(mActivity, ResUtils.getString(R.string.paying_wait_hint), true));
        String txReference = CommonUtils.formatNull(mapPay.get("description"));
        double txAmount = CommonUtils.formatDouble(mapPay.get("txAmount"));
        HashMap<String, Object> mapPrams = new HashMap<>();
        mapPrams.put("accountNumber", CommonUtils.formatNull(mapPay.get("accountNumber")));
        mapPrams.put("refernceMobileNumber", CommonUtils.formatNull(mapPay.get("refernceMobileNumber")));
        mapPrams.put("txAmount", txAmount);
        mapPrams.put("domain", CommonUtils.formatNull(mapPay.get("domain")));
        mapPrams.put("dialogId", CommonUtils.formatNull(mapPay.get("dialogId")));
        mapPrams.put("txType", CommonUtils.formatNull(mapPay.get("txType")));

        // The request carries either a quickPayInfoId or an isSaveCard flag, never both.
        if (!CommonUtils.isEmpty(quickPayId)) {
            mapPrams.put("quickPayInfoId", quickPayId);
        } else {
            mapPrams.put("isSaveCard", isSaveCard);
        }

        if (!CommonUtils.isEmpty(payType)) {
            mapPrams.put("payType", payType);
        }

        if (!CommonUtils.isEmpty(txReference)) {
            mapPrams.put("txReference", txReference);
        }

        String json = new Gson().toJson(mapPrams);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitProvider.getInstance().create(Api.class)
                .utilityPayment(body)
                .enqueue(new HttpCallback<UtilityPaymentBean>() {
                    @Override
                    public void onResult(UtilityPaymentBean utilityPaymentBean) {
                        // In this code only a holding status of 1 continues; any other value shows
                        // the hold hint, and the screen still finishes below.
                        if (utilityPaymentBean.isPaymentHoldingStatus() != 1) {
                            MyToastUtils.show(ResUtils.getString(R.string.org_hold_hint));
                            NormalProgressDialog.stopLoading();
                        } else {
                            NormalProgressDialog.stopLoading();
                            // An empty payUrl is treated as a completed payment: listeners get
                            // "pay_dialog_success" with result 1 and the txAmount value exactly as
                            // it sits in mapPay.
                            if (CommonUtils.isEmpty(utilityPaymentBean.getPayUrl())) {// 成功
                                HashMap<String, Object> map = new HashMap<>();
                                map.put("result", 1);
                                map.put("amount", mapPay.get("txAmount"));
                                RxBus.getDefault().post(new MsgEvent("pay_dialog_success", map));
                            } else {
                                // When a URL comes back, the payment continues in the web screen,
                                // and "close_pay_av" is posted for other screens.
                                Bundle bundle = new Bundle();
                                bundle.putString("title", ResUtils.getString(R.string.payments));
                                bundle.putString("url", utilityPaymentBean.getPayUrl());
                                bundle.putString("flag", "");
                                startActivity(ShowWebActivity.class, bundle);
                                RxBus.getDefault().post(new MsgEvent("close_pay_av"));
                            }
                        }
                        // Runs for every server reply, including the hold case.
                        mActivity.finish();
                    }

                    @Override
                    public void onError(String msg) {
                        MyToastUtils.show(msg);
                        NormalProgressDialog.stopLoading();
                        // Only a failed request lets the user retry from this screen.
                        mBinding.tvPay.setEnabled(true);
                    }
                });
    }


    public void deleteQuick(long id) {
        RetrofitProvider.getInstance()
                .create(Api.class)
                .deleteQuickPay(id)
                .enqueue(new HttpCallback<Void>() {
                    @Override
                    public void onResult(Void aVoid) {
                        // Reloads the whole list so the removed card disappears and the
                        // save-and-pay entry stays last.
                        getPayList();
                    }

                    @Override
                    public void onError(String msg) {
                        MyToastUtils.show(msg);
                    }
                });

    }


}
