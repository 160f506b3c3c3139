/*
 * Backs the login form, which has three modes (numeric ID, email and phone), each with its own
 * input layout and check. onCreate restores the saved mode, account and secure password, then
 * builds the agreement text with two clickable links. The login command validates the field for
 * the current mode, then the password, and passes them to LoginUserUtils.login with the area code
 * shown in tvArea. RxBus events switch the mode or set the area code. The subscription is kept so
 * removeRxBus can drop it.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.databinding.ObservableField;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.FragmentLoginBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.manager.SoftInputManager;
import com.zenremex.easypay.ui.activity.AreaCodeActivity;
import com.zenremex.easypay.ui.activity.FindPwdActivity;
import com.zenremex.easypay.utils.AgreementUtils;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.RegexUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.mvvmbase.base.BaseMVVMFragment;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;

import io.reactivex.disposables.Disposable;

public class LoginFragmentViewModel extends BaseMVVMViewModel {

    private FragmentLoginBinding mBinding;
    /**
     * Whether the password is shown as clear text; toggled by changePwdState.
     */
    private boolean isShowPwd = false;
    /**
     * Current mode; the login command reads it to decide which field to validate.
     */
    private LoginUserUtils.LoginType loginType = LoginUserUtils.LoginType.PHONE;

    /**
     * One bound field per mode: idText for NUMBER, email for EMAIL and account for PHONE, while
     * password is shared by all three.
     */
    public ObservableField<String> idText = new ObservableField<>("");
    public ObservableField<String> email = new ObservableField<>("");
    public ObservableField<String> account = new ObservableField<>("");
    public ObservableField<String> password = new ObservableField<>("");
    private Disposable mSubscription;

    public LoginFragmentViewModel(BaseMVVMFragment baseMVVMActivity) {
        super(baseMVVMActivity);
    }

    public void changeLoginModel(LoginUserUtils.LoginType loginType) {
        // All three layouts are hidden first so exactly one is visible afterwards; any type other
        // than NUMBER or EMAIL shows the phone layout.
        mBinding.layoutId.setVisibility(View.GONE);
        mBinding.layoutPhone.setVisibility(View.GONE);
        mBinding.layoutEmail.setVisibility(View.GONE);
        switch (loginType) {
            case NUMBER: {
                mBinding.layoutId.setVisibility(View.VISIBLE);
                break;
            }
            case EMAIL: {
                mBinding.layoutEmail.setVisibility(View.VISIBLE);
                break;
            }
            default: {
                mBinding.layoutPhone.setVisibility(View.VISIBLE);
                break;
            }
        }
        // Switching mode clears the password, so onCreate has to restore the saved password after
        // calling this.
        password.set("");
        this.loginType = loginType;
    }

    public BindingCommand emptyClick = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()){
            return;
        }
        SoftInputManager.hideSoftKeyboard(mBinding.etPwd);
    });

    public BindingCommand area = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()){
            return;
        }
        startActivity(AreaCodeActivity.class);
    });

    public BindingCommand emailLogin = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()){
            return;
        }
    });

    public BindingCommand phoneLogin = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()){
            return;
        }
    });

    public BindingCommand display = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()){
            return;
        }
        changePwdState();
    });

    public BindingCommand login = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()){
            return;
        }
        // This local shadows the account field, which is why the PHONE case reads this.account.
        String account = "";
        switch (loginType) {
            case NUMBER: {
                account = CommonUtils.formatNull(idText.get());
                // Each mode has its own check and message: pure digits for ID and phone, an email
                // pattern for email, applied to the value after CommonUtils.formatNull.
                if (!RegexUtils.isPureNumber(account)) {
                    MyToastUtils.show(R.string.please_input_user_id);
                    return;
                }
                break;
            }
            case EMAIL: {
                account = CommonUtils.formatNull(email.get());
                if (!RegexUtils.isEmail(account)) {
                    MyToastUtils.show(R.string.email_error_hint);
                    return;
                }
                break;
            }
            case PHONE: {
                account = CommonUtils.formatNull(this.account.get());
                if (!RegexUtils.isPureNumber(account)) {
                    MyToastUtils.show(R.string.phone_error_hint);
                    return;
                }
                break;
            }
        }

        String pwd = password.get();
        // The password is only checked for emptiness; the account from the switch is passed on as
        // validated.
        if (CommonUtils.isEmpty(pwd)) {
            MyToastUtils.show(mContext.getString(R.string.pwd_is_no_empty));
            return;
        }
        // The area code is read from the tvArea text, which the "choice_area" event updates.
        LoginUserUtils.login(mFragment.getActivity(), account, pwd, UIUtils.getStrTextView(mBinding.tvArea),  loginType, null);
    });

    public BindingCommand forget = new BindingCommand(() -> {
        startActivity(FindPwdActivity.class);
    });

    private void changePwdState() {
        // Flips between clear and masked text and swaps the eye icon to match.
        isShowPwd = !isShowPwd;
        mBinding.ivDisplay.setImageResource(isShowPwd ? R.drawable.vector_display : R.drawable.vector_hide);
        mBinding.etPwd.setTransformationMethod(isShowPwd ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        // Puts the caret at the end of the text after the transformation method is swapped.
        mBinding.etPwd.setSelection(UIUtils.getStrEditView(mBinding.etPwd).length());

    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (FragmentLoginBinding) mFragment.mBinding;
        // The password comes from the secure store, while the account and the ID come from plain
        // preferences.
        String password = SpUtil.getSecureString("password","");
        String account = SpUtil.getString("user_account","");
        String numberId = SpUtil.getString("numberId","");
        // The saved mode is read as an int, with 99 when absent, and converted by fromValue; this
        // local loginType and the local password shadow the fields of the same names.
        LoginUserUtils.LoginType loginType = LoginUserUtils.LoginType.fromValue(SpUtil.getInt("login_model", 99));
        // Applied before the fields are filled because changeLoginModel clears the password.
        changeLoginModel(loginType);
        // Values are restored only when an account or an ID exists and a password is saved, and
        // then only the field of the restored mode is filled.
        if (!CommonUtils.isEmpty(account) || !CommonUtils.isEmpty(numberId)) {
            if (!CommonUtils.isEmpty(password)) {
                switch (loginType) {
                    case NUMBER: {
                        idText.set(numberId);
                        this.password.set(password);
                        break;
                    }
                    case EMAIL: {
                        email.set(account);
                        this.password.set(password);
                        break;
                    }
                    case PHONE: {
                        this.account.set(account);
                        this.password.set(password);
                        break;
                    }
                }
            }
        }
        mBinding.tvAgreement.setText(getClickableSpan());
        mBinding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());//必须添加否则点击无效

    }

    private SpannableString getClickableSpan() {
        String agreement = ResUtils.getString(R.string.service_agree_hint);
        String agreementService = ResUtils.getString(R.string.service_agreement_symbol);
        String agreementPrivacy = ResUtils.getString(R.string.privacy_agreement_symbol);
        SpannableString spannableString = new SpannableString(agreement);

        // 设置部分文字点击事件
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                AgreementUtils.jumpToUser(mFragment.getActivity());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false); //去除超链接的下划线
            }
        };
        // The service link covers exactly the first occurrence of the service symbol in the text.
        spannableString.setSpan(clickableSpan, agreement.indexOf(agreementService), agreement.indexOf(agreementService) + agreementService.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 设置部分文字点击事件
        ClickableSpan clickableSpanPrivacy = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                AgreementUtils.jumpToPrivacy(mFragment.getActivity());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false); //去除超链接的下划线
            }
        };
        spannableString.setSpan(clickableSpanPrivacy, agreement.indexOf(agreementPrivacy), agreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ResUtils.getColor(R.color.app_color)), agreement.indexOf(agreementService), agreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class)
                .subscribe(msg -> {
                    String bussinessKey = msg.getBussinessKey();
                    // The ID, email and phone keys switch the mode, which also clears the
                    // password; "choice_area" writes the event's value into tvArea for the next
                    // login, and other keys are ignored.
                    switch (bussinessKey) {
                        case "ID_login": {
                            changeLoginModel(LoginUserUtils.LoginType.NUMBER);
                            break;
                        }
                        case "email_login": {
                            changeLoginModel(LoginUserUtils.LoginType.EMAIL);
                            break;
                        }
                        case "phone_login": {
                            changeLoginModel(LoginUserUtils.LoginType.PHONE);
                            break;
                        }
                        case "choice_area": {
                            mBinding.tvArea.setText(msg.getOneValue());
                            break;
                        }
                    }
                });
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Removes the stored subscription so these events stop reaching the form.
        RxSubscriptions.remove(mSubscription);
    }
}
