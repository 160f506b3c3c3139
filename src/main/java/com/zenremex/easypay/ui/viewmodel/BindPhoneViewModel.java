/*
 * Drives the bind-phone screen: the user picks a country calling code, enters a number, requests a
 * code and confirms. The area label tvArea is the shared state, set in onCreate and by RxBus
 * events from the area picker, and read both when requesting a code and when binding.
 * registerRxBus and removeRxBus add and drop the event subscription, and a successful bind stores
 * the number and may lead on to setting a password.
 */
package com.zenremex.easypay.ui.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityBindPhoneBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.NumberUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.listener.MyCallBackListener;
import com.zenremex.easypay.ui.activity.AreaCountryCodeActivity;
import com.zenremex.easypay.utils.AreaUtils;
import com.zenremex.easypay.utils.BundleUtils;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.RegexUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BindPhoneViewModel extends BaseMVVMViewModel {


    public BindPhoneViewModel(@NonNull BaseMVVMActivity activity) {

        super(activity);
    }

    private ActivityBindPhoneBinding mBinding;

    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> code = new ObservableField<>("");

    //选择国家电话区号
    public String countryPhoneCode;

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityBindPhoneBinding) mActivity.mBinding;
        // getExtras() must be non-null here; the code itself may be missing, in which case
        // AreaUtils.getCountryZipCode() is shown instead.
        countryPhoneCode = mActivity.getIntent().getExtras().getString("userCountryPhoneCode");
        mBinding.toolBar.tvContent.setText(R.string.bind_phone);
        mBinding.toolBar.ivBack.setOnClickListener(view -> mActivity.finish());
        // The label always gets a leading plus, e.g. code 86 shows as +86; this label text, not
        // countryPhoneCode, is what later requests read.
        mBinding.tvArea.setText(String.format("+%s", countryPhoneCode == null ? AreaUtils.getCountryZipCode() : countryPhoneCode));
    }

    public BindingCommand area = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        // Opens the area picker with updateCountry set; the chosen code comes back through RxBus
        // and is handled in registerRxBus.
        startActivity(AreaCountryCodeActivity.class, BundleUtils.getBundleBoolean("updateCountry", true));
    });
    public BindingCommand smsCode = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        String phone = this.phone.get();
        // RegexUtils.isPureNumber alone decides validity; no length check is made here.
        if (!RegexUtils.isPureNumber(phone)) {
            MyToastUtils.show(R.string.phone_error_hint);
            return;
        }
        // The area label text and the local number are combined by NumberUtils.getMobile, and the
        // code is requested for that combined number.
        phone = NumberUtils.getMobile(UIUtils.getStrTextView(mBinding.tvArea), phone);
        sendVerifyCode(phone);
    });
    public BindingCommand confirm = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        String phone = this.phone.get();
        String smsCode = this.code.get();
        if (!RegexUtils.isPureNumber(phone)) {
            MyToastUtils.show(R.string.phone_error_hint);
            return;
        }
        if (CommonUtils.isEmpty(smsCode)) {
            MyToastUtils.show(R.string.verification_code_is_no_empty);
            return;
        }
        // Unlike smsCode, the raw local number is sent here; bindPhone passes the area separately
        // as areaNum.
        bindPhone(phone, smsCode);
    });

    //重新发送验证码
    private void sendVerifyCode(String phone) {
        showDialog();
        LoginUserUtils.getPhoneCode(phone, "2", new MyCallBackListener() {
            @Override
            public void onSuccess() {
                hideDialog();
                mBinding.btnQueryCode.startCountDown();
            }

            @Override
            public void onFailed() {
                hideDialog();
                // Only a failure re-enables the button; on success it stays locked through the
                // countdown.
                mBinding.btnQueryCode.setEnabled(true);
            }
        });
    }

    /**
     * 绑定手机
     *
     * @param phoneNumber  手机
     * @param verifyCode   验证码
     */
    private void bindPhone(String phoneNumber, String verifyCode) {
        showDialog("");
        HashMap<String, Object> params = new HashMap<>();
        params.put("mobile", phoneNumber);
        // areaNum is the label text including its plus sign, e.g. +86.
        params.put("areaNum", UIUtils.getStrTextView(mBinding.tvArea));
        params.put("code", verifyCode);
        String json = new Gson().toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitProvider.getInstance().create(Api.class)
                .bindMobile(body)
                .enqueue(new HttpCallback<Void>() {
                    @Override
                    public void onResult(Void data) {
                        MyToastUtils.show(R.string.bind_success);
                        hideDialog();
                        // Stores the number locally and broadcasts bind_phone_success, then routes
                        // users without a password to the set-password prompt.
                        SpUtil.putString("PHONE", phoneNumber);
                        RxBus.getDefault().post(new MsgEvent("bind_phone_success", ""));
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


    private Disposable mSubscription;

    @Override
    public void registerRxBus() {
        super.registerRxBus();

        // Updates the area label from picker events; any other event key is ignored.
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class).subscribe(msgEvent -> {
            switch (msgEvent.getBussinessKey()) {
                case "choice_area":
                    // choice_area values are shown exactly as sent, while UPDATE_COUNTRY gets a
                    // plus put before its areaCode, e.g. 44 becomes +44.
                    mBinding.tvArea.setText(msgEvent.getOneValue());
                    break;
                case "UPDATE_COUNTRY":
                    mBinding.tvArea.setText(String.format("+%s", msgEvent.getBussinessMap().get("areaCode")));
                    break;
            }
        });
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Dropping the subscription stops label updates once the screen is torn down.
        RxSubscriptions.remove(mSubscription);
    }
}
