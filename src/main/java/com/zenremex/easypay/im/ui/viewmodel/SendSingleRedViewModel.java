/*
 * Lets the user send a red packet to one contact: enter an amount, confirm it with the payment
 * password, then post the send request. A TextWatcher validates each edit, enables or disables the
 * send button, and copies the formatted value into sum. The send command checks that a payment
 * password exists and opens the password entry. verifyPayPwd then checks the password with the
 * server, compares the amount with the balance cached by getBalanceInfo, and only after that calls
 * sendSingleRed. currencyCode decides whether the balance comes from the CNT balance call or from
 * the C2C wallet list, and an RxBus event can switch the currency and reload the balance.
 */
package com.zenremex.easypay.im.ui.viewmodel;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.ObservableField;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.C2CUtils;
import com.zenremex.easypay.c2c.model.C2CWalletBean;
import com.zenremex.easypay.databinding.ActivitySendSingleRedBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.MoneyUtils;
import com.zenremex.easypay.im.utils.NumberUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.SystemUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.utils.db.RedPacketUtils;
import com.zenremex.easypay.im.utils.db.UserInfoUtils;
import com.zenremex.easypay.model.BalanceBean;
import com.zenremex.easypay.model.SendSingleBean;
import com.zenremex.easypay.utils.ChatUtils;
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

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SendSingleRedViewModel extends BaseMVVMViewModel {
    private ActivitySendSingleRedBinding mBinding;
    private String userCode;
    /**
     * Read from the intent, falling back to friend; sendSingleRed lets a non-friend recipient
     * through only when this type's name counts as a circle chat.
     */
    private ChatUtils.AuthorityType authorityType;
    private String currencyCode;//币种
    public ObservableField<String> amount = new ObservableField<>("");//红包金额，不带币种代码，用于交互界面
    public ObservableField<String> sum = new ObservableField<>("");//红包实际金额，用于发送红包
    /**
     * Read from SharedPreferences in onCreate; a value of 0 turns the upper-limit check in the
     * watcher off.
     */
    private double maxMoney;//最大金额值
    /**
     * An empty amount or a missing payment password stops here, before the password entry opens.
     * verifyPayPwd also runs this command again when the password check fails, which repeats these
     * checks and reopens the entry.
     */
    public BindingCommand send = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (Utils.isFastDoubleClick()) return;
            // Reads the raw input in amount, not the formatted sum; the same raw value is shown in
            // the password entry and compared with the balance in verifyPayPwd.
            String money = amount.get();//红包金额不带币种
            if (CommonUtils.isEmpty(money)) {
                MyToastUtils.show(R.string.please_input_red_money);
                return;
            }
            SystemUtils.closeSoftKeyBoard(mActivity);
            //判断是否设置支付密码
            if (!ChatUtils.isSetPay()) {
                DialogUtils.jumpToSetPayPwd(mActivity);
                return;
            }
            //显示支付框
            showPayWindow(money);
        }
    });

    /**
     * The friend check runs after the password has been verified; a non-friend outside circle chat
     * gets a toast and no request is made. The JSON body carries the recipient code through
     * formatInt, the formatted sum as a double, the message, the password and the currency.
     */
    private void sendSingleRed(String payPwd) {
        if (!UserInfoUtils.isFriend(userCode) && !ChatUtils.isCircleChat(authorityType.name())) {
            MyToastUtils.show(R.string.no_friend_send_message);
            return;
        }
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("to", CommonUtils.formatInt(userCode));
        map.put("amount", CommonUtils.formatDouble(sum.get()));
        String description = UIUtils.getStrEditView(mBinding.etLeaveMessage);
        // A blank leave message is replaced by the default hint text, so the comment sent is never
        // empty.
        map.put("comment", CommonUtils.isEmpty(description) ? ResUtils.getString(R.string.red_envelop_leave_message_hint) : description);
        map.put("payPassword", payPwd);
        map.put("currency", currencyCode);

        Gson gson = new Gson();
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                json);
        RetrofitProvider.getInstance().create(Api.class)
                .sendSingle(body).enqueue(new HttpCallback<SendSingleBean>() {
            @Override
            public void onResult(SendSingleBean result) {
                // Status 2 or 3 shows the hold hint instead of the success text; the screen closes
                // in both cases.
                MyToastUtils.show(ResUtils.getString((result.getStatus() == 2 || result.getStatus() == 3) ? R.string.org_hold_hint : R.string.send_red_success));
                mActivity.finish();
                hideDialog();
            }

            @Override
            public void onError(String errorMessage) {
                MyToastUtils.show(errorMessage);
                hideDialog();
            }
        });
    }

    public SendSingleRedViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivitySendSingleRedBinding) mActivity.mBinding;
        // currencyCode may be absent here; initCurrency defaults it to CNT and must run before
        // getBalanceInfo, which branches on the code.
        userCode = mActivity.getIntent().getStringExtra("userCode");
        currencyCode = mActivity.getIntent().getStringExtra("currencyCode");
        authorityType = (ChatUtils.AuthorityType) mActivity.getIntent().getSerializableExtra("authorityType");
        if(authorityType == null){
            authorityType = ChatUtils.AuthorityType.friend;
        }
        mBinding.toolBar.tvContent.setText(R.string.send_red);
        mBinding.toolBar.ivBack.setOnClickListener(v -> {
            SystemUtils.closeSoftKeyBoard(mActivity);
            mActivity.finish();
        });
        mBinding.toolBar.ivRight.setVisibility(View.VISIBLE);
        mBinding.toolBar.ivRight.setImageResource(R.drawable.vector_more_point);
        mBinding.toolBar.ivRight.setOnClickListener(v -> {
            if (Utils.isFastDoubleClick()) return;
            showUtilsDialog();
        });

        mBinding.etAmount.addTextChangedListener(watcher);

        // The dialog opened here is closed by whichever getBalanceInfo callback runs.
        showDialog();
        maxMoney = CommonUtils.formatDouble(SpUtil.getString("redPacketMaxMoney", ""));
        initCurrency();
        getBalanceInfo();
    }

    private void showUtilsDialog() {
        RedPacketUtils.showRedPacketMoreDialog(mActivity, false);
    }

    /**
     * Cached balances for the two sources; verifyPayPwd reads only the one matching currencyCode,
     * and null means not yet loaded.
     */
    private BalanceBean balanceInfoBean;
    private C2CWalletBean c2cWalletBean;

    private void getBalanceInfo() {
        // CNT reads the account balance endpoint; any other code scans the C2C wallet list for it.
        if (Objects.equals("CNT", currencyCode)) {
            MoneyUtils.getBalance().enqueue(new HttpCallback<BalanceBean>() {
                @Override
                public void onResult(BalanceBean result) {
                    balanceInfoBean = result;
                    hideDialog();
                }

                @Override
                public void onError(String errorMessage) {
                    MyToastUtils.show(errorMessage);
                    hideDialog();
                }
            });
        } else {
            C2CUtils.getWallet().enqueue(new com.peldevo.module.http.HttpCallback<List<C2CWalletBean>>() {
                @Override
                public void onResult(List<C2CWalletBean> c2CWalletBeans) {
                    // The first wallet whose code equals currencyCode is kept; if none matches,
                    // c2cWalletBean keeps its previous value, which is null after a currency
                    // switch because the RxBus handler clears it.
                    for (C2CWalletBean bean : c2CWalletBeans) {
                        if (bean.getCode().equals(currencyCode)) {
                            c2cWalletBean = bean;
                            break;
                        }
                    }
                    hideDialog();
                }

                @Override
                public void onError(String errorMessage) {
                    MyToastUtils.show(errorMessage);
                    hideDialog();
                }
            });
        }
    }

    private final TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String amount = CommonUtils.formatNull(s);
            // Empty input resets sum to 0.00 and shows the minimum-amount hint with the button
            // disabled.
            if (CommonUtils.isEmpty(amount)) {
                sum.set("0.00");
                mBinding.tvHint.setText(String.format(ResUtils.getString(R.string.less_than_min), NumberUtils.decimal(0.01), currencyCode));
                setBtnBackground(false);
                return;
            }
            try {
                double dAmount = Double.parseDouble(amount);
                // Input under 0.01 disables the button, and so does input above maxMoney when it
                // is non-zero. For example, with maxMoney 200, an input of 250 shows the max hint
                // and 0.005 shows the minimum hint.
                if (dAmount < 0.01) {
                    mBinding.tvHint.setText(String.format(ResUtils.getString(R.string.less_than_min), NumberUtils.decimal(0.01), currencyCode));
                    setBtnBackground(false);
                    return;
                }
                if (maxMoney != 0 && dAmount > maxMoney) {
                    mBinding.tvHint.setVisibility(View.VISIBLE);
                    mBinding.tvHint.setText(String.format(ResUtils.getString(R.string.max_money_hint), NumberUtils.decimal(maxMoney), currencyCode));
                    setBtnBackground(false);
                    return;
                }
                // sum is written only after the amount passes both bounds; sendSingleRed sends
                // this formatted value.
                setBtnBackground(true);
                //不包含币种代码
                sum.set(NumberUtils.decimal(amount));
            } catch (NumberFormatException e) {
                // Unparsable text such as "1.2.3" lands here and shows the invalid-amount hint.
                e.printStackTrace();
                mBinding.tvHint.setVisibility(View.VISIBLE);
                mBinding.tvHint.setText(R.string.please_enter_correct_money_or_number);
                setBtnBackground(false);
            } catch (Exception e) {
                e.printStackTrace();
                setBtnBackground(false);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Also drives hint visibility: enabling hides tvHint and disabling shows it, so callers only
     * need to set its text.
     */
    private void setBtnBackground(boolean enable) {
        mBinding.btnSend.setEnabled(enable);
        if (enable) {
            mBinding.llSingle.setBackground(ResUtils.getDrawable(R.drawable.shape_red_white_background));
            mBinding.btnSend.setAlpha(1);
        } else {
            mBinding.llSingle.setBackground(ResUtils.getDrawable(R.drawable.shape_red_background));
            mBinding.btnSend.setAlpha(0.5f);
        }
        mBinding.tvHint.setVisibility(enable ? View.GONE : View.VISIBLE);
    }

    /**
     * 显示支付框
     */
    private void showPayWindow(String money) {
        // The callback receives the entered password; the lambda returns null because the callback
        // type expects a return value.
        PayUtils.INSTANCE.jumpToPayPassword(mActivity, mBinding.btnSend,currencyCode, money, (s) -> {
            verifyPayPwd(s);
            return null;
        });
    }

    /**
     * The password is checked on the server first; sendSingleRed is called only from this
     * request's success callback.
     */
    private void verifyPayPwd(String payPwd) {
        Map<String, Object> map = new HashMap<>();
        map.put("paymentPassword", payPwd);
        Gson gson = new Gson();
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                json);
        RetrofitProvider.getInstance().create(Api.class)
                .verifyPaymentPassword(body).enqueue(new HttpCallback<Void>() {
            @Override
            public void onResult(Void result) {
                // For CNT the balance comes from BalanceBean, otherwise from the C2C wallet whose
                // code matches. If it is not available yet, the send stops here and the balance
                // is requested again.
                BigDecimal balance = Objects.equals(currencyCode, "CNT")
                        ? (balanceInfoBean == null ? null : balanceInfoBean.getBalance())
                        : (c2cWalletBean == null ? null : c2cWalletBean.getMoney());
                // A null balance means the cached source for the current currency has not loaded
                // yet.
                if (balance == null) {
                    MyToastUtils.show(R.string.red_total_money_enough_pay);
                    showDialog();
                    getBalanceInfo();
                    return;
                }
                // The comparison uses BigDecimal on the raw input: 10.5 against a balance of 10.00
                // compares greater, so the send stops with the insufficient-balance toast.
                if (new BigDecimal(amount.get()).compareTo(balance) > 0) {
                    MyToastUtils.show(R.string.red_total_money_enough_pay);
                    return;
                }
                sendSingleRed(payPwd);
                // Attempt details are cleared once the password check has succeeded and the send
                // has been started.
                com.zenremex.easypay.utils.PayUtils.clearPaymentPwdAttemptsDetails();
            }

            @Override
            public void onError(String errorMessage) {
                MyToastUtils.show(errorMessage);
                // Re-running the send command repeats the amount and password-setup checks and
                // opens the password entry again.
                send.execute();
            }
        });
    }

    private Disposable mSubscription;

    //初始化币种显示
    private void initCurrency() {
        // An empty or missing code falls back to CNT, so getBalanceInfo always has a code to
        // branch on.
        if (CommonUtils.isEmpty(currencyCode)) {
            currencyCode = "CNT";
        }
        mBinding.tvCurrencyCode.setText(currencyCode);
        mBinding.tvCurrency.setText(currencyCode);
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        //添加RxBus订阅
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class)
                .subscribe(msgEvent -> {
                    // The currency picker event replaces currencyCode, refreshes both labels,
                    // drops the cached wallet so the previous currency's wallet cannot be used,
                    // and reloads the balance.
                    if ("c2c_select_virtual_currency".equals(msgEvent.getBussinessKey())) {
                        currencyCode = msgEvent.getOneValue();
                        initCurrency();
                        c2cWalletBean = null;
                        showDialog();
                        getBalanceInfo();
                    }
                });
        // Registered with RxSubscriptions so removeRxBus can remove the same subscription.
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }
}
