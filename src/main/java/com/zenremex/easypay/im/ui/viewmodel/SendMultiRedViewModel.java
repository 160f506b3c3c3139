/*
 * Drives the screen for sending a red packet to a group. It reads the group id and currency from
 * the launching intent, loads the wallet balance and the group limits, and recomputes the total
 * and the send button state whenever the amount field, the count field or the packet type changes.
 * Pressing send checks the total and the chosen recipient, opens the payment password window,
 * verifies the password with the server, compares the total with the loaded balance and only then
 * posts the packet. Event bus messages bring back a newly chosen currency and, for the
 * selected-member type, the member picked in the member list. redPacketType, targetId,
 * currencyCode and the two balance objects are shared by all of these paths.
 */
package com.zenremex.easypay.im.ui.viewmodel;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.databinding.ObservableField;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.C2CUtils;
import com.zenremex.easypay.c2c.model.C2CWalletBean;
import com.zenremex.easypay.databinding.ActivitySendMultiRedBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.ImageUtils;
import com.zenremex.easypay.im.utils.MoneyUtils;
import com.zenremex.easypay.im.utils.NumberUtils;
import com.zenremex.easypay.im.utils.SystemUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.utils.db.GroupMemberInfoUtils;
import com.zenremex.easypay.im.utils.db.GroupUtils;
import com.zenremex.easypay.im.utils.db.RedPacketUtils;
import com.zenremex.easypay.model.BalanceBean;
import com.zenremex.easypay.model.SendSingleBean;
import com.zenremex.easypay.ui.activity.GroupMemberActivity;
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
import com.zenremex.mvvmbase.utils.StringUtil;
import com.zenremex.objectbox.GroupMemberTable;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SendMultiRedViewModel extends BaseMVVMViewModel {
    /**
     * Text of the money field; for RANDOM and SELECTED it is the total, for AVERAGE it is the
     * amount per packet, which onMoneyChange multiplies by the count.
     */
    public ObservableField<String> amount = new ObservableField<>("");
    /**
     * Packet count text; it is ignored when sending a SELECTED packet, which always sends a count
     * of 1.
     */
    public ObservableField<String> number = new ObservableField<>("");
    /**
     * Starts as RANDOM to match spinner position 0, the same state onNothingSelected restores.
     */
    private RedPacketUtils.RedPacketType redPacketType = RedPacketUtils.RedPacketType.RANDOM;
    /**
     * Member count read from the local member table; onMoneyChange rejects any packet count above
     * it.
     */
    private long groupMemberNumber;
    /**
     * Group limit on the entered amount; a value of 0.0 skips the limit check in onMoneyChange.
     */
    private double maxMoney;
    /**
     * Filled asynchronously only for the "CNT" currency; while it is null, verifyPayPwd refuses to
     * send.
     */
    private BalanceBean balanceInfoBean;
    private String groupId;
    private String currencyCode;
    /**
     * Contact jid of the member chosen for a SELECTED packet, set from the event bus and sent as
     * targetUserId.
     */
    private String targetId;
    //c2c余额信息
    private C2CWalletBean c2cWalletBean;
    private boolean isVipGroup;
    private ActivitySendMultiRedBinding mBinding;

    public SendMultiRedViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The binding and intent extras must be read first, because initCurrency, getBalanceInfo
        // and initGroupInfo all use groupId or currencyCode.
        mBinding = (ActivitySendMultiRedBinding) mActivity.mBinding;
        groupId = mActivity.getIntent().getStringExtra("groupId");
        currencyCode = mActivity.getIntent().getStringExtra("currencyCode");
        mBinding.toolBar.tvContent.setText(R.string.send_red);
        mBinding.toolBar.ivBack.setOnClickListener(view -> {
            SystemUtils.closeSoftKeyBoard(mActivity);
            mActivity.finish();
        });
        // The button takes half the screen width and a fourteenth of its height; for example, 1080
        // x 2340 pixels gives 540 x 167.
        int screenWidth_half = Resources.getSystem().getDisplayMetrics().widthPixels;
        int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
        mBinding.btnSend.setWidth(screenWidth_half / 2);
        mBinding.btnSend.setHeight(screenHeight / 14);
        mBinding.toolBar.ivRight.setVisibility(View.VISIBLE);
        mBinding.toolBar.ivRight.setImageResource(R.drawable.vector_more_point);
        mBinding.toolBar.ivRight.setOnClickListener(view -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            showUtilsDialog();
        });
        mBinding.etAmount.addTextChangedListener(watcher);
        initTypeAdapter();
        // initCurrency runs before getBalanceInfo so that a missing currency is already replaced
        // by "CNT" when the balance source is chosen.
        initCurrency();
        // The loading dialog opened here is hidden by whichever balance callback finishes.
        showDialog();
        getBalanceInfo();
        initGroupInfo();
        initEdit();
    }

    private void initTypeAdapter() {
        // 创建一个数组适配器
        ArrayAdapter adapter = ArrayAdapter.createFromResource(mContext.getApplicationContext(), R.array.red_packets_sending_type, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mBinding.spinnerRedPacket.setAdapter(adapter);
        mBinding.spinnerRedPacket.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each branch sets the amount label, the luck icon, and which of the count row and
                // the member-picker row is visible.
                if (mBinding.spinnerRedPacket.getSelectedItemPosition() == 0) {
                    mBinding.tvMoneyType.setText(R.string.red_packet_total);
                    mBinding.ivLuck.setVisibility(View.VISIBLE);
                    mBinding.llSelectPerson.setVisibility(View.GONE);
                    mBinding.llCount.setVisibility(View.VISIBLE);
                    redPacketType = RedPacketUtils.RedPacketType.RANDOM;
                } else if (mBinding.spinnerRedPacket.getSelectedItemPosition() == 1) {
                    mBinding.ivLuck.setVisibility(View.GONE);
                    mBinding.llSelectPerson.setVisibility(View.GONE);
                    mBinding.llCount.setVisibility(View.VISIBLE);
                    mBinding.tvMoneyType.setText(R.string.red_packet_friend_single);
                    redPacketType = RedPacketUtils.RedPacketType.AVERAGE;
                } else if (mBinding.spinnerRedPacket.getSelectedItemPosition() == 2) {
                    mBinding.tvMoneyType.setText(R.string.red_packet_total);
                    mBinding.ivLuck.setVisibility(View.VISIBLE);
                    mBinding.llSelectPerson.setVisibility(View.VISIBLE);
                    mBinding.llCount.setVisibility(View.GONE);
                    mBinding.llCount.setVisibility(View.GONE);
                    mBinding.llSelectedPerson.setVisibility(View.INVISIBLE);
                    redPacketType = RedPacketUtils.RedPacketType.SELECTED;
                }
                // The total is recomputed because the same input means different sums per type;
                // amount 2 with count 5 is a total of 2 under RANDOM but 10 under AVERAGE.
                onMoneyChange();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // With no selection, the spinner falls back to position 0 and the RANDOM state.
                mBinding.spinnerRedPacket.setSelection(0);
                mBinding.tvMoneyType.setText(R.string.red_packet_total);
                mBinding.ivLuck.setVisibility(View.VISIBLE);
                redPacketType = RedPacketUtils.RedPacketType.RANDOM;
            }
        });
        // The member list is opened with the sendRed flag; the chosen member comes back as an
        // event bus message, not as an activity result.
        mBinding.llSelectPerson.setOnClickListener(view -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("groupId", groupId);
            bundle.putBoolean("sendRed", true);
            startActivity(GroupMemberActivity.class, bundle);
        });
    }

    /**
     * 发送群红包
     *
     * @param payPwd 支付密码
     */
    private void sendMultiRed(String payPwd, String amount) {
        showDialog();
        HashMap<String, Object> params = new HashMap<>();
        params.put("groupId", CommonUtils.formatLong(groupId));
        params.put("amount", amount);
        // The server receives only AVERAGE or RANDOM, so a SELECTED packet goes out as RANDOM
        // together with targetUserId and a count of 1.
        if (redPacketType.equals(RedPacketUtils.RedPacketType.AVERAGE)) {
            params.put("type", "AVERAGE");
        } else {
            params.put("type", "RANDOM");
        }

        String leaveMessage = UIUtils.getStrEditView(mBinding.etLeaveMessage);
        // An empty leave message is replaced by the field's hint text, so the comment is never
        // sent empty.
        params.put("comment", CommonUtils.isEmpty(leaveMessage) ? ResUtils.getString(R.string.red_envelop_leave_message_hint) : leaveMessage);
        params.put("payPassword", payPwd);
        params.put("currency", currencyCode);
        if (redPacketType.equals(RedPacketUtils.RedPacketType.SELECTED)) {
            params.put("targetUserId", targetId);
            params.put("count", 1);
        } else {
            params.put("count", CommonUtils.formatInt(number.get()));
        }
        String json = new Gson().toJson(params);
        // The parameter map is serialized with Gson and posted as a UTF-8 JSON body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitProvider.getInstance().create(Api.class).sendMulti(body).enqueue(new HttpCallback<SendSingleBean>() {
            @Override
            public void onResult(SendSingleBean sendSingleBean) {
                // Status 2 or 3 shows the hold hint instead of the success text; in both cases the
                // screen closes.
                MyToastUtils.show(ResUtils.getString(sendSingleBean.getStatus() == 2 || sendSingleBean.getStatus() == 3 ?
                        R.string.org_hold_hint : R.string.send_red_success));
                mActivity.finish();
                hideDialog();
            }

            @Override
            public void onError(String message) {
                // On failure the screen stays open, so the user can try again.
                MyToastUtils.show(message);
                hideDialog();
            }
        });
    }

    /**
     * 初始化EditText，监测输入改变等
     */
    private void initEdit() {
        // The count field uses the same watcher, so every edit of either field goes through
        // onMoneyChange.
        mBinding.etAmount.addTextChangedListener(watcher);
        mBinding.etNumber.addTextChangedListener(watcher);
    }

    /**
     * 初始化群信息
     */
    private void initGroupInfo() {
        // The count is formatted into the member-total hint shown under the count field.
        groupMemberNumber = GroupMemberInfoUtils.getGroupMemberCount(groupId);
        mBinding.tvGroupNumber.setText(String.format(ResUtils.getString(R.string.group_member_total_hint), groupMemberNumber));
        maxMoney = GroupUtils.getGroupMaxMoney(groupId);
    }

    private void showUtilsDialog() {
        RedPacketUtils.showRedPacketMoreDialog(mActivity, false);
    }

    /**
     * 获取钱包
     */
    private void getBalanceInfo() {
        // The "CNT" code reads its balance through MoneyUtils; every other code fetches the C2C
        // wallet list and keeps the entry whose code matches.
        if (Objects.equals("CNT", currencyCode)) {
            MoneyUtils.getBalance().enqueue(new HttpCallback<BalanceBean>() {
                @Override
                public void onResult(BalanceBean balanceInfoBean) {
                    SendMultiRedViewModel.this.balanceInfoBean = balanceInfoBean;
                    hideDialog();
                }

                @Override
                public void onError(String message) {
                    MyToastUtils.show(message);
                    hideDialog();
                }
            });
        } else {
            C2CUtils.getWallet().enqueue(new com.peldevo.module.http.HttpCallback<List<C2CWalletBean>>() {
                @Override
                public void onResult(List<C2CWalletBean> c2CWalletBeans) {
                    // If no wallet matches currencyCode, c2cWalletBean stays null and verifyPayPwd
                    // later refuses to send.
                    for (C2CWalletBean c2CWalletBean : c2CWalletBeans) {
                        if (c2CWalletBean.getCode().equals(currencyCode)) {
                            SendMultiRedViewModel.this.c2cWalletBean = c2CWalletBean;
                            break;
                        }
                    }
                    hideDialog();
                }

                @Override
                public void onError(String message) {
                    MyToastUtils.show(message);
                    hideDialog();
                }
            });
        }
    }

    /**
     * 发送按钮的填充颜色是否为红色
     *
     * @param isRed true 将背景设为白色 false将背景设为红色
     */
    private void setBtnBackground(boolean isRed) {
        // true enables the button at full opacity and hides the hint; false disables it at half
        // opacity and shows the hint.
        mBinding.btnSend.setEnabled(isRed);
        if (isRed) {
            mBinding.layoutMoney.setBackground(ResUtils.getDrawable(R.drawable.shape_red_white_background));
            mBinding.btnSend.setAlpha(1);
        } else {
            mBinding.layoutMoney.setBackground(ResUtils.getDrawable(R.drawable.shape_red_background));
            mBinding.btnSend.setAlpha(0.5F);
        }
        mBinding.tvHint.setVisibility(isRed ? View.GONE : View.VISIBLE);
    }

    /**
     * 验证支付密码
     *
     * @param payPwd  支付密码
     * @param sendSum 发送红包的总额
     */
    private void verifyPayPwd(String payPwd, String sendSum) {
        //验证支付密码
        HashMap<String, Object> params = new HashMap<>();
        // The password is checked by the server first; the balance comparison happens locally only
        // after it passes.
        params.put("paymentPassword", payPwd);
        String json = new Gson().toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitProvider.getInstance().create(Api.class).verifyPaymentPassword(body).enqueue(new HttpCallback<Void>() {
            @Override
            public void onResult(Void aVoid) {
                // The bean is picked by currency; null means the balance load failed or has not
                // finished, and the insufficient-funds text is shown.
                if (Objects.equals(currencyCode, "CNT") ? balanceInfoBean == null : c2cWalletBean == null) {
                    MyToastUtils.show(R.string.red_total_money_enough_pay);
                    return;
                }
                BigDecimal balance = Objects.equals(currencyCode, "CNT") ? balanceInfoBean.getBalance() : c2cWalletBean.getMoney();
                // The sum string is compared as a BigDecimal; for example, "10.00" against a
                // balance of 9.50 gives compareTo 1, so the send is refused.
                if (new BigDecimal(sendSum).compareTo(balance) > 0) {
                    MyToastUtils.show(R.string.red_total_money_enough_pay);
                    return;
                }
                sendMultiRed(payPwd, sendSum);
                // Stored attempt details are cleared once the password has been verified and the
                // send is under way.
                PayUtils.clearPaymentPwdAttemptsDetails();
            }

            @Override
            public void onError(String message) {
                MyToastUtils.show(message);
                // After a failed check, the send command runs again: it redoes its validations and
                // reopens the password window.
                send.execute();
            }
        });
    }

    private void showPayWindow(String sumTemp) {
        com.pay.password.utils.PayUtils.INSTANCE.jumpToPayPassword(
                mActivity,
                mBinding.btnSend,
                currencyCode,
                sumTemp,
                s -> {
                    // The entered password is verified with the same sum string captured when send
                    // was pressed, so verification and sending use one amount.
                    verifyPayPwd(s,sumTemp);
                    return null;
                }
        );
    }

    private void onMoneyChange() {
        // The hint is hidden first; each failing rule shows its own text, disables the button and
        // returns, so only the first failure is shown.
        mBinding.tvHint.setVisibility(View.GONE);
        String amountStr = amount.get();
        String numberStr = number.get();
        // 0.01 is the smallest amount allowed for a single packet.
        double minMoney = 0.01D;
        if (!CommonUtils.isEmpty(amountStr)) {
            try {
                // Input such as "." makes parseDouble throw, which is handled by the
                // NumberFormatException branch below.
                double amount = Double.parseDouble(amountStr);
                if (amount < minMoney) {
                    mBinding.tvHint.setVisibility(View.VISIBLE);
                    mBinding.tvHint.setText(String.format(ResUtils.getString(R.string.less_than_min), NumberUtils.decimal(minMoney), currencyCode));
                    setBtnBackground(false);
                    return;
                }
                // The limit is checked against the raw field value, which under AVERAGE is the
                // per-packet amount, not the total.
                if (maxMoney != 0.0 && amount > maxMoney) {
                    //超过群组最大限额
                    mBinding.tvHint.setVisibility(View.VISIBLE);
                    mBinding.tvHint.setText(String.format(ResUtils.getString(R.string.max_money_hint), NumberUtils.decimal(maxMoney), currencyCode));
                    setBtnBackground(false);
                    return;
                }
                // The count is checked against the member count for every type, including
                // SELECTED, where the count row is hidden.
                int groupNumber = CommonUtils.formatInt(numberStr);
                if (groupNumber > groupMemberNumber) {
                    //超过群人数
                    mBinding.tvHint.setVisibility(View.VISIBLE);
                    mBinding.tvHint.setText(R.string.red_number_hint);
                    setBtnBackground(false);
                    return;
                }
                double sumTemp;
                // Under RANDOM the field is the total, and every packet needs the minimum; 5
                // packets need at least 0.05, so 0.03 is rejected.
                if (redPacketType.equals(RedPacketUtils.RedPacketType.RANDOM)) {
                    sumTemp = NumberUtils.decimalDouble(amount);
                    if (groupNumber * minMoney > sumTemp) {
                        mBinding.tvHint.setVisibility(View.VISIBLE);
                        mBinding.tvHint.setText(String.format(ResUtils.getString(R.string.less_than_min), NumberUtils.decimal(groupNumber * minMoney), currencyCode));
                        setBtnBackground(false);
                        return;
                    }
                    // A count below 1 under RANDOM disables the button and sets the combined
                    // minimum and count text.
                    if (groupNumber < 1) {
                        setBtnBackground(false);
                        mBinding.tvHint.setText(StringUtil.format2String(String.format(ResUtils.getString(R.string.less_than_min), NumberUtils.decimal(minMoney), currencyCode)
                                , ResUtils.getString(R.string.colon_red_number_hint)));
                        return;
                    }
                } else if (redPacketType.equals(RedPacketUtils.RedPacketType.AVERAGE)) {
                    // Under AVERAGE the total is amount times count; 0.5 with count 4 gives 2.00.
                    // A count of 0 shows the set-number hint and resets the total to 0.
                    sumTemp = NumberUtils.decimalDouble(amount * groupNumber);
                    if (groupNumber == 0) {
                        mBinding.tvHint.setVisibility(View.VISIBLE);
                        mBinding.tvHint.setText(R.string.set_red_number);
                        setSum(0.0);
                        setBtnBackground(false);
                        return;
                    }
                    if (sumTemp < minMoney) {
                        mBinding.tvHint.setVisibility(View.VISIBLE);
                        mBinding.tvHint.setText(String.format(ResUtils.getString(R.string.less_than_min), NumberUtils.decimal(minMoney), currencyCode));
                        setBtnBackground(false);
                        return;
                    }
                } else {
                    // SELECTED is a single packet, so the total equals the entered amount.
                    sumTemp = NumberUtils.decimalDouble(amount);
                    if (sumTemp < minMoney) {
                        mBinding.tvHint.setVisibility(View.VISIBLE);
                        mBinding.tvHint.setText(String.format(ResUtils.getString(R.string.less_than_min), NumberUtils.decimal(minMoney), currencyCode));
                        setBtnBackground(false);
                        return;
                    }
                }
                // tvSum is what the send command reads back as the amount to pay.
                setSum(sumTemp);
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
        } else {
            // An empty amount resets the total to 0, sets the combined minimum and count text, and
            // disables the button.
            setSum(0.00);
            mBinding.tvHint.setText(StringUtil.format2String(String.format(ResUtils.getString(R.string.less_than_min), NumberUtils.decimal(minMoney), currencyCode)
                    , ResUtils.getString(R.string.colon_red_number_hint)));
            setBtnBackground(false);
        }
    }

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Only afterTextChanged acts, so the total is recomputed from the final text of each
            // edit.
            onMoneyChange();
        }
    };

    private void setSum(double sum) {
        // The total is displayed in the format produced by NumberUtils.decimal.
        mBinding.tvSum.setText(NumberUtils.decimal(sum));
    }

    public BindingCommand send = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (Utils.isFastDoubleClick()) return;
            // The paid amount is taken from the displayed total, not from the input fields, so it
            // is the value onMoneyChange produced.
            String sumTemp = MoneyUtils.getMoney(UIUtils.getStrTextView(mBinding.tvSum));
            if (CommonUtils.isEmpty(sumTemp)) {
                MyToastUtils.show(R.string.please_input_red_money);
                return;
            }
            // A SELECTED packet cannot be sent until a member has been picked and targetId set.
            if (redPacketType.equals(RedPacketUtils.RedPacketType.SELECTED) && CommonUtils.isEmpty(targetId)) {
                MyToastUtils.show(R.string.please_select_contact);
                return;
            }
            SystemUtils.closeSoftKeyBoard(mActivity);
            // Without a payment password the user is sent to the setup screen instead of the
            // password window.
            if (!ChatUtils.isSetPay()) {
                DialogUtils.jumpToSetPayPwd(mActivity);
                return;
            }
            showPayWindow(sumTemp);
        }
    });

    private void initCurrency() {
        // A missing currency from the intent defaults to "CNT", and the code is shown in both
        // currency views.
        if (CommonUtils.isEmpty(currencyCode)) {
            currencyCode = "CNT";
        }
        mBinding.tvCurrency.setText(currencyCode);
        mBinding.tvCode.setText(currencyCode);
    }

    /**
     * The subscription is kept so that removeRxBus can drop it from RxSubscriptions.
     */
    private Disposable mSubscription;

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class)
                .subscribe(event -> {
                    // When a new currency is chosen, the old wallet entry is cleared so its money
                    // is not compared with the new currency, and the balance is reloaded behind
                    // the loading dialog.
                    if ("c2c_select_virtual_currency".equals(event.getBussinessKey())) {
                        currencyCode = event.getOneValue();
                        initCurrency();
                        c2cWalletBean = null;
                        showDialog();
                        getBalanceInfo();
                    } else if ("SELECT_SEND_RED_CONTACT".equals(event.getBussinessKey())) {
                        // For a picked member, the name and avatar are shown and the contact jid
                        // is stored as targetId for sendMultiRed.
                        GroupMemberTable groupMemberTable = event.getGroupMemberTable();
                        mBinding.llSelectedPerson.setVisibility(View.VISIBLE);
                        mBinding.tvSelectedName.setText(groupMemberTable.getNickname());
                        ImageUtils.loadImage(groupMemberTable.getAvatar(), mBinding.ivSelectedImage);
                        targetId = groupMemberTable.getContactJid();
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
