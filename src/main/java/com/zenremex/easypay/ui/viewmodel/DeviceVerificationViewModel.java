/*
 * Runs a second-factor check after login. It reads the login result, account, password and login
 * type from the launching intent, then shows an email or SMS code panel depending on which
 * contacts the login result carries. The code buttons request a one-time code through
 * LoginUserUtils and stay disabled while the request runs. tryAnotherWay swaps the panels and
 * flips isEmail, and next passes the code from the panel isEmail selects to
 * LoginUserUtils.loginAfterVerified. A separate command starts a WeChat authorization request.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.view.View;

import com.zenremex.easypay.R;
import com.zenremex.easypay.config.AppConfig;
import com.zenremex.easypay.databinding.ActivityDeviceVerificationBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.NumberUtils;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.listener.MyCallBackListener;
import com.zenremex.easypay.model.LoginSuccessBean;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.disposables.Disposable;

public class DeviceVerificationViewModel extends BaseMVVMViewModel {
    private ActivityDeviceVerificationBinding mBinding;
    private Disposable mSubscription;

    /**
     * Selects the active channel for next and tryAnotherWay: true reads the email code field,
     * false the SMS field. initUI overwrites it whenever at least one contact is present.
     */
    private boolean isEmail = true;


    /**
     * The intent must supply this under "bean"; initUI and every command read it without a null
     * check.
     */
    private LoginSuccessBean loginSuccessBean;


    private String account;


    private String password;


    private LoginUserUtils.LoginType loginType;

    public DeviceVerificationViewModel(BaseMVVMActivity baseActivity) {
        super(baseActivity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityDeviceVerificationBinding) mActivity.mBinding;
        mBinding.ivBack.setOnClickListener(v -> mActivity.finish());
        loginSuccessBean = (LoginSuccessBean) mActivity.getIntent().getSerializableExtra("bean");
        account = mActivity.getIntent().getStringExtra("account");
        password = mActivity.getIntent().getStringExtra("pwd");
        loginType = (LoginUserUtils.LoginType) mActivity.getIntent().getSerializableExtra("loginType");
        initUI();
    }

    private void initUI() {

        // With both contacts present, the screen starts on email and offers the switch link. With
        // only a mobile, it shows the SMS panel and no switch; with only an email, the email panel
        // and no switch. If neither contact is present no branch runs, so the layout keeps its
        // default visibilities and isEmail stays true.
        if (loginSuccessBean.getEmail() != null && loginSuccessBean.getMobile() != null) {
            mBinding.tvTryAnotherWay.setVisibility(View.VISIBLE);
            mBinding.layoutEmail.setVisibility(View.VISIBLE);
            mBinding.layoutSms.setVisibility(View.GONE);
            isEmail = true;
        } else if (loginSuccessBean.getEmail() == null && loginSuccessBean.getMobile() != null) {
            mBinding.tvTryAnotherWay.setVisibility(View.GONE);
            mBinding.layoutSms.setVisibility(View.VISIBLE);
            mBinding.layoutEmail.setVisibility(View.GONE);
            isEmail = false;
        } else if (loginSuccessBean.getEmail() != null && loginSuccessBean.getMobile() == null) {
            mBinding.tvTryAnotherWay.setVisibility(View.GONE);
            mBinding.layoutEmail.setVisibility(View.VISIBLE);
            mBinding.layoutSms.setVisibility(View.GONE);
            isEmail = true;
        }
        // The masked email line is filled in every case, even when only the SMS panel is visible.
        mBinding.tvEmailMask.setText(String.format(ResUtils.getString(R.string.code_send_to), loginSuccessBean.getMaskedEmail()));

    }


    /**
     * Builds the destination number from the area code and mobile with NumberUtils.getMobile.
     */
    public BindingCommand getMobileOTP = new BindingCommand<>(() -> {
        sendSMSVerifyCode(NumberUtils.getMobile(loginSuccessBean.getAreaNum(), loginSuccessBean.getMobile()));
    });
    public BindingCommand getMailOTP = new BindingCommand<>(() -> {
        sendMailVerifyCode(loginSuccessBean.getEmail());
    });

    private void sendSMSVerifyCode(String mobile) {
        showDialog("");
        // The button stays disabled for the whole request so repeated taps cannot send duplicates.
        // onFailed turns it back on, while onSuccess starts its countdown instead of re-enabling
        // it here.
        mBinding.tvSmsOtp.setEnabled(false);
        LoginUserUtils.getPhoneCode(mobile, "0", new MyCallBackListener() {
            @Override
            public void onSuccess() {
                hideDialog();
                MyToastUtils.show(R.string.otp_sent_to_sms);
                mBinding.tvSmsOtp.startCountDown();
            }

            @Override
            public void onFailed() {
                hideDialog();
                mBinding.tvSmsOtp.setEnabled(true);
            }
        });
    }

    private void sendMailVerifyCode(String email) {
        showDialog();
        // Same locking as the SMS button: disabled during the request, re-enabled only on failure,
        // and counting down on success.
        mBinding.tvIdEmailOtp.setEnabled(false);
        LoginUserUtils.getMailCode(email, "0", new MyCallBackListener() {

            @Override
            public void onSuccess() {
                hideDialog();
                MyToastUtils.show(R.string.otp_sent_to_mail);
                mBinding.tvIdEmailOtp.startCountDown();
            }

            @Override
            public void onFailed() {
                hideDialog();
                mBinding.tvIdEmailOtp.setEnabled(true);
            }
        });
    }

    public BindingCommand tryAnotherWay = new BindingCommand<>(() -> {
        // isEmail is flipped first, then the current visibility decides which panel to show. From
        // a both-contacts start, isEmail is true and email is visible, so the first tap sets it
        // false and shows SMS. The second tap finds SMS visible, sets isEmail true and shows email
        // again.
        ThreadPool.newUITask(() -> {
            if (isEmail) {
                isEmail = false;
                if (mBinding.layoutEmail.getVisibility() == View.VISIBLE) {
                    mBinding.layoutEmail.setVisibility(View.GONE);
                    mBinding.layoutSms.setVisibility(View.VISIBLE);
                } else {
                    mBinding.layoutEmail.setVisibility(View.VISIBLE);
                    mBinding.layoutSms.setVisibility(View.GONE);
                }
            } else {
                isEmail = true;
                if (mBinding.layoutSms.getVisibility() == View.VISIBLE) {
                    mBinding.layoutEmail.setVisibility(View.VISIBLE);
                    mBinding.layoutSms.setVisibility(View.GONE);
                } else {
                    mBinding.layoutEmail.setVisibility(View.GONE);
                    mBinding.layoutSms.setVisibility(View.VISIBLE);
                }
            }
        });


    });

    /**
     * An empty code field stops with a toast before any login call. The final argument to
     * loginAfterVerified is true for the email code and false for the SMS code.
     */
    public BindingCommand next = new BindingCommand<>(() -> {
        if (isEmail) {
            if (CommonUtils.isEmpty(UIUtils.getStrEditView(mBinding.etEmailOtp))) {

                MyToastUtils.show(R.string.verification_code_is_no_empty);
                return;
            }

            LoginUserUtils.loginAfterVerified(mActivity, account, loginSuccessBean.getMobile(), loginSuccessBean.getEmail(), password, loginSuccessBean.getAreaNum(), loginType, UIUtils.getStrEditView(mBinding.etEmailOtp), true);
        } else {
            if (CommonUtils.isEmpty(UIUtils.getStrEditView(mBinding.etSmsOtp))) {

                MyToastUtils.show(R.string.verification_code_is_no_empty);
                return;
            }
            LoginUserUtils.loginAfterVerified(mActivity, account, loginSuccessBean.getMobile(), loginSuccessBean.getEmail(), password, loginSuccessBean.getAreaNum(), loginType, UIUtils.getStrEditView(mBinding.etSmsOtp), false);

        }

    });

    public BindingCommand wechatClick = new BindingCommand<>(() -> {
        IWXAPI api;
        api = WXAPIFactory.createWXAPI(mActivity, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        if (api.isWXAppInstalled()) {
            // Records "Login" in the shared AppConfig.wxCallBackField before the auth request is
            // sent. If WeChat is not installed, nothing is sent and only a toast appears.
            AppConfig.wxCallBackField = "Login";
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test_neng";
            api.sendReq(req);
        } else {
            MyToastUtils.show(R.string.not_install_wechat);
        }
    });


    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // The Disposable is kept in mSubscription and added to RxSubscriptions so removeRxBus can
        // remove the same one.
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class).subscribe(msgEvent -> {
            switch (msgEvent.getBussinessKey()) {

            }
        });
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }
}
