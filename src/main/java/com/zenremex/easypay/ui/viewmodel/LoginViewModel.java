package com.zenremex.easypay.ui.viewmodel;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityLoginBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.SystemUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.ui.activity.AreaCountryCodeActivity;
import com.zenremex.easypay.ui.activity.FindPwdActivity;
import com.zenremex.easypay.ui.activity.QuickLogInActivity;
import com.zenremex.easypay.ui.activity.RegisterActivity;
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

import io.reactivex.disposables.Disposable;

/**
 * Login with a password, either by iCan ID / email or by phone number with an area code. The
 * account and password of the last login are filled in.
 */
public class LoginViewModel extends BaseMVVMViewModel {

    private ActivityLoginBinding mBinding;
    private boolean isPhoneLogin = false;
    private boolean isShowPwd = false;
    private Disposable mSubscription;

    public LoginViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityLoginBinding) mActivity.mBinding;
        // Only a login asked for from inside the app (the "isNeedBack" extra) can be left.
        mBinding.ivBack.setVisibility(mActivity.getIntent().getBooleanExtra("isNeedBack", false) ? View.VISIBLE : View.INVISIBLE);
        LoginUserUtils.LoginType loginType = LoginUserUtils.LoginType.fromValue(SpUtil.getInt(SpUtil.LOGIN_MODEL, 99));
        changeLoginModel(loginType == LoginUserUtils.LoginType.PHONE);
        String account = SpUtil.getString("user_account", "");
        if (!CommonUtils.isEmpty(account)) {
            (isPhoneLogin ? mBinding.etAccount : mBinding.etMailId).setText(account);
            mBinding.etPwd.setText(SpUtil.getSecureString("password", ""));
        }
        String area = SpUtil.getString(SpUtil.AREA, "");
        if (!CommonUtils.isEmpty(area)) {
            mBinding.tvArea.setText(area);
        }
    }

    private void changeLoginModel(boolean phone) {
        isPhoneLogin = phone;
        mBinding.layoutPhone.setVisibility(phone ? View.VISIBLE : View.GONE);
        mBinding.etMailId.setVisibility(phone ? View.GONE : View.VISIBLE);
        mBinding.lnPhone.setVisibility(phone ? View.VISIBLE : View.INVISIBLE);
        mBinding.lnIdEmail.setVisibility(phone ? View.INVISIBLE : View.VISIBLE);
        mBinding.tvPhoneLogin.setTextColor(ResUtils.getColor(phone ? R.color.app_theme_color : R.color.gray));
        mBinding.tvIdEmail.setTextColor(ResUtils.getColor(phone ? R.color.gray : R.color.app_theme_color));
    }

    public BindingCommand IdEmailLogin = new BindingCommand(() -> changeLoginModel(false));

    public BindingCommand phoneLogin = new BindingCommand(() -> changeLoginModel(true));

    public BindingCommand area = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        startActivity(AreaCountryCodeActivity.class);
    });

    public BindingCommand display = new BindingCommand(() -> {
        isShowPwd = !isShowPwd;
        mBinding.ivDisplay.setImageResource(isShowPwd ? R.drawable.vector_display : R.drawable.vector_hide);
        mBinding.etPwd.setTransformationMethod(isShowPwd ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        mBinding.etPwd.setSelection(UIUtils.getStrEditView(mBinding.etPwd).length());
    });

    public BindingCommand emptyClick = new BindingCommand(() -> SystemUtils.closeSoftKeyBoard(mActivity));

    public BindingCommand login = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        String account;
        LoginUserUtils.LoginType loginType;
        if (isPhoneLogin) {
            account = UIUtils.getStrEditView(mBinding.etAccount).trim();
            if (!RegexUtils.isPureNumber(account)) {
                MyToastUtils.show(R.string.phone_error_hint);
                return;
            }
            loginType = LoginUserUtils.LoginType.PHONE;
        } else {
            account = UIUtils.getStrEditView(mBinding.etMailId).trim();
            if (RegexUtils.isEmail(account)) {
                loginType = LoginUserUtils.LoginType.EMAIL;
            } else if (RegexUtils.isPureNumber(account)) {
                loginType = LoginUserUtils.LoginType.NUMBER;
            } else {
                MyToastUtils.show(R.string.please_input_user_id);
                return;
            }
        }
        String pwd = UIUtils.getStrEditView(mBinding.etPwd);
        if (CommonUtils.isEmpty(pwd)) {
            MyToastUtils.show(R.string.pwd_is_no_empty);
            return;
        }
        SystemUtils.closeSoftKeyBoard(mActivity);
        LoginUserUtils.login(mActivity, account, pwd, isPhoneLogin ? UIUtils.getStrTextView(mBinding.tvArea) : null, loginType, null);
    });

    /**
     * Email one-time-code login; a typed email address is carried over, otherwise "0".
     */
    public BindingCommand otpLogin = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        String mail = UIUtils.getStrEditView(mBinding.etMailId).trim();
        startActivity(QuickLogInActivity.class, BundleUtils.getBundleString("email", RegexUtils.isEmail(mail) ? mail : "0"));
    });

    public BindingCommand forget = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        startActivity(FindPwdActivity.class);
    });

    public BindingCommand register = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        startActivity(RegisterActivity.class);
    });

    public BindingCommand returnClick = new BindingCommand(() -> mActivity.finish());

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class)
                .subscribe(msg -> {
                    if ("choice_area".equals(msg.getBussinessKey())) {
                        mBinding.tvArea.setText(msg.getOneValue());
                    }
                });
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }
}
