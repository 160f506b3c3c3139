/*
 * Shows a paged list of C2C wallet flow records for one month, starting with the current month. A
 * refresh resets to page 1, and getData asks for ten records at a time between firstDay and
 * endDay; loadMore asks for the next page. initList clears the list for page 1 and appends
 * otherwise, and turns off loading more once a page returns fewer than ten records. Picking a year
 * and month in the dialog updates the shown month and the date range, then refreshes.
 */
package com.zenremex.easypay.c2c.ui.viewmodel;

import androidx.databinding.ObservableField;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.adapter.C2CBillAdapter;
import com.zenremex.easypay.c2c.http.C2CApi;
import com.zenremex.easypay.c2c.http.C2CHttpCallback;
import com.zenremex.easypay.c2c.http.C2CRetrofitProvider;
import com.zenremex.easypay.c2c.model.C2CFlowBean;
import com.zenremex.easypay.c2c.model.C2CFlowListBean;
import com.zenremex.easypay.databinding.ActivityC2CBillBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.utils.DateFormatUtil;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.utils.UIUtils;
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

/**
 * 账单
 */
public class C2CBillViewModel extends BaseMVVMViewModel implements BaseRefreshListener {

    private ActivityC2CBillBinding mBinding;
    private C2CBillAdapter mAdapter;
    private List<C2CFlowBean> mList = new ArrayList<>();
    /**
     * Page sent to the server, counting from 1; onRefresh sets it to 1 before any request.
     */
    private int page = 0;//请求数据的页数
    private DatePickDialog setTimePickDialog;//滚轮
    /**
     * Together with endDay, bounds the month queried and is passed to getFlows on every page.
     */
    private String firstDay = "";//查询的第一天
    private String endDay = "";//查询的最后一天

    public C2CBillViewModel(BaseMVVMActivity baseMVVMActivity) {
        super(baseMVVMActivity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityC2CBillBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.wallet_bill);
        mBinding.toolBar.ivBack.setOnClickListener(view -> mActivity.finish());
        time.set(DateFormatUtil.getCurrentYear() + "/" + DateFormatUtil.getCurrentMonth());
        initDateTimePicker();
        initAdapter();
        mBinding.plList.setRefreshListener(this);
        // The range is set before onRefresh, so the first request is already limited to the month.
        firstDay = DateFormatUtil.getMonthOfFirstDay(0, 0, true);
        endDay = DateFormatUtil.getMonthOfEndDay(0, 0, true);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // 刷新总是从第一页开始
        page = 1;
        // Load more is turned on again on every refresh, because initList turns it off when a
        // month's data runs out.
        mBinding.plList.setCanLoadMore(true);
        getData();
    }

    @Override
    public void loadMore() {
        page++;
        getData();
    }

    private void getData() {
        // Page size is 10, the same size initList uses to detect the last page.
        C2CRetrofitProvider.getInstance().create(C2CApi.class)
                .getFlows(page, 10, null, firstDay, endDay)
                .enqueue(new C2CHttpCallback<C2CFlowListBean>() {
                    @Override
                    public void onResult(C2CFlowListBean result) {
                        initList(result);
                        finishRefresh();
                    }

                    @Override
                    public void onError(String error) {
                        MyToastUtils.show(error);
                        // A failed load more rolls the page back, so the next try asks for the
                        // same page: a failure on page 3 leaves page at 2. Page 1 is never
                        // lowered.
                        if (page > 1) {
                            page--;
                        }
                        finishRefresh();
                    }
                });
    }

    /**
     * Ends both the refresh and load-more indicators, whichever one was running.
     */
    private void finishRefresh() {
        if (mBinding.plList != null) {
            mBinding.plList.finishRefresh();
            mBinding.plList.finishLoadMore();
        }
    }

    private void initList(C2CFlowListBean data) {
        // Page 1 replaces the list, while later pages append to it.
        if (page == 1) {
            mList.clear();
        }
        List<C2CFlowBean> records = data.getRecords();
        if (!CommonUtils.isEmpty(records)) {
            mList.addAll(records);
        }
        mAdapter.notifyDataSetChanged();
        UIUtils.checkData(mBinding.lvList, mBinding.noData, mList);
        // A short or missing page means there is no more data, e.g. 7 records on page 2 stops
        // further loading.
        if (records == null || records.size() < 10) {
            mBinding.plList.setCanLoadMore(false);
        }
    }

    //适配器初始化
    private void initAdapter() {
        mBinding.lvList.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        mAdapter = new C2CBillAdapter(mActivity, mList);
        mBinding.lvList.setAdapter(mAdapter);

    }

    private void initDateTimePicker() {
        setTimePickDialog = new DatePickDialog(mActivity);
        setTimePickDialog.setYearLimt(5);
        setTimePickDialog.setTitle(ResUtils.getString(R.string.select_year_month));
        setTimePickDialog.setType(DateType.TYPE_YM_2);
        setTimePickDialog.setMessageFormat("yyyy/MM");
        setTimePickDialog.setOnChangeLisener(null);
        setTimePickDialog.setOnSureLisener(date -> {
            time.set(new SimpleDateFormat("yyyy/MM").format(date));
            // The year comes from the formatted date and the month from Date.getMonth(), which
            // counts from 0, so March is passed as 2.
            firstDay = DateFormatUtil.getMonthOfFirstDay(CommonUtils.formatInt(new SimpleDateFormat("yyyy").format(date)), date.getMonth(), false);
            endDay = DateFormatUtil.getMonthOfEndDay(CommonUtils.formatInt(new SimpleDateFormat("yyyy").format(date)), date.getMonth(), false);
            page = 0;
            onRefresh();
        });
    }

    /**
     * Month shown in the header as yyyy/MM and bound to the layout.
     */
    public ObservableField<String> time = new ObservableField<>("");
    public BindingCommand setTime = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) return;
        if (setTimePickDialog != null) {
            setTimePickDialog.show();
        }
    });
}
