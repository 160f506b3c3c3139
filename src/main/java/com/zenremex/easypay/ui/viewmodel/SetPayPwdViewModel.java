/*
 * Collects the old, new and confirmation payment passwords from fields bound to the screen, checks
 * them and posts them as JSON to the payment-password endpoint. onCreate reads the stored
 * "IS_SET_PAY" flag, and that flag decides whether the old-password row is shown, required and
 * sent. The submit command runs setPayPwd behind a double-click guard. A server reply either
 * stores the flag, broadcasts an event and closes the screen, or shows an error built from the
 * response's extra data. A separate command switches the current-password field between masked and
 * plain text.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.databinding.ObservableField;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivitySetPayPwdBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.google.gson.Gson;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SetPayPwdViewModel extends BaseMVVMViewModel {
    private   ActivitySetPayPwdBinding mBinding;
    public ObservableField<String> old = new ObservableField<>("");
    public ObservableField<String> pay = new ObservableField<>("");
    public ObservableField<String> confirm = new ObservableField<>("");
    boolean currentPwdDisplay = false;
    /**
     * Loaded in onCreate and read by setPayPwd, so onCreate must run before any submit.
     */
    private boolean IS_SET_PAY;

    public BindingCommand currentPwdShow = new BindingCommand(() -> {
        changeCurrentPwdState();
    });

    public BindingCommand submit = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick())
            return;

        setPayPwd();
    });


    public SetPayPwdViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivitySetPayPwdBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.set_pay_pwd);
        mBinding.toolBar.ivBack.setOnClickListener(view -> mActivity.finish());
        // Defaults to false when nothing is stored, so a first-time user sees only the new and
        // confirm fields.
        IS_SET_PAY = SpUtil.getBoolean("IS_SET_PAY",false);
        if (IS_SET_PAY)
            mBinding.layoutOld.setVisibility(View.VISIBLE);


    }

    private void setPayPwd(){
        String old = this.old.get();
        String pay = this.pay.get();
        String confirm = this.confirm.get();

        // The old password is demanded only when a payment password already exists; otherwise an
        // empty old field is ignored.
        if (IS_SET_PAY&&CommonUtils.isEmpty(old)){
            MyToastUtils.show(R.string.please_input_last_pay_pwd);
            return;
        }
        if (CommonUtils.isEmpty(confirm)||CommonUtils.isEmpty(pay)){
            MyToastUtils.show(R.string.please_input_pay_pwd);
            return;
        }
        // Only confirm is length-checked, but the equality check below forces pay to match, so
        // both are exactly six characters when sent; for example, "1234567" with "123456" fails at
        // the next check instead.
        if (confirm.length()!=6){
            MyToastUtils.show(R.string.pay_pwd_hint);
            return;
        }
        if (!pay.equals(confirm)){
            MyToastUtils.show(R.string.twice_pwd_no);
            return;
        }
        // The loading dialog appears only after every check passes, and each callback below hides
        // it again.
        showDialog();
        HashMap<String,String> map = new HashMap<>();
        // confirm is sent rather than pay; the two are equal at this point.
        map.put("payPassword", confirm);
        if (IS_SET_PAY) {
            // Added only in change mode, so a first-time request carries just "payPassword".
            map.put("oldPayPassword", old);
        }
        String json = new Gson().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitProvider.getInstance().create(Api.class)
                .setPayPassword(requestBody)
                .enqueue(new HttpCallback<Void>() {
                    @Override
                    public void onResult(Void aVoid) {
                        MyToastUtils.show(R.string.set_success);
                        // Persisting the flag means the next visit to this screen shows and
                        // requires the old password.
                        SpUtil.putBoolean("IS_SET_PAY",true);
                        // Subscribers on the RxBus are told with key "SET_PAY_PWD" and an empty
                        // payload.
                        RxBus.getDefault().post(new MsgEvent("SET_PAY_PWD",""));
                        hideDialog();
                        mActivity.finish();
                    }

                    @Override
                    public void onPayPwdError(com.zenremex.easypay.model.ErrorTipsBean errorTipsBean) {
                        hideDialog();
                        
                        // 处理支付密码错误，根据extra中的remaining_count显示提示
                        try {
                            com.zenremex.easypay.model.ErrorExtraBean extra = errorTipsBean.getExtra();
                            String errorMessage;
                            
                            if (extra != null && extra.isBlocked()) {
                                // 被封禁错误
                                String blockedTime = "";
                                // A time of zero or less leaves blockedTime empty, so the blocked
                                // message is still formatted, just with "" in place of the time.
                                if (extra.getBlockedTimeMillis() > 0) {
                                    // Uses the device's default locale and time zone, so the shown
                                    // time is local to the user.
                                    java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.getDefault());
                                    blockedTime = sdf.format(new java.util.Date(extra.getBlockedTimeMillis()));
                                }
                                errorMessage = String.format(ResUtils.getString(R.string.pay_password_too_many_attempts_blocked), blockedTime);
                            } else if (extra != null) {
                                // 密码错误，显示剩余次数
                                int remainingCount = extra.getRemainingCount();
                                errorMessage = String.format(ResUtils.getString(R.string.pay_password_incorrect_remaining), remainingCount);
                            } else {
                                // 默认错误信息
                                errorMessage = errorTipsBean.getDesc();
                            }
                            
                            DialogUtils.showConfirmNoCancelDialog(mActivity,
                                    ResUtils.getString(R.string.tip),
                                    errorMessage,
                                    ResUtils.getString(R.string.affirm),
                                    new DialogUtils.MyOnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            mActivity.finish();
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                        } catch (Exception e) {
                            // Any exception while building or showing the dialog falls back to a
                            // toast of the raw desc. The dialog was already hidden above, so
                            // hiding it again here is harmless.
                            onError(errorTipsBean.getDesc());
                        }
                    }

                    @Override
                    public void onError(String error) {
                        MyToastUtils.show(error);
                        hideDialog();
                    }
                });
    }

    /**
     * 改变可见密码状态
     */
    private void changeCurrentPwdState() {
        // Each call flips the flag, and the icon and transformation method below both follow the
        // new value.
        currentPwdDisplay = !currentPwdDisplay;
        mBinding.ivCurrentPwd.setImageResource(currentPwdDisplay ?
                R.drawable.vector_display : R.drawable.vector_hide);
        mBinding.etCurrentPwd.setTransformationMethod(currentPwdDisplay ?
                HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        // Swapping the transformation method can move the cursor, so it is put back at the end of
        // the current text.
        mBinding.etCurrentPwd .setSelection(UIUtils.getStrEditView(mBinding.etCurrentPwd).length());
    }

}
