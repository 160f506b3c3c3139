/*
 * Lists balance-recharge flows for one chosen month in a pull-to-refresh list, ten per page. The
 * month starts as the current one. Confirming a year and month in the date dialog updates the
 * shown label and the firstDay/endDay range, then restarts from page 0. getData sends the page,
 * the fixed type filter and that range. Its callback replaces or appends rows in the list shared
 * with the adapter, then stops the refresh indicators.
 */
package com.zenremex.easypay.ui.viewmodel;

import androidx.databinding.ObservableField;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.BillAdapter;
import com.zenremex.easypay.databinding.ActivityRechargeRecordBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.model.FlowsBean;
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

public class RechargeRecordViewModel extends BaseMVVMViewModel implements BaseRefreshListener {
    private ActivityRechargeRecordBinding mBinding;
    private BillAdapter mAdapter;
    private List<FlowsBean.ContentBean> mList = new ArrayList<>();

    private int page = 0;
    /**
     * Bounds of the month being shown, passed to getFlows unchanged; empty until onCreate fills
     * them for the current month.
     */
    private String firstDay = "";
    private String endDay = "";

    /**
     * Month label bound to the layout: onCreate builds it from DateFormatUtil, and onSure formats
     * the picked date as "yyyy-MM".
     */
    public ObservableField<String> time = new ObservableField<>("");
    private DatePickDialog setTimePickDialog;


    public RechargeRecordViewModel(BaseMVVMActivity activity) {
        super(activity);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityRechargeRecordBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.recharge_record);
        mBinding.toolBar.ivBack.setOnClickListener(view -> mActivity.finish());

        time.set(DateFormatUtil.getCurrentYear() + "-" +
                DateFormatUtil.getCurrentMonth());

        initDateTimePicker();
        initAdapter();
        mBinding.plList.setRefreshListener(this);

        // The range must be set before the first onRefresh because getData reads these fields.
        // These calls pass 0, 0 and true, while onSure passes an explicit year and month with
        // false.
        firstDay = DateFormatUtil.getMonthOfFirstDay(0, 0, true);
        endDay = DateFormatUtil.getMonthOfEndDay(0, 0, true);

        onRefresh();
    }


    @Override
    public void onRefresh() {
        page = 0;
        getData();
    }


    @Override
    public void loadMore() {
        page++;
        getData();
    }


    private void getData() {
        RetrofitProvider.getInstance().create(Api.class).getFlows(page, 10,
                null, "BalanceRecharge", firstDay, endDay).enqueue(new HttpCallback<FlowsBean>() {
            @Override
            public void onResult(FlowsBean bean) {
                initList(bean);
                finishRefresh();
            }

            @Override
            public void onError(String msg) {
                // Rolls back a failed load-more so the next attempt asks for the same page again;
                // a failed refresh stays on page 0.
                if (page > 0) {
                    page--;
                }
                MyToastUtils.show(msg);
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


    private void initList(FlowsBean bean) {
        // Page 0 replaces the rows and later pages append them; load-more stays on only while the
        // server says the page is not the last.
        if (page == 0) {
            mList.clear();
        }
        List<FlowsBean.ContentBean> content = bean.getContent();
        if (!CommonUtils.isEmpty(content)) {
            mList.addAll(content);
        }
        mAdapter.notifyDataSetChanged();

        mBinding.plList.setCanLoadMore(!bean.isLast());
    }


    private void initAdapter() {
        mBinding.lvList.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        mAdapter = new BillAdapter(mActivity, mList);
        mBinding.lvList.setAdapter(mAdapter);
    }


    private void initDateTimePicker() {
        setTimePickDialog = new DatePickDialog(mActivity);
        setTimePickDialog.setYearLimt(5);
        setTimePickDialog.setTitle(ResUtils.getString(R.string.select_year_month));
        setTimePickDialog.setType(DateType.TYPE_YM);
        setTimePickDialog.setMessageFormat("yyyy-MM");
        // Only confirmation is handled; nothing runs while the wheels are turned.
        setTimePickDialog.setOnChangeLisener(null);
        setTimePickDialog.setOnSureLisener(this::onSure);
    }


    private void onSure(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        String s = format.format(date);
        time.set(s);

        // Date.getMonth() is zero-based, so a March pick passes its year and month index 2 here.
        // getMonthOfFirstDay and getMonthOfEndDay receive that index unchanged.
        firstDay = DateFormatUtil.getMonthOfFirstDay(CommonUtils
                .formatInt(new SimpleDateFormat("yyyy")
                        .format(date)), date.getMonth(), false);
        endDay = DateFormatUtil.getMonthOfEndDay(CommonUtils
                .formatInt(new SimpleDateFormat("yyyy")
                        .format(date)), date.getMonth(), false);
        // A new month resets paging, so the list is replaced by page 0 of the new range.
        onRefresh();
    }


    /**
     * 选择时间
     */
    public BindingCommand setTime = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) return;
        // The dialog exists only after onCreate has run initDateTimePicker, so the command does
        // nothing before that.
        if (setTimePickDialog != null) {
            setTimePickDialog.show();
        }
    });
}
