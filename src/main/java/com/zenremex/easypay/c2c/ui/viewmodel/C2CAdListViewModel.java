/*
 * Shows one user's listed ads of a single transaction type, with pull-to-refresh paging of 10 per
 * page. The user id, transaction type and user info come from Intent extras. Each loaded record
 * gets its currency symbol and that user info attached before it is shown. The adapter is given
 * the opposite trade side of the ads' type.
 */
package com.zenremex.easypay.c2c.ui.viewmodel;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.C2CUtils;
import com.zenremex.easypay.c2c.adapter.C2CShowListAdapter;
import com.zenremex.easypay.c2c.http.C2CApi;
import com.zenremex.easypay.c2c.http.C2CHttpCallback;
import com.zenremex.easypay.c2c.http.C2CRetrofitProvider;
import com.zenremex.easypay.c2c.model.C2CADBean;
import com.zenremex.easypay.c2c.model.C2CUserInfoBean;
import com.zenremex.easypay.c2c.model.MyAdBeanList;
import com.zenremex.easypay.c2c.utils.C2CCurrencyUtils;
import com.zenremex.easypay.databinding.ActivityC2CAdListBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.view.pulltorefresh.BaseRefreshListener;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;

import java.util.ArrayList;
import java.util.List;

public class C2CAdListViewModel extends BaseMVVMViewModel implements BaseRefreshListener {

    private ActivityC2CAdListBinding mBinding;
    private List<C2CADBean> mList = new ArrayList<>();
    private C2CShowListAdapter mAdapter;
    private int page = 1;
    private String userId;
    private String transactionType;
    private C2CUserInfoBean infoBean;

    public C2CAdListViewModel(BaseMVVMActivity mActivity) {
        super(mActivity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityC2CAdListBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.ad_list);
        //点击了返回按钮
        mBinding.toolBar.ivBack.setOnClickListener(v -> {
            mActivity.finish();
        });
        // The extras are read before initAdapter, which needs transactionType to choose the
        // adapter's side.
        userId = mActivity.getIntent().getStringExtra("userId");
        transactionType = mActivity.getIntent().getStringExtra("transactionType");
        infoBean = (C2CUserInfoBean) mActivity.getIntent().getSerializableExtra("bean");
        //绑定adapter
        initAdapter();
        // Listener is set after the adapter exists, so refresh callbacks always find mAdapter
        // ready.
        mBinding.plList.setRefreshListener(this);
        onRefresh();
    }


    /**刷新列表*/
    @Override
    public void onRefresh() {
        // Turns load-more back on, since a short earlier page may have disabled it, and restarts
        // from page 1.
        mBinding.plList.setCanLoadMore(true);
        page = 1;
        getData();
    }

    /**加载更多*/
    @Override
    public void loadMore() {
        page += 1;
        getData();
    }

    /**获取数据*/
    private void getData() {
        // Asks for the given user's ads, passing true where the own-ads screen passes its
        // availability filter, with the type taken from the Intent.
        C2CRetrofitProvider.getInstance().create(C2CApi.class)
                .getMyAd(page, 10, userId, true, transactionType, null, null, false)
                .enqueue(new C2CHttpCallback<MyAdBeanList>() {
                    @Override
                    public void onResult(MyAdBeanList myAdBeanList) {
                        initList(myAdBeanList);
                        finishRefresh();
                    }

                    @Override
                    public void onError(String msg) {
                        MyToastUtils.show(msg);
                        // Undoes the page increment after a failed loadMore, so the next attempt
                        // requests the same page.
                        if (page > 1) {
                            page -= 1;
                        }
                        finishRefresh();
                    }
                });

    }

    private void finishRefresh(){
        if(mBinding.plList == null){
            return;
        }
        mBinding.plList.finishRefresh();
        mBinding.plList.finishLoadMore();
    }

    /**初始化数据*/
    private void initList(MyAdBeanList myAdBeanList) {
        // Page 1 replaces the list; later pages append to it.
        if (page == 1) {
            mList.clear();
        }
        List<C2CADBean> records = myAdBeanList.getRecords();

        if (!CommonUtils.isEmpty(records)) {
            for (C2CADBean bean : records
                 ) {
                bean.setLegalTenderSymbol(C2CCurrencyUtils.getCurrencySymbol(bean.getLegalTender()));
                // Every record is given the same user object taken from the Intent.
                bean.setUser(infoBean);
            }
            mList.addAll(records);
        }
        mAdapter.notifyDataSetChanged();
        // Fewer than 10 records ends paging. Example: 10 records keep load-more on, and 4 turn it
        // off.
        if (records == null || records.size() < 10) {
            mBinding.plList.setCanLoadMore(false);
        }
    }

    /**初始化适配器*/
    private void initAdapter() {
        mBinding.lvList.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        // Ads of type "Buy" are shown with the Sell side, and any other type is shown with the Buy
        // side.
        mAdapter = new C2CShowListAdapter(mActivity, mList, transactionType.equals("Buy") ? C2CUtils.C2C_TYPE.Sell : C2CUtils.C2C_TYPE.Buy);
        mBinding.lvList.setAdapter(mAdapter);
    }
}
