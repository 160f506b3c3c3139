/*
 * Resets the payment password by a verification code sent to the user's stored phone number or
 * email. initBaseInfo fills both accounts from SpUtil and switches to email mode when no phone is
 * stored. changeModel sets the isEmailLogin flag that sendVerifyCode and resetPaymentPassword both
 * read. The user requests a code, then confirm validates the inputs and posts them, finishing the
 * activity on success. A choice_area event on RxBus replaces the area prefix used in phone mode.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.view.View;

import androidx.databinding.ObservableField;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityFindPayPwdBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.listener.MyCallBackListener;
import com.zenremex.easypay.ui.activity.AreaCodeActivity;
import com.zenremex.easypay.utils.AreaUtils;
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
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FindPayPwdViewModel extends BaseMVVMViewModel {
    /**
     * False by default, which is phone mode, until changeModel runs.
     */
    private boolean isEmailLogin;
    private ActivityFindPayPwdBinding mBinding;
    private Disposable mSubscription;
    /**
     * Bound to the code and new-password inputs and read only in resetPaymentPassword; both start
     * as empty strings.
     */
    public ObservableField<String> code = new ObservableField<>("");
    public ObservableField<String> newPwd = new ObservableField<>("");

    /**
     * Email mode shows the email layout and tvPhone and hides tvEmail and the phone layout; phone
     * mode is the mirror image. Only visibility and the flag change, while the typed code and
     * password are kept.
     */
    private void changeModel(boolean emailLogin) {
        isEmailLogin = emailLogin;
        mBinding.tvPhone.setVisibility(emailLogin ? View.VISIBLE : View.GONE);
        mBinding.tvEmail.setVisibility(emailLogin ? View.GONE : View.VISIBLE);
        mBinding.layoutEmail.setVisibility(emailLogin ? View.VISIBLE : View.GONE);
        mBinding.layoutPhone.setVisibility(emailLogin ? View.GONE : View.VISIBLE);
    }

    public BindingCommand area = new BindingCommand(() -> {
        // A tap that follows another too quickly is dropped, so each command runs once per burst
        // of taps; the same guard opens every command below.
        if (Utils.isFastDoubleClick()) {
            return;
        }
        startActivity(AreaCodeActivity.class);
    });
    public BindingCommand emailLogin = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        changeModel(true);
    });
    public BindingCommand phoneLogin = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        changeModel(false);
    });
    public BindingCommand smsCode = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        sendVerifyCode();
    });

    public BindingCommand confirm = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        resetPaymentPassword();
    });

    public FindPayPwdViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityFindPayPwdBinding) mActivity.mBinding;

        mBinding.toolBar.tvContent.setText(R.string.find_pay_pwd);
        mBinding.toolBar.ivBack.setOnClickListener(view -> mActivity.finish());
        // initBaseInfo runs right after and overwrites this text with the stored area value.
        mBinding.tvArea.setText(String.format("+%s", AreaUtils.getCountryZipCode()));

        initBaseInfo();
    }

    private void initBaseInfo() {
        String phone = SpUtil.getString("PHONE");
        mBinding.tvArea.setText("+" + SpUtil.getString("area"));
        mBinding.tvPhoneAccount.setText(phone);
        mBinding.tvEmailAccount.setText(SpUtil.getString("EMAILS"));
        // No stored phone forces email mode; otherwise phone mode stays the default.
        if (CommonUtils.isEmpty(phone)) {
            changeModel(true);
        }

        // Unless both phone and email are bound, both mode switches are hidden, fixing the user in
        // the mode chosen just above.
        if(!LoginUserUtils.isBindPhoneAndEmail()){
            mBinding.tvPhone.setVisibility(View.GONE);
            mBinding.tvEmail.setVisibility(View.GONE);
        }

    }

    /**
     * Checks run in order: account format for the current mode, then a non-empty password, then a
     * non-empty code. The first failure shows a toast and stops. In phone mode areaNum is sent
     * with the plus sign removed, so "+94" becomes "94".
     */
    private void resetPaymentPassword() {
        String pwd = newPwd.get();
        String code = this.code.get();
        String account = UIUtils.getStrTextView(isEmailLogin ? mBinding.tvEmailAccount : mBinding.tvPhoneAccount);

        if (isEmailLogin) {
            if (!RegexUtils.isEmail(account)) {
                MyToastUtils.show(R.string.email_error_hint);
                return;
            }
        } else {
            if (!RegexUtils.isPureNumber(account)) {
                MyToastUtils.show(R.string.phone_error_hint);
                return;
            }
        }

        // Trimmed after the regex check, so validation sees the raw text while the trimmed value
        // is what gets sent.
        account = account.trim();
        if (CommonUtils.isEmpty(pwd)) {
            MyToastUtils.show(R.string.please_input_pay_pwd);
            return;
        }
        if (CommonUtils.isEmpty(code)) {
            MyToastUtils.show(R.string.please_input_code);
            return;
        }

        // 提交
        Map<String, Object> params = new HashMap<>();
        params.put("payPassword", pwd);
        params.put("username", account);
        params.put("code", code);

        if(!isEmailLogin){
            params.put("areaNum", UIUtils.getStrTextView(mBinding.tvArea).replace("+",""));
        }
        String requestBody = new Gson().toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBody);
        RetrofitProvider.getInstance()
                .create(Api.class)
                .forgetPayPassword(body)
                .enqueue(new HttpCallback<Void>() {
                    @Override
                    public void onResult(Void value) {
                        MyToastUtils.show(R.string.set_success);
                        hideDialog();
                        mActivity.finish();
                    }

                    @Override
                    public void onError(String error) {
                        MyToastUtils.show(error);
                        hideDialog();
                    }
                });
    }

    private void sendVerifyCode() {
        // Email mode sends the address alone. Phone mode joins the area prefix and the number with
        // a space, so "+94" and "771234567" give "+94 771234567". The second argument to
        // getPhoneCode is a fixed "3".
        String value = UIUtils.getStrTextView(isEmailLogin ? mBinding.tvEmailAccount : mBinding.tvPhoneAccount);

        if (isEmailLogin) {
            if (!RegexUtils.isEmail(value)) {
                MyToastUtils.show(R.string.email_error_hint);
                return;
            }
        } else {
            if (!RegexUtils.isPureNumber(value)) {
                MyToastUtils.show(R.string.phone_error_hint);
                return;
            }
            value = UIUtils.getStrTextView(mBinding.tvArea) + " " + value;
        }

        value = value.trim();
        showDialog("");
        LoginUserUtils.getPhoneCode(value, "3", new MyCallBackListener() {
            @Override
            public void onSuccess() {
                hideDialog();
                // The countdown starts only after the request succeeds; on failure the button is
                // re-enabled so the user can ask again.
                mBinding.btnQueryCode.startCountDown();
            }

            @Override
            public void onFailed() {
                hideDialog();
                mBinding.btnQueryCode.setEnabled(true);
            }

        });
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Only choice_area is acted on and any other key is ignored. The area text is replaced
        // with the event's value as given, and resetPaymentPassword later strips any plus sign
        // from it.
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class)
                .subscribe(event -> {
                    switch (event.getBussinessKey()) {
                        case "choice_area":
                            mBinding.tvArea.setText(event.getOneValue());
                            break;
                    }
                });
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Removes the same subscription added in registerRxBus, so events stop writing to this
        // screen's binding.
        RxSubscriptions.remove(mSubscription);
    }
}
