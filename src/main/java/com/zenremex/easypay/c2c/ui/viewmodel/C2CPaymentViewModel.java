/*
 * Drives the payment screen for one C2C order. It reads the order (bean) and the chosen payment
 * method (bean2) from the intent, then shows the total, the trading terms, that single method, a
 * pay-deadline countdown and an unread-chat marker. From here the buyer can copy the order id,
 * message the seller, open the question screen or confirm payment. Confirming calls the server,
 * broadcasts "c2c_confirm_pay" and opens the order details. The screen closes on payment-confirmed
 * or order-cancelled events, including the one its own countdown posts when time runs out.
 */
package com.zenremex.easypay.c2c.ui.viewmodel;

import android.view.View;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.C2CUtils;
import com.zenremex.easypay.c2c.adapter.C2CPaymentMethodShowAdapter;
import com.zenremex.easypay.c2c.http.C2CApi;
import com.zenremex.easypay.c2c.http.C2CHttpCallback;
import com.zenremex.easypay.c2c.http.C2CRetrofitProvider;
import com.zenremex.easypay.c2c.model.C2COrderBean;
import com.zenremex.easypay.c2c.model.C2CPaymentMethodBean;
import com.zenremex.easypay.c2c.ui.activity.C2COrderDetailsActivity;
import com.zenremex.easypay.c2c.ui.activity.C2CQuestionActivity;
import com.zenremex.easypay.databinding.ActivityC2CPaymentBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.utils.BundleUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.view.CountDownTextView;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class C2CPaymentViewModel extends BaseMVVMViewModel {

    private ActivityC2CPaymentBinding mBinding;
    private C2CPaymentMethodShowAdapter mAdapter;
    private Disposable mSubscription;
    /**
     * The order passed under "bean". initAdapter and initInfo read it with no null checks, so the
     * extra must be present.
     */
    private C2COrderBean bean;

    /**
     * Expanding shows the terms and the ivDrop arrow and hides ivPull. hideTerms reverses all
     * three.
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

    /**
     * The payment method passed under "bean2". Its type decides how the adapter is built.
     */
    private C2CPaymentMethodBean bean2;

    /**
     * Always holds exactly one entry, bean2, which initInfo sets.
     */
    private List<C2CPaymentMethodBean> mList = new ArrayList<>();

    public C2CPaymentViewModel(BaseMVVMActivity mActivity) {
        super(mActivity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityC2CPaymentBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.payment);
        mBinding.toolBar.ivBack.setOnClickListener((view) -> mActivity.finish());

        bean = (C2COrderBean) mActivity.getIntent().getSerializableExtra("bean");
        bean2 = (C2CPaymentMethodBean) mActivity.getIntent().getSerializableExtra("bean2");

        // initAdapter must run first, because initInfo fills mList and calls
        // mAdapter.notifyDataSetChanged.
        initAdapter();

        initInfo();

    }

    private void initInfo() {

        // The total is formatted with the order's own currency symbol.
        mBinding.tvTotal.setText(C2CUtils.formatMoney(bean.getLegalTenderSymbol(), C2CUtils.decimalLegalTenderMoney(bean.getTotalCount())));
        mBinding.tvTerms.setText(bean.getTransactionTerms());

        // With no terms, both arrows are hidden, so no expand or collapse control is shown for the
        // empty text.
        if (CommonUtils.isEmpty(bean.getTransactionTerms())) {
            mBinding.ivDrop.setVisibility(View.GONE);
            mBinding.ivPull.setVisibility(View.GONE);
        }
        mList.clear();
        mList.add(bean2);
        mAdapter.notifyDataSetChanged();

        initCountDown();
        initChatRemind();
    }

    private void initChatRemind() {
        // initUnReadCount is called before getUnReadCount is read. Any count above zero shows the
        // marker.
        C2CUtils.initUnReadCount(bean);
        mBinding.ivRemind.setVisibility(bean.getUnReadCount() > 0 ? View.VISIBLE : View.GONE);
    }

    private void initCountDown() {

        // payCancelTime is in minutes
        long cancelTime = bean.getCreateTime() + bean.getPayCancelTime() * 60000;
        long now = System.currentTimeMillis();
        // Example: created at 1,000,000 ms with payCancelTime 15 gives a deadline of 1,900,000.
        // Opened at 1,300,000, remain is 600,000 ms, which is ten minutes.
        long remain = cancelTime - now;
        mBinding.tvRemain.startTimer(remain, "%s");
        mBinding.tvRemain.setCountDownCallback(new CountDownTextView.CountDownCallback() {
            @Override
            public void onFinish() {
                // This screen's own subscription receives this event and finishes. Any other
                // subscriber to "c2c_cancel_order" reacts as well.
                RxBus.getDefault().post(new MsgEvent("c2c_cancel_order"));
            }
        });
    }

    private void initAdapter() {

        mBinding.lvList.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        // The Cash and non-Cash branches differ only in the first boolean passed to the adapter.
        // The total string is the same one shown in tvTotal.
        if (bean2.getPaymentMethodType().equals("Cash")) {
            mAdapter = new C2CPaymentMethodShowAdapter(mActivity, mList, false, true,
                    true,
                    C2CUtils.formatMoney(bean.getLegalTenderSymbol(), C2CUtils.decimalLegalTenderMoney(bean.getTotalCount())));
        } else {
            mAdapter = new C2CPaymentMethodShowAdapter(mActivity, mList, true, true,
                    true,
                    C2CUtils.formatMoney(bean.getLegalTenderSymbol(), C2CUtils.decimalLegalTenderMoney(bean.getTotalCount())));
        }
        mAdapter.setOnCopyClickListener(new C2CPaymentMethodShowAdapter.onCopyClickListener() {
            @Override
            public void onCopyName(String text) {

            }

            @Override
            public void onCopyAccount(String text) {

            }

            @Override
            public void onCopyExtra1(String text) {

            }

            @Override
            public void onCopyExtra2(String text) {

            }
        });
        mBinding.lvList.setAdapter(mAdapter);

    }

    public BindingCommand copy = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        // Copies the order id, not adOrderId.
        Utils.copyToast(mActivity, bean.getOrderId());
    });

    public BindingCommand contact = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        // The seller's uid and sellUserId are turned into strings by concatenation. The order id
        // and avatar URL go along with them.
        C2CUtils.contactUser(mActivity, "" + bean.getSellUser().getUid(), "" + bean.getSellUserId(), bean.getOrderId(), bean.getSellUser().getHeadImgUrl());
    });

    public BindingCommand error = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        // Passes the whole order to the question screen, which reads it under the same "bean" key.
        startActivity(C2CQuestionActivity.class, BundleUtils.getBundleSerializable("bean", bean));
    });

    public BindingCommand confirm = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        confirmPay();
    });

    private void confirmPay() {
        C2CApi httpApiService = C2CRetrofitProvider.getInstance().create(C2CApi.class);
        // Both ids are sent as strings.
        httpApiService.confirmPayOrder("" + bean.getAdOrderId(), "" + bean2.getPaymentMethodId()).enqueue(new C2CHttpCallback<Void>() {

            @Override
            public void onResult(Void aVoid) {
                MyToastUtils.show(R.string.operating_success);
                // This broadcast also reaches this view model's own subscription, which calls
                // finish. The explicit finish below does the same.
                RxBus.getDefault().post(new MsgEvent("c2c_confirm_pay"));
                startActivity(C2COrderDetailsActivity.class, BundleUtils.getBundleString("adOrderId", "" + bean.getAdOrderId()));
                mActivity.finish();
            }

            @Override
            public void onError(String msg) {
                MyToastUtils.show(msg);
            }
        });
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();

        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class).subscribe(new Consumer<MsgEvent>() {
            @Override
            public void accept(MsgEvent event) throws Exception {
                event.getBussinessMap();
                switch (event.getBussinessKey()) {
                    case "c2c_confirm_pay":
                    case "c2c_cancel_order":
                        mActivity.finish();
                        break;
                    case "c2c_refresh_chat":
                        // Views change only on the UI thread, so the marker refresh is posted
                        // through ThreadPool.newUITask.
                        ThreadPool.newUITask(() -> initChatRemind());
                        break;
                    case "refresh_c2c_char_record":
                        // Reacts only when the event's single value is non-empty and equals this
                        // order's id. Events about other orders leave the marker alone.
                        if (!CommonUtils.isEmpty(event.getOneValue()) && event.getOneValue().equals(bean.getOrderId())) {
                            ThreadPool.newUITask(() -> initChatRemind());
                        }
                        break;
                }
            }
        });
        // Paired with the removal in removeRxBus.
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }
}
