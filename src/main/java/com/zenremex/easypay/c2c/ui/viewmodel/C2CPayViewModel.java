/*
 * Backs the C2C payments home screen. Three commands open the transfer, receive-code and full
 * transfer-list screens, each guarded against double taps. onCreate sets up the list with
 * C2CFlowTransferAdapter over mList, then getData loads recent flow records; an RxBus
 * "refresh_c2c_balance" event loads them again. mList is shared with the adapter, so it is cleared
 * and refilled in place before notifyDataSetChanged is called.
 */
package com.zenremex.easypay.c2c.ui.viewmodel;

import android.view.View;

import com.zenremex.easypay.c2c.adapter.C2CFlowTransferAdapter;
import com.zenremex.easypay.c2c.http.C2CApi;
import com.zenremex.easypay.c2c.http.C2CHttpCallback;
import com.zenremex.easypay.c2c.http.C2CRetrofitProvider;
import com.zenremex.easypay.c2c.model.C2CFlowBean;
import com.zenremex.easypay.c2c.model.C2CFlowListBean;
import com.zenremex.easypay.c2c.ui.activity.C2CReceiveCodeActivity;
import com.zenremex.easypay.c2c.ui.activity.C2CTransferAccountActivity;
import com.zenremex.easypay.c2c.ui.activity.C2CTransferListActivity;
import com.zenremex.easypay.databinding.ActivityC2CPayBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class C2CPayViewModel extends BaseMVVMViewModel {
    private ActivityC2CPayBinding mBinding;

    private C2CFlowTransferAdapter mAdapter;

    private Disposable mSubscription;

    public BindingCommand transfer = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        startActivity(C2CTransferAccountActivity.class);
    });
    public BindingCommand receipt = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }

        startActivity(C2CReceiveCodeActivity.class);
    });
    public BindingCommand more = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }

        startActivity(C2CTransferListActivity.class);
    });

    /**
     * The same list instance is handed to the adapter, so getData must change it in place and
     * never replace it.
     */
    private List<C2CFlowBean> mList = new ArrayList<>();

    public C2CPayViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityC2CPayBinding)mActivity.mBinding;
        mBinding.ivBack.setOnClickListener((View.OnClickListener) v -> {
            finishActivity();
        });
        initAdapter();
        getData();
    }

    private void initAdapter(){
        mBinding.lvList.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        // Built over mList, so later refills in getData reach the adapter without creating a new
        // one.
        mAdapter = new C2CFlowTransferAdapter(mActivity,mList,5);
        mBinding.lvList.setAdapter(mAdapter);
    }

    private void getData(){
        // Fetches flow records of the comma-joined QrcodePayFlow and TransferRecord types, passing
        // 1 and 10 and leaving the last two arguments null.
        C2CRetrofitProvider.getInstance().create(C2CApi.class).getFlows(1, 10, "QrcodePayFlow,TransferRecord", null,null)
                .enqueue(new C2CHttpCallback<C2CFlowListBean>() {
            @Override
            public void onResult(C2CFlowListBean data) {
                // Clearing first makes each reload replace the rows instead of adding to them.
                mList.clear();

                mList.addAll(data.getRecords());
                mAdapter.notifyDataSetChanged();

                // The "more" link shows only with more than 5 records: 6 shows it, 5 or fewer hide
                // it.
                mBinding.tvMore.setVisibility(mList.size() > 5 ? View.VISIBLE : View.GONE);
            }
            @Override
            public void onError(String msg) {
                MyToastUtils.show(msg);
            }
        });
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class).subscribe(msgEvent -> {
            String bussinessKey = msgEvent.getBussinessKey();
            switch (bussinessKey){
                // Another screen can post this key to make the list reload; other keys are
                // ignored.
                case "refresh_c2c_balance":
                    getData();
                    break;
            }
        });
        // Kept in RxSubscriptions so removeRxBus can remove the same subscription and stop reloads
        // after teardown.
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }
}
