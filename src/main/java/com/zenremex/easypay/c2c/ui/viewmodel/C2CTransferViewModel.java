/*
 * Drives the screen for sending an amount of a chosen currency to one contact. onCreate reads the
 * recipient and currency from the launching intent, loads the contact from local storage and shows
 * the spendable balance. The currency changes through a selection screen or an RxBus event, and
 * either way initCurrency runs again. Confirming follows a fixed chain: amount checks, a
 * confirmation bottom sheet, the pay-password prompt, then the transfer request. The confirmed
 * amount is kept in a field so that a failed request can reopen the password prompt with the same
 * value.
 */
package com.zenremex.easypay.c2c.ui.viewmodel;

import android.text.InputFilter;
import android.view.View;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.C2CUtils;
import com.zenremex.easypay.c2c.ui.activity.C2CPayResultActivity;
import com.zenremex.easypay.c2c.ui.activity.C2CSelectCurrencyActivity;
import com.zenremex.easypay.c2c.utils.C2CCurrencyUtils;
import com.zenremex.easypay.databinding.ActivityC2CTransferBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.utils.db.UserInfoUtils;
import com.zenremex.easypay.utils.BundleUtils;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.MoneyValueFilter;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingAction;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;
import com.zenremex.objectbox.ContactTable;
import com.google.gson.Gson;
import com.pay.password.utils.PayUtils;

import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class C2CTransferViewModel extends BaseMVVMViewModel {

    /**
     * Recipient id, sent as toUserId, and the currency code in use. currencyCode is replaced by
     * the currency-selection event and read by both the balance lookup and the transfer request.
     */
    private String userId,currencyCode;
    /**
     * Contact loaded from local storage in initUserInfo. confirmTransfer reads its number id and
     * nickname, and the screen finishes when no contact is found.
     */
    private ContactTable user;
    private ActivityC2CTransferBinding mBinding;
    /**
     * Kept so that removeRxBus detaches the same subscription that registerRxBus added.
     */
    private Disposable mSubscription;
    public C2CTransferViewModel(BaseMVVMActivity mActivity) {
        super(mActivity);
    }
    /**
     * Opens currency selection, and the double-click guard drops quick repeat taps.
     */
    public BindingCommand currency= new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        jumpToSelectCurrency();
    });
    public BindingCommand confirm= new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            // The checks run in order: currency chosen, amount not empty, amount positive, and
            // each failure shows a toast and stops. For example "0" fails the last check and shows
            // the minimum hint with 0, while "12.5" is stored in input and goes on to
            // confirmation.
            if(CommonUtils.isEmpty(currencyCode))
            {
                MyToastUtils.show(R.string.please_select_a_currency);
                return;
            }
            String money=UIUtils.getStrEditView(mBinding.etMoney);
            if(CommonUtils.isEmpty(money))
            {
                MyToastUtils.show(R.string.please_input_money);
                return;
            }
            if(CommonUtils.formatDouble(money)>0)
            {
                input = new BigDecimal(money);
                confirmTransfer(input);
            }else{
                MyToastUtils.show(String.format(ResUtils.getString(R.string.money_min_hint),0));
            }
        }
    });
    /**
     * Amount confirmed by the last tap. transfer sends it and onError reuses it to reopen the
     * password prompt.
     */
    BigDecimal input;
    private void confirmTransfer(BigDecimal input)
    {
        // The transfer goes ahead only from the dialog's confirm callback, which opens the
        // password prompt with the same amount.
        DialogUtils.showC2CConfirmTransferBottomDialog(mActivity, user.getNumberId(), C2CUtils.decimalVirtualMoney(input) + " " + currencyCode, user.getNickname(),
                () -> showPayPassword(input));
    }
    private void showPayPassword(BigDecimal input)
    {
        // The password helper gets the currency, the amount as a string and the TRANSFER_TO_USER
        // type. Its callback hands back two strings that transfer uses to build the request.
        PayUtils.INSTANCE.handlePayPasswordWithType(mActivity,mBinding.tvConfirm, currencyCode, input.toString(),"TRANSFER_TO_USER",(password,
                                                                                                                                          time)->{
            transfer(password,time);
            return null;
        });
    }
    @Override
    public void onCreate() {
        super.onCreate();
        // The binding is cast from the activity's binding, so everything below depends on mBinding
        // being set first.
        mBinding = (ActivityC2CTransferBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.transfer);
        mBinding.toolBar.ivBack.setOnClickListener(v-> mActivity.finish());

        // Recipient and currency come from intent extras. A missing currencyCode is filled by
        // C2CCurrencyUtils before initCurrency runs.
        userId=mActivity.getIntent().getStringExtra("userId");
        currencyCode=mActivity.getIntent().getStringExtra("currencyCode");
        String numberId=mActivity.getIntent().getStringExtra("numberId");

        // Runs before the currency setup. If the contact isn't found locally, the activity
        // finishes here.
        initUserInfo(numberId);
        mBinding.etMoney.setFilters(new InputFilter[]{new MoneyValueFilter().setDigits(8)});
        if(CommonUtils.isEmpty(currencyCode))
        {
            currencyCode=C2CCurrencyUtils.getCurrencyCodeRandom();
        }
        initCurrency();
    }

    private void jumpToSelectCurrency() {
        // Passes the recipient ids on to the selection screen with the filtered and transfer
        // markers, then finishes this screen.
        String numberId=mActivity.getIntent().getStringExtra("numberId");
        startActivity(C2CSelectCurrencyActivity.class, BundleUtils.getBundle4String("numberId", numberId,"userId",userId,"currencyType", "filtered","type", "transfer"));
        mActivity.finish();
    }

    /**
     * 用户信息loading
     */
    private void initUserInfo(String numberId) {
        ContactTable contact=  UserInfoUtils.getUserWithNumberId(numberId);
        if(contact!=null)
        {
            this.user=contact;
            ImageLoaderUtils.loadHeadImageGender(mActivity,contact.getAvatar(),mBinding.ivUserHead,contact.getGender());
            mBinding.tvUserId.setText(String.format("%s %s",ResUtils.getString(R.string.ican_id_colon),contact.getNumberId()));
            mBinding.tvUserName.setText( contact.getNickname());

            // The refreshed record arrives later through a callback. The real name is masked with
            // stars and wrapped in brackets, and the row is hidden when no real name is set.
            UserInfoUtils.getUpdateUser(contact.getUserId(),user->{
                if (!CommonUtils.isEmpty(user.getRealName())) {
                    mBinding.tvUserReal.setText(C2CUtils.formatString(ResUtils.getString(R.string.opening_bracket),CommonUtils.hideWithStars(user.getRealName(), true),ResUtils.getString(R.string.closing_bracket)));
                }else{
                    mBinding.tvUserReal.setVisibility(View.GONE);
                }
            });

        }else{
            MyToastUtils.show(R.string.user_does_not_exist);
            mActivity.finish();
        }
    }
    private void transfer(String password,String callId)
    {
        showDialog();
        Map<String, Object> params=new HashMap<>();
        params.put("toUserId",userId);
        // The amount sent is the BigDecimal confirmed earlier.
        params.put("amount",input);
        params.put("currencyCode",currencyCode);
        // The second value from the password callback is used as the key, with the password as its
        // value.
        params.put(callId,password);
        // The remark is added only when the field isn't empty, so a blank remark leaves the key
        // out of the JSON.
        if(!CommonUtils.isEmpty(UIUtils.getStrTextView(mBinding.etRemark)))
        {
            params.put("remark",UIUtils.getStrTextView(mBinding.etRemark));
        }
        RetrofitProvider.getInstance().create(Api.class).transferToUser(
          RequestBody.create(MediaType.parse("application/json; charset=utf-8"),new Gson().toJson(params))
        ).enqueue(new HttpCallback<HashMap<String, Integer>>() {
            @Override
            public void onResult(HashMap<String, Integer> map) {
                // A status of 2 or 3 shows the hold hint. Any other status, or a missing one (read
                // as 0), shows the success text.
                MyToastUtils.show(ResUtils.getString(
                        map.getOrDefault("status",0) == 2 ||
                                map.getOrDefault("status",0) == 3
                                ?R.string.org_hold_hint: R.string.transfer_money_success));
                startActivity(C2CPayResultActivity.class, BundleUtils.getBundle2String(
                        "currencyCode",currencyCode,
                        "amount",UIUtils.getStrEditView(mBinding.etMoney)));
                // Posts a balance refresh for other listeners, then clears the stored password
                // values before closing.
                RxBus.getDefault().post(new MsgEvent("refresh_c2c_balance"));
                hideDialog();
                PayUtils.INSTANCE.resetPayPasswordValues();
                mActivity.finish();
            }

            @Override
            public void onError(String ret) {
                MyToastUtils.show(ret);
                hideDialog();
                // After an error the password prompt reopens with the same amount, so the user can
                // retry without typing it again.
                showPayPassword(input);
            }
        });
    }
    private void initCurrency() {
        mBinding.ivImage.setVisibility(View.VISIBLE);
        ImageLoaderUtils.loadHeadImage(mActivity, C2CCurrencyUtils.getCurrencyIcon(currencyCode), mBinding.ivImage);
        mBinding.tvCode.setText(currencyCode);
        // The balance arrives asynchronously and is written into tvBalance when it does. Each
        // currency switch calls this again for the new code.
        C2CUtils.getC2CBalance(currencyCode,aDouble -> {
            mBinding.tvBalance.setText(String.format(ResUtils.getString(R.string.can_used_balance_hint), C2CUtils.decimalC2CMoneyEight("VirtualCurrency", aDouble)));
        });

    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class).subscribe(
                event -> {
                    // Only the currency-selection event is handled here. It swaps currencyCode and
                    // refreshes the icon, code and balance.
                    if ("c2c_select_virtual_currency".equals(event.getBussinessKey())) {
                        this.currencyCode=event.getOneValue();
                        initCurrency();
                    }
                }
        );
        RxSubscriptions.add(mSubscription);
    }
    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }
}
