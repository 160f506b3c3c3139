/*
 * Backs the payment management screen, where the user sets a pay password or recovers a forgotten
 * one. layoutShow is made visible in two cases: in onCreate when the stored IS_SET_PAY flag is
 * true, or later when an RxBus MsgEvent with key SET_PAY_PWD arrives. forgetPay sends users
 * without a bound phone or e-mail through a confirm dialog to BindPhoneActivity, and sends
 * everyone else to FindPayPwdActivity.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.os.Bundle;
import android.view.View;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityPayMangerBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.ui.activity.BindPhoneActivity;
import com.zenremex.easypay.ui.activity.FindPayPwdActivity;
import com.zenremex.easypay.ui.activity.SetPayPwdActivity;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;

import io.reactivex.disposables.Disposable;

/**
 * Describe: 支付管理ViewModel
 */
public class PayMangerViewModel extends BaseMVVMViewModel {

    private ActivityPayMangerBinding mBinding;

    public PayMangerViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The cast requires the hosting activity to inflate ActivityPayMangerBinding.
        mBinding = (ActivityPayMangerBinding) mActivity.mBinding;

        mBinding.toolBar.tvContent.setText(R.string.pay_manger);

        mBinding.toolBar.ivBack.setOnClickListener(view -> mActivity.finish());

        // This class only ever sets layoutShow to VISIBLE, here and in the event handler; nothing
        // here hides it again, so its starting state comes from the layout.
        if (SpUtil.getBoolean("IS_SET_PAY", false)) {
            mBinding.layoutShow.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The field keeps the subscription so that removeRxBus can remove exactly what registerRxBus
     * added.
     */
    private Disposable mSubscription;

    @Override
    public void registerRxBus() {
        super.registerRxBus();

        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class)
                .subscribe(msgEvent -> {
                    String key = msgEvent.getBussinessKey();
                    switch (key) {
                        case "SET_PAY_PWD":
                            // The visibility change goes through newUITask so it runs on the UI
                            // thread whatever thread published the event.
                            ThreadPool.newUITask(() -> mBinding.layoutShow.setVisibility(View.VISIBLE));
                            break;
                    }
                });
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }

    /**
     * This command is debounced with isFastDoubleClick and opens the screen for setting a pay
     * password.
     */
    public BindingCommand setPay = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }

        startActivity(SetPayPwdActivity.class);
    });


    public BindingCommand forgetPay = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }

        // Resetting the pay password requires a bound phone or e-mail
        if (!LoginUserUtils.isBindPhoneOrEmail()) {
            DialogUtils.showConfirmDialog(mActivity, R.string.tip, R.string.bind_phone_email_hint,
                    new DialogUtils.MyOnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            Bundle bundle = new Bundle();
                            // The stored country value is forwarded under the key
                            // userCountryPhoneCode for the bind screen.
                            bundle.putString("userCountryPhoneCode", SpUtil.getString("country"));
                            PayMangerViewModel.this.startActivity(BindPhoneActivity.class, bundle);
                        }

                        // Cancelling does nothing, which leaves the user on this screen.
                        @Override
                        public void onCancel() {

                        }
                    });
            // This return stops an unbound user from reaching FindPayPwdActivity after the dialog.
            return;
        }

        startActivity(FindPayPwdActivity.class);
    });

}
