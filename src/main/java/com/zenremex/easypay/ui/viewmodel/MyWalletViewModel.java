/*
 * Drives the wallet screen: on creation it binds the toolbar, loads the balance and builds a grid
 * of feature tiles whose entries depend on stored flags. The feature tiles and the public
 * BindingCommand fields apply similar gates in order before opening a target activity: the
 * "open_pay" flag, then real-name verification, and for receive and pay also a payment password
 * and the pay-code agreement. The commands also drop fast repeated taps; the tiles do not. The
 * balance is fetched again whenever a MsgEvent keyed "refresh_balance" arrives on the RxBus,
 * through a subscription added in registerRxBus and removed in removeRxBus.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.os.Bundle;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.WalletFeaturesAdapter;
import com.zenremex.easypay.c2c.C2CUtils;
import com.zenremex.easypay.databinding.ActivityMyWalletBinding;
import com.zenremex.easypay.defaultDir.DefaultGridLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.im.utils.MoneyUtils;
import com.zenremex.easypay.im.utils.PermissionUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.model.BalanceBean;
import com.zenremex.easypay.model.WalletFeaturesBean;
import com.zenremex.easypay.ui.activity.CashOutActivity;
import com.zenremex.easypay.ui.activity.FriendListActivity;
import com.zenremex.easypay.ui.activity.ReceivingCodeActivity;
import com.zenremex.easypay.ui.activity.RechargeActivity;
import com.zenremex.easypay.ui.activity.ScanActivity;
import com.zenremex.easypay.ui.activity.SetPayMoneyActivity;
import com.zenremex.easypay.utils.ChatUtils;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MyWalletViewModel extends BaseMVVMViewModel {
    /**
     * Cast from the host activity in onCreate, so it is null until then; the commands and the
     * balance callback rely on onCreate having run.
     */
    private ActivityMyWalletBinding mBinding;
    /**
     * Kept so that removeRxBus can remove the same subscription that registerRxBus added.
     */
    private Disposable mSubscription;

    public MyWalletViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The cast requires the host activity's binding to be an ActivityMyWalletBinding,
        // otherwise it throws ClassCastException.
        mBinding = (ActivityMyWalletBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.balance);
        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());
        // The balance request is asynchronous, so the grid is built without waiting for it.
        getBalanceInfo();
        initFeaturesAdapter();
    }

    //初始化更多支付功能Adapter
    private void initFeaturesAdapter() {
        // Tiles appear in the order they are added (transfer, recharge, withdraw), and each is
        // added only when its flag is stored as true; with no flags stored, the grid is empty.
        List<WalletFeaturesBean> walletFeaturesBeans = new ArrayList<>();
        if (SpUtil.getBoolean("openTransfer", false)) {
            walletFeaturesBeans.add(new WalletFeaturesBean(R.drawable.vector_wallet_transfer, R.string.transfer, WalletFeaturesBean.ShowType.Transfer));
        }
        if (SpUtil.getBoolean("openRecharge", false)) {
            walletFeaturesBeans.add(new WalletFeaturesBean(R.drawable.vector_wallet_recharge, R.string.recharge, WalletFeaturesBean.ShowType.RECHARGE));
        }
        if (SpUtil.getBoolean("openWithdraw", false)) {
            walletFeaturesBeans.add(new WalletFeaturesBean(R.drawable.vector_wallet_cash_out, R.string.cash_out, WalletFeaturesBean.ShowType.Withdraw));
        }
        WalletFeaturesAdapter walletFeaturesAdapter = new WalletFeaturesAdapter(mActivity, walletFeaturesBeans);
        walletFeaturesAdapter.setSelectClick(showType -> {
            // These are the same gates that the transfer, recharge and withdraw commands use, but
            // here there is no fast-double-click check.
            if (!SpUtil.getBoolean("open_pay", false)) {
                //未开放该功能
                MyToastUtils.show(R.string.not_open_online_yet);
                return;
            }
            if (!LoginUserUtils.getUserVerifiedFree()) {
                //未开通实名认证认证则提醒开通
                DialogUtils.showToVerified(mActivity);
                return;
            }
            // Only the Transfer case fills the bundle; the other cases start their activity
            // without it.
            Bundle bundle = new Bundle();
            switch (showType) {
                case RECHARGE:
                    startActivity(RechargeActivity.class);
                    break;
                case Transfer:
                    // This is the same key and value that the transfer command passes, so both
                    // entry points open the friend list the same way.
                    bundle.putBoolean("isTransfer", true);
                    startActivity(FriendListActivity.class, bundle);
                    break;
                case Withdraw:
                    //提现
                    startActivity(CashOutActivity.class);
                    break;
            }
        });
        // Two columns, so for example three enabled tiles fill one row and half of the next.
        mBinding.gvFeatures.setLayoutManager(new DefaultGridLayoutManager(mActivity, 2));
        mBinding.gvFeatures.setAdapter(walletFeaturesAdapter);
    }

    private void getBalanceInfo() {
        // With payments off, no request is made and the total-money text keeps whatever the layout
        // gave it.
        if (!SpUtil.getBoolean("open_pay", false)) {
            return;
        }
        MoneyUtils.getBalance().enqueue(new HttpCallback<BalanceBean>() {
            @Override
            public void onResult(BalanceBean balanceBean) {
                // The raw balance is first formatted by decimalLegalTenderMoney, then inserted
                // into the money_set string, then passed through getChangeMoney before display.
                mBinding.tvTotalMoney.setText(ChatUtils.getChangeMoney(String.format(ResUtils.getString(R.string.money_set), C2CUtils.decimalLegalTenderMoney(balanceBean.getBalance()))));
            }

            @Override
            public void onError(String errMsg) {
                // On failure only a toast is shown; the previously displayed total stays.
                MyToastUtils.show(errMsg);
            }
        });
    }

    //扫一扫
    public BindingCommand scan = new BindingCommand<>(() -> {
        // Taps that come too soon after the previous one are ignored, which keeps one tap from
        // starting the scanner twice.
        if (Utils.isFastDoubleClick()) {
            return;
        }
        // Scanning has no "open_pay" or verification gate; ScanActivity is started from the
        // callback handed to the permission check.
        PermissionUtils.checkCameraPermission(mActivity, () -> startActivity(ScanActivity.class));
    });

    //收款码
    public BindingCommand receive = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        if (!SpUtil.getBoolean("open_pay", false)) {
            //未开放该功能
            MyToastUtils.show(R.string.not_open_online_yet);
            return;
        }
        if (!LoginUserUtils.getUserVerifiedFree()) {
            //未开通实名认证认证则提醒开通
            DialogUtils.showToVerified(mActivity);
            return;
        }
        // Receiving needs a payment password in addition to verification; recharge, withdraw and
        // transfer do not check it.
        if (!LoginUserUtils.getUserSetPayPwd()) {
            //未配置支付密码
            DialogUtils.jumpToSetPayPwd(mActivity);
            return;
        }
        // Without the pay-code agreement, the protocol dialog gets a callback that opens
        // ReceivingCodeActivity; otherwise the activity opens directly.
        if (!LoginUserUtils.getUserOpenPayCode()) {
            //未配置支付码协议
            LoginUserUtils.showCodeProtocolDialog(mActivity, () -> startActivity(ReceivingCodeActivity.class));
        } else {
            startActivity(ReceivingCodeActivity.class);
        }

    });

    //付款码
    public BindingCommand pay = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        if (!SpUtil.getBoolean("open_pay", false)) {
            //未开放该功能
            MyToastUtils.show(R.string.not_open_online_yet);
            return;
        }
        if (!LoginUserUtils.getUserVerifiedFree()) {
            //未开通实名认证认证则提醒开通
            DialogUtils.showToVerified(mActivity);
            return;
        }

        if (!LoginUserUtils.getUserSetPayPwd()) {
            //未配置支付密码
            DialogUtils.jumpToSetPayPwd(mActivity);
            return;
        }
        // Same gate chain as receive, but the destination is SetPayMoneyActivity.
        if (!LoginUserUtils.getUserOpenPayCode()) {
            //未配置支付码协议
            LoginUserUtils.showCodeProtocolDialog(mActivity, () -> startActivity(SetPayMoneyActivity.class));
        } else {
            startActivity(SetPayMoneyActivity.class);
        }
    });

    //转账
    public BindingCommand transfer = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        if (!SpUtil.getBoolean("open_pay", false)) {
            MyToastUtils.show(R.string.not_open_online_yet);
            return;
        }
        //未开通实名认证认证则提醒开通
        if (!LoginUserUtils.getUserVerifiedFree()) {
            DialogUtils.showToVerified(mActivity);
            return;
        }
        // The bundle marks the friend list as a transfer flow, matching the Transfer tile.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isTransfer", true);
        startActivity(FriendListActivity.class, bundle);

    });

    //充值
    public BindingCommand recharge = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        if (!SpUtil.getBoolean("open_pay", false)) {
            //未开放该功能
            MyToastUtils.show(R.string.not_open_online_yet);
            return;
        }
        if (!LoginUserUtils.getUserVerifiedFree()) {
            //未开通实名认证认证则提醒开通
            DialogUtils.showToVerified(mActivity);
            return;
        }
        startActivity(RechargeActivity.class);
    });

    //提现
    public BindingCommand withdraw = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        if (!SpUtil.getBoolean("open_pay", false)) {
            //未开放该功能
            MyToastUtils.show(R.string.not_open_online_yet);
            return;
        }
        if (!LoginUserUtils.getUserVerifiedFree()) {
            //未开通实名认证认证则提醒开通
            DialogUtils.showToVerified(mActivity);
            return;
        }
        // Unlike receive and pay, withdrawal skips the payment-password and pay-code checks.
        startActivity(CashOutActivity.class);
    });


    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Every MsgEvent on the default bus reaches this subscriber; only the business key filters
        // them.
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class)
                .subscribe(msgEvent -> {
                    // The constant is on the left, so a null business key simply fails the check
                    // instead of throwing.
                    if ("refresh_balance".equals(msgEvent.getBussinessKey())) {
                        //刷新余额
                        getBalanceInfo();
                    }
                });
        // Registered with RxSubscriptions so the shared registry tracks it until removeRxBus.
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Removes the subscription by reference; this depends on registerRxBus having set
        // mSubscription first.
        RxSubscriptions.remove(mSubscription);
    }
}
