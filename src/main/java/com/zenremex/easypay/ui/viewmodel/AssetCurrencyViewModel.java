/*
 * Shows one wallet currency's balances and vesting entries, starting from the C2CWalletBean passed
 * in the intent and then refreshing from the server. onCreate renders the passed bean right away,
 * then requests the full wallet list. The response replaces the bean with the entry whose code
 * matches, and the screen is rendered again. Pull-to-refresh and two bus keys rerun the same
 * request. Four binding commands open transfer, receive, withdraw and recharge screens, passing
 * the currency code to three of them.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenremex.easypay.adapter.VestingAdapter;
import com.zenremex.easypay.c2c.C2CUtils;
import com.zenremex.easypay.c2c.http.C2CHttpCallback;
import com.zenremex.easypay.c2c.model.C2CWalletBean;
import com.zenremex.easypay.c2c.model.Vesting;
import com.zenremex.easypay.c2c.ui.activity.C2CReceiveCodeActivity;
import com.zenremex.easypay.c2c.ui.activity.C2CRechargeDetailsActivity;
import com.zenremex.easypay.c2c.ui.activity.C2CTransferAccountActivity;
import com.zenremex.easypay.c2c.ui.activity.C2CWithdrawActivity;
import com.zenremex.easypay.c2c.utils.C2CCurrencyUtils;
import com.zenremex.easypay.databinding.ActivityAssetCurrentBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.utils.BundleUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class AssetCurrencyViewModel extends BaseMVVMViewModel implements SwipeRefreshLayout.OnRefreshListener {

    private ActivityAssetCurrentBinding mBinding;
    private String currencyCode;
    /**
     * Starts as the intent extra and must be non-null, since initInfo reads it at once; later it
     * is swapped for the matching server entry.
     */
    private C2CWalletBean bean;
    private Disposable mSubscription;
    private VestingAdapter mVestingAdapter;

    public AssetCurrencyViewModel(BaseMVVMActivity baseActivity) {
        super(baseActivity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityAssetCurrentBinding) mActivity.mBinding;
        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());

        // Used for the title and the action screens; it is read once and is not updated from later
        // server data.
        currencyCode = mActivity.getIntent().getStringExtra("currencyCode");
        mBinding.toolBar.tvContent.setText(currencyCode);
        bean = (C2CWalletBean) mActivity.getIntent().getSerializableExtra("bean");

        initVestingAdapter();
        initInfo();
        updateVestingList();
        getAssetData();
        mBinding.plRefresh.setOnRefreshListener(this);
    }

    private void initInfo() {
        // Total is frozen + available + vesting; for example 1.5 + 10 + 2 gives 13.5, which
        // decimalVirtualMoney then formats.
        mBinding.tvTotal.setText(C2CUtils.decimalVirtualMoney(bean.getFrozenMoney().add(bean.getMoney()).add(bean.getVestingBalance())));
        mBinding.tvMoney.setText(C2CUtils.decimalVirtualMoney(bean.getMoney()));
        mBinding.tvFrozen.setText(C2CUtils.decimalVirtualMoney(bean.getFrozenMoney()));
        mBinding.tvVesting.setText(C2CUtils.decimalVirtualMoney(bean.getVestingBalance()));
    }

    private void initVestingAdapter() {
        mBinding.rvVesting.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        mVestingAdapter = new VestingAdapter(new ArrayList<>());
        mBinding.rvVesting.setAdapter(mVestingAdapter);
    }

    private void updateVestingList() {
        List<Vesting> vestingList = bean.getVestings();
        if (mVestingAdapter != null) {
            // A null vesting list is replaced with an empty one, so the adapter never receives
            // null.
            mVestingAdapter.setVestingList(vestingList == null ? new ArrayList<>() : vestingList);
        }

        // The title and the list are shown or hidden together, so an empty vesting section leaves
        // no heading behind.
        if (vestingList != null && !vestingList.isEmpty()) {
            mBinding.tvVestingTitle.setVisibility(View.VISIBLE);
            mBinding.rvVesting.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvVestingTitle.setVisibility(View.GONE);
            mBinding.rvVesting.setVisibility(View.GONE);
        }
    }

    private void getAssetData() {
        C2CUtils.getWallet().enqueue(new C2CHttpCallback<List<C2CWalletBean>>() {
            @Override
            public void onResult(List<C2CWalletBean> c2CWalletBeans) {
                // Every wallet gets its currency bean looked up through a setter callback, not
                // only the matching one; if no code matches, the old bean stays on screen.
                for (C2CWalletBean item : c2CWalletBeans) {
                    C2CCurrencyUtils.getCurrency(item.getCode(), item::setCurrencyBean);
                    if (item.getCode().equals(bean.getCode())) {
                        bean = item;
                    }
                }
                // Both success and error stop the refresh spinner; only success re-renders the
                // figures and the vesting list.
                finishRefresh();
                initInfo();
                updateVestingList();
            }

            @Override
            public void onError(String errMsg) {
                MyToastUtils.show(errMsg);
                finishRefresh();
            }
        });
    }

    private void finishRefresh() {
        // Guards against a null refresh layout in the binding before stopping the spinner.
        if (mBinding.plRefresh != null) {
            mBinding.plRefresh.setRefreshing(false);
        }
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class)
                .subscribe(event -> {
                    String key = event.getBussinessKey();
                    switch (key) {
                        // Both balance keys trigger the same full wallet reload.
                        case "refresh_balance":
                        case "refresh_c2c_balance":
                            getAssetData();
                            break;
                    }
                });
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }

    @Override
    public void onRefresh() {
        getAssetData();
    }

    public BindingCommand transfer = new BindingCommand<>(() -> {
        // Each command drops a tap that comes too quickly after the previous one, to avoid opening
        // the same screen twice.
        if (Utils.isFastDoubleClick()) {
            return;
        }
        startActivity(C2CTransferAccountActivity.class, BundleUtils.getBundleString("currencyCode", currencyCode));
    });
    public BindingCommand receipt = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        // The receive screen is opened without the currency code, unlike the other three actions.
        startActivity(C2CReceiveCodeActivity.class);
    });
    public BindingCommand withdraw = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        startActivity(C2CWithdrawActivity.class, BundleUtils.getBundleString("currencyCode", currencyCode));
    });
    public BindingCommand recharge = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        startActivity(C2CRechargeDetailsActivity.class, BundleUtils.getBundleString("currencyCode", currencyCode));
    });
}
