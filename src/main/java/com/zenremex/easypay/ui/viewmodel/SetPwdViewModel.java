/*
 * Validates a new login password against its confirmation, then posts {"password": ...} as JSON
 * through updatePwd. On success it stores the password with SpUtil.putSecureString, sets
 * "IS_SET_PASSWORD", broadcasts "SET_PWD_SUCCESS" and closes the screen. On failure it shows the
 * server message and hides the loading dialog. onCreate only sets up the toolbar.
 */
package com.zenremex.easypay.ui.viewmodel;

import androidx.databinding.ObservableField;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivitySetPwdBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.google.gson.Gson;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SetPwdViewModel extends BaseMVVMViewModel {
    public ObservableField<String> newPwd =new ObservableField<>("");
    public ObservableField<String> confirmPwd =new ObservableField<>("");

    public BindingCommand confirm =new BindingCommand(()->{
        if (Utils.isFastDoubleClick())
            return;

        String pwd = newPwd.get();
        String confirm = confirmPwd.get();

        // Only the new password is checked for emptiness; an empty confirmation fails the equality
        // check and shows the mismatch message instead.
        if (CommonUtils.isEmpty(pwd)){
            MyToastUtils.show(R.string.please_input_new_pwd);
            return;
        }
        if (!pwd.equals(confirm)){
            MyToastUtils.show(R.string.twice_pwd_no_equals);
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        // confirm equals pwd here, so the value stored on success is the same one that was sent.
        map.put("password",confirm);
        showDialog();
        String json = new Gson().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),json);
        RetrofitProvider.getInstance().create(Api.class)
            .updatePwd(requestBody)
            .enqueue(new HttpCallback<Void>() {
                @Override
                public void onResult(Void response) {
                    MyToastUtils.show(R.string.modify_success);
                    // pwd is captured by the lambda from this click, so it matches what the server
                    // accepted.
                    SpUtil.putSecureString("password",pwd);
                    SpUtil.putBoolean("IS_SET_PASSWORD",true);
                    RxBus.getDefault().post(new MsgEvent("SET_PWD_SUCCESS"));
                    mActivity.finish();
                }

                @Override
                public void onError(String errorMsg) {
                    MyToastUtils.show(errorMsg);
                    hideDialog();
                }
            });

    });

    public SetPwdViewModel(BaseMVVMActivity activity) {
        super(activity);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // The binding is kept local because nothing outside onCreate uses it.
        ActivitySetPwdBinding mBinding = (ActivitySetPwdBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.set_pwd);
        mBinding.toolBar.ivBack.setOnClickListener(view->mActivity.finish());
    }
}
