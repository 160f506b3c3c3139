/*
 * Drives a screen that sends money to one user, in a currency passed in the launching intent.
 * onCreate reads the recipient and currency extras, fills the header and sets the amount filters.
 * init then shows the masked real name and the current balance. The transfer command checks the
 * amount and, after a short delay, opens the pay-password prompt. CNT and CNY go through
 * showPayWindow to sendTransfer, and USDT goes through confirmTransfer to transfer. Each request
 * posts JSON, shows a hold hint or success, posts a balance-refresh event and closes the screen;
 * on error it runs the command again so the password can be re-entered.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.text.InputFilter;
import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableField;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.C2CUtils;
import com.zenremex.easypay.c2c.ui.activity.C2CPayResultActivity;
import com.zenremex.easypay.c2c.utils.C2CCurrencyUtils;
import com.zenremex.easypay.databinding.ActivityTransferAccountBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.interfaces.OnNextBigDecimalListener;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.MoneyUtils;
import com.zenremex.easypay.im.utils.SystemUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.utils.db.UserInfoUtils;
import com.zenremex.easypay.model.BalanceBean;
import com.zenremex.easypay.utils.BundleUtils;
import com.zenremex.easypay.utils.ChatUtils;
import com.zenremex.easypay.utils.FlavorUtils;
import com.zenremex.easypay.utils.MoneyValueFilter;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.easypay.widget.KeyBoardUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;
import com.google.gson.Gson;
import com.pay.password.utils.PayUtils;

import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;

public class TransferAccountViewModel extends BaseMVVMViewModel {
    /**
     * Amount text for the CNT and CNY paths; the USDT path reads tvAmount directly instead.
     */
    public ObservableField<String> money = new ObservableField<>("");
    private ActivityTransferAccountBinding mBinding;
    private String nickName, avatar, userCode, realName;
    private ChatUtils.AuthorityType authorityType;
    private String currencyCode;
    private int gender;
    private Disposable mSubscription;
    /**
     * These three codes are the only ones the switches handle; any other currency code gets no
     * amount filter, no balance and no action from the transfer command.
     */
    private static final String CNT = "CNT";
    private static final String CNY = "CNY";
    private static final String USDT = "USDT";

    public TransferAccountViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityTransferAccountBinding) mActivity.mBinding;
        userCode = mActivity.getIntent().getStringExtra("userCode");
        // A missing authorityType extra falls back to friend.
        this.authorityType = (ChatUtils.AuthorityType) mActivity.getIntent().getSerializableExtra("authorityType");
        if (authorityType == null) {
            authorityType = ChatUtils.AuthorityType.friend;
        }
        this.currencyCode = CommonUtils.formatNull(mActivity.getIntent().getStringExtra("currencyCode"));
        nickName = mActivity.getIntent().getStringExtra("nick_name");
        realName = mActivity.getIntent().getStringExtra("real_name");
        avatar = mActivity.getIntent().getStringExtra("avatar");
        // The extra is read with getInt, so an absent gender becomes 0.
        gender = mActivity.getIntent().getExtras().getInt("gender");

        mBinding.toolBar.tvContent.setText(R.string.transfer);
        mBinding.toolBar.ivBack.setOnClickListener(view -> {
            SystemUtils.closeSoftKeyBoard(mActivity);
            mActivity.finish();
        });
        ImageLoaderUtils.loadHeadImageGender(mActivity, avatar, mBinding.ivUserHead, gender);
        // Looks up the recipient by userCode in the local user store to show its number id.
        String format = String.format("%s %s", ResUtils.getString(R.string.ican_id_colon),
                UserInfoUtils.getUserWithJid(userCode).getNumberId());
        mBinding.tvUserId.setText(format);
        switch (currencyCode) {
            case CNT:
            case CNY:
                mBinding.tvAmount.setFilters(new InputFilter[]{new MoneyValueFilter()});
                break;
            case USDT:
                // USDT allows up to 8 decimal places; CNT and CNY use the filter's own default.
                mBinding.tvAmount.setFilters(new InputFilter[]{new MoneyValueFilter().setDigits(8)});
                break;
        }
        // The remark is capped at 20 characters, and the same remark is what both request methods
        // send.
        mBinding.tvRemark.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        init();
    }

    private void init() {
        mBinding.tvUserName.setText(nickName);
        if (!CommonUtils.isEmpty(realName)) {
            // The real name is shown with stars between the two bracket strings; an empty real
            // name hides the view instead.
            mBinding.tvUserReal.setText(C2CUtils.formatString(ResUtils.getString(R.string.opening_bracket), CommonUtils.hideWithStars(realName, true), ResUtils.getString(R.string.closing_bracket)));
        } else {
            mBinding.tvUserReal.setVisibility(View.GONE);
        }
        switch (currencyCode) {
            case CNT:
            case CNY:
                MoneyUtils.getBalance().enqueue(new HttpCallback<BalanceBean>() {
                    @Override
                    public void onResult(BalanceBean info) {
                        BigDecimal balance = info.getBalance();
                        // compareTo ignores scale, so a balance of 0.000 shows as "0.00" while
                        // 12.5 shows as "12.5".
                        if (balance.compareTo(BigDecimal.ZERO) != 0) {
                            mBinding.tvBalance.setText(String.valueOf(balance));
                        } else {
                            mBinding.tvBalance.setText("0.00");
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        Log.e(TAG, "onError: " + errorMsg);
                    }
                });
                break;
            case USDT:
                // USDT balance comes from the C2C balance call rather than the wallet balance used
                // for CNT and CNY.
                C2CUtils.getC2CBalance(currencyCode, new OnNextBigDecimalListener() {
                    @Override
                    public void onNext(BigDecimal balance) {
                        if (balance.compareTo(BigDecimal.ZERO) != 0) {
                            mBinding.tvBalance.setText(String.valueOf(balance));
                        } else {
                            mBinding.tvBalance.setText("0.00");
                        }
                    }
                });
                break;
        }
        mBinding.tvSymbol.setText(C2CCurrencyUtils.getCurrencySymbol(currencyCode));
        mBinding.tvMoneySymbol.setText(C2CCurrencyUtils.getCurrencySymbol(currencyCode));

    }

    private void confirmTransfer(BigDecimal amount) {
        // Prompts for the pay password under the "TRANSFER_TO_USER" type; the callback gets the
        // password and the JSON key to send it under, and returns null only because its type needs
        // a return value.
        PayUtils.INSTANCE.handlePayPasswordWithType(mActivity, mBinding.tvConfirm, currencyCode, amount.toString(), "TRANSFER_TO_USER", (password, passwordKey) -> {
            // The recipient's user id is looked up from the local store by userCode at the moment
            // the password is confirmed.
            transfer(UserInfoUtils.getUser(userCode).getUserId(), password, passwordKey);
            return null;
        });
    }

    private void transfer(String toUserId, String password, String passwordKey) {
        showDialog();
        HashMap<String, Object> params = new HashMap<>();
        params.put("toUserId", toUserId);
        // The amount is read again from tvAmount when the request is built, not taken from the
        // BigDecimal that was checked.
        params.put("amount", CommonUtils.formatDouble(UIUtils.getStrEditView(mBinding.tvAmount)));
        params.put("currencyCode", currencyCode);
        params.put("operationSource", "2");
        // passwordKey comes from the password prompt, so the field name for the password is set
        // there, not here.
        params.put(passwordKey, password);
        String str = UIUtils.getStrTextView(mBinding.tvRemark);
        // remark is sent only when the user typed one.
        if (!CommonUtils.isEmpty(str)) {
            params.put("remark", str);
        }
        Gson gson = new Gson();
        String json = gson.toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        Api api = RetrofitProvider.getInstance().create(Api.class);
        Call<HashMap<String, Integer>> call = api.transferToUser(body);
        call.enqueue(new HttpCallback<HashMap<String, Integer>>() {
            @Override
            public void onResult(HashMap<String, Integer> info) {
                // A missing status counts as 0; status 2 or 3 shows the hold hint and skips the
                // result screen, and any other value counts as success.
                if (info.getOrDefault("status", 0) == 2 || info.getOrDefault("status", 0) == 3) {
                    MyToastUtils.show(ResUtils.getString(R.string.org_hold_hint));
                } else {
                    MyToastUtils.show(R.string.transfer_money_success);
                    // The result screen gets the currency and the amount as typed in tvAmount.
                    startActivity(C2CPayResultActivity.class, BundleUtils.getBundle2String("currencyCode", currencyCode, "amount", UIUtils.getStrEditView(mBinding.tvAmount)));
                    finishActivity();
                }
                // Posted on both outcomes so balance screens refresh either way.
                RxBus.getDefault().post(new MsgEvent("refresh_c2c_balance"));

                hideDialog();
                // Clears what the password prompt stored, so the next transfer asks again.
                PayUtils.INSTANCE.resetPayPasswordValues();
                mActivity.finish();
            }

            @Override
            public void onError(String errorMsg) {
                MyToastUtils.show(errorMsg);
                hideDialog();
                mBinding.tvConfirm.setEnabled(true);
                // Runs the transfer command again, which checks the amount once more and reopens
                // the password prompt.
                transfer.execute();
            }
        });
    }

    /**
     * Bound to the confirm action; a fast double tap is dropped and the soft keyboard is hidden
     * first.
     */
    public BindingCommand transfer = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        KeyBoardUtils.hideSoftKeyboard(mActivity);
        switch (currencyCode) {
            case CNT:
            case CNY:
                String sendAmount = money.get();
                if (CommonUtils.isEmpty(sendAmount)) {
                    MyToastUtils.show(R.string.please_input_transfer_money);
                    return;
                }
                // Zero or negative stops here; for example "0" shows the minimum hint with the
                // symbol below.
                if (Double.parseDouble(sendAmount) <= 0) {
                    // The symbol in the hint is "CNT" for the ICan flavor and CNY otherwise,
                    // whatever currencyCode holds.
                    String currencySymbol = FlavorUtils.isICan() ? "CNT" : CNY;
                    MyToastUtils.show(String.format(ResUtils.getString(R.string.money_min_hint_transfer), 0, currencySymbol));
                    return;
                }
                // The password window opens 200 ms after the keyboard hide call.
                mBinding.getRoot().postDelayed(() -> {
                    showPayWindow(sendAmount);
                }, 200L);
                break;
            case USDT:
                if (CommonUtils.isEmpty(currencyCode)) {
                    MyToastUtils.show(R.string.please_select_a_currency);
                    return;
                }
                String amount = UIUtils.getStrEditView(mBinding.tvAmount);
                if (CommonUtils.isEmpty(amount)) {
                    MyToastUtils.show(R.string.please_input_money);
                    return;
                }
                // The text is parsed once as a double for the positive check and once more as a
                // BigDecimal for the request.
                double amountNum = CommonUtils.formatDouble(amount);
                if (amountNum <= 0) {
                    MyToastUtils.show(String.format(ResUtils.getString(R.string.money_min_hint_transfer), 0, USDT));
                    return;
                }
                // BigDecimal keeps the typed digits exactly, so "0.12345678" reaches the password
                // prompt unchanged.
                BigDecimal amountDecimal = new BigDecimal(amount);
                mBinding.getRoot().postDelayed(() -> {
                    confirmTransfer(amountDecimal);

                }, 200);
                break;
        }

    });

    private void showPayWindow(String sendAmount) {
        // Uses the "TRANSFER" prompt type with the amount string as typed.
        PayUtils.INSTANCE.handlePayPasswordWithType(mActivity, mBinding.tvConfirm, currencyCode, sendAmount, "TRANSFER", (password, passwordKey) -> {
            sendTransfer(CommonUtils.formatDouble(sendAmount), password, passwordKey);
            return null;
        });
    }

    private void sendTransfer(double sendAmount, String password, String passwordKey) {
        showDialog();
        String reason = UIUtils.getStrTextView(mBinding.tvRemark);
        // An empty remark is replaced with the localized "transfer" text, so reason is always
        // sent.
        if (CommonUtils.isEmpty(reason)) {
            reason = ResUtils.getString(R.string.transfer);
        }
        HashMap<String, Object> params = new HashMap<>();
        if (!CommonUtils.isEmpty(currencyCode)) {
            params.put("currencyCode", currencyCode);
        }
        // The recipient goes as userCode turned into an int, unlike transfer, which sends a user
        // id looked up from the store.
        params.put("to", CommonUtils.formatInt(userCode));
        params.put("money", sendAmount);
        params.put("reason", reason);
        params.put(passwordKey, password);
        // destroyTime is read from the local user store for this recipient and sent with the
        // transfer.
        params.put("destroyTime", UserInfoUtils.getDestroyTime(userCode));
        Gson gson = new Gson();
        String json = gson.toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Api api = RetrofitProvider.getInstance().create(Api.class);
        Call<HashMap<String, Integer>> call = api.transfersV2(body);
        call.enqueue(new HttpCallback<HashMap<String, Integer>>() {
            @Override
            public void onResult(HashMap<String, Integer> info) {
                if (info.getOrDefault("status", 0) == 2 || info.getOrDefault("status", 0) == 3) {
                    MyToastUtils.show(ResUtils.getString(R.string.org_hold_hint));
                } else {
                    MyToastUtils.show(R.string.transfer_money_success);
                    // On success the chat with the recipient opens before this screen finishes.
                    ChatUtils.jumpToSingleChat(mActivity, userCode, "", "");
                }
                hideDialog();
                // Unlike transfer, this path posts "refresh_balance" with an empty second
                // argument.
                RxBus.getDefault().post(new MsgEvent("refresh_balance", ""));
                PayUtils.INSTANCE.resetPayPasswordValues();
                mActivity.finish();
            }

            @Override
            public void onError(String errorMsg) {
                MyToastUtils.show(errorMsg);
                hideDialog();
                // Runs the command again to re-prompt, with the same checks as the first try.
                transfer.execute();
            }
        });
    }


    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // The handler does nothing; the subscription is only kept so removeRxBus can release it.
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class).subscribe(event -> {
        });
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }

    private static final String TAG = "TransferAccountViewModel";

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the keyboard in case the screen is torn down while the amount field has focus.
        SystemUtils.closeSoftKeyBoard(mActivity);
    }
}
