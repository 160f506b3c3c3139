/*
 * Shows a paged list of flow records of types "QrcodePayFlow" and "TransferRecord", with
 * pull-to-refresh and load-more. All requests share one page counter: refresh resets it to 1,
 * load-more increments it, and a failed load-more rolls it back. Pages hold 10 records, and a
 * short page turns load-more off until the next refresh.
 */
package com.zenremex.easypay.c2c.ui.viewmodel;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.adapter.C2CFlowAdapter;
import com.zenremex.easypay.c2c.http.C2CApi;
import com.zenremex.easypay.c2c.http.C2CHttpCallback;
import com.zenremex.easypay.c2c.http.C2CRetrofitProvider;
import com.zenremex.easypay.c2c.model.C2CFlowBean;
import com.zenremex.easypay.c2c.model.C2CFlowListBean;
import com.zenremex.easypay.databinding.ActivityC2CTransferListBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.view.pulltorefresh.BaseRefreshListener;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;

import java.util.ArrayList;
import java.util.List;

public class C2CTransferListViewModel extends BaseMVVMViewModel implements BaseRefreshListener {
    private ActivityC2CTransferListBinding mBinding;
    private C2CFlowAdapter mAdapter;
    private List<C2CFlowBean> mList = new ArrayList<>();
    /**
     * Pages are 1-based, and page 1 means the list is replaced rather than appended.
     */
    private int page = 1;

    public C2CTransferListViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityC2CTransferListBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.transfer);
        mBinding.toolBar.ivBack.setOnClickListener(view -> mActivity.finish());
        initAdapter();
        mBinding.plList.setRefreshListener(this);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Re-enabled on each refresh because initList turns it off after a short page.
        mBinding.plList.setCanLoadMore(true);
        page = 1;
        getData();
    }

    @Override
    public void loadMore() {
        page++;
        getData();
    }

    private void getData() {
        C2CApi api = C2CRetrofitProvider.getInstance().create(C2CApi.class);
        // The page size of 10 must match the 10 in initList's last-page check, or load-more would
        // stop too early or run on.
        api.getFlows(page, 10, "QrcodePayFlow,TransferRecord", null, null).enqueue(new C2CHttpCallback<C2CFlowListBean>() {
            @Override
            public void onResult(C2CFlowListBean data) {
                initList(data);
                finishRefresh();
            }

            @Override
            public void onError(String error) {
                MyToastUtils.show(error);
                // Rolls back so the next loadMore requests the same page again. If page 3 fails,
                // page returns to 2, and the next loadMore asks for 3 again. A failed refresh
                // stays on page 1.
                if (page > 1) {
                    page--;
                }
                finishRefresh();
            }
        });
    }

    private void finishRefresh() {
        // Both the refresh and load-more indicators are stopped, since only one of them may be
        // running.
        if (mBinding.plList != null) {
            mBinding.plList.finishRefresh();
            mBinding.plList.finishLoadMore();
        }
    }

    private void initList(C2CFlowListBean data) {
        // Only page 1 clears, so later pages append below the rows already shown.
        if (page == 1) {
            mList.clear();
        }
        List<C2CFlowBean> list = data.getRecords();
        if (!CommonUtils.isEmpty(list)) {
            mList.addAll(list);
        }
        mAdapter.notifyDataSetChanged();
        // A page shorter than 10 marks the end. 7 records turn load-more off. A final page of
        // exactly 10 leaves it on, and the following empty page turns it off.
        if (list == null || list.size() < 10) {
            mBinding.plList.setCanLoadMore(false);
        }
    }

    private void initAdapter() {
        mBinding.lvList.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        mAdapter = new C2CFlowAdapter(mActivity, mList);
        mBinding.lvList.setAdapter(mAdapter);
    }


}
