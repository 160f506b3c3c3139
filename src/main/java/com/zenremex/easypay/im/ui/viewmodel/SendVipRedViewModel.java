/*
 * Lets a user send a random-split red packet to a group, checking the entered total and count
 * against group limits before payment. On create it reads the group id from the launching Intent,
 * loads member and VIP figures from local group utilities, and asynchronously fetches the account
 * balance. Each text change re-runs the validation, which shows a hint and toggles the send
 * button. Sending closes the keyboard and opens a payment-password popup. The password is verified
 * on the server, the amount is checked against the cached balance, and only then is the
 * multi-packet request posted.
 */
package com.zenremex.easypay.im.ui.viewmodel;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.PopupWindow;

import androidx.databinding.ObservableField;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivitySendVipRedBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.MoneyUtils;
import com.zenremex.easypay.im.utils.NumberUtils;
import com.zenremex.easypay.im.utils.SystemUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.utils.db.GroupMemberInfoUtils;
import com.zenremex.easypay.im.utils.db.GroupUtils;
import com.zenremex.easypay.im.utils.db.RedPacketUtils;
import com.zenremex.easypay.model.BalanceBean;
import com.zenremex.easypay.model.SendSingleBean;
import com.zenremex.easypay.utils.ChatUtils;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.PayUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingAction;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 发红包
 */
public class SendVipRedViewModel extends BaseMVVMViewModel {

    /**
     * Group id from the launching Intent; it is sent as a long and used as the key for every local
     * group lookup.
     */
    private String groupId;
    // 群成员数量
    private long groupMemberNumber;
    // 最少几个红包才够发
    private long minRedNumber;
    // 群单个最大红包
    private double maxMoney;
    // VIP 的钱
    private double vipCountMoney;
    // 余额信息
    private BalanceBean balanceInfoBean;
    /**
     * Binding taken from the host activity in onCreate; every method that touches views needs
     * onCreate to have run first.
     */
    private ActivitySendVipRedBinding mBinding;
    /**
     * RxBus subscription created in registerRxBus and released in removeRxBus.
     */
    private Disposable mSubscription;
    // 红包的总额
    public ObservableField<String> amount = new ObservableField<>("");
    /**
     * Packet count as text; onMoneyChange parses it as a long.
     */
    public ObservableField<String> number = new ObservableField<>("");
    /**
     * Validated total shown to the user and posted as the amount; it is reset to 0.00 whenever
     * either input is empty.
     */
    public ObservableField<String> sum = new ObservableField<>("");

    public SendVipRedViewModel(BaseMVVMActivity mActivity) {
        super(mActivity);
    }

    /**
     * Send command bound to the button, and also re-run after a failed password check so the popup
     * reappears.
     */
    public BindingCommand send = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            // Returns silently until getBalanceInfo has delivered a balance, because verifyPayPwd
            // later compares against it.
            if (balanceInfoBean == null) {
                return;
            }
            String amount = SendVipRedViewModel.this.amount.get();
            if (CommonUtils.isEmpty(amount)) {
                MyToastUtils.show(R.string.please_input_red_money);
                return;
            }
            SystemUtils.closeSoftKeyBoard(mActivity);
            // Without a payment password set, the user is sent to set one instead of seeing the
            // popup.
            if (!ChatUtils.isSetPay()) {
                DialogUtils.jumpToSetPayPwd(mActivity);
                return;
            }
            showPayWindow(amount);
        }
    });

    @Override
    public void onCreate() {
        super.onCreate();
        // The cast assumes the host activity was inflated with the send-VIP-red layout.
        mBinding = (ActivitySendVipRedBinding) mActivity.mBinding;
        Intent intent = mActivity.getIntent();
        groupId = intent.getStringExtra("groupId");
        mBinding.toolBar.tvContent.setText(R.string.send_red);
        mBinding.toolBar.ivBack.setOnClickListener(view -> {
            SystemUtils.closeSoftKeyBoard(mActivity);
            mActivity.finish();
        });
        mBinding.toolBar.ivRight.setVisibility(View.VISIBLE);
        mBinding.toolBar.ivRight.setImageResource(R.drawable.vector_more_point);
        mBinding.toolBar.ivRight.setOnClickListener(view -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            showUtilsDialog();
        });
        mBinding.etAmount.addTextChangedListener(watcher);
        // The loading dialog opened here is closed only by the balance callback, on either success
        // or error.
        showDialog();
        getBalanceInfo();
        // Group figures must be loaded before initEdit attaches listeners, because onMoneyChange
        // compares against them.
        initGroupInfo();
        initEdit();
    }

    /**
     * 群发红包
     */
    private void sendMultiRed(String payPwd) {
        // Reopens the loading dialog for the send request; both callbacks below close it.
        showDialog();
        HashMap<String, Object> map = new HashMap<>();
        // Request fields are converted from strings here, so the body carries numbers rather than
        // text.
        map.put("groupId", CommonUtils.formatLong(groupId));
        //总金额
        map.put("amount", CommonUtils.formatDouble(sum.get()));
        //个数
        map.put("count", CommonUtils.formatInt(number.get()));
        //红包类型
        map.put("type", "RANDOM");
        // An empty leave-message falls back to the hint text, so the comment field is never sent
        // empty.
        String message = UIUtils.getStrEditView(mBinding.etLeaveMessage);
        if (CommonUtils.isEmpty(message)) {
            message = ResUtils.getString(R.string.red_envelop_leave_message_hint);
        }
        map.put("comment", message);
        map.put("payPassword", payPwd);
        String json = new Gson().toJson(map);
        // The map is serialised to JSON and posted with an explicit UTF-8 content type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitProvider.getInstance().create(Api.class)
                .sendMulti(body)
                .enqueue(new HttpCallback<SendSingleBean>() {
                    @Override
                    public void onResult(SendSingleBean sendSingleBean) {
                        int status = sendSingleBean.getStatus();
                        // Status 2 or 3 shows a hold notice instead of the success toast; either
                        // way the screen closes.
                        if (status == 2 || status == 3) {
                            MyToastUtils.show(ResUtils.getString(R.string.org_hold_hint));
                        } else {
                            MyToastUtils.show(ResUtils.getString(R.string.send_red_success));
                        }
                        mActivity.finish();
                        hideDialog();
                    }

                    @Override
                    public void onError(String errMsg) {
                        // On error the screen stays open, so the user can correct the input and
                        // retry.
                        MyToastUtils.show(errMsg);
                        hideDialog();
                    }
                });
    }

    /**
     * Adds listeners to both inputs so a change in either one re-runs onMoneyChange.
     */
    private void initEdit() {
        mBinding.etAmount.addTextChangedListener(watcher);
        mBinding.etNumber.addTextChangedListener(watcher);
    }

    /**
     * Caches member count, VIP count, per-packet cap and total VIP money, then builds the hints
     * from them.
     */
    private void initGroupInfo() {
        groupMemberNumber = GroupMemberInfoUtils.getGroupMemberCount(groupId);
        minRedNumber = GroupMemberInfoUtils.getVipCount(groupId);
        mBinding.tvGroupNumber.setText(String.format(ResUtils.getString(R.string.vip_group_member_total_hint), groupMemberNumber, minRedNumber));
        maxMoney = GroupUtils.getGroupMaxMoney(groupId);
        vipCountMoney = GroupMemberInfoUtils.getVipMoneyCount(groupId);
        //设置hint
        if (minRedNumber == 0) {
            // With no VIPs the minimum is one cent; otherwise it is the VIP total plus one cent,
            // for example 5.00 plus 0.01 gives 5.01.
            mBinding.etAmount.setHint(String.format(ResUtils.getString(R.string.red_min_money_hint), NumberUtils.decimal(0.01)));
        } else {
            mBinding.etAmount.setHint(String.format(ResUtils.getString(R.string.red_min_money_hint), NumberUtils.decimal(vipCountMoney + 0.01)));
        }
        // The hinted minimum count is one more than the VIP count, matching the rejection rule in
        // onMoneyChange.
        mBinding.etNumber.setHint(String.format(ResUtils.getString(R.string.red_min_num_hint), minRedNumber + 1));
    }

    /**
     * 展示工具的dialog
     */
    private void showUtilsDialog() {
        // Opens the shared red-packet options dialog from the toolbar's right icon.
        RedPacketUtils.showRedPacketMoreDialog(mActivity, false);
    }

    /**
     * 获取账户余额信息
     */
    private void getBalanceInfo() {
        // Fills balanceInfoBean, which the send command requires and verifyPayPwd compares
        // against.
        MoneyUtils.getBalance()
                .enqueue(new HttpCallback<BalanceBean>() {
                    @Override
                    public void onResult(BalanceBean t) {
                        balanceInfoBean = t;
                        hideDialog();
                    }

                    @Override
                    public void onError(String errMsg) {
                        MyToastUtils.show(errMsg);
                        hideDialog();
                    }
                });
    }

    /**
     * Enables or disables sending, swaps the money box background, and shows the hint only while
     * disabled.
     */
    private void setBtnBackground(boolean isEnable) {
        mBinding.btnSend.setEnabled(isEnable);
        if (isEnable) {
            mBinding.layoutMoney.setBackground(ResUtils.getDrawable(R.drawable.shape_red_white_background));
        } else {
            mBinding.layoutMoney.setBackground(ResUtils.getDrawable(R.drawable.shape_red_background));
        }
        mBinding.tvHint.setVisibility(isEnable ? View.GONE : View.VISIBLE);
    }

    /**
     * Only afterTextChanged does work; the other two callbacks are empty.
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            onMoneyChange();
        }
    };

    /**
     * 输入发生改变触发
     */
    private void onMoneyChange() {
        // The hint is hidden first; each failing branch below shows it again with its own text.
        mBinding.tvHint.setVisibility(View.GONE);
        String amountStr = amount.get();
        String numberStr = number.get();
        // An empty input resets the total and prepares a combined minimum-money and minimum-count
        // hint, but leaves it hidden until setBtnBackground(false) shows it.
        if (CommonUtils.isEmpty(amountStr) || CommonUtils.isEmpty(numberStr)) {
            sum.set("0.00");
            mBinding.tvHint.setText(String.format("%s,%s",
                    String.format(ResUtils.getString(R.string.less_than_min), NumberUtils.decimal(vipCountMoney + 0.01)),
                    String.format(ResUtils.getString(R.string.red_min_number_hint), minRedNumber + 1)));
            setBtnBackground(false);
            return;
        }
        try {
            long number = CommonUtils.formatLong(numberStr);
            // Counts up to and including minRedNumber are rejected; at least one more is needed.
            if (number <= minRedNumber) {
                //红包个数不能少于VIP个数
                mBinding.tvHint.setVisibility(View.VISIBLE);
                mBinding.tvHint.setText(String.format(ResUtils.getString(R.string.red_min_number_hint), minRedNumber + 1));
                setBtnBackground(false);
                return;
            }
            // The count may not exceed the group's member count.
            if (number > groupMemberNumber) {
                //红包个数大于群人数
                mBinding.tvHint.setVisibility(View.VISIBLE);
                mBinding.tvHint.setText(R.string.red_number_hint);
                setBtnBackground(false);
                return;
            }
            // A non-numeric amount throws NumberFormatException, which is handled by the first
            // catch below.
            double money = Double.parseDouble(amountStr);
            // Derives the minimum total as VIP money plus one cent per non-VIP packet; for example
            // 5.00 with 3 VIPs and 5 packets gives 5.00 + 2 × 0.01 = 5.02.
            double minMoney = vipCountMoney + (number - minRedNumber) * 0.01;
            // Rounds the sum, so the comparison is not thrown off by floating-point remainders
            // such as 5.0200000001.
            minMoney = NumberUtils.decimalDouble(minMoney);
            if (money < minMoney) {
                mBinding.tvHint.setVisibility(View.VISIBLE);
                mBinding.tvHint.setText(String.format(ResUtils.getString(R.string.less_than_min), NumberUtils.decimal(minMoney)));
                setBtnBackground(false);
                return;
            } else if (maxMoney != 0 && money > maxMoney) {
                //不大于群单个红包最大额
                mBinding.tvHint.setVisibility(View.VISIBLE);
                // A cap of 0 skips this check, so a group with no configured maximum has no upper
                // limit.
                mBinding.tvHint.setText(String.format(ResUtils.getString(R.string.max_money_hint), NumberUtils.decimal(maxMoney)));
                setBtnBackground(false);
                return;
            }
            //计算合计金额
            sum.set(NumberUtils.decimal(money));
            // Reached only when the count is above the VIP count and at most the member count, and
            // the amount lies between the minimum and any cap.
            setBtnBackground(true);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            mBinding.tvHint.setVisibility(View.VISIBLE);
            mBinding.tvHint.setText(R.string.please_enter_correct_money_or_number);
            setBtnBackground(false);
        } catch (Exception e) {
            e.printStackTrace();
            setBtnBackground(false);
        }
    }

    /**
     * 弹出支付密码框
     *
     * @param amount
     */
    private void showPayWindow(String amount) {
        // Shows the password popup anchored to the send button; the entered password goes to
        // verifyPayPwd, and the dismiss listener does nothing.
        PayUtils.showPayPwdDialog(mActivity, CommonUtils.formatDouble(amount), "", mBinding.btnSend, false, (password, arg2, arg3) -> {
            //验证输入的支付密码
            verifyPayPwd(password);
        }, new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }

    /**
     * 验证支付密码
     *
     * @param payPwd
     */
    private void verifyPayPwd(final String payPwd) {
        // Verification is a separate request; the packet is sent only after it succeeds.
        HashMap<String, Object> map = new HashMap<>();
        map.put("paymentPassword", payPwd);
        String json = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitProvider.getInstance().create(Api.class)
                .verifyPaymentPassword(body)
                .enqueue(new HttpCallback<Void>() {
                    @Override
                    public void onResult(Void t) {
                        // Compares the raw amount field, not sum, against the balance cached when
                        // the screen opened; the balance is not refreshed here.
                        BigDecimal balance = balanceInfoBean.getBalance();
                        BigDecimal amountBig = new BigDecimal(amount.get());
                        // A larger amount stops here with a toast and no request is sent.
                        if (amountBig.compareTo(balance) > 0) {
                            //红包总金额大于可用金额，请更新总金额
                            MyToastUtils.show(R.string.red_total_money_enough_pay);
                        } else {
                            //支付
                            sendMultiRed(payPwd);
                            //清空err次数
                            PayUtils.clearPaymentPwdAttemptsDetails();
                        }

                    }

                    @Override
                    public void onError(String errMsg) {
                        // After showing the server error, send is re-run, which repeats its checks
                        // and reopens the password popup.
                        MyToastUtils.show(errMsg);
                        //重新弹出支付框
                        send.execute();
                    }
                });
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Subscribes to MsgEvent with an empty handler and registers it with RxSubscriptions so it
        // can be removed later.
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class)
                .subscribe(msgEvent -> {
                });
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Removes the subscription added in registerRxBus.
        RxSubscriptions.remove(mSubscription);
    }
}
