/*
 * Shows the user's mobile recharge history for one month as a paged, pull-to-refresh list.
 * onCreate wires the toolbar, month picker and adapter, sets the date range to the current month,
 * then calls onRefresh. onRefresh and loadMore both go through getData, which asks the server for
 * 10 records of the current page within firstDay..endDay; initList replaces or extends the shared
 * mList before the adapter is notified. Choosing a month in the picker resets the range and
 * refreshes from page 0, and tapping a row opens the detail screen with that record.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.CallRechargeListAdapter;
import com.zenremex.easypay.databinding.ActivityCallRechargeListBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.model.MobileRechargesBean;
import com.zenremex.easypay.ui.activity.CallRechargeDetailsActivity;
import com.zenremex.easypay.utils.DateFormatUtil;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.view.dateAndTime.DatePickDialog;
import com.zenremex.easypay.view.dateAndTime.bean.DateType;
import com.zenremex.easypay.view.pulltorefresh.BaseRefreshListener;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CallRechargeListViewModel extends BaseMVVMViewModel implements BaseRefreshListener {

    private ActivityCallRechargeListBinding mBinding;
    private List<MobileRechargesBean.ContentBean> mList = new ArrayList<>();
    private CallRechargeListAdapter mAdapter;
    /**
     * Zero-based page index sent to the server; 0 means the list is rebuilt from scratch and any
     * higher value means append.
     */
    private int page = 0;
    /**
     * Inclusive date range for the query, filled from DateFormatUtil in onCreate and onSure; both
     * must be set before the first getData call.
     */
    private String firstDay = "";
    private String endDay = "";

    /**
     * Month label bound to the layout, changed at start and after each picker confirmation.
     */
    public ObservableField<String> time = new ObservableField<>("");
    private DatePickDialog setTimePickDialog;

    /**
     * Opens the month picker; the null check covers a tap before onCreate has built the dialog.
     */
    public BindingCommand setTime = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        if (setTimePickDialog != null) {
            setTimePickDialog.show();
        }
    });

    public CallRechargeListViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The activity's binding is reused here, so onCreate must run before any method that
        // touches mBinding.
        mBinding = (ActivityCallRechargeListBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.recharge_record);
        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());

        time.set(DateFormatUtil.getCurrentYear() + "-" + DateFormatUtil.getCurrentMonth());
        initDateTimePicker();

        initAdapter();
        mBinding.plList.setRefreshListener(this);

        // Range for the current month, with the flag set to true, unlike the false passed in
        // onSure.
        firstDay = DateFormatUtil.getMonthOfFirstDay(0, 0, true);
        endDay = DateFormatUtil.getMonthOfEndDay(0, 0, true);

        // Runs the first load at once, so the screen fills without a pull gesture.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        page = 0;
        getData();
    }

    @Override
    public void loadMore() {
        // Example: after a refresh page is 0; loadMore asks for page 1, and if that call fails
        // onError sets it back to 0, so the next loadMore asks for page 1 again.
        page++;
        getData();
    }

    private void getData() {
        // Each request asks for 10 records of the current page within the chosen month.
        RetrofitProvider.getInstance()
                .create(Api.class)
                .getMobileRecharges(page, 10, firstDay, endDay)
                .enqueue(new HttpCallback<MobileRechargesBean>() {
                    @Override
                    public void onResult(MobileRechargesBean data) {
                        initList(data);
                        finishRefresh();
                    }

                    @Override
                    public void onError(String error) {
                        MyToastUtils.show(error);
                        // Only a load-more moves page forward, so only a page above 0 is rolled
                        // back; a failed refresh leaves it at 0.
                        if (page > 0) {
                            page--;
                        }
                        finishRefresh();
                    }
                });
    }

    private void finishRefresh() {
        // Both the refresh and load-more spinners are stopped on every response, because the same
        // getData serves both gestures.
        if (mBinding.plList != null) {
            mBinding.plList.finishRefresh();
            mBinding.plList.finishLoadMore();
        }
    }

    private void initList(MobileRechargesBean data) {
        // A refresh, whether from the pull gesture or a new month, drops the old rows; later pages
        // append.
        if (page == 0) {
            mList.clear();
        }
        List<MobileRechargesBean.ContentBean> list = data.getContent();
        // An empty or null page adds nothing but still notifies the adapter and updates load-more.
        if (!CommonUtils.isEmpty(list)) {
            mList.addAll(list);
        }
        mAdapter.notifyDataSetChanged();

        // Load-more is on until the server reports the last page, and on again after a refresh.
        mBinding.plList.setCanLoadMore(!data.isLast());
    }

    private void initAdapter() {
        DefaultLinearLayoutManager linearLayoutManagerVertical = new DefaultLinearLayoutManager(mActivity);
        mBinding.lvList.setLayoutManager(linearLayoutManagerVertical);
        // The adapter holds the same mList instance, which is why initList mutates it in place and
        // never reassigns it.
        mAdapter = new CallRechargeListAdapter(mActivity, mList);
        mAdapter.setOnItemClickListener(position -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            // position indexes mList directly, which matches the adapter because both share one
            // list.
            MobileRechargesBean.ContentBean bean = mList.get(position);
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", bean);
            startActivity(CallRechargeDetailsActivity.class, bundle);
        });
        mBinding.lvList.setAdapter(mAdapter);
    }

    private void initDateTimePicker() {
        setTimePickDialog = new DatePickDialog(mActivity);
        // Limits the picker to a year-and-month choice within the range set by setYearLimt(5).
        setTimePickDialog.setYearLimt(5);
        setTimePickDialog.setTitle(ResUtils.getString(R.string.select_year_month));
        setTimePickDialog.setType(DateType.TYPE_YM);
        setTimePickDialog.setMessageFormat("yyyy-MM");
        setTimePickDialog.setOnChangeLisener(null);
        setTimePickDialog.setOnSureLisener(this::onSure);
    }

    private void onSure(Date date) {
        // The label uses yyyy-MM, the same pattern the picker shows.
        time.set(new SimpleDateFormat("yyyy-MM").format(date));

        // The year comes from formatting the date as yyyy and parsing it, and the month comes from
        // Date.getMonth(), which Java counts from 0 for January.
        firstDay = DateFormatUtil.getMonthOfFirstDay(
                CommonUtils.formatInt(new SimpleDateFormat("yyyy").format(date)),
                date.getMonth(),
                false);
        endDay = DateFormatUtil.getMonthOfEndDay(
                CommonUtils.formatInt(new SimpleDateFormat("yyyy").format(date)),
                date.getMonth(),
                false);
        // A new month always restarts at page 0, so rows from the previous month are cleared.
        onRefresh();
    }
}
