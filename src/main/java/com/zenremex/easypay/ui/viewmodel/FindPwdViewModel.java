/*
 * Drives a password-reset screen: the user picks phone or email, requests a verification code,
 * then submits that code with a new password. The single isUsePhone flag is flipped by the phone
 * and email commands, and it decides which input field the code request and the submit step read
 * and check. Code requests disable the query button until the server answers, then either start
 * its countdown or enable it again. The submit step posts a JSON body through Retrofit and closes
 * the activity on success. An RxBus subscription keeps the area-code label in step with
 * choice_area events.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.view.View;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityFindPwdBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.NumberUtils;
import com.zenremex.easypay.im.utils.SystemUtils;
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

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FindPwdViewModel extends BaseMVVMViewModel {



    /**
     * Kept so removeRxBus can drop the same subscription that registerRxBus added to
     * RxSubscriptions.
     */
    private Disposable mSubscription;

    /**
     * Assigned in onCreate from the activity's binding; every command and callback below reads it,
     * so none of them may run before onCreate.
     */
    private ActivityFindPwdBinding mBinding;

    /**
     * Starts true, so the screen opens in phone mode; the email and phone commands flip it and
     * swap the visible fields to match.
     */
    private boolean isUsePhone = true;

    public FindPwdViewModel(BaseMVVMActivity activity){
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityFindPwdBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.find_pwd);
        mBinding.toolBar.ivBack.setOnClickListener(v->mActivity.finish());
        // Seeds the area label as "+" followed by the zip code from AreaUtils; queryCode and
        // jumpToNext later read this label back, and jumpToNext strips the plus.
        mBinding.tvArea.setText(String.format("+%s",
                AreaUtils.getCountryZipCode()));
    }

    public BindingCommand emptyClick = new BindingCommand<>(()-> {
        SystemUtils.closeSoftKeyBoard(mActivity);
    });

    /**
     * Only opens the picker; the area label itself is updated from the choice_area event handled
     * in registerRxBus.
     */
    public BindingCommand area = new BindingCommand<>(()-> {
        if (Utils.isFastDoubleClick()) return;
        startActivity(AreaCodeActivity.class);
    });


    public BindingCommand queryCode = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) return;
        // Uses the same flag the email and phone commands set, so the request goes to whichever
        // field is currently shown.
        if (isUsePhone) {
            queryCode();
        } else {
            queryMailCode();
        }
    });

    private void queryCode(){
        String strEditView = UIUtils.getStrEditView(mBinding.etAccount);
        // A non-numeric entry such as "138-0000" stops here with a toast, before the button is
        // disabled and before any request.
        if(!RegexUtils.isPureNumber(strEditView)){
            MyToastUtils.show(R.string.phone_error_hint);
            return;
        }
        // Disabled before the request so repeated taps cannot ask for a second code; onFailed
        // enables it again and onSuccess hands it to the countdown.
        mBinding.tvQuery.setEnabled(false);
        // Passes the area label text, plus sign included, and the typed number to
        // NumberUtils.getMobile to build the value sent.
        String moble = NumberUtils.getMobile(UIUtils.getStrTextView(mBinding.tvArea)
                , strEditView);
        showDialog();
        LoginUserUtils.getPhoneCode(moble,"0",new MyCallBackListener() {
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


    /**
     * Email twin of queryCode: the button and dialog handling are the same, but it checks the
     * field with isEmail and sends the raw address with no area code.
     */
    private void queryMailCode(){
        String strEditView = UIUtils.getStrEditView(mBinding.etMail);
        if(!RegexUtils.isEmail(strEditView)){
            MyToastUtils.show(R.string.email_error_hint);
            return;
        }
        mBinding.tvQuery.setEnabled(false);
        showDialog();
        LoginUserUtils.getMailCode(strEditView,"0",new MyCallBackListener() {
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


    public BindingCommand nextStep = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) return;
        jumpToNext();
    });

    public BindingCommand email = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) return;
        // Email mode hides the phone row, shows the mail field and shows tvPhone while hiding
        // tvEmail; the phone command below mirrors each visibility change.
        isUsePhone = false;
        mBinding.tvPhone.setVisibility(View.VISIBLE);
        mBinding.tvEmail.setVisibility(View.GONE);
        mBinding.etMail.setVisibility(View.VISIBLE);
        mBinding.layoutPhone.setVisibility(View.GONE);
    });

    public BindingCommand phone = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) return;
        isUsePhone = true;
        mBinding.tvPhone.setVisibility(View.GONE);
        mBinding.tvEmail.setVisibility(View.VISIBLE);
        mBinding.layoutPhone.setVisibility(View.VISIBLE);
        mBinding.etMail.setVisibility(View.GONE);
    });

    /**
     * 找回密码
     */
    private void jumpToNext(){
        // Checks run in order: account, code, password length, repeat match. The first failure
        // shows its toast and returns before any dialog or network call.
        String phoneOrMail;
        if (isUsePhone) {
            phoneOrMail = UIUtils.getStrEditView(mBinding.etAccount);
            if (!RegexUtils.isPureNumber(phoneOrMail)) {
                MyToastUtils.show(R.string.phone_error_hint);
                return;
            }
        } else {
            phoneOrMail = UIUtils.getStrEditView(mBinding.etMail);
            if(!RegexUtils.isEmail(phoneOrMail)){
                MyToastUtils.show(R.string.email_error_hint);
                return;
            }
        }

        String code = UIUtils.getStrEditView(mBinding.etCode);
        if(CommonUtils.isEmpty(code)){
            MyToastUtils.show(R.string.verification_code_is_no_empty);
            return;
        }

        String pwd = UIUtils.getStrEditView(mBinding.etPwd);
        if(CommonUtils.isEmpty(pwd)){
            MyToastUtils.show(mContext.getString(R.string.pwd_is_no_empty));
            return;
        }


        // Length must be 6 to 32 inclusive: a 5- or 33-character password is rejected, while 6 and
        // 32 pass.
        if(pwd.length()<6||pwd.length()>32){
            MyToastUtils.show(R.string.pwd_hint);
            return;
        }

        String anPwd = UIUtils.getStrEditView(mBinding.etAgain);
        // Compared with equals, so case matters: "Abc123" against "abc123" is rejected.
        if (!pwd.equals(anPwd)) {
            MyToastUtils.show(R.string.twice_pwd_no_equals);
            return;
        }

        if(CommonUtils.isEmpty(code)){
            MyToastUtils.show(R.string.verification_code_is_no_empty);
            return;

        }
        // Both callbacks hide this dialog, so the request ends with it closed whether it succeeds
        // or fails.
        showDialog("");
        HashMap<String, Object> param = new HashMap<>();
        // anPwd equals pwd at this point, so either value would send the same password.
        param.put("password",anPwd);
        if (isUsePhone) {
            // Only phone mode sends areaNum, with the plus removed; for example, a label "+86"
            // becomes "86". Email requests leave the key out entirely.
            param.put("areaNum",UIUtils.getStrTextView(mBinding.tvArea).replace("+",""));
        }
        // username holds the bare phone number or the email address, depending on the mode.
        param.put("username",phoneOrMail);
        param.put("code",code);
        // Gson turns the map into one flat JSON object with the keys password, areaNum (phone mode
        // only), username and code; HashMap gives no fixed key order.
        String json = new Gson().toJson(param);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , json);

        // Asynchronous Retrofit call; HttpCallback is typed Void, so a success carries no data.
        RetrofitProvider.getInstance().create(Api.class)
                .findPwd(body)
                .enqueue(new HttpCallback<Void>() {
                    @Override
                    public void onResult(Void aVoid) {
                        MyToastUtils.show(R.string.modify_success);
                        hideDialog();
                        // The activity finishes only on success, so after an error the form stays
                        // filled in for a retry.
                        mActivity.finish();
                    }

                    @Override
                    public void onError(String error) {
                        MyToastUtils.show(error);
                        hideDialog();
                    }
                });
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Every MsgEvent on the bus reaches this subscriber; only choice_area is acted on, and its
        // first value is written to the area label as it comes.
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class)
                .subscribe(bus->{
                    String bussinessKey = bus.getBussinessKey();
                    switch (bussinessKey){
                        case "choice_area":
                            mBinding.tvArea.setText(bus.getOneValue());
                            break;
                    }
                });
        RxSubscriptions.add(mSubscription);

    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Removes the subscription kept in mSubscription, so bus events stop writing to this
        // screen's binding.
        RxSubscriptions.remove(mSubscription);
    }
}
