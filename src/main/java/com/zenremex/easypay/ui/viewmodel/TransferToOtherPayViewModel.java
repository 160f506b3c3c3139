/*
 * Drives a transfer to an Alipay or HuiOne account, chosen by whether the bankType extra equals
 * ALI_PAY. onCreate sets the title and the account hint and fetches the balance. The next command
 * checks the name, account and amount and opens ConfirmTransferActivity, with the target's display
 * name as the bank. History picks arrive over the RxBus and fill the name and account, and
 * refresh_balance finishes the screen. Unlike the bank screen, there is no bank id and no bank
 * picker.
 */
package com.zenremex.easypay.ui.viewmodel;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.C2CUtils;
import com.zenremex.easypay.databinding.ActivityTransferToOtherPayBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.MoneyUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.model.BalanceBean;
import com.zenremex.easypay.model.FindFunctionBean;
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

/**
 * 描述: 转账支付宝/转到huione
 */
public class TransferToOtherPayViewModel extends BaseMVVMViewModel {
    private ActivityTransferToOtherPayBinding mBinding;
    private Disposable mSubscription;
    private String bankType;

    public TransferToOtherPayViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityTransferToOtherPayBinding) mActivity.mBinding;
        bankType = mActivity.getIntent().getStringExtra("bankType");
        // Only ALI_PAY selects the Alipay strings; every other bankType value gets the HuiOne
        // title and hint.
        mBinding.toolBar.tvContent.setText(ResUtils.getString(bankType.equals(FindFunctionBean.ShowType.ALI_PAY.name())
                ? R.string.go_to_alipay : R.string.go_to_huione));
        mBinding.etAccount.setHint(ResUtils.getString(bankType.equals(FindFunctionBean.ShowType.ALI_PAY.name())
                ? R.string.payee_alipay : R.string.payee_huione));
        mBinding.toolBar.ivBack.setOnClickListener(view -> mActivity.finish());
        getBalance();
    }

    private void getBalance() {
        // This is the same balance chain as the bank form: on success the hint text is filled, and
        // on error only a toast is shown.
        MoneyUtils.getBalance().enqueue(new HttpCallback<BalanceBean>() {
            @Override
            public void onResult(BalanceBean result) {
                mBinding.tvBalance.setText(String.format(ResUtils.getString(R.string.can_used_balance_hint),
                        ChatUtils.getChangeMoney(String.format(ResUtils.getString(R.string.money_set),
                                C2CUtils.decimalLegalTenderMoney(result.getBalance())))));
            }

            @Override
            public void onError(String error) {
                MyToastUtils.show(error);
            }
        });
    }

    public BindingCommand history = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        // Type 1 goes to TransferHistoryActivity in the bundle. A chosen entry returns as a
        // select_transfer_history event.
        startActivity(TransferHistoryActivity.class, BundleUtils.getBundleInt("type", 1));
    });

    public BindingCommand next = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        // Stops at the first empty field, in the order name, account, amount. The empty-account
        // case reuses the bank-account prompt string.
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
        String userName = UIUtils.getStrEditView(mBinding.etName);
        String money = UIUtils.getStrEditView(mBinding.etMoney);
        String account = UIUtils.getStrEditView(mBinding.etAccount);
        // bankName holds a string resource id and is only resolved when the bundle is built. For
        // example, ALI_PAY gives R.string.alipay and anything else gives R.string.huione.
        int bankName = bankType.equals(FindFunctionBean.ShowType.ALI_PAY.name())
                ? R.string.alipay : R.string.huione;
        // No bank id is sent here, so the four-string bundle is used instead of the one that
        // carries a long.
        startActivity(ConfirmTransferActivity.class, BundleUtils.getBundle4String("userName",
                userName, "money", money, "account", account, "bank", ResUtils.getString(bankName)));
    });

    /**
     * Only userName and account are read from the map; any other entries are left unused by this
     * screen.
     */
    private void handleHistory(HashMap<String, Object> bussinessMap) {
        mBinding.etName.setText(CommonUtils.formatNull(bussinessMap.get("userName")));
        mBinding.etAccount.setText(CommonUtils.formatNull(bussinessMap.get("account")));
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Only refresh_balance and select_transfer_history are handled, and other keys fall
        // through the switch.
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class)
                .subscribe(bean -> {
                    String key = bean.getBussinessKey();
                    switch (key) {
                        case "refresh_balance":
                            mActivity.finish();
                            break;
                        case "select_transfer_history":
                            handleHistory(bean.getBussinessMap());
                            break;
                    }
                });
        // Registered so that removeRxBus can remove this same subscription.
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }
}
