/*
 * Drives the quick log-in screen. It fills the mail field from the launching intent and checks the
 * entered address before asking LoginUserUtils to mail a one-time code. It then passes the address
 * and that code to LoginUserUtils.login. A third command starts a WeChat authorization request
 * instead. Each command rereads account from the mail field before using it, so it holds the text
 * present at that tap.
 */
package com.zenremex.easypay.ui.viewmodel;

import com.zenremex.easypay.R;
import com.zenremex.easypay.config.AppConfig;
import com.zenremex.easypay.databinding.ActivityQuickLogInBinding;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.listener.MyCallBackListener;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.RegexUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class QuickLogInViewModel extends BaseMVVMViewModel {

    private ActivityQuickLogInBinding mBinding;
    private String account;
    private String email;

    public QuickLogInViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The binding is taken from the hosting activity, so it must already be inflated here;
        // every command and callback below reads mBinding.
        mBinding = (ActivityQuickLogInBinding) mActivity.mBinding;
        mBinding.ivBack.setOnClickListener(v -> mActivity.finish());
        // The "email" extra goes to initData, where the value "0" means there is no address to
        // fill in.
        email = mActivity.getIntent().getStringExtra("email");
        initData();
    }

    private void initData() {
        if(!email.equals("0")){
            mBinding.etMail.setText(email);
        }
    }

    //获取邮件OTP
    public BindingCommand getMailOTP = new BindingCommand<>(() -> {
        // Both the empty check and the RegexUtils.isEmail check show the same hint, so the user
        // sees one message for either case.
        account = UIUtils.getStrEditView(mBinding.etMail);
        if (CommonUtils.isEmpty(account)) {
            MyToastUtils.show(R.string.email_error_hint);
            return;
        }
        if (!RegexUtils.isEmail(account)) {
            MyToastUtils.show(R.string.email_error_hint);
            return;
        }
        sendMailVerifyCode(account);
    });


    private void sendMailVerifyCode(String account) {
        showDialog();
        // The OTP button stays disabled while the request runs. Success starts its countdown, and
        // failure enables it again so the user can retry.
        mBinding.tvIdEmailOtp.setEnabled(false);
        LoginUserUtils.getMailCode(account, "0", new MyCallBackListener() {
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


    //登录
    public BindingCommand logIn = new BindingCommand<>(() -> {
        account = UIUtils.getStrEditView(mBinding.etMail);
        if (CommonUtils.isEmpty(account)) {
            MyToastUtils.show(R.string.email_error_hint);
            return;
        }
        // Unlike getMailOTP, this command only checks the address for emptiness, not against
        // RegexUtils.isEmail.
        String etmailOtp= UIUtils.getStrEditView(mBinding.etEmailOtp);
        if (CommonUtils.isEmpty(etmailOtp)){
            MyToastUtils.show(R.string.verification_code_is_no_empty);
            return;
        }
        // For the ID_OR_EMAIL log-in type the two middle arguments are passed as null and the OTP
        // goes last.
        LoginUserUtils.login(mActivity, account, null, null, LoginUserUtils.LoginType.ID_OR_EMAIL,etmailOtp);
    });

    //微信登录
    public BindingCommand wechatClick = new BindingCommand<>(() -> {
        IWXAPI api = WXAPIFactory.createWXAPI(mActivity, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        if (api.isWXAppInstalled()) {
            // The shared AppConfig field is set to "Login" before sendReq, so it already holds
            // that value when the request leaves.
            AppConfig.wxCallBackField = "Login";
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test_neng";
            api.sendReq(req);
        } else {
            // When WeChat is not installed, no request is built and only a toast is shown.
            MyToastUtils.show(R.string.not_install_wechat);
        }
    });
}
