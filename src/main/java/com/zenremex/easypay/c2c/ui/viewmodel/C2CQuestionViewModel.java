/*
 * Backs the order question screen, opened with the order under "bean". It lists four fixed pairs
 * of text from string resources, runs the same pay-deadline countdown as the payment screen, and
 * lets the buyer contact the seller or go on to cancel the order. It closes when a
 * payment-confirmed or order-cancelled event arrives on RxBus, including the one its own countdown
 * posts when time runs out.
 */
package com.zenremex.easypay.c2c.ui.viewmodel;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.C2CUtils;
import com.zenremex.easypay.c2c.adapter.C2CAppealQuestionAdapter;
import com.zenremex.easypay.c2c.model.C2COrderBean;
import com.zenremex.easypay.c2c.model.C2CQuestionBean;
import com.zenremex.easypay.c2c.ui.activity.C2CCancelOrderActivity;
import com.zenremex.easypay.databinding.ActivityC2CQuestionBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.utils.BundleUtils;
import com.zenremex.easypay.utils.ResUtils;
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

public class C2CQuestionViewModel extends BaseMVVMViewModel {

    private ActivityC2CQuestionBinding mBinding;
    private C2CAppealQuestionAdapter mAdapter;
    private Disposable mSubscription;
    /**
     * Read from the intent in onCreate. initInfo and both commands dereference it, so the extra
     * must be present.
     */
    private C2COrderBean bean;

    private List<C2CQuestionBean> mList = new ArrayList<>();

    public C2CQuestionViewModel(BaseMVVMActivity mActivity) {
        super(mActivity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityC2CQuestionBinding) mActivity.mBinding;
        // The toolbar title is left blank on this screen.
        mBinding.toolBar.tvContent.setText("");
        mBinding.toolBar.ivBack.setOnClickListener((view) -> mActivity.finish());

        bean = (C2COrderBean) mActivity.getIntent().getSerializableExtra("bean");
        // The list is built before the countdown starts. Neither step depends on the other.
        initAdapter();

        initInfo();

    }

    private void initInfo() {

        // payCancelTime is in minutes
        long cancelTime = bean.getCreateTime() + bean.getPayCancelTime() * 60000;
        long now = System.currentTimeMillis();
        // Example: payCancelTime 30 puts the deadline 1,800,000 ms after createTime. Opened five
        // minutes after creation, remain is 1,500,000 ms.
        long remain = cancelTime - now;
        mBinding.tvRemain.startTimer(remain, "%s");
        mBinding.tvRemain.setCountDownCallback(new CountDownTextView.CountDownCallback() {
            @Override
            public void onFinish() {
                // Caught by this screen's own subscription, which finishes it.
                RxBus.getDefault().post(new MsgEvent("c2c_cancel_order"));
            }
        });
    }

    private void initAdapter() {

        // Cleared first so that a second call does not duplicate the four entries.
        mList.clear();
        // Four fixed entries, always in this order. Each is built from a pair of resource strings.
        mList.add(new C2CQuestionBean(ResUtils.getString(R.string.c2c_hint_41), ResUtils.getString(R.string.c2c_hint_42)));

        mList.add(new C2CQuestionBean(ResUtils.getString(R.string.c2c_hint_43), ResUtils.getString(R.string.c2c_hint_44)));

        mList.add(new C2CQuestionBean(ResUtils.getString(R.string.c2c_hint_45), ResUtils.getString(R.string.c2c_hint_46)));

        mList.add(new C2CQuestionBean(ResUtils.getString(R.string.c2c_hint_47), ResUtils.getString(R.string.c2c_hint_48)));

        mBinding.lvList.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        mAdapter = new C2CAppealQuestionAdapter(mActivity, mList);
        mBinding.lvList.setAdapter(mAdapter);

    }

    public BindingCommand contact = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        // Same seller contact call as on the payment screen, with the ids turned into strings.
        C2CUtils.contactUser(mActivity, "" + bean.getSellUser().getUid(), "" + bean.getSellUserId(), bean.getOrderId(), bean.getSellUser().getHeadImgUrl());
    });

    public BindingCommand cancel = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        // Passes only adOrderId, as a string. This screen stays open until a cancel or confirm
        // event closes it.
        startActivity(C2CCancelOrderActivity.class, BundleUtils.getBundleString("adOrderId", "" + bean.getAdOrderId()));
    });

    @Override
    public void registerRxBus() {
        super.registerRxBus();

        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class).subscribe(new Consumer<MsgEvent>() {
            @Override
            public void accept(MsgEvent event) throws Exception {
                event.getBussinessMap();
                // Any other event key is ignored here.
                switch (event.getBussinessKey()) {
                    case "c2c_confirm_pay":
                    case "c2c_cancel_order":
                        mActivity.finish();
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
