/*
 * Drives a screen that pays a receive code. onCreate reads code, userCode, money and currencyCode
 * from the intent, locks the amount or currency fields when they arrive preset, and loads the
 * payee's profile. The confirm command checks that a currency and an amount are present, then
 * hands off to PayUtils for pay-password entry, whose callback calls payMoney. payMoney posts a
 * JSON body to payReceiveCode; on success it opens the result screen and finishes, and on error it
 * runs confirm again. A currency chosen in C2CSelectCurrencyActivity comes back as an RxBus
 * MsgEvent that replaces currencyCode.
 */
package com.zenremex.easypay.c2c.ui.viewmodel;

import android.view.View;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.C2CUtils;
import com.zenremex.easypay.c2c.http.C2CApi;
import com.zenremex.easypay.c2c.http.C2CRetrofitProvider;
import com.zenremex.easypay.c2c.model.C2CUserInfoBean;
import com.zenremex.easypay.c2c.ui.activity.C2CPayResultActivity;
import com.zenremex.easypay.c2c.ui.activity.C2CSelectCurrencyActivity;
import com.zenremex.easypay.c2c.utils.C2CCurrencyUtils;
import com.zenremex.easypay.databinding.ActivityC2CPayMoneyBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.SystemUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.utils.BundleUtils;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingAction;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;
import com.google.gson.Gson;
import com.pay.password.utils.PayUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class C2CPayMoneyViewModel extends BaseMVVMViewModel {
    private String currencyCode;
    private String userCode;
    private String money;
    private String code;
    private Disposable mSubscription;
    private ActivityC2CPayMoneyBinding mBinding;
    /**
     * Checks run in order: double-tap guard, then currency, then the amount text, each showing a
     * toast and stopping on failure.
     */
    public BindingCommand confirm = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            if (CommonUtils.isEmpty(currencyCode)){
                MyToastUtils.show(R.string.please_select_a_currency);
                return;
            }

            if (CommonUtils.isEmpty(UIUtils.getStrEditView(mBinding.etMoney))){
                MyToastUtils.show(R.string.please_input_money);
                return;
            }

            // The callback's payKey becomes a request field name with payValue as its value; the
            // lambda returns null only to satisfy the callback's return type.
            PayUtils.INSTANCE.handlePayPasswordWithType(mActivity, mBinding.tvConfirm, currencyCode, UIUtils.getStrEditView(mBinding.etMoney),
                    "PAY_BY_QRCODE", (payValue, payKey) -> {
                        payMoney(payValue, payKey);
                        return null;
                    });
        }
    });

    public BindingCommand addRemark = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (Utils.isFastDoubleClick()) {
                return;
            }

            // Opens an input dialog prefilled with the current remark, passing 100 as the input
            // limit, and writes the entered text back to tvRemark.
            DialogUtils.showSoftInputDialog(mActivity,R.string.set_remark, UIUtils.getStrTextView(mBinding.tvRemark),R.string.set_remark_100_hint,100,
                    msg -> mBinding.tvRemark.setText(msg));
        }
    });

    public BindingCommand currency = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            // The chosen currency does not come back as an activity result; it arrives through the
            // RxBus subscription in registerRxBus.
            startActivity(C2CSelectCurrencyActivity.class);
        }
    });

    public C2CPayMoneyViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityC2CPayMoneyBinding)mActivity.mBinding;

        mBinding.toolBar.tvContent.setText(R.string.payment);
        mBinding.toolBar.ivBack.setOnClickListener((View.OnClickListener) v -> {
            backToAv();
        });

        code = mActivity.getIntent().getStringExtra("code");
        userCode = mActivity.getIntent().getStringExtra("userCode");
        money = mActivity.getIntent().getStringExtra("money");
        currencyCode = mActivity.getIntent().getStringExtra("currencyCode");


        // An amount of "-1" or an empty one leaves the field editable; any other value, such as
        // "50", fills etMoney and disables it.
        if (!CommonUtils.isEmpty(money)){
            if (!money.equals("-1")) {
                mBinding.etMoney.setText(money);
                mBinding.etMoney.setEnabled(false);
            }
        }

        // A preset currency hides the jump arrow and disables the currency row, so the user can't
        // change it; otherwise the row stays tappable.
        if (!CommonUtils.isEmpty(currencyCode)){
            mBinding.ivJump.setVisibility(View.GONE);
            mBinding.layoutCode.setEnabled(false);
            initCurrency();
        }else{
            mBinding.ivJump.setVisibility(View.VISIBLE);
            mBinding.layoutCode.setEnabled(true);
        }

        getUserInfo(userCode);
    }

    public void backToAv(){
        SystemUtils.closeSoftKeyBoard(mActivity);
        mActivity.finish();
    }

    private void getUserInfo(String userCode){
        C2CUtils.getUserInfo(userCode).enqueue(new HttpCallback<C2CUserInfoBean>() {
            @Override
            public void onResult(C2CUserInfoBean data) {
                initUserInfo(data);
            }
            @Override
            public void onError(String msg) {
                MyToastUtils.show(msg);
            }
        });
    }

    private void initUserInfo(C2CUserInfoBean info){
        mBinding.tvName.setText(String.format(ResUtils.getString(R.string.paying_user_hint),info.getNumberId()));
        mBinding.tvDescribe.setText(info.getNickname());
    }

    public void payMoney(Object payValue, String key){
        showDialog();
        HashMap<String,Object> map = new HashMap<>();
        map.put("currencyCode",currencyCode);
        // The amount is taken from the edit field at pay time through CommonUtils.formatDouble,
        // not from the money extra.
        map.put("amount", CommonUtils.formatDouble(UIUtils.getStrEditView(mBinding.etMoney)));
        map.put("code", code);
        // The field name comes from the pay-password callback, so the body holds whichever key
        // that flow supplied.
        map.put(key, payValue);

        // A message field is sent only when a remark was entered.
        if (!CommonUtils.isEmpty(UIUtils.getStrTextView(mBinding.tvRemark))){
            map.put("message", UIUtils.getStrTextView(mBinding.tvRemark));
        }

        // Sends the map as a JSON body, e.g. currencyCode, amount, code, the password field and an
        // optional message.
        C2CRetrofitProvider.getInstance().create(C2CApi.class).payReceiveCode(RequestBody.create(MediaType.parse("application/json; charset=utf-8"),new Gson().toJson(map)))
                .enqueue(new HttpCallback<Void>() {
            @Override
            public void onResult(Void data) {
                MyToastUtils.show(R.string.pay_success);
                // Hands the result screen its currency, payee code and the amount text as string
                // extras.
                startActivity(C2CPayResultActivity.class, BundleUtils.getBundle3String(
                        "currencyCode",currencyCode,
                        "userCode",userCode,
                        "amount",UIUtils.getStrEditView(mBinding.etMoney))
                );
                hideDialog();
                // Clears the values PayUtils kept from password entry once the payment succeeds.
                PayUtils.INSTANCE.resetPayPasswordValues();
                mActivity.finish();
            }
            @Override
            public void onError(String msg) {
                MyToastUtils.show(msg);
                hideDialog();
                // On failure, runs confirm again, which repeats the checks and reopens password
                // entry.
                confirm.execute();
            }
        });
    }

    private void initCurrency(){
        mBinding.ivImage.setVisibility(View.VISIBLE);
        ImageLoaderUtils.loadHeadImage(mActivity, C2CCurrencyUtils.getCurrencyIcon(currencyCode), mBinding.ivImage);
        mBinding.tvCode.setText(currencyCode);
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class).subscribe(msgEvent -> {
            String bussinessKey = msgEvent.getBussinessKey();
            switch (bussinessKey){
                // Only this key is handled; any other business key is ignored.
                case "c2c_select_virtual_currency":
                    currencyCode = msgEvent.getOneValue();
                    initCurrency();
                    break;
            }
        });
        // Registered with RxSubscriptions so removeRxBus can drop the same subscription.
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }
}
