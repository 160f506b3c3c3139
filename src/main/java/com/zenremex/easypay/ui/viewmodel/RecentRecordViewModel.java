/*
 * Shows the user's exchange records in a pull-to-refresh list that loads ten records per page from
 * the server. onCreate binds the toolbar and list, registers itself as the refresh listener and
 * starts the first refresh. onRefresh and loadMore only set the page counter and call getData. Its
 * callback merges the results into the list the adapter shares, then stops the refresh indicators.
 */
package com.zenremex.easypay.ui.viewmodel;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.RecentRecordAdapter;
import com.zenremex.easypay.databinding.ActivityRecentRecordBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.model.ExchangeRecordBean;
import com.zenremex.easypay.model.ExchangeRecordListBean;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.view.pulltorefresh.BaseRefreshListener;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;

import java.util.ArrayList;
import java.util.List;

public class RecentRecordViewModel extends BaseMVVMViewModel implements BaseRefreshListener {
    private ActivityRecentRecordBinding mBinding;
    private RecentRecordAdapter mAdapter;
    /**
     * Backing list handed to the adapter by reference; initList changes it in place and then
     * notifies the adapter, so it must not be reassigned.
     */
    private List<ExchangeRecordBean> mList = new ArrayList<>();

    /**
     * Zero-based index of the page last requested; onRefresh resets it to 0 and loadMore advances
     * it before fetching.
     */
    private int page = 0;


    public RecentRecordViewModel(BaseMVVMActivity activity) {
        super(activity);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityRecentRecordBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.recharge_record);
        mBinding.toolBar.ivBack.setOnClickListener(view -> mActivity.finish());


        initAdapter();
        mBinding.plList.setRefreshListener(this);

        onRefresh();
    }


    @Override
    public void onRefresh() {
        page = 0;
        getData();
    }


    @Override
    public void loadMore() {
        page++;
        getData();
    }


    private void getData() {
        RetrofitProvider.getInstance().create(Api.class).getExchangeRecord(page, 10)
                .enqueue(new HttpCallback<ExchangeRecordListBean>() {
                    @Override
                    public void onResult(ExchangeRecordListBean bean) {
                        initList(bean);
                        finishRefresh();
                    }

                    @Override
                    public void onError(String msg) {
                        // Rolls back a failed load-more so the next loadMore asks for the same
                        // page again: page 2 advanced to 3, fails, and returns to 2. A failed
                        // refresh stays at 0.
                        if (page > 0) {
                            page--;
                        }
                        MyToastUtils.show(msg);
                        finishRefresh();
                    }
                });
    }


    private void finishRefresh() {
        // Stops both indicators whichever one started the request, so the same path serves refresh
        // and load-more.
        if (mBinding.plList != null) {
            mBinding.plList.finishRefresh();
            mBinding.plList.finishLoadMore();
        }
    }


    private void initList(ExchangeRecordListBean bean) {
        // Page 0 replaces the list; later pages append to it.
        if (page == 0) {
            mList.clear();
        }
        List<ExchangeRecordBean> content = bean.getContent();
        if (!CommonUtils.isEmpty(content)) {
            mList.addAll(content);
        }
        mAdapter.notifyDataSetChanged();

        // Load-more stays enabled only while the server reports that this page is not the last
        // one.
        mBinding.plList.setCanLoadMore(!bean.isLast());
    }


    private void initAdapter() {
        mBinding.lvList.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        mAdapter = new RecentRecordAdapter(mActivity, mList);
        mAdapter.setOnItemClickListener(position -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }

        });
        mBinding.lvList.setAdapter(mAdapter);
        mBinding.plList.setRefreshListener(this);
    }
}
