/*
 * Shows a list of prices filtered to one source currency code, with pull-to-refresh and a
 * bottom-sheet picker to switch that code. onCreate wires the adapter over mList, loads the prices
 * and loads the supported-currency list the picker uses. Each load clears and refills mList in
 * place. The adapter holds that same list, so it only needs a notify.
 */
package com.zenremex.easypay.ui.viewmodel;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.ListPriceAdapter;
import com.zenremex.easypay.assetWallet.AssetWalletUtils;
import com.zenremex.easypay.assetWallet.ListPriceUtils;
import com.zenremex.easypay.databinding.FragmentListPriceBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.model.CurrencyBean;
import com.zenremex.easypay.model.ListPriceBean;
import com.zenremex.easypay.utils.DateFormatUtil;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.mvvmbase.base.BaseMVVMFragment;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.utils.LanguageUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ListPriceViewModel extends BaseMVVMViewModel implements SwipeRefreshLayout.OnRefreshListener {

    private FragmentListPriceBinding mBinding;
    private ListPriceAdapter mAdapter;
    /**
     * Shared with the adapter, which is built over this same instance, so it has to be changed in
     * place rather than reassigned.
     */
    private List<ListPriceBean> mList = new ArrayList<>();
    private List<CurrencyBean> mSupportCountyList = new ArrayList<>();
    /**
     * Source currency code used to filter prices; starts as "CNY" and changes when a picker entry
     * is chosen.
     */
    private String targetCode = "CNY";


    public ListPriceViewModel(BaseMVVMFragment baseMVVMActivity) {
        super(baseMVVMActivity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (FragmentListPriceBinding) mFragment.mBinding;
        initAdapter();
        getData();
        getSupportCountry();
    }

    public BindingCommand exchange = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()){
            return;
        }
        showCurrencyDialog();
    });

    private void showCurrencyDialog() {
        // Labels are built in the same order as mSupportCountyList, so the index the dialog
        // returns selects both the label and the code; before the country list arrives the picker
        // list is empty.
        List<String> strList = mSupportCountyList.stream().map(bean -> LanguageUtil.getShowContent(bean.getNameCn(),
            bean.getNameEn())).collect(Collectors.toList());
        
        DialogUtils.showBottomListDialog(mFragment.getActivity(), strList, index -> {
            mBinding.tvExchangeCurrency.setText(strList.get(index));
            targetCode = mSupportCountyList.get(index).getCode();
            // Reloading applies the newly chosen code as the filter.
            getData();
        });
    }

    /**
     * 获取支持的国家等
     */
    private void getSupportCountry() {
        // A failed request surfaces here as IOException and ends in a toast; on success the
        // country list is replaced in place.
        try {
            AssetWalletUtils.getSupportCountry(countryList -> {
                mSupportCountyList.clear();
                mSupportCountyList.addAll(countryList);
            });
        } catch (IOException e) {
            e.printStackTrace();
            MyToastUtils.show(R.string.request_failed);
        }
    }

    private void getData() {
        // ListPriceUtils.clear() runs before the fetch, and ListPriceUtils.refresh() runs after
        // the reply has been applied.
        ListPriceUtils.clear();
        ListPriceUtils.getListPriceList(null, null, listPriceBeans -> {
            // Cleared first, so a reply with no matching rows leaves an empty list and the time
            // label unchanged.
            mList.clear();
            if (!CommonUtils.isEmpty(listPriceBeans)) {
                // Keeps only rows whose from-code equals targetCode.
                List<ListPriceBean> list = listPriceBeans.stream().filter(bean -> bean.getFromCode().equals(targetCode)).collect(Collectors.toList());
                if (!CommonUtils.isEmpty(list)) {
                    mList.addAll(list);
                    // The shown time is the earliest update among the kept rows, e.g. times 1000
                    // and 900 give 900; getAsLong is reached only when the list is non-empty.
                    mBinding.tvTime.setText(DateFormatUtil.longToYYYYMMDDHHMMSS(mList.stream().mapToLong(ListPriceBean::getUpdateTime).min().getAsLong()));
                }
            }

            mAdapter.notifyDataSetChanged();
            ListPriceUtils.refresh();
            // Stops the pull-to-refresh spinner on every reply, whether or not any rows matched.
            mBinding.plRefresh.setRefreshing(false);
        });
    }

    private void initAdapter() {
        mBinding.lvList.setLayoutManager(new DefaultLinearLayoutManager(mFragment.getActivity()));
        mAdapter = new ListPriceAdapter(mFragment.getActivity(), mList);
        mBinding.lvList.setAdapter(mAdapter);
        // This view model is the refresh listener, so a pull calls onRefresh and reloads with the
        // current targetCode.
        mBinding.plRefresh.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        getData();
    }
}
