/*
 * Lists the user's purchased packages page by page, 10 per request, from the circle API into the
 * list the adapter renders. Pull-to-refresh restarts at page 1 and clears the list when its result
 * arrives, and load-more appends the next page. The toolbar's right text opens the expense record
 * screen, and tapping a package opens its consumption details with the package id.
 */
package com.zenremex.easypay.circle.ui.viewmodel;

import android.os.Bundle;
import android.view.View;

import com.zenremex.easypay.R;
import com.zenremex.easypay.circle.adapter.MFMyMealAdapter;
import com.zenremex.easypay.circle.http.CircleApi;
import com.zenremex.easypay.circle.http.CircleRetrofitProvider;
import com.zenremex.easypay.circle.model.MyPackageBean;
import com.zenremex.easypay.circle.model.MyPackageListBean;
import com.zenremex.easypay.circle.ui.activity.MFConsumptionDetailsActivity;
import com.zenremex.easypay.circle.ui.activity.MFExpensesRecordActivity;
import com.zenremex.easypay.databinding.ActivityMfPurchasedPackageBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.view.pulltorefresh.BaseRefreshListener;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;

import java.util.ArrayList;
import java.util.List;

public class MFPurchasedPackageViewModel extends BaseMVVMViewModel implements BaseRefreshListener {

    private ActivityMfPurchasedPackageBinding mBinding;
    /**
     * One-based page number; onRefresh sets it to 1, and initList clears mList only for page 1.
     */
    private int page;
    /**
     * Shared with MFMyMealAdapter and updated in place, so the adapter shows the changes after
     * each notify.
     */
    private List<MyPackageBean> mList = new ArrayList<>();
    private MFMyMealAdapter mAdapter;

    public MFPurchasedPackageViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityMfPurchasedPackageBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.purchased_package);
        mBinding.toolBar.ivBack.setOnClickListener(view -> mActivity.finish());
        mBinding.toolBar.tvRight.setVisibility(View.VISIBLE);
        mBinding.toolBar.tvRight.setTextColor(ResUtils.getColor(R.color.text_default_color));
        mBinding.toolBar.tvRight.setText(R.string.consumption_record);
        mBinding.toolBar.tvRight.setOnClickListener(view -> {
            if (Utils.isFastDoubleClick()) return;
            startActivity(MFExpensesRecordActivity.class);
        });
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
        ++page;
        getData();
    }

    private void getData() {
        // Re-enables load more before each request; initList turns it off again when the page
        // comes back short.
        mBinding.plList.setCanLoadMore(true);
        CircleRetrofitProvider.getInstance().create(CircleApi.class).getMyPackageList(page, 10)
                .enqueue(new HttpCallback<MyPackageListBean>() {
                    @Override
                    public void onResult(MyPackageListBean data) {
                        initList(data);
                        finishRefresh();
                    }

                    @Override
                    public void onError(String error) {
                        MyToastUtils.show(error);
                        // Steps a failed load-more page back so the next attempt requests it
                        // again; page 1 is kept as it is.
                        if (page > 1) page--;
                        finishRefresh();
                    }
                });
    }

    /**
     * Ends both the pull and the load-more animations after either reply.
     */
    private void finishRefresh() {
        mBinding.plList.finishRefresh();
        mBinding.plList.finishLoadMore();
    }

    /**
     * Page 1 replaces the list and later pages append to it. Fewer than 10 records, or none, marks
     * the last page: with 7 returned, load more stays off until the next request turns it on
     * again.
     */
    private void initList(MyPackageListBean mealListBean) {
        if (page == 1) {
            mList.clear();
        }
        List<MyPackageBean> list = mealListBean.getRecords();
        if (!CommonUtils.isEmpty(list)) {
            mList.addAll(list);
        }
        mAdapter.notifyDataSetChanged();
        if (list == null || list.size() < 10) {
            mBinding.plList.setCanLoadMore(false);
        }
    }

    private void initMealAdapter() {
        mBinding.lvList.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        mAdapter = new MFMyMealAdapter(mActivity, mList);
        mBinding.lvList.setAdapter(mAdapter);
        // Passes the tapped package's id under packageId to the consumption details screen.
        mAdapter.setOnItemClickListener(position -> {
            Bundle bundle = new Bundle();
            bundle.putLong("packageId", mList.get(position).getMyPackageId());
            startActivity(MFConsumptionDetailsActivity.class, bundle);
        });
    }
}
