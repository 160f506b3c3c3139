/*
 * Lists the user's gift-card purchase records for the product code passed in the intent extra
 * "code" and opens a detail screen for completed ones. onCreate builds the adapter over mList and
 * then requests the records. The callback refills that same list and notifies the adapter.
 */
package com.zenremex.easypay.ui.viewmodel;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.EntertainmentBuyRecordAdapter;
import com.zenremex.easypay.databinding.ActivityEntertainmentBuyRecordBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.model.GiftCardRecordBean;
import com.zenremex.easypay.ui.activity.EntertainmentDetailsActivity;
import com.zenremex.easypay.utils.BundleUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;

import java.util.ArrayList;
import java.util.List;

public class EntertainmentBuyRecordViewModel extends BaseMVVMViewModel {
    private ActivityEntertainmentBuyRecordBinding mBinding;
    private EntertainmentBuyRecordAdapter mAdapter;
    private List<GiftCardRecordBean> mList = new ArrayList<>();

    public EntertainmentBuyRecordViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityEntertainmentBuyRecordBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.buy_record);
        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());
        initAdapter();
        String slug = CommonUtils.formatNull(mActivity.getIntent().getStringExtra("code"));
        RetrofitProvider.getInstance()
                .create(Api.class)
                .getRecord(slug)
                .enqueue(new HttpCallback<List<GiftCardRecordBean>>() {
                    @Override
                    public void onResult(List<GiftCardRecordBean> data) {
                        // Clearing before adding means a repeated load replaces the rows instead
                        // of appending to them.
                        mList.clear();
                        mList.addAll(data);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(String errorMsg) {
                        // On error only a toast is shown; the list keeps its previous contents,
                        // which are empty on the first load.
                        MyToastUtils.show(errorMsg);
                    }
                });
    }

    private void initAdapter() {
        DefaultLinearLayoutManager layoutManager = new DefaultLinearLayoutManager(mActivity);
        mBinding.lvList.setLayoutManager(layoutManager);
        mAdapter = new EntertainmentBuyRecordAdapter(mActivity, mList);
        mAdapter.setOnItemClickListener(position -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            // Reads from mList, the list the adapter was built with.
            GiftCardRecordBean recordBean = mList.get(position);
            String orderStatus = CommonUtils.formatNull(recordBean.getOrderStatus());
            // Only an empty status or exactly Success (case-sensitive) opens details; a tap on any
            // other status does nothing. The record is stored under the bean key, which
            // EntertainmentDetailsViewModel reads back.
            if (orderStatus.equals("") || orderStatus.equals("Success")) {
                startActivity(EntertainmentDetailsActivity.class, BundleUtils.getBundleSerializable("bean", recordBean));
            }
        });

        mBinding.lvList.setAdapter(mAdapter);
    }
}
