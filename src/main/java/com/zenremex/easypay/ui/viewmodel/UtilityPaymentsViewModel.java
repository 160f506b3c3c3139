/*
 * Shows the billers a user can pay in one country, in two lists fetched from the same endpoint
 * with the category keys "Telecom" and "OtherUtility". onCreate reads the intent extras, falls
 * back to the stored country, then builds both adapters and starts both requests. Tapping an entry
 * sends its fields, with the current currency and area codes, to the confirm screen. The country
 * picker is opened from here. A "SELECT_COUNTRY" bus event then updates the shared codes and
 * fetches both lists again, and a tab index chooses which list is visible.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.os.Bundle;
import android.view.View;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.UtilityPayListAdapter;
import com.zenremex.easypay.databinding.ActivityUtilityPaymentsBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.model.UtilityPayListBean;
import com.zenremex.easypay.ui.activity.AreaCountryCodeActivity;
import com.zenremex.easypay.ui.activity.ConfirmUtilityPayActivity;
import com.zenremex.easypay.ui.activity.UtilityPayRecordActivity;
import com.zenremex.easypay.utils.AreaUtils;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UtilityPaymentsViewModel extends BaseMVVMViewModel {

    private String type;
    /**
     * Used by both fetches and passed to the area picker; a SELECT_COUNTRY event replaces it.
     */
    private String countryCode;//国家码
    /**
     * Read only when an entry is tapped, so whatever value is current at tap time is forwarded.
     */
    private String currencyCode;
    private String areaCode;
    /**
     * Kept so removeRxBus can remove the same subscription that registerRxBus added.
     */
    private Disposable mSubscription;
    /**
     * Assigned in onCreate; every method below except the constructor relies on it being set
     * first.
     */
    ActivityUtilityPaymentsBinding mBinding;
    private UtilityPayListAdapter mTelecomAdapter,mOtherUtilityAdapter;
    /**
     * Each adapter is built over one of these list objects, so the fetch callbacks refill them in
     * place; assigning a new list would leave its adapter holding the old one.
     */
    private List<UtilityPayListBean> mTelecomList=new ArrayList<>(),mOtherUtilityList=new ArrayList<>();

    public UtilityPaymentsViewModel(BaseMVVMActivity context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The cast assumes the owning activity inflated the utility payments layout.
        mBinding = (ActivityUtilityPaymentsBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.recharge_find);
        mBinding.toolBar.ivBack.setOnClickListener(view -> mActivity.finish());
        mBinding.toolBar.tvRight.setText(R.string.recharge_record);
        mBinding.toolBar.tvRight.setVisibility(View.VISIBLE);
        mBinding.toolBar.tvRight.setOnClickListener(view -> {
            // Ignores rapid repeat taps so the record screen is not opened twice.
            if (Utils.isFastDoubleClick()) {
                return;
            }
            startActivity(UtilityPayRecordActivity.class);
        });
        type = mActivity.getIntent().getStringExtra("type");
        countryCode = mActivity.getIntent().getStringExtra("countryCode");
        currencyCode = mActivity.getIntent().getStringExtra("currencyCode");
        areaCode = mActivity.getIntent().getStringExtra("areaCode");
        // The intent value is used only when it is present and non-empty; otherwise the stored
        // "country" value takes its place.
        if (countryCode==null||countryCode.equals("")||countryCode.isEmpty()){
            countryCode= SpUtil.getString("country");
        }
        // The adapters must exist before the requests start, because the result callbacks call
        // notifyDataSetChanged on them.
        initTelecomAdapter();
        initOtherUtilityAdapter();
        getTelecomData(countryCode);
        getOtherUtilityData(countryCode);
        // A non-empty "title" extra overrides the default toolbar text set above.
        if(!CommonUtils.isEmpty(mActivity.getIntent().getStringExtra("title"))){
            mBinding.toolBar.tvContent.setText(mActivity.getIntent().getStringExtra("title"));
        }
        // The label shows the country name derived from the ISO code, not the code itself.
        mBinding.tvCountry.setText(AreaUtils.getCountryNameFromIsoCode(countryCode));
    }

    /**
     * 初始化电信缴费列表
     */
    private void initTelecomAdapter() {
        mBinding.lvList.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        mTelecomAdapter = new UtilityPayListAdapter(mActivity, mTelecomList);
        // The click position indexes mTelecomList directly, which works because the adapter
        // displays that same list.
        mTelecomAdapter.setOnItemClickListener(position -> {
            UtilityPayListBean utilityPayListBean = mTelecomList.get(position);
            Bundle bundle = new Bundle();
            bundle.putString("logo", utilityPayListBean.getLogo());
            bundle.putString("name", utilityPayListBean.getName());
            bundle.putString("domain", utilityPayListBean.getDomain());
            bundle.putString("txType",utilityPayListBean.getType());
            // The numeric id is turned into text by concatenation, e.g. id 42 becomes "42".
            bundle.putString("dialogId", "" + utilityPayListBean.getId());
            bundle.putBoolean("isCheck", utilityPayListBean.isCheck());
            bundle.putBoolean("isFavorite", utilityPayListBean.isFavorite());
            bundle.putBoolean("showNoticeAccount", utilityPayListBean.isShowNoticeAccount());
            // These are the screen's current codes, not fields of the entry, so after a country
            // change the new codes go to the confirm screen.
            bundle.putString("currencyCode",currencyCode);
            bundle.putString("areaCode",areaCode);
            startActivity(ConfirmUtilityPayActivity.class, bundle);
        });
        mBinding.lvList.setAdapter(mTelecomAdapter);
    }

    /**
     * Matches the telecom setup, but binds the second list to lvFavorite and reads from
     * mOtherUtilityList.
     */
    private void initOtherUtilityAdapter() {
        mBinding.lvFavorite.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        mOtherUtilityAdapter = new UtilityPayListAdapter(mActivity, mOtherUtilityList);
        mOtherUtilityAdapter.setOnItemClickListener(position -> {
            UtilityPayListBean utilityPayListBean = mOtherUtilityList.get(position);
            Bundle bundle = new Bundle();
            bundle.putString("logo", utilityPayListBean.getLogo());
            bundle.putString("name", utilityPayListBean.getName());
            bundle.putString("domain", utilityPayListBean.getDomain());
            bundle.putString("txType",utilityPayListBean.getType());
            bundle.putString("dialogId", "" + utilityPayListBean.getId());
            bundle.putBoolean("isCheck", utilityPayListBean.isCheck());
            bundle.putBoolean("isFavorite", utilityPayListBean.isFavorite());
            bundle.putBoolean("showNoticeAccount", utilityPayListBean.isShowNoticeAccount());
            bundle.putString("currencyCode",currencyCode);
            bundle.putString("areaCode",areaCode);
            startActivity(ConfirmUtilityPayActivity.class, bundle);
        });
        mBinding.lvFavorite.setAdapter(mOtherUtilityAdapter);
    }

    /**
     * 获取电信缴费列表
     *
     * @param country 国家码
     */
    private void getTelecomData(String country) {
        // Requests the "Telecom" category for the given country; the result goes into
        // mTelecomList.
        RetrofitProvider.getInstance().create(Api.class).getUtilityPayList("Telecom", country).enqueue(new HttpCallback<List<UtilityPayListBean>>() {
            @Override
            public void onResult(List<UtilityPayListBean> list) {
                // Clearing before adding replaces the old country's entries instead of appending
                // to them.
                mTelecomList.clear();
                mTelecomList.addAll(list);
                mTelecomAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                // An error whose text contains the login-status hint opens a single-button dialog
                // that closes this screen on confirm; any other error is only shown as a toast.
                if (msg.contains(ResUtils.getString(R.string.login_status_error_hint))){
                    DialogUtils.showConfirmNoCancelDialogSetConfirm(mActivity, ResUtils.getString(R.string.unautherized__contact_customer_servise), new DialogUtils.MyOnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            mActivity.finish();
                        }

                        @Override
                        public void onCancel() {
                        }
                    },ResUtils.getString(R.string.hms_confirm));
                }else
                MyToastUtils.show(msg);
            }
        });
    }

    /**
     * 获取其他缴费列表
     *
     * @param country 国家码
     */
    private void getOtherUtilityData(String country) {
        // Same request with the "OtherUtility" key; results fill mOtherUtilityList.
        RetrofitProvider.getInstance().create(Api.class).getUtilityPayList("OtherUtility", country).enqueue(new HttpCallback<List<UtilityPayListBean>>() {
            @Override
            public void onResult(List<UtilityPayListBean> list) {
                // Refilled in place for the same reason as the telecom list.
                mOtherUtilityList.clear();
                mOtherUtilityList.addAll(list);
                mOtherUtilityAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                // Same login-status check as the telecom request, so either failed request can
                // open the closing dialog.
                if (msg.contains(ResUtils.getString(R.string.login_status_error_hint))){
                    DialogUtils.showConfirmNoCancelDialogSetConfirm(mActivity, ResUtils.getString(R.string.unautherized__contact_customer_servise), new DialogUtils.MyOnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            mActivity.finish();
                        }

                        @Override
                        public void onCancel() {
                        }
                    },ResUtils.getString(R.string.hms_confirm));
                }else
                MyToastUtils.show(msg);
            }
        });
    }
    //当前界面 0代表电信缴费 1代表其他缴费
    private int currentTab = 0;
    /**
     * Bound to the service tab; switches to index 0.
     */
    public BindingCommand serviceClick = new BindingCommand<>(() -> {
        changeModel(0);
    });

    /**
     * Bound to the second tab; switches to index 1, which area then maps to "OtherUtility".
     */
    public BindingCommand favoriteClick = new BindingCommand<>(() -> {
        changeModel(1);
    });
    /**
     * Index 0 shows lvList and the vService indicator; any other value shows layoutFavorite and
     * vFavorite. Lists use GONE, while indicators use INVISIBLE so they keep their space.
     */
    private void changeModel(int index){
        currentTab=index;
        mBinding.lvList.setVisibility(currentTab==0?View.VISIBLE:View.GONE);
        mBinding.layoutFavorite.setVisibility(currentTab==0?View.GONE:View.VISIBLE);
        mBinding.vService.setVisibility(currentTab==0?View.VISIBLE:View.INVISIBLE);
        mBinding.vFavorite.setVisibility(currentTab==0?View.INVISIBLE:View.VISIBLE);
    }

    public BindingCommand area = new BindingCommand<>(() -> {
        // Prevents opening the picker twice from a double tap.
        if (Utils.isFastDoubleClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        // Tells the picker which category is on screen, chosen from currentTab.
        bundle.putString("type", currentTab == 0 ? "Telecom" : "OtherUtility");
        bundle.putBoolean("selectCountry", true);//是否选择国家
        bundle.putString("countryCode", countryCode);//国家码
        startActivity(AreaCountryCodeActivity.class, bundle);
    });

    /**
     * * 注册RxBus
     */
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Receives every MsgEvent on the bus; only the "SELECT_COUNTRY" key changes state here.
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class)
                .subscribe(event -> {
                    switch (event.getBussinessKey()) {
                        case "SELECT_COUNTRY":
                            HashMap<String, Object> params = event.getBussinessMap();
                            // The event map supplies the display name in "country" and the ISO
                            // code in "countryCode".
                            mBinding.tvCountry.setText((String) params.get("country"));
                            countryCode = (String) params.get("countryCode");
                            // Both lists are fetched again for the new code; each callback
                            // replaces its list when it returns.
                            getTelecomData(countryCode);
                            getOtherUtilityData(countryCode);
                            // String.valueOf accepts map values of any type. These codes are read
                            // only on a later tap, so setting them after the fetches start has no
                            // effect on the requests.
                            currencyCode=String.valueOf(params.get("currencyCode"));
                            areaCode=String.valueOf(params.get("areaCode"));
                            break;
                        default:
                            break;
                    }
                });
        // Registering with RxSubscriptions lets removeRxBus remove this subscription.
        RxSubscriptions.add(mSubscription);
    }

    /**
     * * 移除RxBus
     */
    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Removes the subscription that registerRxBus stored in mSubscription.
        RxSubscriptions.remove(mSubscription);
    }
}
