/*
 * Drives the bind-email screen, which runs in one of two modes chosen in onCreate from the
 * boundEmail extra. With nothing bound, smsCode sends a code to the typed address and confirm
 * calls bindEmail with that address and code. With an address bound, the user first requests a
 * code for it and presses verify; verifyEmail stores the returned key and turns the form into a
 * blank bind form, after which confirm sends that key along with the new address. Commands ignore
 * rapid repeat taps, and each request shows a dialog until its callback hides it.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityBindEmailBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.listener.MyCallBackListener;
import com.zenremex.easypay.model.VerifySelfEmailBean;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.RegexUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.google.gson.Gson;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 绑定邮箱
 */
public class BindEmailViewModel extends BaseMVVMViewModel {


    /**
     * Set in onCreate from the activity's binding; every command and callback touches it, so they
     * rely on onCreate having run first.
     */
    private ActivityBindEmailBinding mBinding;
    //要解绑的邮箱
    private String boundEmail = "NA";
    //是否需要绑定新的邮箱
    private boolean isNeedToBindNew = false;
    // 已经验证的邮箱的回执码
    private String key = "";

    public BindEmailViewModel(@NonNull BaseMVVMActivity activity) {

        super(activity);
    }

    /**
     * Two-way text of the email input; onCreate preloads the bound address, and verifyEmail clears
     * it when switching to bind-new mode.
     */
    public ObservableField<String> email = new ObservableField<>("");
    public ObservableField<String> code = new ObservableField<>("");

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityBindEmailBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.bind_email);
        mBinding.toolBar.ivBack.setOnClickListener(view -> mActivity.finish());
        // getStringExtra yields null when the extra is absent; the check below picks between plain
        // bind mode and verify-then-rebind mode.
        boundEmail = mActivity.getIntent().getStringExtra("boundEmail");
        mBinding.tvConfirm.setVisibility(View.VISIBLE);
        mBinding.tvVerify.setVisibility(View.GONE);
        // A bound address puts the screen in verify mode: the address is shown read-only, so a
        // code requested through smsCode goes to that old address, and only the verify button is
        // shown.
        if (!CommonUtils.isEmpty(boundEmail)) {
            //已经绑定过
            isNeedToBindNew = true;
            mBinding.toolBar.tvContent.setText(R.string.unbind_email);
            email.set(boundEmail);
            mBinding.etEmail.setEnabled(false);
            mBinding.tvConfirm.setVisibility(View.GONE);
            mBinding.tvVerify.setVisibility(View.VISIBLE);
        }
    }

    public BindingCommand smsCode = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        // The button is disabled up front and re-enabled on invalid input or a failed request; on
        // success it stays disabled while the countdown runs.
        mBinding.btnQueryCode.setEnabled(false);
        String email = this.email.get();
        if (!RegexUtils.isEmail(email)) {
            MyToastUtils.show(R.string.email_error_hint);
            mBinding.btnQueryCode.setEnabled(true);
            return;
        }
        sendVerifyCode(email);
    });
    public BindingCommand confirm = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        String email = this.email.get();
        String smsCode = this.code.get();
        if (!RegexUtils.isEmail(email)) {
            MyToastUtils.show(R.string.email_error_hint);
            return;
        }
        if (CommonUtils.isEmpty(smsCode)) {
            MyToastUtils.show(R.string.verification_code_is_no_empty);
            return;
        }
        // key carries the receipt from verifying the old address; on a first-time bind no
        // verification ran and it keeps its initial value.
        bindEmail(email, smsCode, key);
    });
    public BindingCommand verify = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        String email = this.email.get();
        String smsCode = this.code.get();
        if (CommonUtils.isEmpty(smsCode)) {
            MyToastUtils.show(R.string.verification_code_is_no_empty);
            return;
        }
        verifyEmail(smsCode);
    });

    //重新发送验证码
    private void sendVerifyCode(String email) {
        showDialog("");
        LoginUserUtils.getMailCode(email, "2", new MyCallBackListener() {
            @Override
            public void onSuccess() {
                hideDialog();
                mBinding.btnQueryCode.startCountDown();
            }

            @Override
            public void onFailed() {
                hideDialog();
                mBinding.btnQueryCode.setEnabled(true);
            }
        });
    }

    /**
     * 验证绑定邮箱
     *
     * @param code
     */
    private void verifyEmail(String code) {
        showDialog("");
        HashMap<String, Object> params = new HashMap<>();
        params.put("code", code);
        // The body is a JSON object with a single field, e.g. {"code":"123456"}.
        String json = new Gson().toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitProvider.getInstance().create(Api.class)
                .verifyEmail(body)
                .enqueue(new HttpCallback<VerifySelfEmailBean>() {
                    @Override
                    public void onResult(VerifySelfEmailBean data) {
                        hideDialog();
                        // The receipt is stored before the mode check so a later confirm can send
                        // it as prevVerifyKey.
                        key = data.getKey();
                        // After the old address is verified the screen becomes a fresh bind form:
                        // input cleared and editable, confirm shown instead of verify, and the
                        // countdown stopped so a code for the new address can be requested at
                        // once.
                        if (isNeedToBindNew) {
                            //解绑
                            isNeedToBindNew = false;
                            email.set("");
                            mBinding.etEmail.setEnabled(true);
                            mBinding.tvConfirm.setVisibility(View.VISIBLE);
                            mBinding.tvVerify.setVisibility(View.GONE);
                            mBinding.btnQueryCode.stopCountDown();
                            mBinding.tvCode.setText("");
                            mBinding.toolBar.tvContent.setText(R.string.bind_new_email);
                        }
                    }

                    @Override
                    public void onError(String message) {
                        // Mode and key stay unchanged on error, so the user can simply retry
                        // verification.
                        MyToastUtils.show(message);
                        hideDialog();
                    }
                });
    }

    /**
     * 绑定邮箱
     *
     * @param email   邮箱
     * @param code    邮箱码
     * @param key     已验证过的邮箱的回执码
     */
    private void bindEmail(String email, String code, String key) {
        showDialog("");
        HashMap<String, Object> params = new HashMap<>();
        params.put("email", email);
        params.put("code", code);
        // Sends the key from verifyEmail together with the new address and its code, tying this
        // bind to the earlier verification.
        params.put("prevVerifyKey", key);
        String json = new Gson().toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitProvider.getInstance().create(Api.class)
                .bindEmail(body)
                .enqueue(new HttpCallback<Void>() {
                    @Override
                    public void onResult(Void data) {
                        hideDialog();
                        MyToastUtils.show(R.string.bind_success);
                        // Saves the new address locally and broadcasts bind_emails_success on
                        // RxBus for any listeners.
                        SpUtil.putString("EMAILS", email);
                        RxBus.getDefault().post(new MsgEvent("bind_emails_success", ""));
                        // Users without a password are sent to the set-password prompt instead of
                        // simply closing this screen.
                        if (!SpUtil.getBoolean("IS_SET_PASSWORD", false)) {
                            DialogUtils.jumpToSetPwd(mActivity);
                        } else {
                            mActivity.finish();
                        }
                    }

                    @Override
                    public void onError(String message) {
                        MyToastUtils.show(message);
                        hideDialog();
                    }
                });
    }

}
