/*
 * Drives the screen that binds a phone number or an email. The user picks a mode, requests a
 * verification code for that address, enters it, and the address and code go to the server.
 * isUsePhone is the shared switch set by the email and phone commands and the layoutType intent
 * extra, and read by the code and next-step paths. On success the address is saved locally and a
 * bus event is posted. Then the user is sent to set a password unless IS_SET_PASSWORD is stored as
 * true, in which case the screen closes. A choice_area bus event updates the area code that is
 * shown and later sent.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.view.View;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityBindDeviceBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.NumberUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.SystemUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.listener.MyCallBackListener;
import com.zenremex.easypay.ui.activity.AreaCodeActivity;
import com.zenremex.easypay.utils.AreaUtils;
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

public class BindDeviceViewModel extends BaseMVVMViewModel {

    private ActivityBindDeviceBinding mBinding;
    private Disposable mSubscription;
    /**
     * True for phone mode, false for email mode; decides which field is read and which request is
     * sent.
     */
    private boolean isUsePhone = true;

    public BindDeviceViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    /**
     * Closes the soft keyboard when the empty area is tapped.
     */
    public BindingCommand emptyClick = new BindingCommand(() -> {
        SystemUtils.closeSoftKeyBoard(mActivity);
    });

    //选择区号
    public BindingCommand area = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) return;
        // The picked area code comes back as a choice_area event handled in registerRxBus.
        startActivity(AreaCodeActivity.class);
    });

    //获取验证码
    public BindingCommand queryCode = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) return;
        if (isUsePhone) queryCode();
        else queryMailCode();
    });

    //下一步
    public BindingCommand nextStep = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) return;
        jumpToNext();
    });

    //邮箱
    public BindingCommand email = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) return;
        // Switching mode only swaps which input is visible; text in the hidden field is kept but
        // ignored.
        isUsePhone = false;
        mBinding.tvPhone.setVisibility(View.VISIBLE);
        mBinding.tvEmail.setVisibility(View.GONE);
        mBinding.etMail.setVisibility(View.VISIBLE);
        mBinding.layoutPhone.setVisibility(View.GONE);
    });

    //手机号
    public BindingCommand phone = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) return;
        isUsePhone = true;
        mBinding.tvPhone.setVisibility(View.GONE);
        mBinding.tvEmail.setVisibility(View.VISIBLE);
        mBinding.layoutPhone.setVisibility(View.VISIBLE);
        mBinding.etMail.setVisibility(View.GONE);
    });


    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityBindDeviceBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText("");
        mBinding.toolBar.ivBack.setOnClickListener(view -> {
            mActivity.finish();
        });
        // The area text starts as "+" plus AreaUtils.getCountryZipCode(), and this exact text is
        // later sent as areaNum.
        mBinding.tvArea.setText(String.format("+%s", AreaUtils.getCountryZipCode()));
        // initBindStats runs before handleInitialLayoutType, so a layoutType extra overrides the
        // layout it set.
        initBindStats();
        handleInitialLayoutType();
    }

    private void handleInitialLayoutType() {
        // Only "email" or "mobile" change anything; a missing or other value keeps the layout left
        // by initBindStats.
        String layoutType = mActivity.getIntent().getStringExtra("layoutType");
        if ("email".equals(layoutType)) {
            isUsePhone = false;
            mBinding.tvPhone.setVisibility(View.VISIBLE);
            mBinding.tvEmail.setVisibility(View.GONE);
            mBinding.etMail.setVisibility(View.VISIBLE);
            mBinding.layoutPhone.setVisibility(View.GONE);
        } else if ("mobile".equals(layoutType)) {
            isUsePhone = true;
            mBinding.tvPhone.setVisibility(View.GONE);
            mBinding.tvEmail.setVisibility(View.VISIBLE);
            mBinding.layoutPhone.setVisibility(View.VISIBLE);
            mBinding.etMail.setVisibility(View.GONE);
        }
    }

    private void initBindStats() {
        // The success callbacks below write these same keys, so a bound address changes what this
        // screen shows next time.
        String emails = SpUtil.getString("EMAILS", "");
        String phone = SpUtil.getString("PHONE", "");
        //邮箱和手机号都未绑定时显示(其他方式去绑定)
        mBinding.layoutBindOther.setVisibility(CommonUtils.isEmpty(emails) && CommonUtils.isEmpty(phone)
                ? View.VISIBLE : View.GONE);
        // With a phone already stored, the phone input is hidden and the email switch shown, while
        // isUsePhone stays unchanged.
        if (!CommonUtils.isEmpty(phone)) {
            mBinding.layoutPhone.setVisibility(View.GONE);
            mBinding.tvEmail.setVisibility(View.VISIBLE);
        }
    }


    private void queryCode() {
        String phoneOrMail = UIUtils.getStrEditView(mBinding.etAccount);
        // Only digits are accepted here; the area code is held separately in tvArea.
        if (!RegexUtils.isPureNumber(phoneOrMail)) {
            MyToastUtils.show(R.string.phone_error_hint);
            return;
        }
        // Disabled before the request so repeated taps cannot send more codes; onFailed re-enables
        // it, and onSuccess starts the countdown instead.
        mBinding.tvQuery.setEnabled(false);
        // Builds the full number from the shown area text and the digits via
        // NumberUtils.getMobile.
        String mobile = NumberUtils.getMobile(UIUtils.getStrTextView(mBinding.tvArea), phoneOrMail);
        showDialog();
        // The same "2" argument is passed to the email code request.
        LoginUserUtils.getPhoneCode(mobile, "2", new MyCallBackListener() {
            @Override
            public void onSuccess() {
                hideDialog();
                mBinding.tvQuery.startCountDown();
            }

            @Override
            public void onFailed() {
                hideDialog();
                mBinding.tvQuery.setEnabled(true);
            }
        });
    }

    private void queryMailCode() {
        String mail = UIUtils.getStrEditView(mBinding.etMail);
        if (!RegexUtils.isEmail(mail)) {
            MyToastUtils.show(R.string.email_error_hint);
            return;
        }
        mBinding.tvQuery.setEnabled(false);
        showDialog();
        LoginUserUtils.getMailCode(mail, "2", new MyCallBackListener() {
            @Override
            public void onSuccess() {
                hideDialog();
                mBinding.tvQuery.startCountDown();
            }

            @Override
            public void onFailed() {
                hideDialog();
                mBinding.tvQuery.setEnabled(true);
            }
        });
    }

    private void jumpToNext() {
        String phoneOrMail;
        // Validates the address for the current mode first, so a bad address never reaches the
        // code check or the bind request.
        if (isUsePhone) {
            phoneOrMail = UIUtils.getStrEditView(mBinding.etAccount);
            if (!RegexUtils.isPureNumber(phoneOrMail)) {
                MyToastUtils.show(R.string.phone_error_hint);
                return;
            }
        } else {
            phoneOrMail = UIUtils.getStrEditView(mBinding.etMail);
            if (!RegexUtils.isEmail(phoneOrMail)) {
                MyToastUtils.show(R.string.email_error_hint);
                return;
            }
        }
        String code = UIUtils.getStrEditView(mBinding.etCode);
        // Only emptiness is checked here; whether the code is correct is left to the server
        // response.
        if (CommonUtils.isEmpty(code)) {
            MyToastUtils.show(R.string.verification_code_is_no_empty);
            return;
        }
        if (isUsePhone) bindPhone(phoneOrMail, code);
        else bindEmail(phoneOrMail, code);
    }

    /**
     * 绑定手机号
     *
     * @param phone 手机号
     * @param code  验证码
     */
    private void bindPhone(final String phone, String code) {
        showDialog("");
        HashMap<String, Object> hashMap = new HashMap();
        hashMap.put("mobile", phone);
        // areaNum is the tvArea text as shown, e.g. "+" followed by the zip code set in onCreate,
        // while mobile holds only the digits.
        hashMap.put("areaNum", UIUtils.getStrTextView(mBinding.tvArea));
        hashMap.put("code", code);
        String jsonStr = new Gson().toJson(hashMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        RetrofitProvider.getInstance().create(Api.class).bindMobile(body).enqueue(new HttpCallback<Void>() {
            @Override
            public void onResult(Void aVoid) {
                MyToastUtils.show(R.string.bind_success);
                hideDialog();
                // Saved so initBindStats treats the phone as bound the next time this screen
                // opens.
                SpUtil.putString("PHONE", phone);
                RxBus.getDefault().post(new MsgEvent("bind_phone_success", ""));
                //未设置过密码则跳转设置密码
                if (!SpUtil.getBoolean("IS_SET_PASSWORD", false)) {
                    // Unless IS_SET_PASSWORD is stored as true, DialogUtils.jumpToSetPwd is called
                    // instead of finishing here.
                    DialogUtils.jumpToSetPwd(mActivity);
                } else mActivity.finish();
            }

            @Override
            public void onError(String msg) {
                // On failure the form stays as filled so the user can retry.
                MyToastUtils.show(msg);
                hideDialog();
            }
        });
    }

    /**
     * 绑定邮箱
     *
     * @param email 邮箱地址
     * @param code  验证码
     */
    private void bindEmail(String email, String code) {
        showDialog("");
        HashMap<String, Object> hashMap = new HashMap();
        hashMap.put("email", email);
        hashMap.put("code", code);
        String jsonStr = new Gson().toJson(hashMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        RetrofitProvider.getInstance().create(Api.class).bindEmail(body).enqueue(new HttpCallback<Void>() {
            @Override
            public void onResult(Void aVoid) {
                MyToastUtils.show(R.string.bind_success);
                hideDialog();
                // Mirrors bindPhone, but stores EMAILS and posts bind_emails_success; no area code
                // is sent.
                SpUtil.putString("EMAILS", email);
                RxBus.getDefault().post(new MsgEvent("bind_emails_success", ""));
                if (!SpUtil.getBoolean("IS_SET_PASSWORD", false)) {
                    DialogUtils.jumpToSetPwd(mActivity);
                } else mActivity.finish();
            }

            @Override
            public void onError(String msg) {
                MyToastUtils.show(msg);
                hideDialog();
            }
        });
    }


    @Override
    public void registerRxBus() {
        super.registerRxBus();
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class)
                .subscribe(messageEvent -> {
                    switch (messageEvent.getBussinessKey()) {
                        case "choice_area":
                            // Replaces the area text with the event's value; this text is what
                            // queryCode and bindPhone read.
                            mBinding.tvArea.setText(messageEvent.getOneValue());
                            break;
                    }
                });
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Drops the subscription added in registerRxBus so area events stop reaching this screen.
        RxSubscriptions.remove(mSubscription);
    }

}
