/*
 * Shows the user's bound Alipay accounts in a list and lets the user unbind one or, in select
 * mode, pick one. onCreate sets up the toolbar, reads the "isSelect" intent flag, builds the
 * adapter over mList and then fetches the list from the server. The fetch callback refills mList
 * in place, and the unbind callback removes one entry by index. Row taps post a "select_aliPay"
 * MsgEvent and close the screen, but only in select mode. A "REFRESH_ALI_PAY_LIST" bus event
 * reloads the list while the subscription from registerRxBus is active.
 */
package com.zenremex.easypay.ui.viewmodel;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.MyAliPayAdapter;
import com.zenremex.easypay.databinding.ActivityMyAliPayBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.model.MyAliPayListBean;
import com.zenremex.easypay.ui.activity.BindAliPayActivity;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 支付宝管理
 */
public class MyAliPayViewModel extends BaseMVVMViewModel {

    /**
     * Taken from the activity in onCreate; it is null until then, so initAdapter and the fetch
     * must run after that cast.
     */
    private ActivityMyAliPayBinding mBinding;
    private MyAliPayAdapter mAdapter;
    /**
     * The same list instance is handed to the adapter in initAdapter, so every change to it is
     * followed by a notify call on mAdapter.
     */
    private List<MyAliPayListBean> mList = new ArrayList<>();
    /**
     * False unless the activity was started with "isSelect" set to true; when false, row taps are
     * ignored.
     */
    private boolean isSelect = false;
    private Disposable mSubscription;

    public MyAliPayViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityMyAliPayBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.alipay);
        mBinding.toolBar.ivBack.setOnClickListener(view -> mActivity.finish());
        isSelect = mActivity.getIntent().getBooleanExtra("isSelect", false);
        // Must come before getMyAliPayList, because the fetch callback calls
        // mAdapter.notifyDataSetChanged and mAdapter is created here.
        initAdapter();
        getMyAliPayList();
    }


    private void getMyAliPayList() {
        // The loading dialog is hidden in both callbacks, so it closes on success and on failure
        // alike.
        showDialog();
        RetrofitProvider.getInstance().create(Api.class)
                .getMyAliPayList()
                .enqueue(new HttpCallback<List<MyAliPayListBean>>() {
                    @Override
                    public void onResult(List<MyAliPayListBean> result) {
                        // The list is cleared and refilled rather than reassigned, so the instance
                        // given to the adapter is the one that changes; on error the old rows
                        // stay.
                        mList.clear();
                        mList.addAll(result);
                        mAdapter.notifyDataSetChanged();
                        hideDialog();
                    }

                    @Override
                    public void onError(String message) {
                        MyToastUtils.show(message);
                        hideDialog();
                    }
                });
    }

    public BindingCommand addAliPay = new BindingCommand(() -> {
        // A quick repeated tap is dropped so the bind screen does not open twice.
        if (Utils.isFastDoubleClick()) {
            return;
        }
        startActivity(BindAliPayActivity.class);
    });

    private void initAdapter() {
        DefaultLinearLayoutManager manager = new DefaultLinearLayoutManager(mActivity);
        mBinding.lvList.setLayoutManager(manager);
        mAdapter = new MyAliPayAdapter(mActivity, mList);
        mAdapter.setOnAdapterClick(new MyAliPayAdapter.OnUnBindClickListener() {

            @Override
            public void onUnBindClick(int index) {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                showUnBindDialog(index);
            }

            @Override
            public void onItemClick(int index) {
                if (!isSelect) {
                    return;
                }
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                // The receiver of "select_aliPay" gets the account under "name" and the bind id
                // under "bindId".
                MyAliPayListBean bean = mList.get(index);
                Map<String, Object> map = new HashMap<>();
                map.put("name", bean.getAccount());
                map.put("bindId", bean.getBindId());
                RxBus.getDefault().post(new MsgEvent("select_aliPay", map));
                mActivity.finish();
            }
        });
        mBinding.lvList.setAdapter(mAdapter);

    }

    private void showUnBindDialog(int index) {
        DialogUtils.showUnBindDialog(mActivity, () -> {
            // The bind id is read when the user confirms, not when the dialog opens, and is turned
            // into a string by concatenation with an empty string.
            unBindAliPay("" + mList.get(index).getBindId(), index);
        });
    }

    /**
     * 解绑支付宝
     * @param id bindId
     * @param index 列表中的位置
     */
    private void unBindAliPay(String id, int index) {
        showDialog();
        RetrofitProvider.getInstance().create(Api.class)
                .unBindAliPay(id)
                .enqueue(new HttpCallback<Void>() {
                    @Override
                    public void onResult(Void result) {
                        MyToastUtils.show(R.string.operating_success);
                        // The index is the one passed when the dialog was opened;
                        // notifyItemRemoved redraws only that row instead of the whole list.
                        mList.remove(index);
                        mAdapter.notifyItemRemoved(index);
                        hideDialog();
                    }

                    @Override
                    public void onError(String message) {
                        MyToastUtils.show(message);
                        hideDialog();
                    }
                });
    }


    @Override
    public void registerRxBus() {
        super.registerRxBus();
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class)
                .subscribe(msgEvent -> {
                    // Only the refresh key is handled; every other MsgEvent on the bus is ignored.
                    switch (msgEvent.getBussinessKey()) {
                        case "REFRESH_ALI_PAY_LIST":
                            getMyAliPayList();
                            break;
                    }
                });
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Drops the subscription taken in registerRxBus, so refresh events stop reaching this view
        // model.
        RxSubscriptions.remove(mSubscription);
    }
}
