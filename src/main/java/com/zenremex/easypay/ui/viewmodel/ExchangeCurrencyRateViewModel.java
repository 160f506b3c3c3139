/*
 * Shows exchange rates for a selected currency and reloads them when another currency is picked.
 * initUi selects USDT before getAllRates runs, because the request reads legalTender and
 * virtualCurrency. Picking a currency from the toolbar dialog repeats that select-then-fetch pair.
 * Each result replaces mList, which the adapter shares, and the loading dialog closes on success
 * or error.
 */
package com.zenremex.easypay.ui.viewmodel;

import com.zenremex.easypay.adapter.ExchangeRateAdapter;
import com.zenremex.easypay.c2c.http.C2CApi;
import com.zenremex.easypay.c2c.http.C2CRetrofitProvider;
import com.zenremex.easypay.c2c.model.C2CExchangeRateModel;
import com.zenremex.easypay.c2c.utils.C2CCurrencyUtils;
import com.zenremex.easypay.databinding.ActivityExchangeCurrencyRateBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.im.utils.ImageUtils;
import com.zenremex.easypay.model.CurrencyBean;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;

import java.util.ArrayList;
import java.util.List;

public class ExchangeCurrencyRateViewModel extends BaseMVVMViewModel {

    private static final String ALL = "all";
    private ActivityExchangeCurrencyRateBinding mBinding;
    private final List<C2CExchangeRateModel> mList = new ArrayList<>();
    private ExchangeRateAdapter mAdapter;
    private final List<CurrencyBean> mCurrencyList = new ArrayList<>();

    private static final String USDT = "USDT";
    private static final String CNY = "CNY";
    private static final String USD = "USD";

    private String legalTender;
    private String virtualCurrency;

    public ExchangeCurrencyRateViewModel(BaseMVVMActivity mActivity) {
        super(mActivity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityExchangeCurrencyRateBinding) mActivity.mBinding;
        initUi();
        initCurrencyList();
        // The request is only enqueued here. Its onResult uses mAdapter, which initAdapter sets on
        // the next line.
        getAllRates();
        initAdapter();
    }

    private void initCurrencyList() {
        // The boolean marks a virtual currency: USDT is virtual, while CNY and USD are not. This
        // flag decides which request parameter initSelectedCurrency fills.
        mCurrencyList.add(new CurrencyBean(USDT, true, C2CCurrencyUtils.getCurrencyLogo(USDT)));
        mCurrencyList.add(new CurrencyBean(CNY, false, C2CCurrencyUtils.getCurrencyLogo(CNY)));
        mCurrencyList.add(new CurrencyBean(USD, false, C2CCurrencyUtils.getCurrencyLogo(USD)));
    }

    private void initUi() {
        initSelectedCurrency(USDT, true);
        mBinding.ivBack.setOnClickListener(v -> mActivity.finish());
        mBinding.layoutRight.setOnClickListener(v -> {
            // The dialog returns the chosen entry as an Object, which is cast back to
            // CurrencyBean. The new selection is stored before getAllRates, so the request uses
            // it.
            DialogUtils.showHomeCurrencyList(mActivity, mCurrencyList, o -> {
                CurrencyBean currencyBean = (CurrencyBean) o;
                initSelectedCurrency(currencyBean.getCode(), currencyBean.isVirtualCurrency());
                getAllRates();
            });
        });
    }

    private void initAdapter() {
        DefaultLinearLayoutManager linearLayoutManager = new DefaultLinearLayoutManager(mActivity);
        mBinding.rvList.setLayoutManager(linearLayoutManager);
        mAdapter = new ExchangeRateAdapter(mList);
        mBinding.rvList.setAdapter(mAdapter);
    }

    /**
     * 获取所有的汇率
     */
    private void getAllRates() {
        showDialog();
        // ALL is sent together with the selected pair, and only one of legalTender and
        // virtualCurrency carries a code at a time.
        C2CRetrofitProvider.getInstance().create(C2CApi.class).getExchangeRate(ALL, legalTender, virtualCurrency).enqueue(new HttpCallback<List<C2CExchangeRateModel>>() {
            @Override
            public void onResult(List<C2CExchangeRateModel> o) {
                // Each response replaces the list rather than adding to it, so switching currency
                // never mixes old and new rates.
                mList.clear();
                mList.addAll(o);
                mAdapter.notifyDataSetChanged();
                dismissDialog();
            }

            @Override
            public void onError(String error) {
                MyToastUtils.show(error);
                dismissDialog();
            }
        });
    }

    private void initSelectedCurrency(String currency, boolean virtual) {
        mBinding.tvRight.setText(currency);
        ImageUtils.loadImage(C2CCurrencyUtils.getCurrencyLogo(currency), mBinding.ivRight);
        // One field gets the code and the other is set to an empty string. For example, USDT gives
        // virtualCurrency "USDT" and legalTender "", while CNY gives legalTender "CNY" and
        // virtualCurrency "".
        if (virtual) {
            this.legalTender = "";
            this.virtualCurrency = currency;
        } else {
            this.virtualCurrency = "";
            this.legalTender = currency;
        }
    }
}
