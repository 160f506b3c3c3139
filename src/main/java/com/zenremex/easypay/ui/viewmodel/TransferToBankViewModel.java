/*
 * Drives the bank transfer form, which has two modes chosen by the bankType extra. When the extra
 * names ABA_BANK, the bank is fixed to ABA, the history icon is hidden and the bank label is
 * disabled. Otherwise the user must pick a bank. Bank choices and history picks arrive as MsgEvent
 * objects on the RxBus and fill the fields and bankTypeId. The next command checks the form and
 * hands the values to ConfirmTransferActivity. The available balance is fetched once when the
 * screen is created.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.view.View;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.C2CUtils;
import com.zenremex.easypay.databinding.ActivityTransferToBankBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.MoneyUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.model.BalanceBean;
import com.zenremex.easypay.model.FindFunctionBean;
import com.zenremex.easypay.ui.activity.ConfirmTransferActivity;
import com.zenremex.easypay.ui.activity.SelectBankActivity;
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
 * 描述: 转账
 */
public class TransferToBankViewModel extends BaseMVVMViewModel {

    private ActivityTransferToBankBinding mBinding;
    private Disposable mSubscription;
    /**
     * -1 means no bank has been chosen yet, and next rejects non-ABA transfers while the value is
     * negative. Only the id entry of a select_bank or select_transfer_history event sets it.
     */
    private long bankTypeId = -1;
    private String bankType;
    private String logo;

    public TransferToBankViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityTransferToBankBinding) mActivity.mBinding;
        // The bankType extra is required, because each ABA_BANK check in this class calls equals
        // on it.
        bankType = mActivity.getIntent().getStringExtra("bankType");
        mBinding.toolBar.ivBack.setOnClickListener(view -> mActivity.finish());
        mBinding.toolBar.tvContent.setText(bankType.equals(FindFunctionBean.ShowType.ABA_BANK.name())?
                ResUtils.getString(R.string.go_to_aba): ResUtils.getString(R.string.please_select_a_bank));
        mBinding.tvBank.setText(bankType.equals(FindFunctionBean.ShowType.ABA_BANK.name())?
                ResUtils.getString(R.string.aba_bank): ResUtils.getString(R.string.please_select_a_bank));
        mBinding.ivTransHistory.setVisibility(bankType.equals(FindFunctionBean.ShowType.ABA_BANK.name()) ? View.GONE:View.VISIBLE);
        // The bank label is enabled only for non-ABA types; for ABA it keeps the fixed bank name
        // set just above.
        mBinding.tvBank.setEnabled(!bankType.equals(FindFunctionBean.ShowType.ABA_BANK.name()));
        getBalance();
    }

    private void getBalance() {
        // The call is asynchronous. On success the balance passes through
        // C2CUtils.decimalLegalTenderMoney, the money_set format and ChatUtils.getChangeMoney, and
        // then fills the can_used_balance_hint template. On error a toast is shown and the balance
        // text is left unchanged.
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
        // Passes type 2 to TransferHistoryActivity, while the other-pay screen passes 1. A chosen
        // entry comes back as a select_transfer_history event.
        startActivity(TransferHistoryActivity.class, BundleUtils.getBundleInt("type", 2));
    });

    public BindingCommand bank = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        // The picked bank comes back as a select_bank event, which handleBank applies.
        startActivity(SelectBankActivity.class);
    });

    public BindingCommand next = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        // The checks run in this order and stop at the first failure: name, account, bank (non-ABA
        // only), then amount. The amount is only checked for being non-empty here.
        if (CommonUtils.isEmpty(UIUtils.getStrEditView(mBinding.etName))) {
            MyToastUtils.show(R.string.please_input_name);
            return;
        }
        if (CommonUtils.isEmpty(UIUtils.getStrEditView(mBinding.etAccount))) {
            MyToastUtils.show(R.string.please_enter_your_bank_account_number);
            return;
        }
        if (!bankType.equals(FindFunctionBean.ShowType.ABA_BANK.name()) && bankTypeId < 0) {
            MyToastUtils.show(R.string.please_select_a_bank);
            return;
        }
        if (CommonUtils.isEmpty(UIUtils.getStrEditView(mBinding.etMoney))) {
            MyToastUtils.show(R.string.please_input_money);
            return;
        }
        // This boxed local shadows the field for the bundle call. For ABA it stays -1 unless a
        // history event has set it.
        Long bankTypeId = this.bankTypeId;
        String userName = UIUtils.getStrEditView(mBinding.etName);
        String money = UIUtils.getStrEditView(mBinding.etMoney);
        String account = UIUtils.getStrEditView(mBinding.etAccount);
        // For ABA the bank name comes from the string resource; otherwise it is the label text
        // that handleBank or handleHistory set.
        String bankName = bankType.equals(FindFunctionBean.ShowType.ABA_BANK.name()) ?
                ResUtils.getString(R.string.aba_bank) : UIUtils.getStrTextView(mBinding.tvBank);
        startActivity(ConfirmTransferActivity.class, BundleUtils.getBundleLong1String4("bankTypeId",
                bankTypeId, "userName", userName, "money", money, "account", account, "bank", bankName));
    });

    private void handleBank(HashMap<String, Object> bussinessMap) {
        // Casting to long unboxes the value, so the id entry must be a non-null Long. A null
        // throws NullPointerException and any other type throws ClassCastException.
        this.bankTypeId = (long) bussinessMap.get("id");
        this.logo = CommonUtils.formatNull(bussinessMap.get("logo"));
        mBinding.tvBank.setText(CommonUtils.formatNull(bussinessMap.get("bank")));
    }

    private void handleHistory(HashMap<String, Object> bussinessMap) {
        // Fills the id, name, account and bank from a chosen history entry, so next can pass
        // without opening the bank picker.
        this.bankTypeId = (long) bussinessMap.get("id");
        this.logo = CommonUtils.formatNull(bussinessMap.get("logo"));
        mBinding.etName.setText(CommonUtils.formatNull(bussinessMap.get("userName")));
        mBinding.etAccount.setText(CommonUtils.formatNull(bussinessMap.get("account")));
        mBinding.tvBank.setText(CommonUtils.formatNull(bussinessMap.get("bank")));
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Events are dispatched by their business key, and keys not listed here are ignored.
        // refresh_balance finishes this screen.
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class)
                .subscribe(bean -> {
                    String key = bean.getBussinessKey();
                    switch (key){
                        case "select_bank":
                            handleBank(bean.getBussinessMap());
                            break;
                        case "select_transfer_history":
                            handleHistory(bean.getBussinessMap());
                            break;
                        case "refresh_balance":
                            mActivity.finish();
                            break;
                    }
                });
        // The same Disposable is kept in mSubscription so that removeRxBus can remove exactly this
        // subscription.
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }
}
