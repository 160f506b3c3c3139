/*
 * Lists the user's utility payment orders in a pull-to-refresh list, ten per page. onCreate wires
 * the adapter, registers this object as the refresh listener and loads page 0. Refresh and
 * load-more only move the page counter and call getData. Its callback merges the page into mList,
 * the list the adapter was built with, and then stops both list indicators.
 */
package com.zenremex.easypay.ui.viewmodel;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.DialogOrderAdapter;
import com.zenremex.easypay.databinding.ActivityUtilityPayRecordBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.model.DialogOrderBean;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.view.pulltorefresh.BaseRefreshListener;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;

import java.util.ArrayList;
import java.util.List;

public class UtilityPayRecordViewModel extends BaseMVVMViewModel implements BaseRefreshListener {
    private ActivityUtilityPayRecordBinding mBinding;
    private List<DialogOrderBean.ContentBean> mList = new ArrayList<>();
    /**
     * Zero-based index of the page being requested. It is advanced before a load-more request and
     * stepped back if that request fails.
     */
    private int page = 0;
    private DialogOrderAdapter mAdapter;

    public UtilityPayRecordViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityUtilityPayRecordBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.recharge_record);
        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());
        initAdapter();

        mBinding.plList.setRefreshListener(this);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Resets to the first page; initList clears the old rows only when the answer for page 0
        // arrives.
        page = 0;
        getData();
    }

    @Override
    public void loadMore() {
        page++;
        getData();
    }

    private void getData() {
        // Load-more is switched back on before each request, so a refresh after the end of the
        // list can page again. initList switches it off when the server marks the page as last.
        mBinding.plList.setCanLoadMore(true);
        RetrofitProvider.getInstance().create(Api.class).getDialogOrders(page, 10).enqueue(new HttpCallback<DialogOrderBean>() {
            @Override
            public void onResult(DialogOrderBean data) {
                initList(data);
                finishRefresh();
            }

            @Override
            public void onError(String error) {
                // A failed load-more undoes its increment. If page 2 fails, page drops back to 1,
                // so the next load-more asks for page 2 again.
                if (page > 0) {
                    page--;
                }
                MyToastUtils.show(error);
                finishRefresh();
            }
        });
    }

    /**
     * Both the refresh and the load-more indicators are stopped, since the callback does not know
     * which gesture started the request.
     */
    private void finishRefresh() {
        mBinding.plList.finishRefresh();
        mBinding.plList.finishLoadMore();
    }

    private void initList(DialogOrderBean data) {
        if (page == 0) mList.clear();
        List<DialogOrderBean.ContentBean> list = data.getContent();
        // An empty content list adds nothing, but the adapter is still notified and isLast is
        // still honoured.
        if (!CommonUtils.isEmpty(list)) {
            mList.addAll(list);
        }
        mAdapter.notifyDataSetChanged();
        if (data.isLast()) mBinding.plList.setCanLoadMore(false);
    }

    private void initAdapter() {
        mBinding.lvList.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        mAdapter = new DialogOrderAdapter(mActivity, mList);
        mBinding.lvList.setAdapter(mAdapter);
    }
}
