/*
 * Handles the change-password form. Three ObservableFields hold the current, new and confirmation
 * passwords, and confirm checks them before posting JSON to Api.updatePwd. On success the user is
 * logged out through LoginUserUtils, and the activity is finished only if the logout succeeds. The
 * loading dialog shown before the request is hidden on every result path. A separate command
 * toggles masking of the current-password field.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import androidx.databinding.ObservableField;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityUpdatePwdBinding;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.listener.MyCallBackListener;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.google.gson.Gson;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 描述: 修改密码
 */
public class UpdatePwdViewModel extends BaseMVVMViewModel {

    private ActivityUpdatePwdBinding mBinding;

    public UpdatePwdViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityUpdatePwdBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.update_pwd);
        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());
    }
    /**
     * These start as empty strings, and confirm reads them with get() when it is clicked.
     */
    public ObservableField<String> old = new ObservableField<>("");
    public ObservableField<String> newPwd = new ObservableField<>("");
    public ObservableField<String> confirmPwd = new ObservableField<>("");

    /**
     * Both callbacks hide the dialog, but only onSuccess finishes the activity, so a failed logout
     * leaves the user on this screen.
     */
    private void logout(){
        LoginUserUtils.logoutUser(new MyCallBackListener() {
            @Override
            public void onSuccess() {
                hideDialog();
                finishActivity();
            }

            @Override
            public void onFailed() {
                hideDialog();
            }
        });

    }

    /**
     * false means the field is masked, so the first click shows the text.
     */
    boolean currentPwdDisplay = false;
    public BindingCommand currentPwdShow = new BindingCommand(this::changeCurrentPwdState);

    private void changeCurrentPwdState() {
        // Each call flips the state, then updates the icon and the transformation method to match
        // it.
        currentPwdDisplay = !currentPwdDisplay;
        mBinding.ivCurrentPwd.setImageResource(currentPwdDisplay ? R.drawable.vector_display : R.drawable.vector_hide);
        mBinding.etCurrentPwd.setTransformationMethod(currentPwdDisplay ?
                HideReturnsTransformationMethod.getInstance(): PasswordTransformationMethod.getInstance());
        // Puts the cursor after the last character so that typing continues at the end.
        mBinding.etCurrentPwd.setSelection(UIUtils.getStrEditView(mBinding.etCurrentPwd).length());
    }

    public BindingCommand confirm = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        String old = this.old.get();
        String newPwd = this.newPwd.get();
        String confirmPwd = this.confirmPwd.get();
        // The checks stop at the first failure, in this order: old password empty, new password
        // empty, length, mismatch.
        if (CommonUtils.isEmpty(old)) {
            MyToastUtils.show(R.string.please_input_old_pwd);
            return;
        }
        if (CommonUtils.isEmpty(newPwd)) {
            MyToastUtils.show(R.string.please_input_new_pwd);
            return;
        }
        // Valid lengths are 6 to 32 inclusive. For example, 5 or 33 characters show pwd_hint, and
        // 6 passes.
        if (newPwd.length() < 6 || newPwd.length() > 32) {
            MyToastUtils.show(R.string.pwd_hint);
            return;
        }
        if (!newPwd.equals(confirmPwd)) {
            MyToastUtils.show(R.string.twice_pwd_no_equals);
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        // confirmPwd is sent as the new password; after the equality check above it matches
        // newPwd.
        map.put("password", confirmPwd);
        map.put("oldPassword", old);
        showDialog();
        String json = new Gson().toJson(map);
        // The body is UTF-8 JSON holding the keys password and oldPassword; their order follows
        // HashMap iteration.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitProvider.getInstance().create(Api.class).updatePwd(requestBody).enqueue(new HttpCallback<Void>() {
            @Override
            public void onResult(Void result) {
                MyToastUtils.show(R.string.modify_success);
                logout();
            }
            @Override
            public void onError(String error) {
                MyToastUtils.show(error);
                // Only the error path hides the dialog here; on success, logout's callbacks hide
                // it.
                hideDialog();
            }
        });
    });
}
