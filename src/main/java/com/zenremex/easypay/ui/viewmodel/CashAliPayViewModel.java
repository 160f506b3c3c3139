/*
 * Drives the withdraw-to-Alipay screen: it shows the usable balance, preselects an Alipay account
 * and sends a withdrawal after the payment password is entered. onCreate starts two independent
 * requests, one for the balance and one for the bound accounts, which fill balanceInfoBean and
 * selectId. The account can be replaced later through the "select_aliPay" bus event, sent back
 * from the selection screen. confirm checks account, amount and balance in turn, opens the
 * password dialog, and withdraws posts the request; on success it broadcasts "refresh_balance" and
 * closes the screen, and on failure it runs confirm again.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.C2CUtils;
import com.zenremex.easypay.databinding.FragmentCashAliPayBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.NumberUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.model.BalanceBean;
import com.zenremex.easypay.model.MyAliPayListBean;
import com.zenremex.easypay.ui.activity.MyAliPayActivity;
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

public class CashAliPayViewModel extends BaseMVVMViewModel {
    /**
     * Amount typed by the user as text; it is parsed only inside confirm and withdraws.
     */
    public ObservableField<String> money = new ObservableField<>("");
    FragmentCashAliPayBinding mBinding;
    private Disposable mSubscription;
    /**
     * Bind id of the chosen Alipay account; -1 means nothing is chosen yet and blocks confirm.
     */
    private int selectId = -1;
    /**
     * Last balance from the server; null until getBalanceInfo succeeds.
     */
    private BalanceBean balanceInfoBean;

    public CashAliPayViewModel(BaseMVVMFragment fragment) {
        super(fragment);
    }

    /**
     * Opens the account list in selection mode; the chosen account comes back through the
     * "select_aliPay" event handled in registerRxBus.
     */
    public BindingCommand aliPay = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSelect", true);
        startActivity(MyAliPayActivity.class, bundle);
    });

    /**
     * Fills the amount with the whole balance, formatted by C2CUtils; it does nothing until the
     * balance has loaded.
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
     * Checks run in order: account chosen, amount present, amount at least 1, balance loaded,
     * amount not above balance; only then does the password dialog open.
     */
    public BindingCommand confirm = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        if (selectId == -1) {
            MyToastUtils.show(R.string.please_choice_alipay);
            return;
        }

        String m = money.get();
        if (CommonUtils.isEmpty(m)) {
            MyToastUtils.show(R.string.please_input_withdraws_money);
            return;
        }
        // Example: "0.5" gives 0.5, which is below 1, so the limit hint is shown and nothing is
        // sent.
        if (NumberUtils.decimalDouble(m) < 1) {
            MyToastUtils.show(R.string.cash_out_limit_hint);
            return;
        }
        // With no balance yet, this call only starts a new fetch and returns, so the user has to
        // tap confirm again once it arrives.
        if (balanceInfoBean == null) {
            getBalanceInfo();
            return;
        }

        // The comparison is done with BigDecimal so the amount is compared exactly, with no double
        // rounding: "100.01" against a balance of 100.00 gives 1 and is rejected.
        if (new BigDecimal(m).compareTo(balanceInfoBean.getBalance()) > 0) {
            MyToastUtils.show(R.string.cash_money_hint);
            return;
        }

        showPayWindow(m);

    });

    private void showPayWindow(String m) {
        String title = ResUtils.getString(R.string.cash_out);
        // Only the password from the dialog is used; payType and id from the callback are ignored
        // and the original amount string is forwarded.
        PayUtils.showPayPwdDialog(mFragment.getActivity(), CommonUtils.formatDouble(m).doubleValue(), title, mBinding.tvBank, true, (pwd, payType, id) -> withdraws(m, pwd), null);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (FragmentCashAliPayBinding) mFragment.mBinding;
        // The two requests run in parallel and may finish in either order, since each fills
        // separate fields.
        getBalanceInfo();
        getMyAliPayList();
    }

    private void getMyAliPayList() {
        RetrofitProvider.getInstance()
                .create(Api.class)
                .getMyAliPayList()
                .enqueue(new HttpCallback<List<MyAliPayListBean>>() {
                    @Override
                    public void onResult(List<MyAliPayListBean> list) {
                        if (!CommonUtils.isEmpty(list)) {
                            // The first returned account is selected by default; an empty list
                            // leaves selectId at -1.
                            MyAliPayListBean bean = list.get(0);
                            mBinding.tvBank.setText(bean.getAccount());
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
                case "select_aliPay":
                    HashMap<String, Object> map = msg.getBussinessMap();
                    mBinding.tvBank.setText((String) map.get("name"));
                    // The event must carry bindId as an Integer, since the cast unboxes it
                    // straight into the int field.
                    selectId = (int) map.get("bindId");
                    break;
                default:
                    break;
            }
        });
        // Registered with RxSubscriptions so that removeRxBus can drop the same Disposable when
        // the screen goes away.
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
        // Type 1 marks this request as an Alipay withdrawal; the bank screen sends 0 to the same
        // endpoint.
        map.put("type", 1);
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
                        // If the response has no isHeldByOrganization key the default false
                        // applies, so the plain submitted hint is shown.
                        MyToastUtils.show(ResUtils.getString(Boolean.TRUE.equals(data.getOrDefault("isHeldByOrganization", false)) ? R.string.org_hold_hint : R.string.cash_apply_submit_hint));
                        // Broadcasts so other screens listening for "refresh_balance" can reload
                        // the balance after the withdrawal.
                        RxBus.getDefault().post(new MsgEvent("refresh_balance", ""));

                        PayUtils.clearPaymentPwdAttemptsDetails();
                        finishActivity();
                    }

                    @Override
                    public void onError(String error) {
                        MyToastUtils.show(error);
                        // The progress dialog is hidden before confirm runs again; confirm repeats
                        // every check and, while the inputs still pass, opens the password dialog
                        // for another try.
                        hideDialog();
                        confirm.execute();
                    }
                });
    }
}
