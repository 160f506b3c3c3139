/*
 * Lists utility payment providers for a type and country code read from the launching intent. The
 * list is loaded from the server into mList, and tapping an entry opens ConfirmUtilityPayActivity
 * with that entry's fields in a Bundle. The toolbar title depends on type but is overridden by a
 * non-empty "title" extra. A "refresh_dialog_favorite" bus event reloads the list with the same
 * stored type and countryCode. The adapter holds the same mList instance, so the list is refilled
 * in place and the adapter must exist before any data arrives.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.os.Bundle;
import android.view.View;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.UtilityPayListAdapter;
import com.zenremex.easypay.databinding.ActivityUtilityPayListBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.model.UtilityPayListBean;
import com.zenremex.easypay.ui.activity.ConfirmUtilityPayActivity;
import com.zenremex.easypay.ui.activity.UtilityPayRecordActivity;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class UtilityPayListViewModel extends BaseMVVMViewModel {

    private ActivityUtilityPayListBinding mBinding;
    private UtilityPayListAdapter mAdapter;
    private List<UtilityPayListBean> mList = new ArrayList<>();

    private String type;
    private String countryCode;
    private Disposable mSubscription;

    public UtilityPayListViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityUtilityPayListBinding) mActivity.mBinding;

        mBinding.toolBar.ivBack.setOnClickListener(view -> {
            mActivity.finish();
        });
        mBinding.toolBar.tvRight.setText(R.string.recharge_record);
        mBinding.toolBar.tvRight.setVisibility(View.VISIBLE);
        mBinding.toolBar.tvRight.setOnClickListener(view -> {
            if (Utils.isFastDoubleClick()){
                return;
            }
            startActivity(UtilityPayRecordActivity.class);
        });

        // The adapter is created before getData because onResult notifies mAdapter.
        initAdapter();

        type = mActivity.getIntent().getStringExtra("type");
        countryCode = mActivity.getIntent().getStringExtra("countryCode");
        // The "type" extra must be present, since a null value makes this call throw.
        // "OtherUtility" selects the other-payment title; any other value, including an empty
        // string, selects the online-payment title.
        if (type.equals("OtherUtility")){
            mBinding.toolBar.tvContent.setText(ResUtils.getString(R.string.other_payment));
        }else{
            mBinding.toolBar.tvContent.setText(ResUtils.getString(R.string.online_payment));
        }
        // A non-empty "title" extra replaces whichever default title was set just above.
        if (!CommonUtils.isEmpty(mActivity.getIntent().getStringExtra("title"))){
            mBinding.toolBar.tvContent.setText(mActivity.getIntent().getStringExtra("title"));
        }
        getData(type,countryCode);
    }

    private void getData(String type, String countryCode){
        RetrofitProvider.getInstance().create(Api.class)
                .getUtilityPayList(type,countryCode)
                .enqueue(new HttpCallback<List<UtilityPayListBean>>() {
                    @Override
                    public void onResult(List<UtilityPayListBean> result) {
                        // The list is cleared and refilled rather than replaced, because the
                        // adapter keeps a reference to this same object. A new list would not be
                        // drawn.
                        mList.clear();
                        mList.addAll(result);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(String msg) {
                        // Only messages containing the login-status error text get the dialog
                        // whose confirm closes the screen. Every other error is shown as a toast
                        // and the list stays as it was.
                        if (msg.contains(ResUtils.getString(R.string.login_status_error_hint))) {
                            //显示确认对话框
                            DialogUtils.showConfirmNoCancelDialogSetConfirm(mActivity,
                                ResUtils.getString(R.string.unautherized__contact_customer_servise), new DialogUtils.MyOnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    mActivity.finish();
                                }

                                @Override
                                public void onCancel() {
                                }
                            },ResUtils.getString(R.string.hms_confirm));
                        }else{
                            MyToastUtils.show(msg);
                        }
                    }
                });
    }

    private void initAdapter(){
        mBinding.lvList.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        mAdapter = new UtilityPayListAdapter(mActivity,mList);
        mAdapter.setOnItemClickListener(position -> {
            // position indexes mList directly, which is valid because the adapter was built over
            // this same list.
            UtilityPayListBean bean = mList.get(position);
            Bundle bundle = new Bundle();
            bundle.putString("logo", bean.getLogo());
            bundle.putString("name", bean.getName());
            bundle.putString("domain", bean.getDomain());
            // The entry's type is passed under "txType", not "type", so the confirm screen must
            // read that key.
            bundle.putString("txType", bean.getType());
            // The numeric id is turned into a String by concatenation and passed as "dialogId".
            bundle.putString("dialogId", "" + bean.getId());
            bundle.putBoolean("isCheck", bean.isCheck());
            bundle.putBoolean("isFavorite", bean.isFavorite());
            bundle.putBoolean("showNoticeAccount", bean.isShowNoticeAccount());
            startActivity(ConfirmUtilityPayActivity.class, bundle);
        });
        mBinding.lvList.setAdapter(mAdapter);

    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class)
                .subscribe(event -> {
                    switch (event.getBussinessKey()) {
                        case "refresh_dialog_favorite": {
                            // The reload reuses the type and countryCode fields saved in onCreate,
                            // so it repeats the original query.
                            ThreadPool.newUITask(() -> {
                                getData(type,countryCode);
                            });
                            break;
                        }
                        default:
                            break;
                    }
                });
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // This removes the Disposable stored by registerRxBus, so that method must run first for
        // mSubscription to be set.
        RxSubscriptions.remove(mSubscription);
    }
}
