/*
 * Takes a new password twice and submits it to the findPwd API, together with the account, area
 * code and SMS code read from the Intent. onCreate must run first to fill those fields. The submit
 * command calls findPwd, which checks the input locally before showing a dialog and sending. The
 * screen closes only on success.
 */
package com.zenremex.easypay.ui.viewmodel;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityResetPwdBinding;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.SystemUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.google.gson.Gson;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ResetPwdViewModel extends BaseMVVMViewModel {
    private ActivityResetPwdBinding mBinding;
    private String userAccount;
    private String area;
    /**
     * Code passed in from the previous screen; findPwd refuses to send while it is empty.
     */
    String smsCode;
    private boolean usePhone;

    public ResetPwdViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityResetPwdBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText("");
        mBinding.toolBar.ivBack.setOnClickListener(view -> mActivity.finish());
        userAccount = mActivity.getIntent().getStringExtra("account");
        area = mActivity.getIntent().getStringExtra("area");
        smsCode = mActivity.getIntent().getStringExtra("code");
        // Decides whether area is sent as areaNum.
        usePhone = mActivity.getIntent().getBooleanExtra("usePhone", false);
    }

    /**
     * Bound to taps on empty space and only closes the soft keyboard.
     */
    public BindingCommand emptyClick = new BindingCommand(() -> {//隐藏键盘
        SystemUtils.closeSoftKeyBoard(mActivity);
    });

    public BindingCommand submit = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) return;
        findPwd();
    });

    /**
     * 重置密码
     */
    private void findPwd() {
        String pwd = UIUtils.getStrEditView(mBinding.etPwd);
        // Checks run in this order: empty, then length, then a match with the second field, then a
        // present SMS code. The first one that fails shows its message and stops.
        if (CommonUtils.isEmpty(pwd)) {
            MyToastUtils.show(mContext.getString(R.string.pwd_is_no_empty));
            return;
        }
        // The length bounds are inclusive: 6 and 32 characters pass, while 5 or 33 fail.
        if (pwd.length() < 6 || pwd.length() > 32) {
            MyToastUtils.show(R.string.pwd_hint);
            return;
        }
        String twicePwd = UIUtils.getStrEditView(mBinding.etAgain);
        if (!pwd.equals(twicePwd)) {
            MyToastUtils.show(R.string.twice_pwd_no_equals);
            return;
        }
        if (CommonUtils.isEmpty(smsCode)) {
            MyToastUtils.show(R.string.verification_code_is_no_empty);
            return;
        }
        // The dialog is shown only after every check passes, and both callbacks hide it.
        showDialog("");
        HashMap<String, Object> map = new HashMap<>();
        // twicePwd equals pwd at this point, so sending either gives the same value.
        map.put("password", twicePwd);
        if (usePhone)
            map.put("areaNum", area);
        map.put("username", userAccount);
        map.put("code", smsCode);
        String json = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitProvider.getInstance().create(Api.class).findPwd(body).enqueue(new HttpCallback<Void>() {
            @Override
            public void onResult(Void result) {
                MyToastUtils.show(R.string.modify_success);
                hideDialog();
                mActivity.finish();
            }

            @Override
            public void onError(String msg) {
                MyToastUtils.show(msg);
                // On error the screen stays open with the typed passwords so the user can retry.
                hideDialog();
            }
        });
    }
}
