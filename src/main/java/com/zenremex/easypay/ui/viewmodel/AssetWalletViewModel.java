/*
 * The view model behind the asset wallet fragment. onCreate takes the fragment's binding and
 * builds three lists: a grid of funding functions, a grid of scan, pay and receipt shortcuts, and
 * a recent-bill list. It then registers itself as the pull-to-refresh listener. Each resume, each
 * pull-to-refresh and each RxBus event keyed "refresh_balance" or "exchange_success" runs getData,
 * which starts the balance and bill requests side by side. Each request's callbacks stop the
 * refresh spinner on their own. Every command and callback dereferences mBinding, so onCreate has
 * to run before any of them.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.AssetFunctionAdapter;
import com.zenremex.easypay.adapter.AssetModelAdapter;
import com.zenremex.easypay.adapter.BillAdapter;
import com.zenremex.easypay.assetWallet.AssetWalletUtils;
import com.zenremex.easypay.c2c.C2CUtils;
import com.zenremex.easypay.c2c.ui.activity.C2CRechargeDetailsActivity;
import com.zenremex.easypay.c2c.utils.C2CCurrencyUtils;
import com.zenremex.easypay.c2c.utils.C2CStringUtils;
import com.zenremex.easypay.databinding.FragmentAssetWalletBinding;
import com.zenremex.easypay.defaultDir.DefaultGridLayoutManager;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.MoneyUtils;
import com.zenremex.easypay.im.utils.PermissionUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.listener.OnFunctionClickListener;
import com.zenremex.easypay.model.BalanceBean;
import com.zenremex.easypay.model.FindFunctionBean;
import com.zenremex.easypay.model.FlowsBean;
import com.zenremex.easypay.ui.activity.BillActivity;
import com.zenremex.easypay.ui.activity.CashOutActivity;
import com.zenremex.easypay.ui.activity.MyAssetsActivity;
import com.zenremex.easypay.ui.activity.ReceivingCodeActivity;
import com.zenremex.easypay.ui.activity.ScanActivity;
import com.zenremex.easypay.ui.activity.SetPayMoneyActivity;
import com.zenremex.easypay.ui.activity.SwipeActivity;
import com.zenremex.easypay.ui.activity.WalletTopUpActivity;
import com.zenremex.easypay.utils.BundleUtils;
import com.zenremex.easypay.utils.ChatUtils;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.FlavorUtils;
import com.zenremex.easypay.utils.GridSpacingItemDecoration;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.base.BaseMVVMFragment;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class AssetWalletViewModel extends BaseMVVMViewModel implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Kept so removeRxBus can remove the same subscription that registerRxBus added to
     * RxSubscriptions.
     */
    private Disposable mSubscription;
    private FragmentAssetWalletBinding mBinding;
    /**
     * The same instance is handed to mRecentBillAdapter, and getBillData refills it in place
     * before calling notifyDataSetChanged.
     */
    private List<FlowsBean.ContentBean> mList = new ArrayList<>();
    private BillAdapter mRecentBillAdapter;
    /**
     * Starts false, so the balance is shown in plain text. True means the digits are masked.
     */
    private boolean show;//余额是否隐藏

    public AssetWalletViewModel(BaseMVVMFragment mFragment) {
        super(mFragment);
    }

    //数字隐藏显示
    public BindingCommand moneyStatus = new BindingCommand<>(() -> {
        // Skips rapid repeat taps, since a second toggle would flip the state straight back.
        if (Utils.isFastDoubleClick())
            return;
        show = !show;
        // When show is true, PasswordTransformationMethod masks the amount. Otherwise
        // HideReturnsTransformationMethod shows it as plain text.
        mBinding.tvMoney.setTransformationMethod(show ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());
        // The icon follows the state: the "see" icon while masked, the "hide" icon while visible.
        mBinding.ivHide.setImageDrawable(ResUtils.getDrawable(show ? R.drawable.vector_currency_see : R.drawable.vector_currency_hide));
    });
    //查看账单
    public BindingCommand bill = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick())
            return;
        startActivity(BillActivity.class);
    });

    @Override
    public void onCreate() {
        super.onCreate();
        // The fragment's binding must be a FragmentAssetWalletBinding. It is assigned before the
        // init calls below because they all use mBinding.
        mBinding = (FragmentAssetWalletBinding) mFragment.mBinding;
        initAssetFunctionAdapter();
        initAdapter();
        initModelAdapter();
        // The listener is attached only after all three adapters exist, so a refresh never reaches
        // an adapter that is still null.
        mBinding.plRefresh.setOnRefreshListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the balance and bills every time the fragment resumes, including the first time
        // after onCreate.
        onRefresh();
    }

    private void initAdapter() {
        mBinding.lvList.setLayoutManager(new DefaultLinearLayoutManager(mFragment.getActivity()));
        // Shares mList with the adapter. The third argument, 5, is the same count getBillData
        // compares against to show tvMore.
        mRecentBillAdapter = new BillAdapter(mFragment.getActivity(), mList, 5);
        mBinding.lvList.setAdapter(mRecentBillAdapter);
    }

    private void initModelAdapter() {
        List<AssetWalletUtils.WalletModelBean> list = new ArrayList<>();
        list.add(new AssetWalletUtils.WalletModelBean(R.string.scan_code, ResUtils.getDrawable(R.drawable.vector_balance_scan), AssetWalletUtils.WalletModelBean.ShowType.SCAN));
        list.add(new AssetWalletUtils.WalletModelBean(R.string.payment, ResUtils.getDrawable(R.drawable.vector_balance_payment), AssetWalletUtils.WalletModelBean.ShowType.PAY));
        list.add(new AssetWalletUtils.WalletModelBean(R.string.receipt, ResUtils.getDrawable(R.drawable.vector_balance_collection), AssetWalletUtils.WalletModelBean.ShowType.RECEIPT));
        // Three columns, matching the span of 3 in the grid layout manager and the three shortcut
        // entries above.
        mBinding.lvModel.addItemDecoration(new GridSpacingItemDecoration(3, 5, false));
        mBinding.lvModel.setLayoutManager(new DefaultGridLayoutManager(mFragment.getActivity(), 3));
        AssetModelAdapter mAdapter = new AssetModelAdapter(mFragment.getActivity(), list);
        mAdapter.setOnItemClickListener(new AssetModelAdapter.OnAssetWalletItemClickListener() {
            @Override
            public void onItemClick(AssetWalletUtils.WalletModelBean.ShowType type, int position) {
                // Routes each shortcut by its ShowType, not its position.
                switch (type) {
                    case SCAN://扫一扫
                        // The scanner opens only from the callback of the camera permission check.
                        PermissionUtils.checkCameraPermission(mFragment.getActivity(), () -> startActivity(ScanActivity.class));
                        break;
                    case PAY://支付
                        // PAY checks its gates in order: identity verification, then a payment
                        // password, then the payment code. The protocol dialog continues to
                        // SetPayMoneyActivity through its callback. Only a user who passes all
                        // three goes straight there.
                        if (!LoginUserUtils.getUserVerifiedFree()) {
                            DialogUtils.showToVerified(mFragment.getActivity());
                        } else if (!LoginUserUtils.getUserSetPayPwd()) {
                            DialogUtils.jumpToSetPayPwd(mFragment.getActivity());
                        } else if (!LoginUserUtils.getUserOpenPayCode()) {
                            LoginUserUtils.showCodeProtocolDialog(mFragment.getActivity(), () -> startActivity(SetPayMoneyActivity.class));
                        } else {
                            startActivity(SetPayMoneyActivity.class);
                        }
                        break;
                    case RECEIPT://收款
                        // RECEIPT first checks the "open_pay" preference, which defaults to false.
                        // Receipt stays blocked with a toast until that flag is stored as true.
                        // After that it follows the same chain as PAY.
                        if (!SpUtil.getBoolean("open_pay", false)) {
                            MyToastUtils.show(R.string.not_open_online_yet);
                        } else if (!LoginUserUtils.getUserVerifiedFree()) {
                            DialogUtils.showToVerified(mFragment.getActivity());
                        } else if (!LoginUserUtils.getUserSetPayPwd()) {
                            DialogUtils.jumpToSetPayPwd(mFragment.getActivity());
                        } else if (!LoginUserUtils.getUserOpenPayCode()) {
                            LoginUserUtils.showCodeProtocolDialog(mFragment.getActivity(), () -> startActivity(ReceivingCodeActivity.class));
                        } else {
                            startActivity(ReceivingCodeActivity.class);
                        }
                        break;
                }
            }
        });
        mBinding.lvModel.setAdapter(mAdapter);
    }

    private void getData() {
        getBalanceInfo();
        getBillData();
    }

    private void getBillData() {
        // Requests the first page (index 0) with up to 10 entries and no filters.
        RetrofitProvider.getInstance().create(Api.class).getFlows(0, 10, null, null, null, null).enqueue(new HttpCallback<FlowsBean>() {
            @Override
            public void onResult(FlowsBean bean) {
                // The list is cleared before the emptiness check, so an empty or missing content
                // list also empties the shown bills.
                mList.clear();
                List<FlowsBean.ContentBean> content = bean.getContent();
                if (!CommonUtils.isEmpty(content)) {
                    mList.addAll(content);
                }
                mRecentBillAdapter.notifyDataSetChanged();
                // The balance request also calls finishRefresh, so whichever response arrives
                // first stops the spinner.
                finishRefresh();
                // tvMore appears only when more than 5 entries came back. For example, 10 entries
                // makes it visible and 5 hides it.
                mBinding.tvMore.setVisibility(mList.size() > 5 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(String msg) {
                MyToastUtils.show(msg);
                finishRefresh();

            }
        });
    }


    private void finishRefresh() {
        // Checked for null before the spinner is stopped.
        if (mBinding.plRefresh != null)
            mBinding.plRefresh.setRefreshing(false);
    }

    //初始化资产功能
    private void initAssetFunctionAdapter() {
        mBinding.myAssetRmb.setText(ResUtils.getString(R.string.my_asset_rmb));//设置人民币提示
        List<FindFunctionBean> list = new ArrayList<>();
        // RECHARGE and TRANSFER are always added, and ONCHAIN_RECHARGE only when
        // FlavorUtils.isICan() is true. The grid therefore holds two or three items.
        list.add(new FindFunctionBean(R.string.recharge, true, FindFunctionBean.ShowType.RECHARGE));
        if (FlavorUtils.isICan()) {
            list.add(new FindFunctionBean(R.string.on_chain_recharge, FindFunctionBean.ShowType.ONCHAIN_RECHARGE));
        }
        list.add(new FindFunctionBean(R.string.c2c_transfer, FindFunctionBean.ShowType.TRANSFER));
        AssetFunctionAdapter mAdapter = new AssetFunctionAdapter(mFragment.getActivity(), list);
        mBinding.lvFunction.addItemDecoration(new GridSpacingItemDecoration(3, CommonUtils.getGridMangerSpacing(), false));
        mBinding.lvFunction.setLayoutManager(new DefaultGridLayoutManager(mFragment.getActivity(), 3));
        mBinding.lvFunction.setAdapter(mAdapter);
        mAdapter.setOnFunctionClickListener(new OnFunctionClickListener() {
            @Override
            public void onItemClick(FindFunctionBean.ShowType type, FindFunctionBean item, int position) {
                switch (type) {
                    case RECHARGE://充值
                        // Returning here has the same effect as the break after it. The user is
                        // only shown the verification dialog.
                        if (!LoginUserUtils.getUserVerified()) {
                            DialogUtils.showToVerified(mFragment.getActivity());
                            return;
                        }
                        startActivity(WalletTopUpActivity.class);
                        break;
                    case SWIPE:
                        if (!LoginUserUtils.getUserVerified()) {
                            DialogUtils.showToVerified(mFragment.getActivity());
                            return;
                        }
                        startActivity(SwipeActivity.class, BundleUtils.getBundleBoolean("isToC2C", false));
                        break;
                    case ONCHAIN_RECHARGE://链上充值
                        // With a wallet and cached C2C user info, this opens recharge details for
                        // "CNT". With a wallet but no cached info, nothing happens. Without a
                        // wallet, it opens MyAssetsActivity at jumpIndex 1 when isICan() is true
                        // and 0 otherwise.
                        if (SpUtil.getBoolean("has_wallet")) {
                            if (SpUtil.getBoolean("got_c2c_user_info")) {
                                startActivity(C2CRechargeDetailsActivity.class, BundleUtils.getBundleString("currencyCode", "CNT"));
                            }
                        } else {
                            startActivity(MyAssetsActivity.class, BundleUtils.getBundleInt("jumpIndex", FlavorUtils.isICan() ? 1 : 0));
                        }
                        break;
                    case TRANSFER://转账
                        // Transfer needs no verification check here; the dialog is shown directly.
                        DialogUtils.showTransferListDialog(mFragment.getActivity());
                        break;
                    case WITHDRAW://钱包提现
                        if (!LoginUserUtils.getUserVerified()) {
                            DialogUtils.showToVerified(mFragment.getActivity());
                            return;
                        }
                        startActivity(CashOutActivity.class);
                        break;
                }
            }

            @Override
            public void onToggle(FindFunctionBean.ShowType type, boolean status, int checkType) {

            }
        });
    }

    //获取钱包金额
    private void getBalanceInfo() {
        MoneyUtils.getBalance().enqueue(new HttpCallback<BalanceBean>() {
            @Override
            public void onResult(BalanceBean bean) {
                // Builds "<amount> <symbol>" from the decimal-formatted balance and the CNT
                // currency symbol, then passes it through ChatUtils.getChangeMoney before display.
                mBinding.tvMoney.setText(ChatUtils.getChangeMoney(String.format("%s %s",
                        C2CUtils.decimalLegalTenderMoney(bean.getBalance()), C2CCurrencyUtils.getCurrencySymbol(C2CStringUtils.C2C_CNT_CODE))));
                finishRefresh();
            }

            @Override
            public void onError(String msg) {
                MyToastUtils.show(msg);
                // On failure, a toast shows the message and the last balance text stays as it was.
                finishRefresh();
            }
        });
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        //监听余额刷新事件
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class).subscribe(
                messEvent -> {
                    switch (messEvent.getBussinessKey()) {
                        case "refresh_balance":
                        case "exchange_success":
                            getData();
                            break;
                    }
                });
        // Registered with RxSubscriptions so removeRxBus can take it off again.
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh, onResume and both RxBus keys all funnel into the same getData call.
        getData();
    }
}
