/*
 * Shows a payment QR code for the logged-in user and keeps it fresh. onCreate wires the toolbar,
 * calls initData, and posts the runnable on the shared MyCodeHandler. That runnable reloads the
 * code and reposts itself, so the refresh repeats until onDestroy clears the handler. initData
 * asks the server for a pay code for the intent's money extra, builds the QR content from it,
 * renders the bitmap on a worker thread and shows it on the UI thread. An RxBus MsgEvent with key
 * receive_receive_code_status reloads the code, restarts the timer and hands the event map to
 * getUserInfo, which opens the result screen when its status is 2.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.zenremex.easypay.R;
import com.zenremex.easypay.config.AppConfig;
import com.zenremex.easypay.databinding.ActivityPayCodeBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.MoneyUtils;
import com.zenremex.easypay.im.utils.MyCodeHandler;
import com.zenremex.easypay.im.utils.QrCodeUtils;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.utils.db.UserInfoUtils;
import com.zenremex.easypay.model.UserInfoBean;
import com.zenremex.easypay.ui.activity.FreePassSettingActivity;
import com.zenremex.easypay.ui.activity.ReceivingCodeActivity;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.QrUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

public class PayCodeViewModel extends BaseMVVMViewModel {

    private ActivityPayCodeBinding mBinding;

    public PayCodeViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The activity's binding is cast to the pay-code layout, so this view model only works
        // with an activity that inflates ActivityPayCodeBinding; any other binding throws
        // ClassCastException here.
        mBinding = (ActivityPayCodeBinding) mActivity.mBinding;

        mBinding.toolBar.tvContent.setText(R.string.payment);

        mBinding.toolBar.ivBack.setOnClickListener(view -> mActivity.finish());

        mBinding.toolBar.ivRight.setVisibility(View.VISIBLE);
        // The right toolbar icon opens the free-pass settings, and isFastDoubleClick drops a
        // second tap so the screen is not launched twice.
        mBinding.toolBar.ivRight.setOnClickListener(view -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }

            startActivity(FreePassSettingActivity.class);
        });

        initData();

        // Only this single post starts the refresh cycle, because runnable reposts itself after
        // each run; only onDestroy, or the restart in the event handler, changes it.
        MyCodeHandler.getInstance().postDelayed(runnable, MoneyUtils.getPayCodeRefreshTime());

        // The hint fills the format slot of pay_code_third_hint with the refresh interval in
        // minutes, shown beside the delay that getPayCodeRefreshTime gives the handler above.
        mBinding.tvLimitTime.setText(String.format(ResUtils.getString(R.string.pay_code_third_hint),
                MoneyUtils.getPayCodeRefreshMinuteTime()));
    }

    @Override
    public void onDestroy() {
        // The handler is cleared before the base teardown so the self-reposting runnable cannot
        // call initData again once the activity is finishing.
        MyCodeHandler.getInstance().removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void initData() {
        Intent intent = mActivity.getIntent();
        // The money extra is passed to getPayCode unchanged, including when it is absent and
        // therefore null.
        String money = intent.getStringExtra("money");

        // Both the success and error callbacks below hide this dialog.
        showDialog();

        LoginUserUtils.getPayCode(money).enqueue(new HttpCallback<String>() {
            @Override
            public void onResult(String result) {

                // The QR content is the base URL followed by q/payment/, the server's code, a
                // slash and the login user code; for a code abc and user code 42 the part after
                // the base URL is q/payment/abc/42.
                String data = AppConfig.getBaseUrl() + "q/payment/" + result +
                        "/" + LoginUserUtils.getLoginUserCode();

                // Build the QR bitmap off the UI thread
                ThreadPool.newTask(() -> {

                    try {
                        Bitmap codeBitmap = QrUtils.createQrCodeAndLogo(mActivity, data, "");

                        // ImageView updates must run on the UI thread, so the finished bitmap is
                        // handed back through newUITask.
                        ThreadPool.newUITask(() -> {
                            mBinding.ivQrCode.setImageBitmap(codeBitmap);
                            hideDialog();
                        });

                    } catch (Exception e) {
                        // A failed bitmap build is only printed, so whatever QR image was shown
                        // before stays on screen.
                        e.printStackTrace();
                    }

                });

                hideDialog();
            }

            @Override
            public void onError(String error) {
                MyToastUtils.show(error);

                hideDialog();
            }
        });
    }

    /**
     * The field keeps the disposable from registerRxBus so that removeRxBus can remove the same
     * subscription.
     */
    private Disposable mSubscription;

    // Reloads the pay code and schedules the next refresh
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            initData();
            // The runnable reposts the field that holds it, so one instance keeps a single chain
            // running at the configured interval.
            MyCodeHandler.getInstance().postDelayed(runnable,
                    MoneyUtils.getPayCodeRefreshTime());
        }
    };

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Every MsgEvent reaches this subscriber, but only the one key in the switch does
        // anything; other keys are ignored.
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class)
                .subscribe(msgEvent -> {
                    String key = msgEvent.getBussinessKey();

                    switch (key) {
                        case "receive_receive_code_status":
                            // The work moves to the UI thread because initData shows a dialog and
                            // touches views.
                            ThreadPool.newUITask(() -> {
                                PayCodeViewModel.this.initData();
                                // Pending callbacks are cleared before the repost so that only one
                                // refresh chain runs. The next refresh then uses a fixed 2 * 75 *
                                // 1000 = 150000 instead of getPayCodeRefreshTime.
                                MyCodeHandler.getInstance().removeCallbacksAndMessages(null);
                                MyCodeHandler.getInstance().postDelayed(PayCodeViewModel.this.runnable, 2 * 75 * 1000);
                                getUserInfo(msgEvent.getBussinessMap());
                            });
                            break;
                    }
                });
        RxSubscriptions.add(mSubscription);
    }

    private void getUserInfo(HashMap<String, Object> map) {
        int status = CommonUtils.formatInt(map.get("status"));

        // Any status other than 2 returns here and leaves the pay-code screen open and refreshing.
        if(status != 2){
            return;
        }

        String money = CommonUtils.formatNull(map.get("money"));
        String userCode = CommonUtils.formatNull(map.get("userCode"));

        // When isHaveUser is true, the profile is fetched and saved before the jump; otherwise the
        // jump is immediate. Both paths open the result with type pay and finish this screen.
        if (UserInfoUtils.isHaveUser(userCode)) {
            UserInfoUtils.getUserInfo(userCode).enqueue(new HttpCallback<List<UserInfoBean>>() {
                @Override
                public void onResult(List<UserInfoBean> data) {

                    // An empty response saves nothing; the result screen still opens.
                    if (!data.isEmpty()) {
                        UserInfoUtils.saveUserInfo(data.get(0));
                    }

                    ThreadPool.newUITask(() -> {
                        QrCodeUtils.jumpToResult(mActivity, userCode, money, "pay");
                        mActivity.finish();
                    });
                }

                @Override
                public void onError(String error) {
                    // On a fetch error only a toast appears; the result screen is not opened and
                    // this screen stays.
                    MyToastUtils.show(error);
                }
            });
        } else {
            ThreadPool.newUITask(() -> {
                QrCodeUtils.jumpToResult(mActivity, userCode, money, "pay");
                mActivity.finish();
            });
        }
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }


    /**
     * This command is bound from the layout and opens the receiving-code screen, debounced like
     * the toolbar button.
     */
    public BindingCommand receiveCode = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }

        startActivity(ReceivingCodeActivity.class);
    });
}
