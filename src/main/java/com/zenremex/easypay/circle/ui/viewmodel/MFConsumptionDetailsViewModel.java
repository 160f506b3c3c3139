/*
 * Shows a paged list of consumption records for one package, whose id comes from the packageId
 * intent extra and defaults to 0. onRefresh resets to page 1 and loadMore moves to the next page.
 * Both then call getData, which requests 10 records, passes a success to initList and rolls the
 * page back on error. mList is the list the adapter holds, so it is changed in place and the
 * adapter is notified.
 */
package com.zenremex.easypay.circle.ui.viewmodel;

import com.zenremex.easypay.R;
import com.zenremex.easypay.circle.adapter.MFMealItemAdapter;
import com.zenremex.easypay.circle.http.CircleApi;
import com.zenremex.easypay.circle.http.CircleRetrofitProvider;
import com.zenremex.easypay.circle.model.MyPackageItemBean;
import com.zenremex.easypay.databinding.ActivityMFConsumptionDetailsBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.view.pulltorefresh.BaseRefreshListener;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;

import java.util.ArrayList;
import java.util.List;

public class MFConsumptionDetailsViewModel extends BaseMVVMViewModel implements BaseRefreshListener {
    private ActivityMFConsumptionDetailsBinding mBinding;
    public MFConsumptionDetailsViewModel(BaseMVVMActivity baseMVVMActivity) {
        super(baseMVVMActivity);
    }

    private long packageId;
    @Override
    public void onCreate() {
        super.onCreate();
        mBinding=(ActivityMFConsumptionDetailsBinding)mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.consumption_details);
        mBinding.toolBar.ivBack.setOnClickListener(v -> {
            mActivity.finish();
        });
        packageId=mActivity.getIntent().getLongExtra("packageId",0);
        initMealAdapter();
        mBinding.plList.setRefreshListener(this);
        onRefresh();
    }

    /**
     * Current page number, starting at 1; onRefresh resets it and loadMore increments it before
     * each request.
     */
    private int page;
    @Override
    public void onRefresh() {
        page=1;
        getData();
    }

    @Override
    public void loadMore() {
        page++;
        getData();
    }

    private void getData(){
        // Load-more is re-enabled before every request, and initList turns it off again when a
        // page comes back short.
        mBinding.plList.setCanLoadMore(true);
        CircleApi circleApi = CircleRetrofitProvider.getInstance().create(CircleApi.class);
        circleApi.getMyPackageItem(packageId, page, 10).enqueue(new HttpCallback<MyPackageItemBean>() {
            @Override
            public void onResult(MyPackageItemBean myPackageItemBean) {
                initList(myPackageItemBean);
                finishRefresh();
            }

            @Override
            public void onError(String s) {
                // A failed loadMore undoes its increment so the next attempt asks for the same
                // page. For example, if page 3 fails the page returns to 2 and the next loadMore
                // requests 3 again. A failed first page stays at 1.
                if (page > 1) {
                    page--;
                }
                MyToastUtils.show(s);
                finishRefresh();
            }
        });
    }


    /**
     * Both the refresh and load-more indicators are ended, because either one may have started the
     * request.
     */
    private void finishRefresh() {
        mBinding.plList.finishRefresh();
        mBinding.plList.finishLoadMore();
    }
    private List<MyPackageItemBean.RecordsBean> mList=new ArrayList<>();
    private MFMealItemAdapter mAdapter;

    /**
     * Page 1 replaces the list and later pages append to it. A null page or one with fewer than 10
     * records marks the end. For example, 7 returned records disable further loadMore.
     */
    private void initList(MyPackageItemBean myPackageItemBean) {
        if (page==1){
            mList.clear();
        }
        List<MyPackageItemBean.RecordsBean> list = myPackageItemBean.getRecords();
        if (!CommonUtils.isEmpty(list)){
            mList.addAll(list);
        }
        mAdapter.notifyDataSetChanged();
        if (list == null || list.size()<10){
            mBinding.plList.setCanLoadMore(false);
        }
    }

    private void initMealAdapter() {
        mBinding.lvList.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        mAdapter = new MFMealItemAdapter(mActivity,mList);
        mBinding.lvList.setAdapter(mAdapter);
    }
}
