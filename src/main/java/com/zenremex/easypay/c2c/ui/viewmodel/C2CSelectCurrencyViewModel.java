/*
 * Backs a currency picker screen that runs in one of two modes, chosen by whether the intent
 * carries a "bean" list of exchange pairs. With no such list, it merges the wallet balances with
 * C2CCurrencyUtils.getVirtual() into a plain currency list. A click then either posts an RxBus
 * event or opens the next screen named by the "type" extra. With the list, it shows exchange
 * pairs, and a click posts a from-currency or to-currency event. Two async requests, wallet and
 * balance, set flags, and tryRunDataLoad fills the plain list only once both have finished.
 */
package com.zenremex.easypay.c2c.ui.viewmodel;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.C2CUtils;
import com.zenremex.easypay.c2c.adapter.C2CSelectCurrencyAdapter;
import com.zenremex.easypay.c2c.adapter.C2CSelectExchangeCurrencyAdapter;
import com.zenremex.easypay.c2c.http.C2CHttpCallback;
import com.zenremex.easypay.c2c.model.C2CWalletBean;
import com.zenremex.easypay.c2c.ui.activity.C2CRechargeDetailsActivity;
import com.zenremex.easypay.c2c.ui.activity.C2CSelectCurrencyActivity;
import com.zenremex.easypay.c2c.ui.activity.C2CTransferActivity;
import com.zenremex.easypay.c2c.ui.activity.C2CWithdrawActivity;
import com.zenremex.easypay.c2c.utils.C2CCurrencyUtils;
import com.zenremex.easypay.databinding.ActivityC2CSelectCurrencyBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.im.dialog.DialogYesOrNoUtil;
import com.zenremex.easypay.im.ui.activity.SendMultiRedActivity;
import com.zenremex.easypay.im.ui.activity.SendSingleRedActivity;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.MoneyUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.model.BalanceBean;
import com.zenremex.easypay.model.CurrencyBean;
import com.zenremex.easypay.model.ListPriceBean;
import com.zenremex.easypay.ui.activity.MyAssetsActivity;
import com.zenremex.easypay.ui.activity.WalletTopUpActivity;
import com.zenremex.easypay.utils.BundleUtils;
import com.zenremex.easypay.utils.FlavorUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.bus.RxBus;
import com.peldevo.module.http.HttpCallback;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Every path that picks an item finishes the activity, so the screen serves one selection per
 * launch.
 */
public class C2CSelectCurrencyViewModel extends BaseMVVMViewModel {
    DialogYesOrNoUtil bindDialog;
    private ActivityC2CSelectCurrencyBinding mBinding;
    /**
     * Backing list handed to C2CSelectCurrencyAdapter; it is final and changed only in place so
     * the adapter keeps seeing the same instance.
     */
    private final List<CurrencyBean> mList = new ArrayList<>();
    private final List<C2CWalletBean> walletList = new ArrayList<>();
    private C2CSelectCurrencyAdapter mAdapter;
    private String type;
    private String code;
    /**
     * Exchange pairs from the "bean" extra; whether it is empty decides the mode for loading,
     * clicking and searching.
     */
    private List<ListPriceBean> OriginalExchangeList = new ArrayList<>();
    /**
     * Exchange pairs after removing duplicates by from-code; it backs
     * C2CSelectExchangeCurrencyAdapter and, like mList, is only changed in place.
     */
    private final List<ListPriceBean> mExchangeList = new ArrayList<>();
    private C2CSelectExchangeCurrencyAdapter mExchangeAdapter;
    private C2CFlashExchangeViewModel.isSelected selectedFrom;
    /**
     * Together with isBalanceLoaded, this gates tryRunDataLoad; it is set only in plain mode.
     */
    private boolean isWalletLoaded;
    private boolean isBalanceLoaded;
    /**
     * Assigned only for the red envelope types, before isBalanceLoaded is set, so
     * getCurrenciesWithBalance can read it once both flags are true.
     */
    private BigDecimal localBalance;

    public C2CSelectCurrencyViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityC2CSelectCurrencyBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.select_currency);
        mBinding.toolBar.ivBack.setOnClickListener(view -> {
            RxBus.getDefault().post(new MsgEvent("refresh_balance", ""));
            mActivity.finish();
        });
        mBinding.ivClearSearch.setOnClickListener(view -> {
            mBinding.etSearch.setText("");
        });
        // handleIntent must run first, because getBalanceDetails branches on type and the wallet
        // callback branches on OriginalExchangeList.
        handleIntent();
        getBalanceDetails();
        getWalletList();
        initTextSearch();
    }

    private void getBalanceDetails() {
        // Only red envelope screens fetch the separate local balance; every other type marks it
        // loaded at once, so the wallet request alone gates the data load.
        if (Objects.equals(type, "redEnvelope") || Objects.equals(type, "redEnvelopeGroup")) {
            MoneyUtils.getBalance().enqueue(new HttpCallback<BalanceBean>() {
                @Override
                public void onResult(BalanceBean o) {
                    localBalance = o.getBalance();
                    isBalanceLoaded = true;
                    // If this request fails, the local balance counts as zero and the list is
                    // still filled.
                    tryRunDataLoad();
                }

                @Override
                public void onError(String msg) {
                    MyToastUtils.showToast(msg);
                    localBalance = BigDecimal.ZERO;
                    isBalanceLoaded = true;
                    tryRunDataLoad();
                }
            });
        } else {
            // The wallet callback calls tryRunDataLoad afterwards, so no call is needed here.
            isBalanceLoaded = true;
        }
    }

    private void initTextSearch() {
        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Filtering goes to whichever adapter matches the current mode. Until the wallet
                // response creates that adapter it is null, so typing does nothing.
                if (CommonUtils.isEmpty(OriginalExchangeList)) {
                    if (mAdapter != null) {
                        mAdapter.getFilter().filter(charSequence);
                    }
                } else if (mExchangeAdapter != null) {
                    mExchangeAdapter.getFilter().filter(charSequence);
                }
                // The clear icon appears only while there is text; tapping it empties the field,
                // which fires this watcher again and hides the icon.
                if (charSequence.length() > 0) {
                    mBinding.ivClearSearch.setVisibility(View.VISIBLE);
                } else {
                    mBinding.ivClearSearch.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    private void handleIntent() {
        // Any of these extras may be absent; type stays null then, and the item click treats an
        // empty type as "post the selection event".
        @SuppressWarnings("unchecked")
        List<ListPriceBean> intentList = (List<ListPriceBean>) mActivity.getIntent()
                .getSerializableExtra("bean");
        OriginalExchangeList = intentList;
        selectedFrom = (C2CFlashExchangeViewModel.isSelected) mActivity.getIntent().getSerializableExtra("selectedFrom");
        code = mActivity.getIntent().getStringExtra("code");
        type = mActivity.getIntent().getStringExtra("type");
    }

    private void getWalletList() {
        C2CUtils.getWallet().enqueue(new C2CHttpCallback<List<C2CWalletBean>>() {
            @Override
            public void onResult(List<C2CWalletBean> list) {
                // The list is replaced in place, not reassigned, because the lookup loops below
                // read walletList later.
                walletList.clear();
                walletList.addAll(list);
                // In plain mode the wallet flag is raised only after the adapter exists, so
                // getData never notifies a null adapter.
                if (CommonUtils.isEmpty(OriginalExchangeList)) {
                    initAdapter();
                    isWalletLoaded = true;
                    tryRunDataLoad();
                } else {
                    // Exchange mode needs no balance gate; it fills and filters the pair list
                    // directly.
                    initExchangeAdapter();
                    getData(selectedFrom, code);
                }
            }

            @Override
            public void onError(String msg) {
                // On failure only a toast is shown; no adapter is attached in that case.
                MyToastUtils.showToast(msg);
            }
        });
    }

    private void tryRunDataLoad() {
        if (isWalletLoaded && isBalanceLoaded) {
            getData();
        }
    }

    private void getData() {
        mList.clear();
        // "filtered" lists only currencies with a positive balance; any other value, or none,
        // lists every virtual currency.
        String actionType = mActivity.getIntent().getStringExtra("currencyType");
        if (!CommonUtils.isEmpty(actionType) &&
                Objects.equals(actionType, "filtered")) {
            getCurrenciesWithBalance();
        } else {
            getAllCurrencies();
        }
    }

    /**
     * Fills mList with every virtual currency. For example, getVirtual() giving [BTC, USDT, ETH]
     * yields [USDT, BTC, ETH].
     */
    private void getAllCurrencies() {
        for (CurrencyBean bean : C2CCurrencyUtils.getVirtual()) {
            // Each non-matching wallet resets the balance to zero until a match sets the wallet's
            // money and stops the scan. When wallets exist, the result is the matching money or
            // zero.
            for (C2CWalletBean walletBean : walletList) {
                if (bean.getCode().equals(walletBean.getCode())) {
                    bean.setBalance(walletBean.getMoney());
                    break;
                } else {
                    bean.setBalance(BigDecimal.ZERO);
                }
            }
            mList.add(bean);

            // USDT is pulled back out and reinserted at index 0, so it always heads the list
            // whatever its position in getVirtual().
            if (bean.getCode().equals("USDT")) {
                mList.remove(bean);
                mList.add(0, bean);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    private void getCurrenciesWithBalance() {
        List<CurrencyBean> tempList = new ArrayList<>();
        for (CurrencyBean bean : C2CCurrencyUtils.getVirtual()) {
            // Takes the first wallet with the same code, or zero when none matches, so a currency
            // missing from the wallet is treated as empty.
            BigDecimal walletBean = walletList.stream()
                    .filter(wallet -> wallet.getCode().equals(bean.getCode()))
                    .map(C2CWalletBean::getMoney)
                    .findFirst()
                    .orElse(BigDecimal.ZERO);

            // Only a strictly positive balance qualifies; zero or negative amounts are skipped.
            if (walletBean.compareTo(BigDecimal.ZERO) > 0) {
                bean.setBalance(walletBean);
                tempList.add(bean);
            }

            // Red envelopes use the local balance for CNT
            if ((Objects.equals(type, "redEnvelope") ||
                    Objects.equals(type, "redEnvelopeGroup")) && bean.getCode().equals("CNT")) {
                // For red envelopes, CNT is first dropped whatever its wallet amount, then
                // re-added at the end only when localBalance is positive.
                tempList.remove(bean);
                if (localBalance.compareTo(BigDecimal.ZERO) > 0) {
                    bean.setBalance(localBalance);
                    tempList.add(bean);
                }
            }
        }

        // When no currency qualifies, the list is left empty and the insufficient-balance dialog
        // is shown instead.
        if (tempList.isEmpty()) {
            showBindDialog();
        } else {
            // The comparator ranks only USDT ahead and treats all others as equal; List.sort is
            // stable, so the rest keep their order. For example, [BTC, CNT, USDT] becomes [USDT,
            // BTC, CNT].
            tempList.sort((o1, o2) -> {
                if ("USDT".equals(o1.getCode())) {
                    return -1;
                }
                if ("USDT".equals(o2.getCode())) {
                    return 1;
                }
                return 0;
            });
            mList.addAll(tempList);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Only the to-side picker changes the list; FROM_SELECTED and any other value just refresh the
     * adapter.
     */
    private void getData(C2CFlashExchangeViewModel.isSelected selectedFrom, String code) {
        switch (selectedFrom) {
            case TO_SELECTED:
                // Keeps the first pair for each fromInfo code, then drops the pair whose from-code
                // equals the passed code. For example, pairs for USDT, BTC and USDT with code
                // "USDT" leave only BTC.
                List<ListPriceBean> uniqueList = new ArrayList<>();
                for (ListPriceBean listPriceBean : mExchangeList) {
                    if (CommonUtils.isEmpty(uniqueList)) {
                        uniqueList.add(listPriceBean);
                    } else {
                        boolean canAdd = true;
                        for (ListPriceBean uniqueBean : uniqueList) {
                            if (uniqueBean.getFromInfo().getCode().equals(listPriceBean.getFromInfo().getCode())) {
                                canAdd = false;
                                break;
                            }
                        }
                        if (canAdd) {
                            uniqueList.add(listPriceBean);
                        }
                    }
                }
                // uniqueList holds the kept entries, so mExchangeList can be cleared and refilled
                // in place for the adapter.
                mExchangeList.clear();
                for (ListPriceBean priceBean : uniqueList) {
                    if (priceBean.getFromCode().equals(code)) {
                        continue;
                    }
                    mExchangeList.add(priceBean);
                }
                break;
            default:
                break;
        }
        mExchangeAdapter.notifyDataSetChanged();
    }

    private void initAdapter() {
        mBinding.lvList.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        // Clicks read mList by position, so the listener always uses the list the adapter
        // currently shows.
        mAdapter = new C2CSelectCurrencyAdapter(mActivity, mList);
        mAdapter.setOnItemClickListener(position -> {
            String code = mList.get(position).getCode();
            // With no type, the code goes back to the caller through RxBus. Each known type opens
            // its own screen with the code, passing on the ids that screen needs from this intent.
            // An unknown type opens nothing but still finishes.
            if (CommonUtils.isEmpty(type)) {
                RxBus.getDefault().post(new MsgEvent("c2c_select_virtual_currency", code));
            } else {
                if ("recharge".equals(type)) {
                    startActivity(C2CRechargeDetailsActivity.class,
                            BundleUtils.getBundleString("currencyCode", code));
                } else if ("withdraw".equals(type)) {
                    startActivity(C2CWithdrawActivity.class,
                            BundleUtils.getBundleString("currencyCode", code));
                } else if ("transfer".equals(type)) {
                    startActivity(C2CTransferActivity.class, BundleUtils.getBundle3String("numberId",
                            mActivity.getIntent().getStringExtra("numberId"),
                            "userId",
                            mActivity.getIntent().getStringExtra("userId"),
                            "currencyCode", code));
                } else if ("redEnvelope".equals(type)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("userCode", mActivity.getIntent().getStringExtra("userCode"));
                    bundle.putString("currencyCode", code);
                    startActivity(SendSingleRedActivity.class, bundle);
                } else if ("redEnvelopeGroup".equals(type)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("groupId", mActivity.getIntent().getStringExtra("groupId"));
                    bundle.putString("currencyCode", code);
                    startActivity(SendMultiRedActivity.class, bundle);
                }
            }
            mActivity.finish();
        });
        mBinding.lvList.setAdapter(mAdapter);
    }

    private void initExchangeAdapter() {
        mBinding.lvList.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        // For each pair, the balance is set from the wallet whose code equals its from-code, using
        // the same reset-until-match scan as getAllCurrencies.
        for (ListPriceBean listPriceBean : OriginalExchangeList) {
            for (C2CWalletBean walletBean : walletList) {
                if (listPriceBean.getFromCode().equals(walletBean.getCode())) {
                    listPriceBean.setBalance(walletBean.getMoney());
                    break;
                } else {
                    listPriceBean.setBalance(BigDecimal.ZERO);
                }
            }
            // Only the first pair per from-code enters mExchangeList; later duplicates still get
            // their balance set but are not shown.
            boolean canAdd = true;
            for (ListPriceBean bean : mExchangeList) {
                if (bean.getFromCode().equals(listPriceBean.getFromCode())) {
                    canAdd = false;
                    break;
                }
            }
            if (canAdd) {
                mExchangeList.add(listPriceBean);
            }
        }

        mExchangeAdapter = new C2CSelectExchangeCurrencyAdapter(mActivity, mExchangeList, selectedFrom);
        mExchangeAdapter.setOnItemClickListener(position -> {
            // The code comes from fromInfo, and the event name depends on which side the caller
            // asked to pick.
            String code = mExchangeList.get(position).getFromInfo().getCode();
            switch (selectedFrom) {
                case FROM_SELECTED:
                    RxBus.getDefault().post(new MsgEvent("C2C_SELECT_EXCHANGE_FROM_CURRENCY", code));
                    break;
                case TO_SELECTED:
                    RxBus.getDefault().post(new MsgEvent("C2C_SELECT_EXCHANGE_TO_CURRENCY", code));
                    break;
                default:
                    break;
            }

            mActivity.finish();
        });
        mBinding.lvList.setAdapter(mExchangeAdapter);
    }

    /**
     * Shown when no currency has a positive balance; both buttons close the dialog and finish the
     * picker, so the empty list is never left on screen.
     */
    private void showBindDialog() {
        if (bindDialog != null) {
            bindDialog = null;
        }
        bindDialog = new DialogYesOrNoUtil(mActivity);
        bindDialog.setCancelBack(true);
        bindDialog.setCanceledOnTouchOutside(false);
        bindDialog.setDialogTitle(R.string.tip);
        bindDialog.setContent(R.string.insufficient_balance_hint);
        bindDialog.setYesText(R.string.recharge);
        bindDialog.setNoText(R.string.cancel);
        bindDialog.setUtilOnClickListener(new DialogYesOrNoUtil.UtilOnClickListener() {
            @Override
            public void onConfirm(View v) {
                // The confirm target depends on the build flavor and stored flags. When the flavor
                // matches neither check, or both flags are not set, confirm only closes.
                if (FlavorUtils.isICanCn()) {
                    startActivity(WalletTopUpActivity.class);
                } else if (FlavorUtils.isICan()) {
                    // With a wallet and loaded C2C user info, this same picker is reopened in
                    // recharge mode; without a wallet, the assets screen is opened.
                    if (SpUtil.getBoolean("has_wallet")) {
                        if (SpUtil.getBoolean("got_c2c_user_info")) {
                            startActivity(C2CSelectCurrencyActivity.class,
                                    BundleUtils.getBundleString("type", "recharge"));
                        }
                    } else {
                        startActivity(MyAssetsActivity.class,
                                BundleUtils.getBundleInt("jumpIndex",
                                        FlavorUtils.isICan() ? 1 : 0));
                    }
                }
                bindDialog.dismiss();
                finishActivity();
            }

            @Override
            public void onCancel(View v) {
                bindDialog.dismiss();
                finishActivity();
            }
        });
        bindDialog.show();
    }
}
