/*
 * Shows the ads returned by getMyAd for the user code from C2CUtils.getC2CLoginUserCode(), 10 per
 * request, with pull-to-refresh and load-more. onCreate sets up the toolbar, creates the adapter
 * over mList, registers this object as the refresh listener and loads page 1. getData's callback
 * hands records to initList, which replaces or appends them and turns off load-more after a short
 * page. The page field is shared by loadMore, the request and initList.
 */
package com.zenremex.easypay.c2c.ui.viewmodel;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.C2CUtils;
import com.zenremex.easypay.c2c.adapter.C2CAdAdapter;
import com.zenremex.easypay.c2c.http.C2CApi;
import com.zenremex.easypay.c2c.http.C2CHttpCallback;
import com.zenremex.easypay.c2c.http.C2CRetrofitProvider;
import com.zenremex.easypay.c2c.model.C2CADBean;
import com.zenremex.easypay.c2c.model.MyAdBeanList;
import com.zenremex.easypay.c2c.utils.C2CCurrencyUtils;
import com.zenremex.easypay.databinding.ActivityC2CHistoryAdListBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.view.pulltorefresh.BaseRefreshListener;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;

import java.util.ArrayList;
import java.util.List;

public class C2CHistoryAdListViewModel extends BaseMVVMViewModel implements BaseRefreshListener {

    private ActivityC2CHistoryAdListBinding mBinding;
    private List<C2CADBean> mList = new ArrayList<>();
    private C2CAdAdapter mAdapter;
    private int page = 1;

    public C2CHistoryAdListViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityC2CHistoryAdListBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.history_ad_list);
        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());
        // initAdapter runs before the first request, so mAdapter exists when a response reaches
        // initList.
        initAdapter();
        mBinding.plList.setRefreshListener(this);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        mBinding.plList.setCanLoadMore(true);
        page = 1;
        getData();
    }

    @Override
    public void loadMore() {
        // The page is raised before the request; a failed load lowers it again, so the next
        // load-more retries the same page.
        page++;
        getData();
    }

    private void getData() {
        C2CRetrofitProvider.getInstance().create(C2CApi.class)
                .getMyAd(page, 10, C2CUtils.getC2CLoginUserCode(), null, null, null, null, true)
                .enqueue(new C2CHttpCallback<MyAdBeanList>() {
                    @Override
                    public void onResult(MyAdBeanList myAdBeanList) {
                        initList(myAdBeanList);
                        finishRefresh();
                    }

                    @Override
                    public void onError(String err) {
                        // Any page above 1 is rolled back, for example a failed page 2 sets page
                        // to 1; page 1 stays.
                        if (page > 1) {
                            page--;
                        }
                        finishRefresh();
                        MyToastUtils.show(err);
                    }
                });
    }

    private void finishRefresh() {
        if (mBinding.plList != null) {
            mBinding.plList.finishRefresh();
            mBinding.plList.finishLoadMore();
        }
    }

    private void initList(MyAdBeanList bean) {
        // Reads the field page when the response arrives: page 1 replaces the list and later pages
        // append.
        if (page == 1) {
            mList.clear();
        }
        List<C2CADBean> list = bean.getRecords();
        if (!CommonUtils.isEmpty(list)) {
            for (C2CADBean res : list) {
                res.setLegalTenderSymbol(C2CCurrencyUtils.getCurrencySymbol(res.getLegalTender()));
            }
            mList.addAll(list);
        }
        mAdapter.notifyDataSetChanged();
        // A page with fewer than 10 records, or none, ends load-more until the next onRefresh.
        if (list == null || list.size() < 10) {
            mBinding.plList.setCanLoadMore(false);
        }
    }

    private void initAdapter() {
        mBinding.lvList.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        mAdapter = new C2CAdAdapter(mActivity, mList);
        mBinding.lvList.setAdapter(mAdapter);
    }
}
