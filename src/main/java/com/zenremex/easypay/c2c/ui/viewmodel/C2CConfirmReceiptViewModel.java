/*
 * Drives the screen where a user confirms that payment for a C2C order was received. onCreate
 * takes the order from the intent or, failing that, loads it by adOrderId through onRefresh. Every
 * load ends in initInfo, which fills the views and then starts the payment-method fetch, the
 * unread-chat marker, the appeal timer and the buyer-identity lookup. The confirm command goes
 * through a dialog and the pay-password flow to confirmReceipt, whose success opens the
 * order-status screen and finishes. An RxBus subscription, added and removed with the base class's
 * bus hooks, refreshes the chat marker.
 */
package com.zenremex.easypay.c2c.ui.viewmodel;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.C2CUtils;
import com.zenremex.easypay.c2c.adapter.C2CPaymentMethodShowAdapter;
import com.zenremex.easypay.c2c.http.C2CApi;
import com.zenremex.easypay.c2c.http.C2CHttpCallback;
import com.zenremex.easypay.c2c.http.C2CRetrofitProvider;
import com.zenremex.easypay.c2c.model.C2COrderBean;
import com.zenremex.easypay.c2c.model.C2CPaymentMethodBean;
import com.zenremex.easypay.c2c.ui.activity.C2CAppealActivity;
import com.zenremex.easypay.c2c.ui.activity.C2COrderStatusActivity;
import com.zenremex.easypay.c2c.utils.C2CCurrencyUtils;
import com.zenremex.easypay.databinding.ActivityC2CConfirmReceiptBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.utils.db.UserInfoUtils;
import com.zenremex.easypay.model.UserInfoBean;
import com.zenremex.easypay.utils.BundleUtils;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.view.CountDownTextView;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;
import com.google.gson.Gson;
import com.lxj.xpopup.interfaces.OnConfirmCheckListener;
import com.pay.password.utils.PayUtils;

import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * desc:确认收款
 */
public class C2CConfirmReceiptViewModel extends BaseMVVMViewModel implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Backs the list with mList, which holds at most one entry because getPaymentMethod clears it
     * before adding the fetched method.
     */
    private C2CPaymentMethodShowAdapter mAdapter;
    private final List<C2CPaymentMethodBean> mList = new ArrayList<>();
    private ActivityC2CConfirmReceiptBinding mBinding;
    /**
     * Current order, replaced by each successful refresh; the commands and helpers dereference it
     * without checks, so they assume an order has been loaded.
     */
    private C2COrderBean bean;
    private Disposable mSubscription;
    /**
     * Starts as the intent's "adOrderId" extra and is overwritten from the bean when one is
     * passed; onRefresh queries it and the copy command copies it.
     */
    private String adOrderId;

    public C2CConfirmReceiptViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityC2CConfirmReceiptBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.confirm_receipt_money);
        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());

        bean = (C2COrderBean) mActivity.getIntent().getSerializableExtra("bean");
        adOrderId = mActivity.getIntent().getStringExtra("adOrderId");

        // Must come before initInfo, because initInfo leads to getPaymentMethod, which notifies
        // mAdapter.
        initAdapter();
        if (bean != null) {
            initInfo();
            // Taken from the bean so that later pull-to-refresh calls query the same order that
            // was passed in.
            adOrderId = CommonUtils.formatNull(bean.getAdOrderId());
        } else {
            // With no bean passed, the views stay empty until the order detail returns from the
            // network.
            onRefresh();
        }

        mBinding.plRefresh.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        // Each successful refresh reruns initInfo, so all four follow-up requests fire again on
        // every pull.
        C2CApi c2CApi = C2CRetrofitProvider.getInstance().create(C2CApi.class);
        c2CApi.getOrderDetails(adOrderId).enqueue(new C2CHttpCallback<C2COrderBean>() {
            @Override
            public void onResult(C2COrderBean c2cOrderBean) {
                bean = c2cOrderBean;
                // The symbol is set from the legal-tender code before initInfo formats the total
                // and unit price with it.
                bean.setLegalTenderSymbol(C2CCurrencyUtils.getCurrencySymbol(bean.getLegalTender()));
                initInfo();
                mBinding.plRefresh.setRefreshing(false);
            }

            @Override
            public void onError(String code) {
                MyToastUtils.show(code);
                mBinding.plRefresh.setRefreshing(false);
            }
        });
    }

    private void getPaymentMethod() {
        C2CApi c2CApi = C2CRetrofitProvider.getInstance().create(C2CApi.class);
        c2CApi.getPaymentMethod(bean.getSellPaymentMethodId()).enqueue(new C2CHttpCallback<C2CPaymentMethodBean>() {
            @Override
            public void onResult(C2CPaymentMethodBean c2cPaymentMethodBean) {
                // Clearing first keeps repeated refreshes from stacking duplicate payment methods
                // in the list.
                mList.clear();
                mList.add(c2cPaymentMethodBean);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String code) {
                MyToastUtils.show(code);
            }
        });
    }

    private void initInfo() {
        mBinding.tvLumpSum.setText(C2CUtils.formatMoney(bean.getLegalTenderSymbol(), C2CUtils.decimalLegalTenderMoney(bean.getTotalCount())));
        mBinding.tvPrice.setText(C2CUtils.formatMoney(bean.getLegalTenderSymbol(), Double.valueOf(bean.getUnitPrice())));
        mBinding.tvQuantity.setText(C2CUtils.formatMoney(C2CUtils.decimalVirtualMoney(bean.getQuantity()), bean.getVirtualCurrency()));
        // The fee rate is scaled to a percentage before formatting, e.g. 0.002 × 100 gives 0.2,
        // shown with a "%" suffix.
        mBinding.tvCommissionRate.setText(C2CUtils.formatMoney(C2CUtils.decimalVirtualMoney(C2CUtils.multiply(bean.getHandlingFee(), new BigDecimal("100"))), "%"));
        mBinding.tvHandlingFee.setText(C2CUtils.formatMoney(C2CUtils.decimalVirtualMoney(bean.getHandlingFeeMoney()), bean.getVirtualCurrency()));
        // The fee block is visible when the logged-in user sells on a Buy order or buys on a
        // non-Buy order, and hidden in the two opposite cases; if the user is neither party, its
        // visibility is left unchanged.
        boolean isBuy = bean.getTransactionType().equals(C2CUtils.C2C_TYPE.Buy.name());
        boolean isBuyUser = C2CUtils.isLoginUser(bean.getBuyUserId());
        boolean isSellUser = C2CUtils.isLoginUser(bean.getSellUserId());
        if (isBuy && isBuyUser) {
            //我是买单用户（限购）
            mBinding.layoutFree.setVisibility(View.GONE);
        } else if (isBuy && isSellUser) {
            //我是买单用户（收费）
            mBinding.layoutFree.setVisibility(View.VISIBLE);
        } else if (!isBuy && isSellUser) {
            //我是卖出用户
            mBinding.layoutFree.setVisibility(View.GONE);
        } else if (!isBuy && isBuyUser) {
            //我是买入用户
            mBinding.layoutFree.setVisibility(View.VISIBLE);
        }

        mBinding.tvOrderNumber.setText(bean.getOrderId());
        mBinding.tvCode.setText(bean.getVirtualCurrency());
        // Confirming receipt is offered only while the order status is exactly "Paid".
        mBinding.tvConfirm.setVisibility(bean.getStatus().equals("Paid") ? View.VISIBLE : View.GONE);
        mBinding.tvTerms.setText(bean.getTransactionTerms());
        // Without terms, both toggle arrows are hidden.
        if (CommonUtils.isEmpty(bean.getTransactionTerms())) {
            mBinding.ivDrop.setVisibility(View.GONE);
            mBinding.ivPull.setVisibility(View.GONE);
        }

        getPaymentMethod();
        initChatRemind();
        initAppeal();
        getBuyerAuthInfo();
    }

    /**
     * 提示认证信息
     */
    private void getBuyerAuthInfo() {
        // Runs only when buyer details are embedded in the order; only the first returned profile
        // is used, it is saved locally before its name is read back, and request errors are
        // ignored.
        if (bean.getBuyUser() != null) {
            UserInfoUtils.getUserInfoWithNumberId(bean.getBuyUser().getNumberId()).enqueue(new HttpCallback<List<UserInfoBean>>() {
                @Override
                public void onResult(List<UserInfoBean> result) {
                    if (!CommonUtils.isEmpty(result)) {
                        UserInfoUtils.saveUserInfo(result.get(0));
                        mBinding.tvName.setText(UserInfoUtils.getUserAuthName(result.get(0).getId() + ""));
                        mBinding.tvCertificateNumber.setText(result.get(0).getCardId());
                        // A null or non-"Cash" seller payment method selects the c2c_hint_13 text;
                        // a "Cash" method selects c2c_hint_57. Both are filled with the buyer's
                        // authenticated name.
                        if (CommonUtils.isNull(bean.getSellPaymentMethod()) || !bean.getSellPaymentMethod().getPaymentMethodType().equals("Cash")) {
                            mBinding.tvUser.setText(String.format(ResUtils.getString(R.string.c2c_hint_13), UserInfoUtils.getUserAuthName(result.get(0).getId() + "")));
                        } else {
                            mBinding.tvUser.setText(String.format(ResUtils.getString(R.string.c2c_hint_57), UserInfoUtils.getUserAuthName(result.get(0).getId() + "")));
                        }
                    }
                }

                @Override
                public void onError(String code) {

                }
            });
        }
    }

    /**
     * With an existing appeal, the button is enabled and relabelled only for "UnderAppeal".
     * Otherwise, when a transaction time exists, the button stays untouched until a role-specific
     * wait, stored in minutes in preferences, has passed. Example: buyerAppealTime 15 and a
     * transaction 5 minutes ago give 300000 ≤ 900000, so a 600000 ms countdown runs and the button
     * is enabled when it ends. A missing preference reads as 0, which in practice enables the
     * button at once. A transaction time of 0 or less leaves the button as it is.
     */
    private void initAppeal() {
        if (bean.getAdOrderAppeal() != null) {
            if (bean.getAdOrderAppeal().getStatus().equals("UnderAppeal")) {
                mBinding.tvAppeal.setText(R.string.under_appeal);
            }
            mBinding.tvAppeal.setEnabled(true);
        } else {
            if (bean.getTransactionTime() > 0) {
                // Here isBuy means the logged-in user is the buyer, unlike the transaction-type
                // flag of the same name in initInfo.
                boolean isBuy = C2CUtils.isLoginUser(bean.getBuyUserId());
                int buyerTime = SpUtil.getInt("buyerAppealTime", 0);
                int sellerTime = SpUtil.getInt("sellerAppealTime", 0);
                long difference = System.currentTimeMillis() - bean.getTransactionTime();
                long time = isBuy ? buyerTime * 60000L : sellerTime * 60000L;
                if (difference <= time) {
                    mBinding.tvRemain.setVisibility(View.VISIBLE);
                    // Chooses the same role window as the earlier time calculation, so the
                    // countdown ends exactly when that window closes.
                    long endTime = bean.getTransactionTime() + (!isBuy ? sellerTime : buyerTime) * 60000L;
                    mBinding.tvRemain.startTimer(endTime - System.currentTimeMillis(), "%s");
                    mBinding.tvRemain.setCountDownCallback(new CountDownTextView.CountDownCallback() {
                        @Override
                        public void onFinish() {
                            mBinding.tvRemain.setVisibility(View.GONE);
                            mBinding.tvAppeal.setEnabled(true);
                        }
                    });
                } else {
                    mBinding.tvAppeal.setEnabled(true);
                }
            }
        }
    }

    private void initChatRemind() {
        C2CUtils.initUnReadCount(bean);
        // The red dot reflects the bean's unread count after C2CUtils.initUnReadCount has been run
        // on it.
        mBinding.ivRemind.setVisibility(bean.getUnReadCount() > 0 ? View.VISIBLE : View.GONE);
    }

    private void initAdapter() {
        mBinding.lvList.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        mAdapter = new C2CPaymentMethodShowAdapter(mActivity, mList,
                false, false, false, "");
        mBinding.lvList.setAdapter(mAdapter);
    }

    /**
     * Shows the terms and the collapse arrow; hideTerms below is its exact inverse.
     */
    public BindingCommand showTerms = new BindingCommand(() -> {
        mBinding.ivDrop.setVisibility(View.VISIBLE);
        mBinding.ivPull.setVisibility(View.GONE);
        mBinding.tvTerms.setVisibility(View.VISIBLE);
    });

    public BindingCommand hideTerms = new BindingCommand(() -> {
        mBinding.ivDrop.setVisibility(View.GONE);
        mBinding.ivPull.setVisibility(View.VISIBLE);
        mBinding.tvTerms.setVisibility(View.GONE);
    });

    public BindingCommand contact = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) return;
        // Opens chat with the buyer using the buyer's uid, user id, avatar and this order id, so
        // bean.getBuyUser() must be non-null.
        C2CUtils.contactUser(mActivity, bean.getBuyUser().getUid() + "", bean.getBuyUserId() + "", bean.getOrderId(), bean.getBuyUser().getHeadImgUrl());
    });

    public BindingCommand appeal = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) return;
        // showAppeal receives the order status and any existing appeal, and opens the appeal
        // screen with the bean only through the callback it is given.
        C2CUtils.showAppeal(mActivity, bean.getStatus(), bean.getAdOrderAppeal(), () -> {
            startActivity(C2CAppealActivity.class, BundleUtils.getBundleSerializable("bean", bean));
        });
    });

    public BindingCommand confirm = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) return;
        showConfirmDialog();
    });

    private void showConfirmDialog() {
        DialogUtils.showC2CConfirmReceiveDialog(mActivity, new OnConfirmCheckListener() {
            @Override
            public void onConfirm(boolean isChecked) {
                // The pay-password step is told the currency, the order quantity and the
                // "ADD_ORDER_CONFIRM" type, and it hands back the password together with the JSON
                // key under which it must be sent.
                PayUtils.INSTANCE.handlePayPasswordWithType(mActivity, mBinding.tvConfirm, bean.getVirtualCurrency(), bean.getQuantity().toString(), "ADD_ORDER_CONFIRM", (password, key) -> {
                    confirmReceipt(password, key);
                    return null;
                });
            }
        });
    }

    private void confirmReceipt(String paywords, String key) {
        // 创建请求参数
        HashMap<String, Object> jsonMap = new HashMap<>();
        jsonMap.put("adOrderId", bean.getAdOrderId());
        // The field name comes from the pay-password handler, so the body looks like {"adOrderId":
        // …, <key>: <password>}.
        jsonMap.put(key, paywords);

        // 将参数转换为 JSON
        String json = new Gson().toJson(jsonMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        // 执行请求
        Api api = RetrofitProvider.getInstance().create(Api.class);
        api.confirmReceiveOrder(body).enqueue(new HttpCallback<HashMap<String, Integer>>() {
            @Override
            public void onResult(HashMap<String, Integer> result) {

                // A missing status reads as 0 and shows nothing; statuses 2 and 3 only add a hold
                // notice, and the success steps below still run.
                if (result.getOrDefault("status", 0) == 2 || result.getOrDefault("status", 0) == 3) {
                    MyToastUtils.show(ResUtils.getString(R.string.org_hold_hint));
                }
                // 处理成功逻辑
                startActivity(C2COrderStatusActivity.class, BundleUtils.getBundleSerializableString("bean", bean, "orderId", bean.getOrderId()));
                // Tells other subscribers that a receipt was confirmed before this screen closes.
                RxBus.getDefault().post(new MsgEvent("c2c_confirm_receipt"));
                PayUtils.INSTANCE.resetPayPasswordValues();
                mActivity.finish();
            }

            @Override
            public void onError(String code) {
                // 处理错误逻辑
                MyToastUtils.show(code);
                // On failure, running the confirm command again reopens the confirmation dialog so
                // the user can retry.
                confirm.execute();
            }
        });
    }

    public BindingCommand copy = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) return;
        // Copies adOrderId, which is not the order number shown in tvOrderNumber.
        Utils.copy(mActivity, adOrderId);
        MyToastUtils.show(R.string.chat_adapter_txt_copy);
    });

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // "refresh_c2c_char_record" refreshes the marker only when its value matches this order's
        // id, while "c2c_refresh_chat" always does; the work goes through ThreadPool.newUITask
        // because it changes views, and other keys are ignored.
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class).subscribe(msgEvent -> {
            switch (msgEvent.getBussinessKey()) {
                case "refresh_c2c_char_record":
                    if (!CommonUtils.isEmpty(msgEvent.getOneValue()) && msgEvent.getOneValue().equals(bean.getOrderId())) {
                        ThreadPool.newUITask(this::initChatRemind);
                    }
                    break;

                case "c2c_refresh_chat":
                    ThreadPool.newUITask(this::initChatRemind);
                    break;
            }
        });
        // Kept in a field so that removeRxBus can remove exactly this subscription.
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }
}
