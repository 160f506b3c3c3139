/*
 * Pages the user's consumption records from the circle API into a pull-to-refresh list, ten
 * records per request. onCreate sets up the toolbar and adapter, then starts the first load.
 * onRefresh resets the page to 1 and loadMore advances it; both go through getData. The callback
 * of getData either merges the response into mList or rolls the page back on error. mList is
 * handed to the adapter once and afterwards only cleared, appended and announced through
 * notifyDataSetChanged.
 */
package com.zenremex.easypay.circle.ui.viewmodel;

import com.zenremex.easypay.R;
import com.zenremex.easypay.circle.adapter.MFMealItemAdapter;
import com.zenremex.easypay.circle.http.CircleApi;
import com.zenremex.easypay.circle.http.CircleRetrofitProvider;
import com.zenremex.easypay.circle.model.MyPackageItemBean;
import com.zenremex.easypay.databinding.ActivityMFExpensesRecordBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.view.pulltorefresh.BaseRefreshListener;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：消费记录 ViewModel
 *
 */
public class MFExpensesRecordViewModel extends BaseMVVMViewModel implements BaseRefreshListener {
    /**
     * 1-based page number sent with each request; set to 1 by onRefresh, incremented by loadMore
     * and decremented again when a later page fails.
     */
    private int page;
    private ActivityMFExpensesRecordBinding mBinding;
    private List<MyPackageItemBean.RecordsBean> mList = new ArrayList<>();
    private MFMealItemAdapter mAdapter;

    public MFExpensesRecordViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityMFExpensesRecordBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.consumption_record);
        mBinding.toolBar.ivBack.setOnClickListener(view -> mActivity.finish());
        initMealAdapter();
        mBinding.plList.setRefreshListener(this);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        page = 1;
        getData();
    }

    @Override
    public void loadMore() {
        page++;
        getData();
    }

    private void getData() {
        // Loading more is re-enabled before every request, so a refresh after the last page was
        // reached can page again; initList switches it off when a short page arrives.
        mBinding.plList.setCanLoadMore(true);
        CircleApi api = CircleRetrofitProvider.getInstance().create(CircleApi.class);
        // The page size of 10 here must match the threshold in initList that detects the last
        // page.
        api.getMyPackageItem(null, page, 10).enqueue(new HttpCallback<MyPackageItemBean>() {
            @Override
            public void onResult(MyPackageItemBean bean) {
                initList(bean);
                finishRefresh();
            }

            @Override
            public void onError(String msg) {
                // A failed load-more gives back its increment. For example, page 3 fails, page
                // returns to 2, and the next loadMore asks for 3 again; a failed refresh keeps
                // page 1.
                if (page > 1) {
                    page--;
                }
                MyToastUtils.show(msg);
                finishRefresh();
            }
        });
    }

    /**
     * Both spinners are stopped because the same callback serves refresh and load-more.
     */
    private void finishRefresh() {
        mBinding.plList.finishRefresh();
        mBinding.plList.finishLoadMore();
    }

    private void initList(MyPackageItemBean bean) {
        // Page 1 replaces the list contents; any later page appends to them.
        if (page == 1) {
            mList.clear();
        }
        List<MyPackageItemBean.RecordsBean> data = bean.getRecords();
        if (!CommonUtils.isEmpty(data)) {
            mList.addAll(data);
        }
        mAdapter.notifyDataSetChanged();
        // A page shorter than 10 marks the end. For example, 7 records stop further loading, while
        // exactly 10 keep it on, and the next page may then come back empty.
        if (CommonUtils.isEmpty(data) || data.size() < 10) {
            mBinding.plList.setCanLoadMore(false);
        }
    }

    private void initMealAdapter() {
        DefaultLinearLayoutManager linearLayoutManager = new DefaultLinearLayoutManager(mActivity);
        mBinding.lvList.setLayoutManager(linearLayoutManager);
        mAdapter = new MFMealItemAdapter(mActivity, mList);
        mBinding.lvList.setAdapter(mAdapter);
    }
}
