/*
 * Drives a wallet screen: it loads the user's C2C profile to choose between the wallet view and a
 * create-wallet prompt, fills an asset list and a recent-exchange list, and shows a total balance
 * in USDT. Each refresh (swipe, resume or bus event) goes through getData, which requests trading
 * pairs, wallet balances and recent flows in parallel. Once both pairs and a non-empty wallet list
 * have arrived, a server-sent-event price stream is opened, and each price event recomputes the
 * total. The callbacks share mList, availableToCurrencyBean, the per-chain wallet flags and two
 * loaded flags. onCreate must run first because it binds mBinding and builds the adapters that
 * every later callback touches.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.app.Activity;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.AssetFunctionAdapter;
import com.zenremex.easypay.adapter.AssetListAdapter;
import com.zenremex.easypay.adapter.AssetModelAdapter;
import com.zenremex.easypay.adapter.BillAdapter;
import com.zenremex.easypay.assetWallet.AssetWalletUtils.WalletModelBean;
import com.zenremex.easypay.c2c.C2CUtils;
import com.zenremex.easypay.c2c.http.C2CApi;
import com.zenremex.easypay.c2c.http.C2CHttpCallback;
import com.zenremex.easypay.c2c.http.C2CRetrofitProvider;
import com.zenremex.easypay.c2c.model.C2CUserInfoBean;
import com.zenremex.easypay.c2c.model.C2CWalletBean;
import com.zenremex.easypay.c2c.ui.activity.C2CBillActivity;
import com.zenremex.easypay.c2c.ui.activity.C2CFlashExchangeActivity;
import com.zenremex.easypay.c2c.ui.activity.C2CReceiveCodeActivity;
import com.zenremex.easypay.c2c.ui.activity.C2CSelectCurrencyActivity;
import com.zenremex.easypay.c2c.ui.activity.C2CTransferAccountActivity;
import com.zenremex.easypay.c2c.utils.C2CCurrencyUtils;
import com.zenremex.easypay.config.AppConfig;
import com.zenremex.easypay.databinding.FragmentC2cWalletBinding;
import com.zenremex.easypay.defaultDir.DefaultGridLayoutManager;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.listener.OnFunctionClickListener;
import com.zenremex.easypay.model.FindFunctionBean;
import com.zenremex.easypay.model.FlowsBean;
import com.zenremex.easypay.model.ListPriceBean;
import com.zenremex.easypay.ui.activity.BillActivity;
import com.zenremex.easypay.ui.activity.SwipeActivity;
import com.zenremex.easypay.utils.BundleUtils;
import com.zenremex.easypay.utils.ChatUtils;
import com.zenremex.easypay.utils.GridSpacingItemDecoration;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.utils.SSEClient;
import com.zenremex.mvvmbase.base.BaseMVVMFragment;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;
import com.google.gson.Gson;
import com.pribeza.earn.views.home.EarnHomeActivity;
import com.pribeza.exchange.model.PriceFilterWrapperDTO;
import com.pribeza.mine.ui.simple.MineActivity;

import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class C2CWalletViewModel extends BaseMVVMViewModel implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Bundle keys for the flash-exchange screen; both launch points pass an empty AMOUNT and FROM
     * set to "Wallet".
     */
    public static final String FROM = "from";
    public static final String AMOUNT = "amount";
    private FragmentC2cWalletBinding mBinding;
    private AssetListAdapter mAdapter;
    private AssetModelAdapter mModelAdapter;
    private BillAdapter mBillAdapter;
    /**
     * Bus subscription created in registerRxBus and removed in removeRxBus.
     */
    private Disposable mSubscription;
    /**
     * At most one stream is kept here: initSSE stops the previous client before replacing it, and
     * removeRxBus stops it.
     */
    private SSEClient sseClient;

    public BindingCommand bill = new BindingCommand<>(() -> {
        if(Utils.isFastDoubleClick()) return;
        startActivity(C2CBillActivity.class);
    });

    public BindingCommand checkMore = new BindingCommand<>(() -> {
        if(Utils.isFastDoubleClick()) return;
        startActivity(BillActivity.class);
    });

    /**
     * When true, the balance is masked. The field starts false, so the first tap masks the
     * balance.
     */
    private boolean show;
    public BindingCommand moneyStatus = new BindingCommand<>(() -> {
        if(Utils.isFastDoubleClick()) return;
        show = !show;

        // PasswordTransformationMethod masks the text; HideReturnsTransformationMethod shows it
        // plainly.
        mBinding.tvMoney.setTransformationMethod(show ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());
        mBinding.ivHide.setImageDrawable(ResUtils.getDrawable(show ? R.drawable.vector_currency_see : R.drawable.vector_currency_hide));
    });

    /**
     * Tab 0 shows the asset list; tab 1 shows recent transactions.
     */
    public BindingCommand assetList = new BindingCommand<>(() -> {
        changeSelectStatus(0);
    });
    public BindingCommand recentTrans = new BindingCommand<>(() -> {
        changeSelectStatus(1);
    });

    private List<C2CWalletBean> mList = new ArrayList<>();
    private List<FlowsBean.ContentBean> mBillList = new ArrayList<>();
    /**
     * Filled by makeToBean with each pair and its reverse, and read by getPairBean for the CNT
     * conversion. The list object is final; only its contents are replaced on each pairs response.
     */
    private final List<ListPriceBean> availableToCurrencyBean = new ArrayList<>();//全部的转到币种集合

    public C2CWalletViewModel(BaseMVVMFragment fragment) {
        super(fragment);
    }

    /**
     * mBinding must be taken from the fragment before any adapter setup, because everything below
     * writes to it. The loading dialog shown here is dismissed by getUserInfo's callbacks.
     * Balances and flows are not loaded here; onResume triggers them through onRefresh.
     */
    @Override
    public void onCreate() {
        super.onCreate();

        mBinding = (FragmentC2cWalletBinding) mFragment.mBinding;
        showDialogFragment();
        getUserInfo();
        initAssetFunctionAdapter();
        initAdapter();
        initBillAdapter();
        changeSelectStatus(0);
    }

    private void getUserInfo() {
        // On success, caches the external wallets as JSON under "c2c_main_address" and lets initUI
        // set the chain flags and layouts. It then stores "has_wallet": true when at least one of
        // TRC20, ERC20, BEP20 or SOLANA has both a non-null address and a non-empty id. Other
        // channel codes are ignored. A chain absent from the list keeps its flag values from
        // earlier calls, which are false on the first load.
        C2CUtils.getMyUserInfo().enqueue(new C2CHttpCallback<C2CUserInfoBean>() {
            @Override
            public void onResult(C2CUserInfoBean data) {
                SpUtil.putString("c2c_main_address", new Gson().toJson(data.getExternalWallets()));
                initUI(data);
                dismissDialog();
                for (C2CUserInfoBean.ExternalWalletBean externalWalletBean : data.getExternalWallets()) {
                    if (externalWalletBean.getChannelCode().equals("TRC20")) {
                        hasTrcAddress = !CommonUtils.isNull(externalWalletBean.getWalletAddress());
                        hasTrcId = !CommonUtils.isEmpty(externalWalletBean.getExternalWalletId());
                    } else if (externalWalletBean.getChannelCode().equals("ERC20")) {
                        hasErcAddress = !CommonUtils.isNull(externalWalletBean.getWalletAddress());
                        hasErcId = !CommonUtils.isEmpty(externalWalletBean.getExternalWalletId());
                    } else if (externalWalletBean.getChannelCode().equals("BEP20")) {
                        hasBepAddress = !CommonUtils.isNull(externalWalletBean.getWalletAddress());
                        hasBepId = !CommonUtils.isEmpty(externalWalletBean.getExternalWalletId());
                    } else if (externalWalletBean.getChannelCode().equals("SOLANA")) {
                        hasSolAddress = !CommonUtils.isNull(externalWalletBean.getWalletAddress());
                        hasSolId = !CommonUtils.isEmpty(externalWalletBean.getExternalWalletId());
                    }
                }
                // Example: TRC20 has an address and an id, and the other chains are missing, so
                // hasTrc is true and has_wallet is stored as true.
                boolean hasErc = hasErcId && hasErcAddress;
                boolean hasTrc = hasTrcAddress && hasTrcId;
                boolean hasBep = hasBepAddress && hasBepId;
                boolean hasSol = hasSolAddress && hasSolId;
                SpUtil.putBoolean("has_wallet", hasErc || hasTrc || hasBep || hasSol);
                SpUtil.putBoolean("got_c2c_user_info", true);
                SpUtil.putBoolean("c2c_is_merchant", data.isMerchant());
            }

            @Override
            public void onError(String msg) {
                MyToastUtils.show(msg);
                dismissDialog();
            }
        });
    }

    /**
     * Shows the loading dialog before the request; createNewWallet's error path or the follow-up
     * profile load dismisses it.
     */
    public BindingCommand createTrc = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) return;
        showDialogFragment();
        createNewWallet();
    });

    /**
     * Sends {"channelCode":"ALL","numberId":<stored numberId>} as JSON. On success the dialog
     * stays up, and getUserInfo runs again after 1500 ms on the UI thread. That call dismisses the
     * dialog and switches from the create-wallet layout to the wallet layout once a chain
     * qualifies.
     */
    private void createNewWallet() {
        Map<String, String> map = new HashMap<>();
        map.put("channelCode", "ALL");
        map.put("numberId", SpUtil.getString("numberId"));
        String json = new Gson().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        C2CRetrofitProvider.getInstance().create(C2CApi.class)
                .createWallet(requestBody)
                .enqueue(new C2CHttpCallback<Void>() {
                    @Override
                    public void onResult(Void data) {
                        ThreadPool.newUITask(() -> getUserInfo(), 1500);
                    }

                    @Override
                    public void onError(String msg) {
                        MyToastUtils.show(msg);
                        dismissDialog();
                    }
                });
    }

    /**
     * Per-chain flags written by both initUI and getUserInfo. A chain counts as a wallet only when
     * its address flag and its id flag are both true. Addresses are tested with isNull and ids
     * with isEmpty.
     */
    private boolean hasErcAddress;
    private boolean hasTrcAddress;
    private boolean hasBepAddress;
    private boolean hasSolAddress;
    private boolean hasErcId;
    private boolean hasTrcId;
    private boolean hasBepId;
    private boolean hasSolId;

    /**
     * Stores all eight flags in preferences under their own keys, then shows exactly one of
     * walletLayout and createWalletLayout.
     */
    private void initUI(C2CUserInfoBean data) {
        List<C2CUserInfoBean.ExternalWalletBean> externalWallets = data.getExternalWallets();
        for (C2CUserInfoBean.ExternalWalletBean externalWalletBean : externalWallets) {
            if (externalWalletBean.getChannelCode().equals("TRC20")) {
                hasTrcAddress = !CommonUtils.isNull(externalWalletBean.getWalletAddress());
                hasTrcId = !CommonUtils.isEmpty(externalWalletBean.getExternalWalletId());
            } else if (externalWalletBean.getChannelCode().equals("ERC20")) {
                hasErcAddress = !CommonUtils.isNull(externalWalletBean.getWalletAddress());
                hasErcId = !CommonUtils.isEmpty(externalWalletBean.getExternalWalletId());
            } else if (externalWalletBean.getChannelCode().equals("BEP20")) {
                hasBepAddress = !CommonUtils.isNull(externalWalletBean.getWalletAddress());
                hasBepId = !CommonUtils.isEmpty(externalWalletBean.getExternalWalletId());
            } else if (externalWalletBean.getChannelCode().equals("SOLANA")) {
                hasSolAddress = !CommonUtils.isNull(externalWalletBean.getWalletAddress());
                hasSolId = !CommonUtils.isEmpty(externalWalletBean.getExternalWalletId());
            }
        }
        boolean hasErc = hasErcId && hasErcAddress;
        boolean hasTrc = hasTrcAddress && hasTrcId;
        boolean hasBep = hasBepAddress && hasBepId;
        boolean hasSol = hasSolAddress && hasSolId;
        SpUtil.putBoolean("has_erc_address", hasErcAddress);
        SpUtil.putBoolean("has_trc_address", hasTrcAddress);
        SpUtil.putBoolean("has_bep_address", hasBepAddress);
        SpUtil.putBoolean("has_sol_address", hasSolAddress);
        SpUtil.putBoolean("has_trc_id", hasTrcId);
        SpUtil.putBoolean("has_erc_id", hasErcId);
        SpUtil.putBoolean("has_bep_id", hasBepId);
        SpUtil.putBoolean("has_sol_id", hasSolId);
        mBinding.walletLayout.setVisibility(hasErc || hasTrc || hasBep || hasSol ? View.VISIBLE : View.GONE);
        mBinding.createWalletLayout.setVisibility(hasErc || hasTrc || hasBep || hasSol ? View.GONE : View.VISIBLE);
    }

    /**
     * The adapter shares the mList instance, so later clear/addAll calls followed by
     * notifyDataSetChanged update it without creating a new adapter. Registering this as the
     * refresh listener routes swipes to onRefresh.
     */
    private void initAdapter() {
        mBinding.lvList.setLayoutManager(new DefaultLinearLayoutManager(mFragment.getActivity()));
        mAdapter = new AssetListAdapter(mFragment.getActivity(), mList);
        mBinding.lvList.setAdapter(mAdapter);

        initModelAdapter();

        mBinding.plRefresh.setOnRefreshListener(this);
    }

    private void initModelAdapter() {
        // A user_vip value above 5 counts as VIP. For example, 6 gives four columns including
        // Earn, while 5 gives three.
        boolean isVip = SpUtil.getInt("user_vip", 0) > 5;
        List<WalletModelBean> list = new ArrayList<>();
        // The column count matches the item count: three base items, plus Earn for VIP users.
        int spacing = isVip ? 4 : 3;
        list.add(new WalletModelBean(R.string.transfer, ResUtils.getDrawable(R.drawable.vector_c2c_zhuanzhang), WalletModelBean.ShowType.TRANSFER));
        list.add(new WalletModelBean(R.string.receipt, ResUtils.getDrawable(R.drawable.vector_c2c_shoukuan), WalletModelBean.ShowType.RECEIPT));
        list.add(new WalletModelBean(R.string.mining, ResUtils.getDrawable(R.drawable.mine_c2c), WalletModelBean.ShowType.MINING));
        if (isVip) {
            list.add(new WalletModelBean(R.string.earn, ResUtils.getDrawable(R.drawable.vector_wallet_earn), WalletModelBean.ShowType.EARN));
        }
        mBinding.lvModel.addItemDecoration(new GridSpacingItemDecoration(spacing, 5, false));
        mBinding.lvModel.setLayoutManager(new DefaultGridLayoutManager(mFragment.getActivity(), spacing));
        mModelAdapter = new AssetModelAdapter(mFragment.getActivity(), list);
        mModelAdapter.setOnItemClickListener(new AssetModelAdapter.OnAssetWalletItemClickListener() {
            @Override
            public void onItemClick(WalletModelBean.ShowType type, int position) {
                switch (type) {
                    case MINING:
                        startActivity(MineActivity.class);
                        break;
                    case RECEIPT:
                        startActivity(C2CReceiveCodeActivity.class);
                        break;
                    case EARN:
                        startActivity(EarnHomeActivity.class);
                        break;
                    case TRANSFER:
                        startActivity(C2CTransferAccountActivity.class);
                        break;
                    // Opens flash exchange only when wallets are loaded in mList; otherwise it
                    // shows a toast.
                    case FLASH_EXCHANGE:
                        if (!CommonUtils.isEmpty(mList)) {
                            startActivity(C2CFlashExchangeActivity.class, BundleUtils.getBundle2String(C2CWalletViewModel.AMOUNT, "", C2CWalletViewModel.FROM, "Wallet"));
                        } else {
                            MyToastUtils.show(R.string.you_dont_have_assets_to_convert);
                        }
                        break;
                }
            }
        });
        mBinding.lvModel.setAdapter(mModelAdapter);
    }

    /**
     * The pair and wallet requests run in parallel. Each one sets its own loaded flag, and the
     * price stream opens only after both have succeeded.
     */
    private void getData() {
        // Runs on each swipe refresh, resume and matching bus event, via onRefresh or
        // registerRxBus.
        getValidPairs();

        getAssetData();
        getRecentRecord();
    }

    /**
     * Both the asset and flow callbacks call this, so the spinner stops as soon as the first of
     * them completes.
     */
    private void finishRefresh() {
        if (mBinding.plRefresh != null)
            mBinding.plRefresh.setRefreshing(false);
    }

    /**
     * Requests page 0 with size 10, filtered to type "CurrencyExchange"; the other filters are
     * null.
     */
    private void getRecentRecord() {
        RetrofitProvider.getInstance().create(Api.class)
                .getFlows(0, 10, null, "CurrencyExchange", null, null).enqueue(new HttpCallback<FlowsBean>() {
                    @Override
                    public void onResult(FlowsBean data) {
                        initList(data);
                        finishRefresh();
                    }

                    @Override
                    public void onError(String msg) {
                        MyToastUtils.show(msg);
                        finishRefresh();
                    }
                });
    }

    /**
     * Replaces the list instead of appending to it; null or empty content leaves it empty. "Check
     * more" appears only when more than 9 entries arrive, i.e. a full page of 10. Ten entries show
     * the link; nine hide it.
     */
    private void initList(FlowsBean data) {
        mBillList.clear();
        List<FlowsBean.ContentBean> content = data.getContent();
        if (!CommonUtils.isEmpty(content)) {
            mBillList.addAll(content);
        }
        mBinding.tvCheckMore.setVisibility(mBillList.size() > 9 ? View.VISIBLE : View.GONE);
        mBillAdapter.notifyDataSetChanged();
    }

    private void initBillAdapter() {
        mBinding.lvRecent.setLayoutManager(new DefaultLinearLayoutManager(mFragment.getActivity()));
        mBillAdapter = new BillAdapter(mFragment.getActivity(), mBillList);
        mBinding.lvRecent.setAdapter(mBillAdapter);
    }

    /**
     * Attaches each wallet's currency bean through C2CCurrencyUtils.getCurrency, then publishes
     * the list. An empty result shows "0.00 USDT" and leaves isWalletLoaded untouched, so no
     * stream opens. A non-empty result shows the "--.-- USDT" placeholder until the first price
     * event runs calculateTotal. Once set, isWalletLoaded stays true across later refreshes.
     */
    private void getAssetData() {
        C2CUtils.getWallet().enqueue(new C2CHttpCallback<List<C2CWalletBean>>() {
            @Override
            public void onResult(List<C2CWalletBean> data) {
                mList.clear();
                for (C2CWalletBean walletBean : data) {
                    C2CCurrencyUtils.getCurrency(walletBean.getCode(), walletBean::setCurrencyBean);
                }
                mList.addAll(data);
                mAdapter.notifyDataSetChanged();
                finishRefresh();
                if (mList == null || mList.isEmpty()) {
                    mBinding.tvMoney.setText("0.00 USDT");
                } else {
                    mBinding.tvMoney.setText("--.-- USDT");
                    isWalletLoaded = true;
                    initSSE();
                }
            }

            @Override
            public void onError(String msg) {
                MyToastUtils.show(msg);
                finishRefresh();
            }
        });
    }

    /**
     * Runs on each filtered price event. For each wallet it sums money, frozen money and vesting
     * balance, treating null as zero. USDT amounts are added as they are. CNT is converted with
     * the CNT→USDT sell price and skipped if no such pair exists. Other codes are multiplied by
     * their currency bean rate, or by 1 when there is no bean. Example: USDT 10+2+0=12; CNT 100 at
     * sell price 0.15 = 15; another coin 3 at rate 2 = 6. The total of 33 is then formatted.
     */
    private void calculateTotal() {
        if (mList == null || mList.isEmpty()) {
            mBinding.tvMoney.setText("0.00 USDT");
        } else {
            BigDecimal totalRechargeMoney = BigDecimal.ZERO;
            BigDecimal totalRechargeUSDT = BigDecimal.ZERO;
            for (C2CWalletBean walletBean : mList) {
                // Wallets that are null or have no code contribute nothing.
                if (walletBean == null || walletBean.getCode() == null) {
                    continue;
                }
                String code = walletBean.getCode();
                BigDecimal rechargeMoney = walletBean.getMoney() != null ? walletBean.getMoney() : BigDecimal.ZERO;
                BigDecimal frozenMoney = walletBean.getFrozenMoney() != null ? walletBean.getFrozenMoney() : BigDecimal.ZERO;
                BigDecimal vestingBalance = walletBean.getVestingBalance() != null ? walletBean.getVestingBalance() : BigDecimal.ZERO;
                BigDecimal rate = walletBean.getCurrencyBean() != null ?
                        BigDecimal.valueOf(walletBean.getCurrencyBean().getRate()) : BigDecimal.ONE;

                if ("USDT".equalsIgnoreCase(code)) {
                    totalRechargeUSDT = totalRechargeUSDT.add(rechargeMoney).add(frozenMoney).add(vestingBalance);
                } else if ("CNT".equalsIgnoreCase(code)) {
                    // Either direction can be found because makeToBean also stores reversed pairs,
                    // so a server pair USDT→CNT still yields a CNT→USDT entry.
                    ListPriceBean cntPair = getPairBean("CNT", "USDT");
                    if (cntPair == null) continue;
                    BigDecimal cntValue = calcToValue(cntPair.getSellPrice(), rechargeMoney.add(frozenMoney.add(vestingBalance)).toPlainString());
                    totalRechargeUSDT = totalRechargeUSDT.add(cntValue);
                    // Passes the CNT value in USDT to the asset adapter and redraws the list.
                    mAdapter.setData(cntValue);
                    mAdapter.notifyDataSetChanged();
                } else {
                    BigDecimal value = rechargeMoney.add(frozenMoney).add(vestingBalance);
                    BigDecimal convertedValue = value.multiply(rate);
                    totalRechargeMoney = totalRechargeMoney.add(convertedValue);
                }
            }
            // Both buckets are added before formatting, then ChatUtils.getChangeMoney
            // post-processes the "amount USDT" string.
            String format = String.format("%s %s", C2CUtils.decimalLegalTenderMoney(totalRechargeMoney.add(totalRechargeUSDT)), "USDT");
            mBinding.tvMoney.setText(String.valueOf(ChatUtils.getChangeMoney(format)));
        }
    }

    /**
     * Recharge and withdraw are always listed; flash exchange is added for VIP users (user_vip
     * above 5) or when AppConfig.isDirectDownload is true. The grid stays at three columns in both
     * cases.
     */
    private void initAssetFunctionAdapter() {
        boolean isVip = SpUtil.getInt("user_vip", 0) > 5;
        mBinding.assetValuation.setText(ResUtils.getString(R.string.asset_valuation));
        List<FindFunctionBean> list = new ArrayList<>();
        list.add(new FindFunctionBean(R.string.recharge, true, FindFunctionBean.ShowType.RECHARGE));
        list.add(new FindFunctionBean(R.string.cash_out, false, FindFunctionBean.ShowType.WITHDRAW));
        if(isVip || AppConfig.isDirectDownload()){
            list.add(new FindFunctionBean(R.string.flash_exchange, false, FindFunctionBean.ShowType.FLASH_EXCHANGE));
        }
        AssetFunctionAdapter assetFunctionAdapter = new AssetFunctionAdapter(mFragment.getActivity(), list);
        mBinding.lvFunction.addItemDecoration(new GridSpacingItemDecoration(3, CommonUtils.getGridMangerSpacing(), false));
        mBinding.lvFunction.setLayoutManager(new DefaultGridLayoutManager(mFragment.getActivity(), 3));
        mBinding.lvFunction.setAdapter(assetFunctionAdapter);

        assetFunctionAdapter.setOnFunctionClickListener(new OnFunctionClickListener() {
            @Override
            public void onItemClick(FindFunctionBean.ShowType showType, FindFunctionBean findFunctionBean, int position) {
                switch (showType) {
                    // Withdraw and recharge open the same currency selector and differ only in the
                    // "type" extra.
                    case WITHDRAW:
                        startActivity(C2CSelectCurrencyActivity.class, BundleUtils.getBundleString("type", "withdraw"));
                        break;
                    case RECHARGE:
                        startActivity(C2CSelectCurrencyActivity.class, BundleUtils.getBundleString("type", "recharge"));
                        break;
                    case SWIPE:
                        startActivity(SwipeActivity.class, BundleUtils.getBundleBoolean("isToC2C", false));
                        break;
                    case FLASH_EXCHANGE:
                        if (!CommonUtils.isEmpty(mList)) {
                            startActivity(C2CFlashExchangeActivity.class, BundleUtils.getBundle2String(C2CWalletViewModel.AMOUNT, "", C2CWalletViewModel.FROM, "Wallet"));
                        } else {
                            MyToastUtils.show(R.string.you_dont_have_assets_to_convert);
                        }
                        break;
                }
            }

            @Override
            public void onToggle(FindFunctionBean.ShowType showType, boolean isOpen, int position) {

            }
        });
    }

    /**
     * 0 highlights the list tab and shows lvList. Any other value shows the recent layout, but
     * only 1 highlights the recent tab; for example, 2 would highlight neither tab.
     */
    private void changeSelectStatus(int select) {
        mBinding.tvList.setTextColor(select == 0 ? ResUtils.getColor(R.color.app_theme_color) : ResUtils.getColor(R.color.text_hint_default_color));
        mBinding.tvRecent.setTextColor(select == 1 ? ResUtils.getColor(R.color.app_theme_color) : ResUtils.getColor(R.color.text_hint_default_color));

        mBinding.lvList.setVisibility(select == 0 ? View.VISIBLE : View.GONE);
        mBinding.layoutRecent.setVisibility(select == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * The three balance-related keys all trigger a full getData reload; other keys are ignored.
     */
    @Override
    public void registerRxBus() {
        super.registerRxBus();

        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class).subscribe(msgEvent -> {
            String key = msgEvent.getBussinessKey();
            switch (key) {
                case "refresh_balance":
                case "exchange_success":
                case "refresh_c2c_balance":
                    getData();
                    break;
            }
        });
        RxSubscriptions.add(mSubscription);
    }

    /**
     * getValidPairs and getAssetData both call this, so whichever finishes second opens the
     * stream. Example: pairs arrive first, so isBalanceLoaded is true and isWalletLoaded is false,
     * and the call returns. When wallets arrive, both flags are true and the stream opens. The
     * request subscribes to the codes currently in mList.
     */
    private void initSSE() {
        if(!isWalletLoaded || !isBalanceLoaded) return;

        // 构建请求体
        Map<String, List<String>> requestBody = new HashMap<>();
        requestBody.put("currencyCodes", getCurrencyCodes());

        String jsonBody = new Gson().toJson(requestBody);
        Log.d("HOME_SSE", "HOME_SSE RequestBody " + jsonBody);
        RequestBody body = RequestBody.create(jsonBody, MediaType.get("application/json; charset=utf-8"));

        // Stops the old stream before replacing it, so repeated refreshes don't leave several
        // clients running.
        if (sseClient != null) sseClient.stop();
        sseClient = new SSEClient(
                AppConfig.getExchangeBaseUrl() + "api/rate/rateStream/filtered",
                body,
                (eventName, data) -> {

                    // Events are dropped once the fragment is detached, and parsing and UI updates
                    // run on the main thread.
                    Activity activity = mFragment.getActivity();
                    if (activity == null) return;
                    activity.runOnUiThread(() -> {
                        PriceFilterWrapperDTO msg = new Gson().fromJson(data, PriceFilterWrapperDTO.class);
                        switch (eventName) {
                            // Only this event is handled: the adapter prices are updated first,
                            // then the total is recomputed.
                            case "PRICE_CHANGE_FILTERED":
                                mAdapter.updatePrices(msg.getCurrencies());
                                calculateTotal();
                                break;
                        }
                    });
                },
                error -> {
                    // The stream is stopped without reconnecting; the next getData that passes the
                    // gate opens a new one.
                    Log.e("C2CWalletFragment", "SSE Error: " + error.getMessage());
                    sseClient.stop();
                }
        );
        sseClient.start();
    }

    /**
     * Returns the codes of non-null wallets with null or empty codes dropped, in mList order,
     * keeping duplicates. Example: [USDT, <null code>, CNT] gives ["USDT","CNT"].
     */
    private List<String> getCurrencyCodes() {
        if(mList == null || mList.isEmpty()) return new ArrayList<>();
        return mList.stream()
                .filter(Objects::nonNull)
                .map(wallet -> {
                    String code = wallet.getCode();
                    return code != null ? code : "";
                })
                .filter(code -> !code.isEmpty())
                .collect(Collectors.toList());
    }

    /**
     * Set to true only by the pairs success callback and the non-empty wallet callback, and never
     * reset here. After the first full load, either response alone reopens the stream.
     */
    private boolean isBalanceLoaded;
    private boolean isWalletLoaded;
    /**
     * Both filters are null. An error only shows a toast: it neither stops the refresh spinner nor
     * sets isBalanceLoaded.
     */
    private void getValidPairs() {
        //查询可用交易对中的币
        C2CRetrofitProvider.getInstance().create(C2CApi.class)
                .getListPriceList(null, null)
                .enqueue(new C2CHttpCallback<List<ListPriceBean>>() {
                    @Override
                    public void onResult(List<ListPriceBean> data) {
                        makeToBean(data);
                        isBalanceLoaded = true;
                        initSSE();
                    }

                    @Override
                    public void onError(String msg) {
                        MyToastUtils.show(msg);
                    }
                });
    }

    /**
     * Stores each trading pair together with its reverse, so getPairBean can look up either
     * direction. Entries replace what was stored before.
     */
    private void makeToBean(List<ListPriceBean> data) {
        availableToCurrencyBean.clear();
        for (ListPriceBean item : data) {
            synchronized (data) {
                availableToCurrencyBean.add(item);
                availableToCurrencyBean.add(changeObject(item));
            }
        }
    }


    /**
     * Builds the reverse pair by swapping codes and infos and inverting both prices to 8 decimal
     * places with HALF_UP. For example, a sell price of 0.15 becomes 6.66666667. Min, max, fee and
     * creation time are copied unchanged. A zero buy or sell price makes divide throw
     * ArithmeticException.
     */
    private ListPriceBean changeObject(ListPriceBean item) {
        ListPriceBean newListPriceBean = new ListPriceBean();
        newListPriceBean.setToCode(item.getFromCode());
        newListPriceBean.setToInfo(item.getFromInfo());
        newListPriceBean.setFromCode(item.getToCode());
        newListPriceBean.setFromInfo(item.getToInfo());
        newListPriceBean.setBuyPrice(new BigDecimal("1").divide(item.getBuyPrice(), 8, RoundingMode.HALF_UP));
        newListPriceBean.setSellPrice(new BigDecimal("1").divide(item.getSellPrice(), 8, RoundingMode.HALF_UP));
        newListPriceBean.setMin(item.getMin());
        newListPriceBean.setMax(item.getMax());
        newListPriceBean.setHandlingFee(item.getHandlingFee());
        newListPriceBean.setCreateTime(item.getCreateTime());
        return newListPriceBean;
    }

    /**
     * Parses the plain-string amount back into a BigDecimal and multiplies it through
     * C2CUtils.multiplyEight. For example, 100 at a price of 0.15 gives 15.
     */
    private BigDecimal calcToValue(BigDecimal price, String fromValue) {
        BigDecimal bigFromValue = new BigDecimal(fromValue);
        return C2CUtils.multiplyEight(bigFromValue, price);
    }

    /**
     * Scans linearly and returns the first entry whose info codes match exactly (case-sensitive),
     * or null when none match. Each reverse entry is stored right after its original, so a pair
     * returned by the server is found before a derived reverse for the same direction that comes
     * later in the list.
     */
    private ListPriceBean getPairBean(String from, String To) {
        ListPriceBean targetEntity = null;
        for (ListPriceBean entity : availableToCurrencyBean) {
            if (entity.getFromInfo().getCode().equals(from) && entity.getToInfo().getCode().equals(To)) {
                targetEntity = entity;
                break;
            }
        }
        return targetEntity;
    }

    /**
     * Besides dropping the bus subscription, this stops the price stream; it reopens only after a
     * later getData passes the loaded gate.
     */
    @Override
    public void removeRxBus() {
        super.removeRxBus();

        RxSubscriptions.remove(mSubscription);
        if (sseClient != null) sseClient.stop();
    }

    /**
     * Called for swipe-to-refresh and from onResume.
     */
    @Override
    public void onRefresh() {
        getData();
    }

    /**
     * Every return to the screen reloads pairs, wallets and recent flows.
     */
    @Override
    public void onResume() {
        super.onResume();

        onRefresh();
    }
}
