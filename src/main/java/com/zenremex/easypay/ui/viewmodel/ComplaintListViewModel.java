/*
 * Lists report types fetched from getReportType and, on a tap, opens ComplaintSubmitActivity with
 * the chosen type's key. The complaintId and type extras from the launching intent are read in
 * onCreate before the adapter is built and forwarded unchanged in the bundle. The adapter is bound
 * to mList, which a successful response replaces wholesale; on error the list is left as it was
 * and only a toast is shown.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.os.Bundle;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.ComplaintListAdapter;
import com.zenremex.easypay.databinding.ActivityComplaintListBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.model.ReportTypeBean;
import com.zenremex.easypay.ui.activity.ComplaintSubmitActivity;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;

import java.util.ArrayList;
import java.util.List;

public class ComplaintListViewModel extends BaseMVVMViewModel {
    private ActivityComplaintListBinding mBinding;
    private ComplaintListAdapter mAdapter;
    private List<ReportTypeBean> mList = new ArrayList<>();
    private String complaintId;
    private String type;

    public ComplaintListViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityComplaintListBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.complaint);
        mBinding.toolBar.ivBack.setOnClickListener((v) -> mActivity.finish());
        // Null when the launching intent lacks the extra; the value is forwarded as is.
        complaintId = mActivity.getIntent().getStringExtra("complaintId");
        type = mActivity.getIntent().getStringExtra("type");
        initAdapter();
        getData();
    }

    private void getData() {
        RetrofitProvider.getInstance().create(Api.class)
                .getReportType()
                .enqueue(new HttpCallback<List<ReportTypeBean>>() {

                    @Override
                    public void onResult(List<ReportTypeBean> bean) {
                        // Clear and addAll keep the same list instance the adapter was given, so
                        // notifyDataSetChanged sees the new items.
                        mList.clear();
                        mList.addAll(bean);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(String msg) {
                        MyToastUtils.show(msg);
                    }
                });
    }

    private void initAdapter() {
        mBinding.lvList.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        mAdapter = new ComplaintListAdapter(mActivity, mList);
        // position indexes mList, the adapter's backing list, so the key comes from the tapped
        // row.
        mAdapter.setOnItemClickListener(position -> {
            Bundle bundle = new Bundle();
            bundle.putString("complaintId", complaintId);
            bundle.putString("type", type);
            bundle.putString("key", mList.get(position).getKey());
            startActivity(ComplaintSubmitActivity.class, bundle);
        });
        mBinding.lvList.setAdapter(mAdapter);
    }
}
