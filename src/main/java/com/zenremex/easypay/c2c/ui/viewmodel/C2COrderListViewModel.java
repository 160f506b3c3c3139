/*
 * Drives a paged list of the user's C2C orders filtered by the status list given to the
 * constructor. Each request posts the page number, that status list and a page size of 10 as a
 * JSON body to getMyOrder. Results land in mList, the same list the adapter renders. onCreate
 * wires the pull-to-refresh view and adapter and then loads page 1. Refresh, load-more, the
 * fragment becoming visible and order-related RxBus events all funnel into getData, while chat
 * events only recompute one order's unread count and redraw its row.
 */
package com.zenremex.easypay.c2c.ui.viewmodel;

import android.view.View;

import com.zenremex.easypay.c2c.C2CUtils;
import com.zenremex.easypay.c2c.adapter.C2OrderAdapter;
import com.zenremex.easypay.c2c.http.C2CApi;
import com.zenremex.easypay.c2c.http.C2CHttpCallback;
import com.zenremex.easypay.c2c.http.C2CRetrofitProvider;
import com.zenremex.easypay.c2c.model.C2COrderBean;
import com.zenremex.easypay.c2c.model.OrderListBean;
import com.zenremex.easypay.c2c.utils.C2CCurrencyUtils;
import com.zenremex.easypay.circle.interfaces.OnItemClickListener;
import com.zenremex.easypay.databinding.FragmentC2cOrderListBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.view.pulltorefresh.BaseRefreshListener;
import com.zenremex.mvvmbase.base.BaseMVVMFragment;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class C2COrderListViewModel extends BaseMVVMViewModel implements BaseRefreshListener {
    private FragmentC2cOrderListBinding mBinding;
    private C2OrderAdapter mAdapter;
    /**
     * The adapter holds this exact list instance, so it is changed in place; assigning a new list
     * here would leave the adapter showing the old one.
     */
    private List<C2COrderBean> mList = new ArrayList<>();
    /**
     * One-based page sent as "current": onRefresh resets it to 1, loadMore advances it before the
     * request, and onError rolls the advance back.
     */
    private int page = 1;
    List<String> orderStatus;
    private Disposable mSubscription;

    public C2COrderListViewModel(BaseMVVMFragment fragment, List<String> orderStatus) {
        super(fragment);
        this.orderStatus = orderStatus;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The binding must be assigned before initAdapter, which dereferences it straight away.
        mBinding = (FragmentC2cOrderListBinding) mFragment.mBinding;
        initAdapter();
        onRefresh();
    }

    private void initAdapter() {
        mBinding.plList.setRefreshListener(this);
        mBinding.lvList.setLayoutManager(new DefaultLinearLayoutManager(mFragment.getActivity()));
        mAdapter = new C2OrderAdapter(mFragment.getActivity(), mList);
        mAdapter.setOnOrderClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }
        });
        mBinding.lvList.setAdapter(mAdapter);
    }

    @Override
    public void onRefresh() {
        // Going back to page 1 is what makes initList clear the list instead of appending to it.
        page = 1;
        getData();
    }

    @Override
    public void loadMore() {
        // The page is advanced before the request; if loading page 3 fails, onError puts it back
        // to 2, so the next load-more asks for page 3 again.
        page++;
        getData();
    }

    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("current", page);
        map.put("orderStatus", orderStatus);
        // Keep this size in step with the 10 checked in initList, which decides from it whether
        // more pages exist.
        map.put("size", 10);
        String json = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        C2CRetrofitProvider.getInstance().create(C2CApi.class)
                .getMyOrder(body)
                .enqueue(new C2CHttpCallback<OrderListBean>() {
                    @Override
                    public void onResult(OrderListBean data) {
                        initList(data);
                        finishRefresh();
                    }

                    @Override
                    public void onError(String err) {
                        MyToastUtils.show(err);
                        // Only rolled back above 1, so a failed refresh never leaves the page at
                        // 0.
                        if (page > 1) {
                            page--;
                        }
                        // Both the refresh and the load-more indicators are stopped whatever the
                        // outcome, so neither spinner is left running.
                        finishRefresh();
                    }
                });
    }

    private void finishRefresh() {
        if (mBinding.plList != null) {
            mBinding.plList.finishRefresh();
            mBinding.plList.finishLoadMore();
        }
    }

    private void initList(OrderListBean list) {
        // Page 1 replaces the contents, while later pages append to them.
        if (page == 1) {
            mList.clear();
        }
        List<C2COrderBean> listInfos = list.getRecords();
        if (!CommonUtils.isEmpty(listInfos)) {
            for (C2COrderBean item : listInfos) {
                // Each record gets its currency symbol and unread count before it is added, so
                // rows can be drawn from the bean alone.
                item.setLegalTenderSymbol(C2CCurrencyUtils.getCurrencySymbol(item.getLegalTender()));
                C2CUtils.initUnReadCount(item);
            }
            mList.addAll(listInfos);
        }
        mAdapter.notifyDataSetChanged();
        // A short page, for example 7 records, marks the end. A full page of exactly 10 keeps
        // load-more on, so one more request may come back empty and then switch it off.
        if (CommonUtils.isEmpty(listInfos) || listInfos.size() < 10) {
            mBinding.plList.setCanLoadMore(false);
        } else {
            mBinding.plList.setCanLoadMore(true);
        }
        // The empty view follows the whole accumulated list, so an empty later page does not show
        // it.
        mBinding.tvEmpty.setVisibility(CommonUtils.isEmpty(mList) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onMytUserVisibleHint(boolean visible) {
        super.onMytUserVisibleHint(visible);
        if (visible) {
            // Each time the fragment becomes visible, the list is reloaded from page 1.
            onRefresh();
        }
    }

    private void onRefreshUnRead(String orderId) {
        if (CommonUtils.isEmpty(orderId))
            return;
        // Every order with a matching id gets its count recomputed, but only the last match's
        // position is notified.
        int location = -1;
        for (int i = 0; i < mList.size(); i++) {
            C2COrderBean bean = mList.get(i);
            if (bean.getOrderId().equals(orderId)) {
                C2CUtils.initUnReadCount(bean);
                location = i;
            }
        }
        if (location > -1) {
            int finalLocation = location;
            // The "unRead" payload lets the adapter rebind just part of the row if it handles
            // payloads, and the change is posted as a UI task.
            ThreadPool.newUITask(() -> mAdapter.notifyItemChanged(finalLocation, "unRead"));
        }
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class).subscribe(msgEvent -> {
            msgEvent.getBussinessMap();
            // Payment, cancel, receipt and refresh events reload from page 1; chat events carry
            // the order id in getOneValue; any other key is ignored.
            switch (msgEvent.getBussinessKey()) {
                case "c2c_confirm_pay":
                case "c2c_cancel_order":
                case "c2c_confirm_receipt":
                case "c2c_refresh_order":
                    onRefresh();
                    break;
                case "c2c_refresh_chat":
                case "refresh_c2c_char_record":
                    onRefreshUnRead(msgEvent.getOneValue());
                    break;
            }
        });
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Unregisters the subscription added in registerRxBus so events stop reaching this view
        // model.
        RxSubscriptions.remove(mSubscription);
    }
}
