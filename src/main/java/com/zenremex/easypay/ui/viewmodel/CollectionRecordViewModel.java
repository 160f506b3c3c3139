/*
 * Loads receive-flow records ten per page and shows them in a pull-to-refresh list, grouped under
 * date header rows. onCreate builds the adapter on the shared mList, registers itself as refresh
 * listener and starts a refresh. onRefresh resets page to 0 and loadMore increments it, and both
 * call getData. Responses go through initList, which clears the lists only for page 0, appends
 * rows built by handleRecord, and disables load-more when the server marks the last page.
 * mTimeList survives across pages, so a date that continues onto the next page gets no second
 * header.
 */
package com.zenremex.easypay.ui.viewmodel;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.RecordAdapter;
import com.zenremex.easypay.databinding.ActivityCollectionRecordBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.model.ReceiveFlowsBean;
import com.zenremex.easypay.model.ReceiveFlowsListBean;
import com.zenremex.easypay.model.RecordModelBean;
import com.zenremex.easypay.utils.ContactComparator;
import com.zenremex.easypay.utils.DateFormatUtil;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.view.pulltorefresh.BaseRefreshListener;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectionRecordViewModel extends BaseMVVMViewModel implements BaseRefreshListener {
    private ActivityCollectionRecordBinding mBinding;
    private RecordAdapter mAdapter;
    private List<RecordModelBean> mList = new ArrayList<>();
    /**
     * Zero-based page index sent to receiveFlows; loadMore advances it before the request and
     * onError rolls it back.
     */
    private int page = 0;
    /**
     * Dates that already have a header row; cleared only when a page-0 response arrives.
     */
    private List<String> mTimeList = new ArrayList<>();

    public CollectionRecordViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityCollectionRecordBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.collection_record);
        mBinding.toolBar.ivBack.setOnClickListener((v) -> mActivity.finish());
        initAdapter();
        mBinding.plList.setRefreshListener(this);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        page = 0;
        // Re-enable load-more, since an earlier last page may have switched it off.
        mBinding.plList.setCanLoadMore(true);
        getData();
    }

    @Override
    public void loadMore() {
        page++;
        getData();
    }

    private void getData() {
        RetrofitProvider.getInstance().create(Api.class)
                .receiveFlows(page, 10)
                .enqueue(new HttpCallback<ReceiveFlowsListBean>() {

                    @Override
                    public void onResult(ReceiveFlowsListBean result) {
                        initList(result);
                        // Both indicators are stopped because the callback cannot tell whether a
                        // refresh or a load-more started the request.
                        finishRefresh();
                    }

                    @Override
                    public void onError(String msg) {
                        MyToastUtils.show(msg);
                        // Undo the loadMore increment so the next attempt asks for the same page;
                        // page 0 stays at 0.
                        if (page > 0) page--;
                        finishRefresh();
                    }
                });
    }

    private void initList(ReceiveFlowsListBean bean) {
        // Only a page-0 response replaces the list; later pages append to it.
        if (page == 0) {
            mList.clear();
            mTimeList.clear();
        }
        List<ReceiveFlowsBean> list = bean.getContent();
        if (!CommonUtils.isEmpty(list)) {
            mList.addAll(handleRecord(list));
        }
        // Notified even for an empty page so a cleared list is redrawn.
        mAdapter.notifyDataSetChanged();
        if (bean.isLast()) {
            mBinding.plList.setCanLoadMore(false);
        }
    }

    /**
     * 结束刷新
     */
    private void finishRefresh() {
        mBinding.plList.finishRefresh();
        mBinding.plList.finishLoadMore();
    }

    private void initAdapter() {
        mBinding.lvList.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        mAdapter = new RecordAdapter(mActivity, mList);
        mBinding.lvList.setAdapter(mAdapter);
    }

    /**
     * Builds adapter rows for one page: each flow is keyed as "date&&orderId", the keys are sorted
     * with ContactComparator, and a header row is inserted before the first flow of any date not
     * yet in mTimeList. Example: dates A, A, B with nothing seen give header A, flow, flow, header
     * B, flow; a next page starting with B adds no B header.
     */
    private List<RecordModelBean> handleRecord(List<ReceiveFlowsBean> list) {
        List<String> source = new ArrayList<>();
        List<RecordModelBean> result = new ArrayList<>();
        List<String> timeList = mTimeList;
        Map<String, ReceiveFlowsBean> map = new HashMap<>();
        for (ReceiveFlowsBean moneyBean : list) {
            String time = DateFormatUtil.longToYYYYMMDD(moneyBean.getPayTime() + "");
            String sorted = time + "&&" + moneyBean.getOrderId();
            // Same date and orderId give the same key, so the map keeps the last such flow and
            // each repeated key in source yields that flow again.
            map.put(sorted, moneyBean);
            source.add(sorted);
        }
        Collections.sort(source, new ContactComparator());
        for (String content : source) {
            // Recovers the date part of the sort key.
            String time = content.split("&&")[0];
            if (!timeList.contains(time)) {
                timeList.add(time);
                RecordModelBean recordModel = new RecordModelBean(time, null, RecordAdapter.ITEM_TYPE.ITEM_TYPE_TIME.ordinal());
                result.add(recordModel);
            }
            ReceiveFlowsBean moneyBean = map.get(content);
            // Content rows carry an empty title; the row kind is passed as the enum ordinal.
            RecordModelBean recordModel = new RecordModelBean("", moneyBean, RecordAdapter.ITEM_TYPE.ITEM_TYPE_CONTENT.ordinal());
            result.add(recordModel);
        }
        return result;
    }
}
