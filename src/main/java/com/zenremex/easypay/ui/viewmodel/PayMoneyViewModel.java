/*
 * Drives the screen where the payer confirms a payment to a scanned receiver. onCreate reads code,
 * userCode and money from the intent, locks the amount when one is given, sends a paying message
 * with value 1, and shows the receiver's avatar and name from the local store or, if missing, from
 * the server. confirm checks that an amount was entered, then either pays at once in pay-free mode
 * or collects a password through PayUtils. payMoney posts the JSON request and opens the result
 * screen on success. Leaving through backToAv sends the paying message with value 3.
 */
package com.zenremex.easypay.ui.viewmodel;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityPayMoneyBinding;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.QrCodeUtils;
import com.zenremex.easypay.im.utils.SystemUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.utils.db.UserInfoUtils;
import com.zenremex.easypay.model.UserInfoBean;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingAction;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.objectbox.ContactTable;
import com.google.gson.Gson;
import com.pay.password.utils.PayUtils;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PayMoneyViewModel extends BaseMVVMViewModel {

    private ActivityPayMoneyBinding mBinding;

    public PayMoneyViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        mBinding = (ActivityPayMoneyBinding) mActivity.mBinding;

        mBinding.toolBar.tvContent.setText(R.string.payment);

        // The toolbar back button goes through backToAv so that the closing paying message is sent
        // before finishing.
        mBinding.toolBar.ivBack.setOnClickListener(view -> backToAv());
        // code and userCode must be read before sendPayingMessage and getUserInfo below, which use
        // them.
        code = mActivity.getIntent().getStringExtra("code");
        userCode = mActivity.getIntent().getStringExtra("userCode");

        // A fixed amount from the code locks the input; "-1" means the payer enters it
        money = mActivity.getIntent().getStringExtra("money");
        if (!CommonUtils.isEmpty(money) && !money.equals("-1")) {
            mBinding.etMoney.setText(money);
            mBinding.etMoney.setEnabled(false);
        }

        // Value 1 is sent when the screen opens; backToAv sends 3 for the same code and userCode.
        QrCodeUtils.sendPayingMessage(code, userCode, 1);

        getUserInfo(userCode);
    }

    public void backToAv() {
        SystemUtils.closeSoftKeyBoard(mActivity);
        QrCodeUtils.sendPayingMessage(code, userCode, 3);
        mActivity.finish();
    }

    /**
     * These intent extras live for the whole screen, and payMoney and backToAv read them after
     * onCreate has set them.
     */
    private String code;
    private String userCode;
    private String money;

    private void getUserInfo(String userCode) {
        // The local contact store is tried first and the network only when it returns null. The
        // fetched profile is saved and read back, so initUserInfo always receives a ContactTable.
        ContactTable user = UserInfoUtils.getUser(userCode);
        if (user == null) {
            UserInfoUtils.getUserInfo(userCode).enqueue(new HttpCallback<List<UserInfoBean>>() {
                @Override
                public void onResult(List<UserInfoBean> data) {

                    // An empty response leaves the receiver info unshown.
                    if (data.isEmpty()) {
                        return;
                    }
                    UserInfoUtils.saveUserInfo(data.get(0));

                    PayMoneyViewModel.this.initUserInfo(UserInfoUtils.getUser(userCode));
                }

                @Override
                public void onError(String error) {
                    MyToastUtils.show(error);
                }
            });
        } else {
            PayMoneyViewModel.this.initUserInfo(user);
        }
    }

    private void initUserInfo(ContactTable userInfoBean) {
        // The avatar passes through formatNull before loading, and the gender goes to the loader
        // with it.
        ImageLoaderUtils.loadHeadImageGender(mActivity, CommonUtils.formatNull(userInfoBean.getAvatar()), mBinding.ivHead, userInfoBean.getGender());

        // The displayed name comes from getUserShowName keyed by the field userCode, not from the
        // passed object.
        mBinding.tvDescribe.setText(UserInfoUtils.getUserShowName(userCode));
    }

    public BindingCommand confirm = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (Utils.isFastDoubleClick()) {
                return;
            }

            // Only emptiness is checked here; the text is converted to a number later, in payMoney
            // through formatDouble.
            if (CommonUtils.isEmpty(UIUtils.getStrEditView(mBinding.etMoney))) {
                MyToastUtils.show(R.string.please_input_money);
                return;
            }

            // Pay-free mode skips the password and passes empty values, which payMoney ignores
            // because isFree is true.
            if (LoginUserUtils.getUserPayPassFree()) {
                payMoney(true, "","");
                return;
            }

            // PayUtils collects the password for the typed amount and hands back both the password
            // and the request key it must be sent under.
            PayUtils.INSTANCE.handlePayPasswordWithType(
                    mActivity,
                    mBinding.tvConfirm,
                    "",
                    UIUtils.getStrEditView(mBinding.etMoney),
                    "PAY_BY_QRCODE",
                    (password, passwordKey) -> {
                        payMoney(false, password,passwordKey);
                        return null;
                    }
            );

        }
    });

    private void payMoney(boolean isFree, String thirdPartPass,String passwordKey) {
        HashMap<String, Object> map = new HashMap<>();
        // The body always has receive as a long, money as a double and code. It adds an entry
        // named by passwordKey for password payments, and comment only when a remark was typed.
        map.put("receive", CommonUtils.formatLong(userCode));
        map.put("money", CommonUtils.formatDouble(UIUtils.getStrEditView(mBinding.etMoney)));
        map.put("code", code);
        if (!isFree) {
            map.put(passwordKey, thirdPartPass);
        }

        if (!CommonUtils.isEmpty(UIUtils.getStrEditView(mBinding.etRemark))) {
            map.put("comment", UIUtils.getStrEditView(mBinding.etRemark));
        }

        // The map is serialized with Gson and sent as a UTF-8 JSON request body.
        RetrofitProvider.getInstance().create(Api.class).payMoneyForCode(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)))
                .enqueue(new HttpCallback<HashMap<String, Integer>>() {
                    @Override
                    public void onResult(HashMap<String, Integer> map) {

                        // Status 2 or 3 means the payment is held rather than completed
                        MyToastUtils.show(ResUtils.getString(
                                (map.getOrDefault("status", 0) == 2 ||
                                        map.getOrDefault("status", 0) == 3)? R.string.org_hold_hint:R.string.pay_success));

                               QrCodeUtils.jumpToResult(mActivity, userCode, UIUtils.getStrEditView(mBinding.etMoney), "pay");
                        // The values PayUtils holds for the password are reset only after a
                        // successful response.
                        PayUtils.INSTANCE.resetPayPasswordValues();
                        mActivity.finish();
                    }

                    @Override
                    public void onError(String error) {
                        MyToastUtils.show(error);
                        // On failure confirm runs again outside pay-free mode, so the password
                        // dialog reopens.
                        if (!isFree) {
                            confirm.execute();
                        }
                    }
                });
    }

}
