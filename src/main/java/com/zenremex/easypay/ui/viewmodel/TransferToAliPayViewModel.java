/*
 * Collects a payee name, account and amount and forwards them to ConfirmTransferActivity, showing
 * the available balance fetched in onCreate. The next command checks the three fields in order and
 * stops at the first empty one with its own hint. The history command opens
 * TransferHistoryActivity with type 1. An RxBus subscription, added in registerRxBus and removed
 * in removeRxBus, fills in name and account when a history entry is picked and closes the screen
 * on a balance-refresh event.
 */
package com.zenremex.easypay.ui.viewmodel;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.C2CUtils;
import com.zenremex.easypay.databinding.ActivityTransferToAliPayBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.MoneyUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.model.BalanceBean;
import com.zenremex.easypay.ui.activity.ConfirmTransferActivity;
import com.zenremex.easypay.ui.activity.TransferHistoryActivity;
import com.zenremex.easypay.utils.BundleUtils;
import com.zenremex.easypay.utils.ChatUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class TransferToAliPayViewModel extends BaseMVVMViewModel {

    private ActivityTransferToAliPayBinding mBinding;
    private Disposable mSubscription;

    public TransferToAliPayViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        mBinding = (ActivityTransferToAliPayBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.go_to_alipay);
        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());

        getBalance();
    }

    private void getBalance() {
        MoneyUtils.getBalance().enqueue(new HttpCallback<BalanceBean>() {
            @Override
            public void onResult(BalanceBean data) {
                // Built in layers: decimalLegalTenderMoney formats the raw balance, money_set
                // wraps it, ChatUtils.getChangeMoney processes that string, and
                // can_used_balance_hint embeds the result.
                mBinding.tvBalance.setText(String.format(ResUtils.getString(R.string.can_used_balance_hint), ChatUtils.getChangeMoney(String.format(ResUtils.getString(R.string.money_set), C2CUtils.decimalLegalTenderMoney(data.getBalance())))));
            }

            @Override
            public void onError(String less) {
                // A failure only shows the message; the balance view keeps its previous text.
                MyToastUtils.show(less);
            }
        });
    }

    public BindingCommand history = new BindingCommand<>(() -> {
        // Rapid repeated taps are dropped so the history screen opens only once.
        if (Utils.isFastDoubleClick())
            return;

        startActivity(TransferHistoryActivity.class,BundleUtils.getBundleInt("type", 1));
    });

    public BindingCommand next = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick())
            return;

        // Fields are checked as name, then account, then money; only emptiness is tested here.
        if (CommonUtils.isEmpty(UIUtils.getStrEditView(mBinding.etName))) {
            MyToastUtils.show(R.string.please_input_name);
            return;
        }

        if (CommonUtils.isEmpty(UIUtils.getStrEditView(mBinding.etAccount))) {
            MyToastUtils.show(R.string.please_enter_your_bank_account_number);
            return;
        }

        if (CommonUtils.isEmpty(UIUtils.getStrEditView(mBinding.etMoney))) {
            MyToastUtils.show(R.string.please_input_money);
            return;
        }

        // Passes all four values as strings under userName, money, account and bank, with bank
        // fixed to the alipay string resource.
        startActivity(ConfirmTransferActivity.class, BundleUtils.getBundle4String("userName", UIUtils.getStrEditView(mBinding.etName),
                "money", UIUtils.getStrEditView(mBinding.etMoney),
                "account", UIUtils.getStrEditView(mBinding.etAccount),
                "bank", ResUtils.getString(R.string.alipay)));
    });

    /**
     * Only name and account are filled from the picked entry, so the amount field keeps what was
     * typed; formatNull converts each map value before setText.
     */
    private void handleHistory(HashMap<String, Object> map) {
        mBinding.etName.setText(CommonUtils.formatNull(map.get("userName")));
        mBinding.etAccount.setText(CommonUtils.formatNull(map.get("account")));
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class)
                .subscribe(msgEvent -> {
                    String key = msgEvent.getBussinessKey();
                    // Events with any other key are ignored.
                    switch (key) {
                        case "select_transfer_history":
                            handleHistory(msgEvent.getBussinessMap());
                            break;
                        case "refresh_balance":
                            mActivity.finish();
                            break;
                    }
                });
        // Kept in mSubscription so removeRxBus can remove this same subscription from
        // RxSubscriptions.
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }
}
