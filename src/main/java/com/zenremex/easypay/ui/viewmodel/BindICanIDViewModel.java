/*
 * Drives the bind-ICan-ID screen with a two-mode flow: if the boundIcanID extra is set, the user
 * must verify that ID with a code before entering a new one. sendVerifyCode chooses between two
 * code endpoints according to that mode, verifyICanID switches the form to entry of a new ID on
 * success, and boundICanID submits the ID with its code, stores it locally and closes the screen.
 * Commands ignore rapid repeat taps, and each request shows a dialog until its callback hides it.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityBindIcanIdBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.listener.MyCallBackListener;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 绑定ICan ID
 */
public class BindICanIDViewModel extends BaseMVVMViewModel {


    private ActivityBindIcanIdBinding mBinding;
    //已绑定的ICan ID
    private String boundICanID = "NA";
    //是否需要绑定新的ICan ID
    private boolean isNeedToBindNew = false;
    // 回执码
    private String key = "";

    public BindICanIDViewModel(@NonNull BaseMVVMActivity activity) {

        super(activity);
    }

    /**
     * Holds the ICan ID typed or preloaded from the extra; the layout input bound to it is
     * etEmail.
     */
    public ObservableField<String> secondaryIcanId = new ObservableField<>("");
    public ObservableField<String> code = new ObservableField<>("");

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityBindIcanIdBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.bind_ican_id);
        mBinding.toolBar.ivBack.setOnClickListener(view -> mActivity.finish());
        // requireNonNull makes onCreate throw NullPointerException when the activity was started
        // without extras; a missing boundIcanID key alone just yields null.
        boundICanID = Objects.requireNonNull(mActivity.getIntent().getExtras()).getString("boundIcanID");
        mBinding.tvConfirm.setVisibility(View.VISIBLE);
        mBinding.tvVerify.setVisibility(View.GONE);
        // With an ID already bound the screen starts in verify mode, showing that ID read-only
        // with the verify button; unlike the email screen the title is not changed.
        if (!CommonUtils.isEmpty(boundICanID)) {
            //已经绑定过
            isNeedToBindNew = true;
            secondaryIcanId.set(boundICanID);
            mBinding.etEmail.setEnabled(false);
            mBinding.tvConfirm.setVisibility(View.GONE);
            mBinding.tvVerify.setVisibility(View.VISIBLE);
        }
    }

    public BindingCommand smsCode = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        String email = this.secondaryIcanId.get();
        // Only emptiness is checked, and unlike the email screen the button is not disabled before
        // the request.
        if (CommonUtils.isEmpty(email)) {
            MyToastUtils.show(R.string.id_empty_hint);
            return;
        }
        sendVerifyCode(email);
    });
    public BindingCommand confirm = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        String secondaryIcanId = this.secondaryIcanId.get();
        String smsCode = this.code.get();
        // Only the code is checked; the ID goes to boundICanID exactly as it stands in the field.
        if (CommonUtils.isEmpty(smsCode)) {
            MyToastUtils.show(R.string.verification_code_is_no_empty);
            return;
        }
        boundICanID(secondaryIcanId, smsCode);
    });
    public BindingCommand verify = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        String secondaryIcanId = this.secondaryIcanId.get();
        String smsCode = this.code.get();
        if (CommonUtils.isEmpty(smsCode)) {
            MyToastUtils.show(R.string.verification_code_is_no_empty);
            return;
        }
        // Only the code is sent; the ID in the field is not part of this request.
        verifyICanID(smsCode);
    });

    //重新发送验证码
    private void sendVerifyCode(String id) {
        showDialog("");
        // Picks the endpoint by mode: a new ID (nothing bound, or verification already cleared
        // isNeedToBindNew) uses getSecondaryICanCode, while the still-unverified bound ID uses
        // sendAssociateIcanIdVerifyCode. E.g. entering with bound ID 1001, requests take the
        // second branch until verifyICanID succeeds, then the first.
        if (CommonUtils.isEmpty(this.boundICanID) || !isNeedToBindNew) {
            LoginUserUtils.getSecondaryICanCode(id, new MyCallBackListener() {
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
        } else {
            LoginUserUtils.sendAssociateIcanIdVerifyCode(id, new MyCallBackListener() {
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

    }

    /**
     * 验证已绑定的ICan ID
     *
     * @param code
     */
    private void verifyICanID(String code) {
        showDialog("");
        HashMap<String, Object> params = new HashMap<>();
        params.put("code", code);
        String json = new Gson().toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitProvider.getInstance().create(Api.class)
                .verifyAssociateIcanId(body)
                .enqueue(new HttpCallback<Void>() {
                    @Override
                    public void onResult(Void data) {
                        hideDialog();
                        // This response carries no receipt; success only switches the form to
                        // entry of a new ID, which also moves sendVerifyCode to its first branch.
                        if (isNeedToBindNew) {
                            //解绑
                            isNeedToBindNew = false;
                            secondaryIcanId.set("");
                            mBinding.etEmail.setEnabled(true);
                            mBinding.tvConfirm.setVisibility(View.VISIBLE);
                            mBinding.tvVerify.setVisibility(View.GONE);
                            mBinding.btnQueryCode.stopCountDown();
                            // Clears the code text view so the old ID's code is not reused for the
                            // new one.
                            mBinding.tvCode.setText("");
                        }
                    }

                    @Override
                    public void onError(String message) {
                        MyToastUtils.show(message);
                        hideDialog();
                    }
                });
    }

    /**
     * 绑定ICan ID
     *
     * @param id ICan ID
     * @param code 验证码
     */
        private void boundICanID(String id, String code) {
        showDialog("");
        HashMap<String, Object> params = new HashMap<>();
        // The request body has the fields numberId and otp, taken straight from the arguments.
        params.put("numberId", id);
        params.put("otp", code);
        String json = new Gson().toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitProvider.getInstance().create(Api.class)
                .bindIcanId(body)
                .enqueue(new HttpCallback<Void>() {
                    @Override
                    public void onResult(Void data) {
                        hideDialog();
                        MyToastUtils.show(R.string.bind_success);
                        // Long.parseLong requires the ID to be a plain decimal number; it is
                        // stored as a long along with a flag that an ID is now set.
                        SpUtil.putLong("BIND_ICANID", Long.parseLong(id));
                        SpUtil.putBoolean("IS_SET_ICANID", true);
                        // Posts the same bind_emails_success key the email screen uses, then
                        // closes without any password check.
                        RxBus.getDefault().post(new MsgEvent("bind_emails_success", ""));
                        mActivity.finish();
                    }

                    @Override
                    public void onError(String message) {
                        MyToastUtils.show(message);
                        hideDialog();
                    }
                });
    }

}
