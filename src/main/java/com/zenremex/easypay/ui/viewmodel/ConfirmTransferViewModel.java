/*
 * Confirms a withdrawal to a bank card or a named payment account, then submits it after payment
 * password entry. onCreate reads the target and amount from intent extras, fills the summary and
 * fetches the available balance. Tapping next disables the confirm button and asks getBindId for a
 * bind id: bankType "2" with bankTypeId for cards, otherwise a code derived from the bank name. A
 * successful lookup opens the password dialog, whose callback calls withdraws. Success posts a
 * refresh_balance event and opens TransferResultActivity; a failed request or closed dialog
 * re-enables the button.
 */
package com.zenremex.easypay.ui.viewmodel;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.C2CUtils;
import com.zenremex.easypay.databinding.ActivityConfirmTransferBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.HashMapUtils;
import com.zenremex.easypay.im.utils.MoneyUtils;
import com.zenremex.easypay.im.utils.NumberUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.model.BalanceBean;
import com.zenremex.easypay.model.MyBankCardsBean;
import com.zenremex.easypay.ui.activity.TransferResultActivity;
import com.zenremex.easypay.utils.BundleUtils;
import com.zenremex.easypay.utils.ChatUtils;
import com.zenremex.easypay.utils.MyImageLoader;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.PayUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.google.gson.Gson;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ConfirmTransferViewModel extends BaseMVVMViewModel {
    private ActivityConfirmTransferBinding mBinding;
    private String money;
    private String account;
    private String bank;
    private String logo;
    private String userName;
    /**
     * Positive values mark a card target; the getLongExtra default of 0 selects the named-account
     * path.
     */
    private Long bankTypeId;

    public ConfirmTransferViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityConfirmTransferBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.confirm_transfer_information);
        mBinding.toolBar.ivBack.setOnClickListener((v) -> mActivity.finish());
        bankTypeId = mActivity.getIntent().getLongExtra("bankTypeId", 0L);
        userName = mActivity.getIntent().getStringExtra("userName");
        account = mActivity.getIntent().getStringExtra("account");
        logo = mActivity.getIntent().getStringExtra("logo");
        bank = mActivity.getIntent().getStringExtra("bank");
        money = mActivity.getIntent().getStringExtra("money");
        handleInfo();
        getBalance();
    }

    public BindingCommand next = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) return;
        if (bankTypeId > 0) {
            getBindId("2", bankTypeId, account, userName);
        } else {
            getBindId(getBankType(bank), null, account, userName);
        }
    });

    /**
     * Compares the bank field with localized names: alipay gives "1", huione "3", aba_bank "4",
     * and any other name gives "".
     */
    private String getBankType(String bankName) {
        if (bank.equals(ResUtils.getString(R.string.alipay))) {
            return "1";//支付宝
        } else if (bank.equals(ResUtils.getString(R.string.huione))) {
            return "3";//huione
        } else if (bank.equals(ResUtils.getString(R.string.aba_bank))) {
            return "4";//aba
        }
        return "";
    }

    private void handleInfo() {
        mBinding.tvName.setText(userName);
        // The amount is filled into money_set and then passed through getChangeMoney for display.
        mBinding.tvMoney.setText(ChatUtils.getChangeMoney(String.format(ResUtils.getString(R.string.money_set), money)));
        if (bankTypeId > 0) {
            ImageLoaderUtils.loadHeadImage(mActivity, logo, mBinding.ivLogo);
            // Card numbers are masked with hideCardNo; the account path shows the raw account and
            // a default icon instead of a logo.
            mBinding.tvAccount.setText(String.format("%s (%s)", bank, NumberUtils.hideCardNo(account)));
        } else {
            mBinding.tvAccount.setText(String.format("%s (%s)", bank, account));
            MyImageLoader.loadImageDefault(mContext, mBinding.ivLogo, R.drawable.vector_bill_recharge);
        }
    }

    private void getBindId(String bankType, Long bankTypeId, String account, String userMame) {
        showDialog();
        // Stays disabled until a request fails or the password dialog ends, blocking a second
        // submission meanwhile.
        mBinding.tvConfirm.setEnabled(false);
        // bankTypeId is null on the account path; the name is sent under the key "username".
        String json = new Gson().toJson(HashMapUtils.getMapLong1String3("bankTypeId", bankTypeId, "bankType", bankType, "account", account, "username", userMame));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitProvider.getInstance().create(Api.class)
                .getBindId(body)
                .enqueue(new HttpCallback<MyBankCardsBean>() {

                    @Override
                    public void onResult(MyBankCardsBean bean) {
                        hideDialog();
                        // The three trailing callbacks all re-enable the confirm button. The
                        // amount the dialog returns has its money symbol stripped and travels to
                        // the result screen as fee, while the request itself sends money.
                        PayUtils.showPayPwdDialog(
                                mActivity,
                                CommonUtils.formatDouble(money),
                                ResUtils.getString(R.string.cash_out),
                                mBinding.tvAccount,
                                true,
                                (paymentPwd, selectedScreening, amount) ->
                                        withdraws(bankType, bean.getBindId(),
                                                UIUtils.getStrEditView(mBinding.etRemark), paymentPwd,
                                                amount.replace(ResUtils.getString(R.string.money_symbol), "")),
                                () -> mBinding.tvConfirm.setEnabled(true),
                                () -> mBinding.tvConfirm.setEnabled(true),
                                () -> mBinding.tvConfirm.setEnabled(true)
                        );
                    }

                    @Override
                    public void onError(String msg) {
                        MyToastUtils.show(msg);
                        mBinding.tvConfirm.setEnabled(true);
                        hideDialog();
                    }
                });
    }

    private void withdraws(String type, long bindId, String remark, String password, String fee) {
        showDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("bindId", bindId);
        map.put("amount", money);
        // remark is added only when the user typed one.
        if (!CommonUtils.isEmpty(remark)) map.put("remark", remark);
        map.put("password", password);
        String json = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitProvider.getInstance().create(Api.class)
                .withdraws(body)
                .enqueue(new HttpCallback<HashMap<String, Boolean>>() {

                    @Override
                    public void onResult(HashMap<String, Boolean> result) {
                        // A true isHeldByOrganization picks org_hold_hint over the normal submit
                        // hint; a missing key or null value counts as false. getOrDefault needs
                        // API level 24 or higher.
                        MyToastUtils.show(ResUtils.getString(Boolean.TRUE.equals(result.getOrDefault("isHeldByOrganization", false)) ?
                                R.string.org_hold_hint : R.string.transfer_apply_submit_hint));
                        // Subscribers listening for refresh_balance reload the user's balance.
                        RxBus.getDefault().post(new MsgEvent("refresh_balance", ""));
                        jumpToResult(fee);
                        // Resets stored password-attempt details once a payment succeeds.
                        PayUtils.clearPaymentPwdAttemptsDetails();
                    }

                    @Override
                    public void onError(String msg) {
                        MyToastUtils.show(msg);
                        mBinding.tvConfirm.setEnabled(true);
                        hideDialog();
                        // Running next again looks up the bind id anew and reopens the password
                        // dialog, so the user can retry straight away.
                        next.execute();
                    }
                });
    }

    private void getBalance() {
        MoneyUtils.getBalance()
                .enqueue(new HttpCallback<BalanceBean>() {
                    @Override
                    public void onResult(BalanceBean result) {
                        // The balance goes through decimalLegalTenderMoney, money_set and
                        // getChangeMoney before being placed into can_used_balance_hint.
                        mBinding.tvBalance.setText(String.format(ResUtils.getString(R.string.can_used_balance_hint),
                                ChatUtils.getChangeMoney(String.format(ResUtils.getString(R.string.money_set), C2CUtils.decimalLegalTenderMoney(result.getBalance())))));
                    }

                    @Override
                    public void onError(String msg) {
                        MyToastUtils.show(msg);
                    }
                });
    }

    private void jumpToResult(String fee) {
        startActivity(TransferResultActivity.class, BundleUtils.getBundle4String(
                "money", money, "bank", bank, "account", account, "fee", fee));
        // Finishing here keeps the back button from returning to this confirmation screen.
        mActivity.finish();
    }
}
