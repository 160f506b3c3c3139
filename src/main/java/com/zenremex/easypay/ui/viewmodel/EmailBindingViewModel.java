/*
 * Drives the screen that binds an email address to the account: the user enters an email, requests
 * a code sent by email, then submits both to the bindEmail endpoint. smsCode and confirm are
 * data-bound commands that validate the input and then call sendVerifyCode or bindEmail, each of
 * which shows a loading dialog and hides it in every callback. onCreate must run first, because
 * both requests and the skip button use mBinding. The user leaves the screen through the Skip
 * action, which opens SetPayPwdActivity, through a successful bind, or with the back key.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.view.View;

import androidx.databinding.ObservableField;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityEmailBindingBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.SystemUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.listener.MyCallBackListener;
import com.zenremex.easypay.ui.activity.SetPayPwdActivity;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.RegexUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.google.gson.Gson;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EmailBindingViewModel extends BaseMVVMViewModel {
    public ObservableField<String> email = new ObservableField<>("");
    public ObservableField<String> code = new ObservableField<>("");
    private ActivityEmailBindingBinding mBinding;
    public boolean isFromExchange;

    public EmailBindingViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityEmailBindingBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.bind_email);
        mBinding.toolBar.tvRight.setText(R.string.skip);
        // Read from the launching intent, defaulting to false when the extra is absent.
        isFromExchange = mActivity.getIntent().getBooleanExtra("isFromExchange", false);
        mBinding.toolBar.tvRight.setTextColor(ResUtils.getColor(R.color.app_theme_color));
        mBinding.toolBar.tvRight.setVisibility(View.VISIBLE);
        // Skip finishes this screen and opens SetPayPwdActivity without binding anything.
        mBinding.toolBar.tvRight.setOnClickListener(view -> {
            mActivity.finish();
            SystemUtils.startActivity(mActivity, SetPayPwdActivity.class);
        });
        // The toolbar back arrow is hidden, so the on-screen exits are Skip and a successful bind.
        mBinding.toolBar.ivBack.setVisibility(View.GONE);
    }

    /**
     * An invalid address only shows a toast and sends no request.
     */
    public BindingCommand smsCode = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        String emailValue = email.get();
        if (!RegexUtils.isEmail(emailValue)) {
            MyToastUtils.show(R.string.email_error_hint);
        } else {
            sendVerifyCode(emailValue);
        }
    });


    private void sendVerifyCode(String emailValue) {
        showDialog("");
        // The "2" argument is passed to getMailCode unchanged. On success the OTP view starts its
        // countdown; on failure the view is re-enabled so the user can ask again.
        LoginUserUtils.getMailCode(emailValue, "2", new MyCallBackListener() {

            @Override
            public void onSuccess() {
                EmailBindingViewModel.this.hideDialog();
                mBinding.tvIdEmailOtp.startCountDown();
            }

            @Override
            public void onFailed() {
                EmailBindingViewModel.this.hideDialog();
                mBinding.tvIdEmailOtp.setEnabled(true);
            }
        });
    }


    /**
     * The checks run in order, so an invalid email is reported before an empty code and each tap
     * shows at most one toast.
     */
    public BindingCommand confirm = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        String emailValue = email.get();
        String codeValue = code.get();
        if (!RegexUtils.isEmail(emailValue)) {
            MyToastUtils.show(R.string.email_error_hint);
        } else if (CommonUtils.isEmpty(codeValue)) {
            MyToastUtils.show(R.string.verification_code_is_no_empty);
        } else {
            bindEmail(emailValue, codeValue);
        }
    });

    private void bindEmail(String emailValue, String codeValue) {
        showDialog("");
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("email", emailValue);
        hashMap.put("code", codeValue);
        String json = new Gson().toJson(hashMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitProvider.getInstance()
                .create(Api.class)
                .bindEmail(requestBody)
                .enqueue(new HttpCallback<Void>() {
                    @Override
                    public void onResult(Void data) {
                        MyToastUtils.show(R.string.bind_success);
                        EmailBindingViewModel.this.hideDialog();
                        // The bound address is saved under the EMAILS key and a
                        // bind_emails_success event is posted before the screen closes, so other
                        // subscribers can react; unlike Skip, this path does not open
                        // SetPayPwdActivity.
                        SpUtil.putString("EMAILS", emailValue);
                        RxBus.getDefault().post(new MsgEvent("bind_emails_success", ""));
                        mActivity.finish();
                    }

                    @Override
                    public void onError(String errorMsg) {
                        // The server message is shown and the screen stays open with its input, so
                        // the user can retry.
                        MyToastUtils.show(errorMsg);
                        EmailBindingViewModel.this.hideDialog();
                    }
                });

    }

    /**
     * Finishes explicitly after the base handling of the back key.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        mActivity.finish();
    }
}
