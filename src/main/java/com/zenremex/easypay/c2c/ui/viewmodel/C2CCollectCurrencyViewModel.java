/*
 * Shows the user's favourite fiat currencies and lets one be picked for trading. onCreate sets up
 * the list and its adapter, then fetches the saved currency codes from the server. Entries from
 * C2CCurrencyUtils.getLegalTender() whose code appears in the response are marked checked, and
 * only those fill the list that the adapter shares. Tapping a row stores its code under
 * "c2c_select_currency", posts a "c2c_select_legal_tender_currency" event with that code, and
 * closes the screen.
 */
package com.zenremex.easypay.c2c.ui.viewmodel;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.adapter.C2CCurrencyListAdapter;
import com.zenremex.easypay.c2c.http.C2CApi;
import com.zenremex.easypay.c2c.http.C2CHttpCallback;
import com.zenremex.easypay.c2c.http.C2CRetrofitProvider;
import com.zenremex.easypay.c2c.model.C2CCollectCodeBean;
import com.zenremex.easypay.c2c.utils.C2CCurrencyUtils;
import com.zenremex.easypay.databinding.ActivityC2cCollectCurrencyBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.model.CurrencyBean;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.bus.RxBus;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class C2CCollectCurrencyViewModel extends BaseMVVMViewModel {

    private ActivityC2cCollectCurrencyBinding mBinding;
    private C2CCurrencyListAdapter mAdapter;
    /**
     * Backing list shared with the adapter; it holds only currencies the server reports as
     * favourites.
     */
    private List<CurrencyBean> mList = new ArrayList<>();

    public C2CCollectCurrencyViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityC2cCollectCurrencyBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.favorite_fiat_currency);
        mBinding.toolBar.ivBack.setOnClickListener(view -> mActivity.finish());

        // initAdapter must come first so mAdapter exists when the fetch callback calls
        // notifyDataSetChanged.
        initAdapter();
        getData();
    }

    private void getData() {
        C2CRetrofitProvider.getInstance().create(C2CApi.class).getCollectCode().enqueue(new C2CHttpCallback<List<C2CCollectCodeBean>>() {
            @Override
            public void onResult(List<C2CCollectCodeBean> data) {
                // Cleared before refilling so a repeated fetch does not duplicate rows.
                mList.clear();
                List<CurrencyBean> currencyBeans = C2CCurrencyUtils.getLegalTender();
                // Only the codes are compared, so other fields in the response beans are ignored.
                List<String> stringList = data.stream().map(C2CCollectCodeBean::getCode).collect(Collectors.toList());
                for (CurrencyBean currencyBean : currencyBeans) {
                    // Every legal-tender entry gets its flag reset: if the server returns
                    // ["USD","EUR"], only those two are checked and all others are unchecked.
                    currencyBean.setCheck(stringList.contains(currencyBean.getCode()));
                }
                // Row order follows getLegalTender rather than the server's order, and codes not
                // in the legal-tender list are dropped.
                mList.addAll(currencyBeans.stream().filter(CurrencyBean::isCheck).collect(Collectors.toList()));
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                // Shows the server's error message; the list keeps whatever it held before.
                MyToastUtils.show(msg);
            }
        });
    }

    private void initAdapter() {
        mBinding.lvList.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        mAdapter = new C2CCurrencyListAdapter(mActivity, mList);
        mAdapter.setOnItemClickListener(new C2CCurrencyListAdapter.OnCurrencyItemClickListener() {
            @Override
            public void onItemClick(CurrencyBean item, int position) {
                String currencyCode = item.getCode();
                // Persisted so that the choice survives after this screen closes.
                SpUtil.putString("c2c_select_currency", currencyCode);
                //通知刷新选择（法币交易）
                RxBus.getDefault().post(new MsgEvent("c2c_select_legal_tender_currency", currencyCode));
                mActivity.finish();
            }

            @Override
            public void onCollection(CurrencyBean item, int position) {

            }

            @Override
            public void onUnCollection(CurrencyBean item, int position) {

            }
        });
        mBinding.lvList.setAdapter(mAdapter);
    }
}
