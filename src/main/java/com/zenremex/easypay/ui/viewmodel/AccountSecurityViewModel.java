/*
 * Runs the account and security screen. onCreate fills the verification state, the account ID and
 * the bound phone, email, ID and WeChat status from SpUtil. The public BindingCommand fields each
 * drop fast repeat taps through Utils.isFastDoubleClick and then navigate or show a dialog. WeChat
 * binding is a round trip: ToBindWeChat sends a SendAuth request, onNewIntent receives the
 * returned code, and bindThirdParty posts it. On success the new Open_Id_Type is stored and an
 * RxBus event is posted, which the subscription from registerRxBus turns into a fresh
 * initBindStatus call.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.zenremex.easypay.R;
import com.zenremex.easypay.config.AppConfig;
import com.zenremex.easypay.databinding.ActivityAccountSecurityBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.dialog.DialogYesOrNoUtil;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.SystemUtils;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.ui.activity.BindEmailActivity;
import com.zenremex.easypay.ui.activity.BindICanIDActivity;
import com.zenremex.easypay.ui.activity.BindPhoneActivity;
import com.zenremex.easypay.ui.activity.EmailBindingActivity;
import com.zenremex.easypay.ui.activity.PayMangerActivity;
import com.zenremex.easypay.ui.activity.SetPayPwdActivity;
import com.zenremex.easypay.ui.activity.SetPwdActivity;
import com.zenremex.easypay.ui.activity.UpdatePwdActivity;
import com.zenremex.easypay.ui.activity.UpdateSecurityLevelsActivity;
import com.zenremex.easypay.ui.activity.VerifiedActivity;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AccountSecurityViewModel extends BaseMVVMViewModel {
    private ActivityAccountSecurityBinding mBinding;
    /**
     * The subscription is kept so removeRxBus can remove the same one that registerRxBus added.
     */
    private Disposable mSubscription;
    /**
     * These stay null until initBindStatus finds a stored value. The email and ICan ID commands
     * pass them as extras even while they are still null.
     */
    private String boundEmail;
    private String boundIcanID;
    /**
     * Kept as a field so the confirm handler of the second dialog can dismiss this first dialog.
     */
    private DialogYesOrNoUtil accountLogoutDialog;
    public AccountSecurityViewModel(BaseMVVMActivity context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityAccountSecurityBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.account_and_security);
        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());
        initUserInfo();
        initBindStatus();
    }

    private void initUserInfo() {
        // The label is picked in three steps: a verified user gets certified, an auth state of
        // "Authing" gets verified_ing, and anything else gets notCertified.
        mBinding.tvCertification.setText(LoginUserUtils.isUserVerified() ? R.string.certified
                : LoginUserUtils.getUserAuth().equals("Authing") ? R.string.verified_ing : R.string.notCertified);
        mBinding.tvAccount.setText(SpUtil.getString("numberId",""));
        mBinding.tvRealName.setText(LoginUserUtils.getUserAuthName());
    }

    private void initBindStatus(){
        String openIDType = SpUtil.getString("Open_Id_Type", "");
        String userPhone = CommonUtils.formatNull(SpUtil.getString("PHONE", ""));
        String userEmail = CommonUtils.formatNull(SpUtil.getString("EMAILS", ""));
        // The ID is stored as a long with 0 as the default, and formatNull turns it into text.
        String icanID = CommonUtils.formatNull(SpUtil.getLong("BIND_ICANID" ,0L));

        if (!CommonUtils.isEmpty(userPhone)) {
            mBinding.tvPhone.setText(String.format("+%s %s", SpUtil.getString("area"), userPhone));
        }
        if (!CommonUtils.isEmpty(userEmail)) {
            mBinding.tvEmail.setText(userEmail);
            boundEmail = userEmail;
        }
        // A stored value of 0 means no ID is bound, so the text and boundIcanID are only set for a
        // non-zero value.
        if (SpUtil.getLong("BIND_ICANID" ,0L) != 0L) {
            mBinding.tvIcanid.setText(icanID);
            boundIcanID = icanID;
        }
        // "WeChat" marks the row as bound and hides its jump arrow. "AliPay" hides the whole
        // WeChat row. Any other value leaves the views unchanged.
        if (openIDType.equals("WeChat")){
            mBinding.tvWechatStatus.setText(R.string.have_bind);
            mBinding.ivWechatJump.setVisibility(View.INVISIBLE);
        } else if (openIDType.equals("AliPay")){
            mBinding.layoutWechat.setVisibility(View.GONE);
        }
    }

    public BindingCommand realName = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }

        // With the open_pay flag unset, the user only sees a toast. The verification screen opens
        // only for an unverified user; otherwise the tap does nothing.
        if (!SpUtil.getBoolean("open_pay", false)) {
            MyToastUtils.show(R.string.not_open_online_yet);
            return;
        }

        if (LoginUserUtils.isNoUserVerified()) {
            startActivity(VerifiedActivity.class);
        }

    });

    public BindingCommand phone = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        // This reads the extras of the launching intent, so the activity must have been started
        // with an extras bundle.
        bundle.putString("userCountryPhoneCode", mActivity.getIntent().getExtras().getString("userCountryPhoneCode"));
        startActivity(BindPhoneActivity.class, bundle);
    });

    public BindingCommand email = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("boundEmail", boundEmail);
        startActivity(BindEmailActivity.class,bundle);
    });

    public BindingCommand icanID = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("boundIcanID", boundIcanID);
        startActivity(BindICanIDActivity.class,bundle);
    });

    public BindingCommand bindWeChat = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        // Any text in the status view stops the bind. initBindStatus writes have_bind there when
        // WeChat is already bound.
        if (!CommonUtils.isEmpty(UIUtils.getStrTextView(mBinding.tvWechatStatus))) return;
        // WeChat availability is checked here through SystemUtils, and ToBindWeChat checks it
        // again through the SDK's isWXAppInstalled.
        if (!SystemUtils.isWeiXinAvilible(mActivity)) {
            MyToastUtils.show(R.string.install_wechat_first);
            return;
        }
        ToBindWeChat();
    });

    public void ToBindAliPay(){

    }

    public BindingCommand updateSecurity = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        // Without a pay password, the user is sent to set one instead of opening the
        // security-level screen.
        if (!SpUtil.getBoolean("IS_SET_PAY", false)) {
            DialogUtils.jumpToSetPayPwd(mActivity);
            return;
        }
        startActivity(UpdateSecurityLevelsActivity.class);
    });

    public BindingCommand pwd = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        if (LoginUserUtils.isSetPwd()) {
            startActivity(UpdatePwdActivity.class);
        } else {
            startActivity(SetPwdActivity.class);
        }
    });

    /**
     * The gates run in order: the open_pay flag, then verification, then the pay-password state.
     * With no pay password, a user with no stored email goes to email binding first and anyone
     * else goes to set the password. A user who already has one goes to pay management.
     */
    public BindingCommand payPwd = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        if (!SpUtil.getBoolean("open_pay", false)) {
            MyToastUtils.show(R.string.not_open_online_yet);
            return;
        }
        if (!LoginUserUtils.getUserVerifiedFree()) {
            DialogUtils.showToVerified(mActivity);
            return;
        }
        if (!SpUtil.getBoolean("IS_SET_PAY", false)) {
            if (CommonUtils.isNull(SpUtil.getString("EMAILS"))) {
                SystemUtils.startActivity(mActivity, EmailBindingActivity.class);
            } else {
                SystemUtils.startActivity(mActivity, SetPayPwdActivity.class);
            }
        } else {
            startActivity(PayMangerActivity.class);
        }
    });

    public BindingCommand accountLogout = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) return;
        showLogoutDialog();
    });


    // 显示销毁账户弹窗
    private void showLogoutDialog() {
        // Each tap replaces the previous dialog reference with a new dialog instead of reusing the
        // old one.
        if (accountLogoutDialog != null) accountLogoutDialog = null;
        accountLogoutDialog = new DialogYesOrNoUtil(mActivity);
        accountLogoutDialog.setDialogTitle(R.string.tip);
        accountLogoutDialog.setContent(R.string.account_logout_hint);
        accountLogoutDialog.setUtilOnClickListener(new DialogYesOrNoUtil.UtilOnClickListener() {
            @Override
            public void onConfirm(View v) {
                // Confirming only opens a second confirmation. The first dialog stays open until
                // that second one is confirmed.
                showConfirmAccountLogout();
            }

            @Override
            public void onCancel(View v) {}
        });
        accountLogoutDialog.show();
    }

    private void showConfirmAccountLogout() {
        DialogUtils.showConfirmDialog(mContext, R.string.tip, R.string.confirm_account_logout_hint, new DialogUtils.MyOnConfirmListener() {
            @Override
            public void onConfirm() {
                // The delete request is started and then the first dialog is dismissed and
                // released. The request keeps running on its own callback.
                destroyUser();
                accountLogoutDialog.dismiss();
                accountLogoutDialog = null;
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void destroyUser() {
        // The progress dialog shown here is hidden in both callbacks. On success the LOGIN_ERROR
        // event goes out before the activity finishes.
        showDialog("");
        RetrofitProvider.getInstance().create(Api.class)
                .destroyUser().enqueue(new HttpCallback<Void>() {
            @Override
            public void onResult(Void data) {
                hideDialog();
                RxBus.getDefault().post(new MsgEvent("LOGIN_ERROR", ""));
                mActivity.finish();
            }

            @Override
            public void onError(String error) {
                MyToastUtils.show(error);
                hideDialog();
            }
        });
    }

    /**
     * type 0 is treated as WeChat and any other value as AliPay when storing the result. The body
     * is a JSON object with the keys code and type, for example code "abc" with type 0.
     */
    private void bindThirdParty(String code, int type) {
        showDialog("");
        Map<String, Object> params = new HashMap<>();
        params.put("code", code);
        params.put("type", type);
        String json = new Gson().toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitProvider.getInstance().create(Api.class)
                .bindThirdParty(requestBody)
                .enqueue(new HttpCallback<Void>() {
                    @Override
                    public void onResult(Void data) {
                        MyToastUtils.show(R.string.bind_success);
                        if (type == 0) {
                            SpUtil.putString("Open_Id_Type", "WeChat");
                            // This event also reaches this view model's own subscription, which
                            // then refreshes the bind rows.
                            RxBus.getDefault().post(new MsgEvent("bind_we_chat_success", ""));
                        } else {
                            SpUtil.putString("Open_Id_Type", "AliPay");
                            RxBus.getDefault().post(new MsgEvent("bind_ali_pay_success", ""));
                        }
                        hideDialog();
                    }

                    @Override
                    public void onError(String error) {
                        MyToastUtils.show(error);
                        hideDialog();
                    }
                });
    }

    private void ToBindWeChat() {
        // The same app ID is used to create the API object and to register it, before any request
        // is sent.
        IWXAPI api = WXAPIFactory.createWXAPI(mActivity, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        if (api.isWXAppInstalled()) {
            // The static callback marker is set to "Setup" before the auth request goes out.
            AppConfig.wxCallBackField = "Setup";
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test_neng";
            api.sendReq(req);
        } else {
            MyToastUtils.show(R.string.not_install_wechat);
        }
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only intents whose type extra is "wechatAuthorizationCallback" are handled. A status of
        // "0" forwards the returned code as a WeChat bind (type 0), and any other status shows a
        // failure toast.
        String type = intent.getStringExtra("type");
        if (!TextUtils.isEmpty(type) && "wechatAuthorizationCallback".equals(type)) {
            if ("0".equals(intent.getStringExtra("status"))) {
                // 授权成功
                String code = intent.getStringExtra("code");
                bindThirdParty(code, 0);
            } else {
                MyToastUtils.show(R.string.authorized_failed);
            }
        }
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        mSubscription = RxBus.getDefault()
                .toObservable(MsgEvent.class)
                .subscribe(mMsgEvent -> {
                    // refresh_verified re-reads the verification labels directly. Each bind event
                    // instead schedules initBindStatus through ThreadPool.newUITask, so all four
                    // bind events share one refresh.
                    switch (mMsgEvent.getBussinessKey()) {
                        case "refresh_verified":
                            initUserInfo();
                            break;
                        case "bind_phone_success":
                        case "bind_emails_success":
                        case "bind_we_chat_success":
                        case "bind_ali_pay_success":
                            ThreadPool.newUITask(this::initBindStatus);
                            break;
                    }
                });
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // This removes the subscription stored by registerRxBus.
        RxSubscriptions.remove(mSubscription);
    }
}
