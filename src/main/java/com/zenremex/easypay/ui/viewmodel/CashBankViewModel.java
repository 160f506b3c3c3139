/*
 * Drives the withdraw-to-bank-card screen: it shows the usable balance, preselects a bound card
 * and sends a withdrawal after the payment password is entered. onCreate starts two independent
 * requests, one for the balance and one for the cards, which fill balanceInfoBean and selectId.
 * The "select_bank" bus event, sent back from the card screen, can replace the card later. confirm
 * validates card, amount and balance in order, opens the password dialog, and withdraws posts the
 * request; success broadcasts "refresh_balance" and finishes the host activity, while failure
 * reruns confirm.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.C2CUtils;
import com.zenremex.easypay.databinding.FragmentCashBankBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.NumberUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.model.BalanceBean;
import com.zenremex.easypay.model.MyBankCardsBean;
import com.zenremex.easypay.ui.activity.MyBankCardActivity;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.PayUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.base.BaseMVVMFragment;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;
import com.zenremex.mvvmbase.utils.StringUtil;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CashBankViewModel extends BaseMVVMViewModel {
    /**
     * Amount typed by the user as text; it is parsed only in confirm and withdraws.
     */
    public ObservableField<String> money = new ObservableField<>("");
    FragmentCashBankBinding mBinding;
    private Disposable mSubscription;
    /**
     * Bind id of the chosen card; -1 means no card is chosen yet, which stops confirm at its first
     * check.
     */
    private long selectId = -1;
    /**
     * Last balance from the server; null until getBalanceInfo succeeds, which disables allWithdraw
     * and defers confirm.
     */
    private BalanceBean balanceInfoBean;

    public CashBankViewModel(BaseMVVMFragment fragment) {
        super(fragment);
    }

    /**
     * Opens the card list in selection mode; the chosen card comes back through the "select_bank"
     * event handled in registerRxBus.
     */
    public BindingCommand bank = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSelect", true);
        startActivity(MyBankCardActivity.class, bundle);
    });

    /**
     * Copies the full loaded balance into the amount field, formatted by C2CUtils; it does nothing
     * before the balance arrives.
     */
    public BindingCommand allWithdraw = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        if (balanceInfoBean != null) {
            money.set(C2CUtils.decimalLegalTenderMoney(balanceInfoBean.getBalance()));
        }
    });

    /**
     * Validation order: card chosen, amount entered, amount at least 1, balance loaded, amount not
     * above balance; the first failing check shows its hint and stops.
     */
    public BindingCommand confirm = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        if (selectId == -1) {
            MyToastUtils.show(R.string.please_choice_bank);
            return;
        }

        String m = money.get();
        if (CommonUtils.isEmpty(m)) {
            MyToastUtils.show(R.string.please_input_withdraws_money);
            return;
        }
        // Example: "0.99" gives 0.99, which is under the minimum of 1, so the limit hint is shown.
        if (NumberUtils.decimalDouble(m) < 1) {
            MyToastUtils.show(R.string.cash_out_limit_hint);
            return;
        }
        // If the balance is still missing, this only starts a new fetch and returns; a second tap
        // is needed after it loads.
        if (balanceInfoBean == null) {
            getBalanceInfo();
            return;
        }

        // The amount is compared exactly with BigDecimal: "250" against a balance of 249.50 gives
        // 1, so the over-balance hint is shown.
        if (new BigDecimal(m).compareTo(balanceInfoBean.getBalance()) > 0) {
            MyToastUtils.show(R.string.cash_money_hint);
            return;
        }

        showPayWindow(m);
    });

    private void showPayWindow(String m) {
        String title = ResUtils.getString(R.string.cash_out);
        // The dialog callback forwards only the password; the amount string checked in confirm is
        // the one submitted.
        PayUtils.showPayPwdDialog(mFragment.getActivity(), CommonUtils.formatDouble(m).doubleValue(), title, mBinding.tvBank, true, (pwd, payType, id) -> withdraws(m, pwd), null);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (FragmentCashBankBinding) mFragment.mBinding;
        // The two requests are independent and may complete in either order.
        getBalanceInfo();
        getMyBankCard();
    }

    private void getMyBankCard() {
        RetrofitProvider.getInstance()
                .create(Api.class)
                .getMyBankCards()
                .enqueue(new HttpCallback<List<MyBankCardsBean>>() {
                    @Override
                    public void onResult(List<MyBankCardsBean> list) {
                        if (!CommonUtils.isEmpty(list)) {
                            // The first returned card is used by default, shown as bank name plus
                            // the last four characters of cardNo, so cardNo needs at least four
                            // characters here.
                            MyBankCardsBean bean = list.get(0);
                            String cardNo = bean.getCardNo();
                            // Example: a card number ending in 1234 is shown as the bank name
                            // formatted with "1234".
                            mBinding.tvBank.setText(StringUtil.format2String(bean.getBankName(), cardNo.substring(cardNo.length() - 4)));
                            selectId = bean.getBindId();
                        }
                    }

                    @Override
                    public void onError(String error) {
                        MyToastUtils.show(error);
                    }
                });
    }

    private void getBalanceInfo() {
        RetrofitProvider.getInstance()
                .create(Api.class)
                .getBalance()
                .enqueue(new HttpCallback<BalanceBean>() {
                    @Override
                    public void onResult(BalanceBean data) {
                        balanceInfoBean = data;
                        mBinding.tvBalance.setText(StringUtil.format2String(ResUtils.getString(R.string.can_used_balance), C2CUtils.decimalLegalTenderMoney(data.getBalance())));
                    }

                    @Override
                    public void onError(String error) {
                        MyToastUtils.show(error);
                    }
                });
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class).subscribe(msg -> {
            switch (msg.getBussinessKey()) {
                case "select_bank":
                    HashMap<String, Object> map = msg.getBussinessMap();
                    mBinding.tvBank.setText((String) map.get("name"));
                    // The event's bindId must be an Integer; it is unboxed as an int and widened
                    // into the long field.
                    selectId = (int) map.get("bindId");
                    break;
                default:
                    break;
            }
        });
        // Kept in RxSubscriptions so removeRxBus can drop this Disposable when the screen goes
        // away.
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }

    private void withdraws(String m, String pwd) {
        showDialog();

        HashMap<String, Object> map = new HashMap<>();
        // Type 0 marks this request as a bank withdrawal; the Alipay screen sends 1 to the same
        // endpoint.
        map.put("type", 0);
        map.put("bindId", selectId);
        map.put("amount", CommonUtils.formatDouble(m));
        map.put("password", pwd);
        Gson gson = new Gson();
        String json = gson.toJson(map);
        // The map is serialized by Gson and sent as a JSON request body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        RetrofitProvider.getInstance()
                .create(Api.class)
                .withdraws(body)
                .enqueue(new HttpCallback<HashMap<String, Boolean>>() {
                    @Override
                    public void onResult(HashMap<String, Boolean> data) {
                        // A missing isHeldByOrganization key counts as false, which selects the
                        // plain submitted hint.
                        MyToastUtils.show(ResUtils.getString(Boolean.TRUE.equals(data.getOrDefault("isHeldByOrganization", false)) ? R.string.org_hold_hint : R.string.cash_apply_submit_hint));
                        // Lets any screen listening for "refresh_balance" reload the balance.
                        RxBus.getDefault().post(new MsgEvent("refresh_balance", ""));

                        PayUtils.clearPaymentPwdAttemptsDetails();
                        // Closes the hosting activity rather than the fragment, so the whole
                        // withdraw screen goes away after success.
                        mFragment.getActivity().finish();
                    }

                    @Override
                    public void onError(String error) {
                        MyToastUtils.show(error);
                        // Hides the progress dialog and reruns confirm, which re-validates and,
                        // while the inputs still pass, shows the password dialog again.
                        hideDialog();
                        confirm.execute();
                    }
                });
    }
}
