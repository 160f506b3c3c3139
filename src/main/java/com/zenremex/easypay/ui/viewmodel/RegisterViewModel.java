/*
 * Runs the account registration screen in two modes. In email mode a verification code is sent to
 * the address; in username mode a password is typed twice. onCreate wires the toolbar and the
 * agreement text, restores the area code and country code, and calls getCountry to load the
 * country list. RxBus events change countryCode and areaCode and reload that list. The register
 * command checks the input, the agreement checkbox and that the list has loaded, then calls
 * registerUser. registerUser posts JSON; on success it saves the login and opens the main screen,
 * and on error it re-enables the button. isEmailLogin, countryCode, areaCode and mCountryList are
 * shared by these steps.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityRegisterBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.SystemUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.listener.MyCallBackListener;
import com.zenremex.easypay.model.AreaCountryBean;
import com.zenremex.easypay.model.LoginSuccessBean;
import com.zenremex.easypay.ui.activity.AreaCountryCodeActivity;
import com.zenremex.easypay.utils.AgreementUtils;
import com.zenremex.easypay.utils.AreaUtils;
import com.zenremex.easypay.utils.BundleUtils;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.RegexUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import java.util.Currency;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RegisterViewModel extends BaseMVVMViewModel{


    private ActivityRegisterBinding mBinding;

    /**
     * Starts in email mode. It picks which field is read as the account, sends accountType 1 or 3,
     * and decides whether the password or the nickname is sent.
     */
    private boolean isEmailLogin = true;

    /**
     * Kept so removeRxBus can drop the same subscription that registerRxBus added.
     */
    private Disposable mSubscription;

    public RegisterViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityRegisterBinding) mActivity.mBinding;
        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());
        mBinding.toolBar.tvContent.setText(R.string.register_account);
        mBinding.tvAgreement.setText(getClickableSpan());
        mBinding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        // The area code comes from the "area" preference, or from AreaUtils' zip code when that
        // preference is absent. The country code is set separately from
        // AreaUtils.getCountryCode().
        areaCode = SpUtil.getString("area", AreaUtils.getCountryZipCode());
        String code = AreaUtils.getCountryCode();
        mBinding.tvCountry.setText(AreaUtils.getCountry(areaCode));
        this.countryCode = code;
        // Starts unchecked, so the user must tick the agreement before register goes on.
        mBinding.cbSelectDelete.setChecked(false);
        // Sets the English country name and flag, and fills mCountryList, which register needs
        // before it sends anything.
        getCountry();
    }

    //密码明文/密文 互相切换
    private void changePwdState(ImageView view, EditText editText) {
        // The old selected state picks the new look. If it was selected, the text becomes plain
        // with the display icon; if not, it is masked with the hide icon.
        boolean selected = view.isSelected();
        view.setSelected(!selected);
        if (selected) {
            view.setImageResource(R.drawable.vector_display);
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }else {
            view.setImageResource(R.drawable.vector_hide);
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Puts the cursor back at the end of the text after the transformation changes.
        editText.setSelection(UIUtils.getStrEditView(editText).length());
    }

    /**
     * Each marker string must occur in agree_hint, or indexOf returns -1 and setSpan rejects the
     * range. Only the first occurrence of each marker is linked and coloured.
     */
    private SpannableString getClickableSpan() {
        String protocolS = ResUtils.getString(R.string.agree_hint);
        String privacy = ResUtils.getString(R.string.service_agreement_symbol);
        String vipAgreement = ResUtils.getString(R.string.privacy_agreement_symbol);
        SpannableString spinnableString = new SpannableString(protocolS);
        spinnableString.setSpan(new ClickableSpan() {//用户协议
            @Override
            public void onClick(View widget) {
                AgreementUtils.jumpToUser(mActivity);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Drops the underline; the link colour comes from the ForegroundColorSpan added
                // below.
                ds.setUnderlineText(false);
            }

        }, protocolS.indexOf(privacy), protocolS.indexOf(privacy) + privacy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spinnableString.setSpan(new ClickableSpan() {//隐私协议
            @Override
            public void onClick(View widget) {
                AgreementUtils.jumpToPrivacy(mActivity);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }

        }, protocolS.indexOf(vipAgreement), protocolS.indexOf(vipAgreement) + vipAgreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spinnableString.setSpan(new ForegroundColorSpan(ResUtils.getColor(R.color.app_color)), protocolS.indexOf(privacy),
                protocolS.indexOf(privacy) + privacy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spinnableString.setSpan(new ForegroundColorSpan(ResUtils.getColor(R.color.app_color)), protocolS.indexOf(vipAgreement),
                protocolS.indexOf(vipAgreement) + vipAgreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spinnableString;
    }

    //发送邮箱验证码
    private void sendVerifyCode(String mailPhone) {
        // Both callbacks hide this dialog.
        showDialog("");
        LoginUserUtils.getPhoneCode(mailPhone, "1", new MyCallBackListener() {
            @Override
            public void onSuccess() {
                hideDialog();
                // On success the query button starts its countdown instead of being re-enabled
                // right away.
                mBinding.tvQuery.startCountDown();
            }

            @Override
            public void onFailed() {
                hideDialog();
                // queryCode disabled the button before the request, so a failure must enable it
                // again.
                mBinding.tvQuery.setEnabled(true);
            }
        });

    }

    //注册邮箱或者用户名
    private void registerUser(String mailPhone, String password, String vCode, String nickName,String areaCode) {
        // Reads countryCode and mCountryList as they are when called; register returns early if
        // the list is empty.
        showDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("countriesCode", countryCode);//国家代码
        map.put("username", mailPhone);//账号
        map.put("password", password);//密码
        map.put("nickname", nickName);//昵称
        map.put("code", vCode);//验证码
        map.put("areaNum", areaCode);//区号
        // currencyCode is added only when a loaded country has the same code as countryCode; with
        // no match the key is left out.
        for (AreaCountryBean bean:mCountryList){
            if (bean.getCode().equals(countryCode)){
                map.put("currencyCode",bean.getCurrencyCode());
                break;
            }
        }
        // The currency is saved only for a region java.util.Currency knows (getInstance throws
        // IllegalArgumentException otherwise) that has a currency (else it returns null). Both
        // preferences are written before the request is sent, so they stay even if registration
        // fails.
        try {
            Currency currency = Currency.getInstance(new Locale("", countryCode));
            if (currency != null) SpUtil.putString("selected_currency", currency.getCurrencyCode());
        } catch (IllegalArgumentException ignored) {
        }
        SpUtil.putString("country", countryCode);
        // Email mode sends accountType 1 and username mode sends 3; onError reads this value back.
        if (isEmailLogin) {
            map.put("accountType", 1);
        } else {
            map.put("accountType", 3);
        }
        // The referrer id is sent only when its field is not empty.
        if (!CommonUtils.isEmpty(UIUtils.getStrEditView(mBinding.etReferrer))) {
            map.put("guiderNumberId", UIUtils.getStrEditView(mBinding.etReferrer));
        }
        // Gson leaves out null map values by default. So email mode sends no password, and
        // username mode sends no nickname.
        String jsonStr = new Gson().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        RetrofitProvider.getInstance()
                .create(Api.class)
                .register(requestBody)
                .enqueue(new HttpCallback<LoginSuccessBean>() {
                    @Override
                    public void onResult(LoginSuccessBean result) {
                        MyToastUtils.show(R.string.register_success);
                        // The login type matches the mode, and the saved password is null in email
                        // mode.
                        LoginUserUtils.saveLoginUser(result, mailPhone, password,areaCode, isEmailLogin ? LoginUserUtils.LoginType.ID_OR_EMAIL : LoginUserUtils.LoginType.PHONE);
                        LoginUserUtils.jumpToMain(mActivity);//进入首页
                        // Tells other RxBus subscribers that registration succeeded before this
                        // screen closes.
                        RxBus.getDefault().post(new MsgEvent("register_success"));
                        hideDialog();
                        mActivity.finish();
                    }

                    @Override
                    public void onError(String error) {
                        // The server key "user.already.exists" becomes an email message in email
                        // mode and a username message otherwise. Any other error text is shown as
                        // it is.
                        if (error.equals("user.already.exists")) {
                            MyToastUtils.show((Objects.equals(map.get("accountType").toString(),"1") ? R.string.email_exists : R.string.username_exists));
                        }else {
                            MyToastUtils.show(error);
                        }
                        hideDialog();
                        // register disabled this button before the request, so it is enabled again
                        // here.
                        mBinding.tvRegister.setEnabled(true);
                    }
                });
    }

    /**
     * Closes the soft keyboard when the empty area is tapped, ignoring fast double clicks.
     */
    public BindingCommand emptyClick = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        SystemUtils.closeSoftKeyBoard(mActivity);
    });

    /**
     * area and updateCountry open the same picker with updateCountry=true. The handlers in
     * registerRxBus deal with the country events.
     */
    public BindingCommand area = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        startActivity(AreaCountryCodeActivity.class, BundleUtils.getBundleBoolean("updateCountry", true));

    });

    public BindingCommand updateCountry = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        startActivity(AreaCountryCodeActivity.class, BundleUtils.getBundleBoolean("updateCountry", true));
    });

    /**
     * Only email mode checks the format here. The account is trimmed after the check, and the
     * button stays disabled until sendVerifyCode reports back.
     */
    public BindingCommand queryCode = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }

        String account = UIUtils.getStrEditView(isEmailLogin ? mBinding.etMail : mBinding.etUserName);
        if (isEmailLogin && !RegexUtils.isEmail(account)) {
            MyToastUtils.show(R.string.email_error_hint);
            return;
        }
        account = account.trim();
        mBinding.tvQuery.setEnabled(false);
        //向后台发送发送邮箱验证码请求
        sendVerifyCode(account);

    });


    /**
     * Email mode shows the mail field and OTP row and hides both password fields; nickname and
     * code fields are left as they are.
     */
    public BindingCommand regWithMail = new BindingCommand(() -> {
        isEmailLogin = true;
        mBinding.tvIdEmail.setTextColor(ResUtils.getColor(R.color.app_theme_color));
        mBinding.tvUserNameLogin.setTextColor(ResUtils.getColor(R.color.gray));

        mBinding.etMail.setVisibility(View.VISIBLE);
        mBinding.lvSendOtp.setVisibility(View.VISIBLE);

        mBinding.etPwd.setVisibility(View.GONE);
        mBinding.etAgain.setVisibility(View.GONE);
        mBinding.etUserName.setVisibility(View.GONE);
    });

    /**
     * Username mode shows the username and both password fields and hides the mail and OTP views.
     */
    public BindingCommand regWithUserName = new BindingCommand(() -> {
        isEmailLogin = false;
        mBinding.tvIdEmail.setTextColor(ResUtils.getColor(R.color.gray));
        mBinding.tvUserNameLogin.setTextColor(ResUtils.getColor(R.color.app_theme_color));

        mBinding.etUserName.setVisibility(View.VISIBLE);
        mBinding.etPwd.setVisibility(View.VISIBLE);
        mBinding.etAgain.setVisibility(View.VISIBLE);

        mBinding.etMail.setVisibility(View.GONE);
        mBinding.lvSendOtp.setVisibility(View.GONE);
    });

    /**
     * Matched against AreaCountryBean.getCode() in getCountry and registerUser.
     */
    private String countryCode;
    private String areaCode;
    /**
     * Null until the first getCountry succeeds; it is replaced on each later success.
     */
    private List<AreaCountryBean> mCountryList;

    public BindingCommand register = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        String account = UIUtils.getStrEditView(isEmailLogin ? mBinding.etMail : mBinding.etUserName);
        if (isEmailLogin) {
            if (CommonUtils.isNull(account)) {
                MyToastUtils.show(R.string.email_cannot_empty);
                return;
            }
            if (!RegexUtils.isEmail(account)) {
                MyToastUtils.show(R.string.email_error_hint);
                return;
            }
        } else {
            if (CommonUtils.isNull(account)) {
                MyToastUtils.show(R.string.username_cannot_empty);
                return;
            }
            if (RegexUtils.isPureNumber(account) || RegexUtils.isEmail(account)) {
                MyToastUtils.show(R.string.username_validation);
                return;
            }
        }

        account = account.trim();
        String password = UIUtils.getStrEditView(mBinding.etPwd);
        String pwdAgain = UIUtils.getStrEditView(mBinding.etAgain);
        String verificationCode = UIUtils.getStrEditView(mBinding.etCode);
        String nickName = UIUtils.getStrEditView(mBinding.etNickName);

        // Username mode needs matching passwords of 6 to 32 characters: 5 characters is refused, 6
        // is accepted. Email mode needs only a verification code.
        if (!isEmailLogin) {
            if (!password.equals(pwdAgain)) {
                MyToastUtils.show(R.string.twice_pwd_no_equals);
                return;
            }
            if (CommonUtils.isEmpty(password)) {
                MyToastUtils.show(mContext.getString(R.string.pwd_is_no_empty));
                return;
            }
            if (password.length() < 6 || password.length() > 32) {
                MyToastUtils.show(R.string.pwd_hint);
                return;
            }

            if (CommonUtils.isEmpty(password)) {
                MyToastUtils.show(mContext.getString(R.string.pwd_is_no_empty));
                return;
            }
            if (password.length() < 6 || password.length() > 32) {
                MyToastUtils.show(R.string.pwd_hint);
                return;
            }
        } else {
            if (CommonUtils.isEmpty(verificationCode)) {
                MyToastUtils.show(R.string.verification_code_is_no_empty);
                return;
            }

        }

        if (!mBinding.cbSelectDelete.isChecked()){
            MyToastUtils.show(R.string.please_check_agreement_hint);
            return;
        }

        // If the country list has not loaded, register returns with no message.
        if (CommonUtils.isEmpty(mCountryList)){
            return;
        }
        // Disabled so the request is not sent twice; registerUser's onError enables it again.
        mBinding.tvRegister.setEnabled(false);
        registerUser(account, isEmailLogin ? null : password, verificationCode, isEmailLogin ? nickName : null,areaCode);
    });

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Each matching event updates the country state and calls getCountry again, which may
        // replace the shown name with the English name from the server.
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class)
                .subscribe(msgEvent -> {
                    switch (msgEvent.getBussinessKey()) {
                        // oneValue holds a zip code. The name and countryCode come from it, but
                        // areaCode is not changed.
                        case "choice_area"://选择国家区号
                            mBinding.tvCountry.setText(AreaUtils.getCountry(msgEvent.getOneValue()));
                            countryCode = AreaUtils.getCountryCodeByZipCode(msgEvent.getOneValue());
                            getCountry();
                            break;
                        // The event map must hold String values under "areaCode", "countryCode"
                        // and "country".
                        case "UPDATE_COUNTRY"://更新国家
                            HashMap<String, Object> map = msgEvent.getBussinessMap();
                            areaCode = (String) map.get("areaCode");
                            countryCode = (String) map.get("countryCode");
                            mBinding.tvCountry.setText((String) map.get("country"));
                            getCountry();
                            break;
                    }
                });
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }

    /**
     * Each call fetches the whole country list. The first entry whose code matches countryCode
     * sets the name and flag, and the list is stored whether or not any entry matches.
     */
    private void getCountry() {
        RetrofitProvider
                .getInstance()
                .create(Api.class)
                .getCountry()
                .enqueue(new HttpCallback<List<AreaCountryBean>>() {
                    @Override
                    public void onResult(List<AreaCountryBean> result) {
                        for (AreaCountryBean bean:result){
                            if (bean.getCode().equals(countryCode)){
                                mBinding.tvCountry.setText(bean.getNameEn());
                                ImageLoaderUtils.loadHeadImage(mActivity,bean.getFlagUrl(),mBinding.ivCountryFlag);
                                break;
                            }
                        }
                        mCountryList = result;
                    }

                    @Override
                    public void onError(String error) {
                        // Shows the error and hides any open loading dialog; mCountryList keeps
                        // its previous value.
                        MyToastUtils.show(error);
                        hideDialog();
                    }
                });
    }

}
