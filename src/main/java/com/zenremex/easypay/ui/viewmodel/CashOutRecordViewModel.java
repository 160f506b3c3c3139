/*
 * Shows a paged list of withdrawal records for one calendar month, which defaults to the current
 * month and can be changed with a year-month picker. onRefresh resets to page 0 and loadMore moves
 * to the next page; both call getData, which asks for 10 records of that page within the
 * firstDay–endDay range. Page 0 results replace the list and later pages append to it, and a
 * response flagged last turns load-more off. A failed request steps the page back, and the refresh
 * and load-more indicators are stopped on both success and failure.
 */
package com.zenremex.easypay.ui.viewmodel;

import androidx.databinding.ObservableField;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.CashOutRecordAdapter;
import com.zenremex.easypay.databinding.ActivityCashOutRecordBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.model.CashOutRecordBean;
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

public class CashOutRecordViewModel extends BaseMVVMViewModel implements BaseRefreshListener {

    private ActivityCashOutRecordBinding mBinding;
    private CashOutRecordAdapter mAdapter;

    /**
     * Shared with the adapter, so changes appear once notifyDataSetChanged runs.
     */
    private List<CashOutRecordBean.ContentBean> mList = new ArrayList<>();
    /**
     * Zero-based page index sent with each request.
     */
    private int page = 0;

    private DatePickDialog setTimePickDialog;//日期选择器
    /**
     * Date bounds of the selected month, sent with every page request. They are set in onCreate
     * and again in onSure.
     */
    private String firstDay = "", endDay = "";
    /**
     * 时间
     */
    public ObservableField<String> time = new ObservableField<>("");


    public CashOutRecordViewModel(BaseMVVMActivity mActivity) {
        super(mActivity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityCashOutRecordBinding) mActivity.mBinding;

        mBinding.toolBar.tvContent.setText(R.string.cash_out_record);
        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());
        // This only sets the label; the query bounds are computed separately below.
        time.set(DateFormatUtil.getCurrentYear() + "-" + DateFormatUtil.getCurrentMonth());

        initDateTimePicker();
        initAdapter();

        mBinding.plList.setRefreshListener(this);

        //第一天
        firstDay = DateFormatUtil.getMonthOfFirstDay(0, 0, true);
        //最后一天
        endDay = DateFormatUtil.getMonthOfEndDay(0, 0, true);

        // The first load uses the current month's bounds, so they must be assigned before this
        // call.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Load-more is turned back on because an earlier last page may have turned it off.
        page = 0;
        mBinding.plList.setCanLoadMore(true);
        getData();
    }

    @Override
    public void loadMore() {
        // The page is increased before the request, and onError takes it back.
        page++;
        getData();
    }

    /**
     * @Desc 获取数据
     */
    private void getData() {

        // The page size is fixed at 10 records.
        RetrofitProvider.getInstance()
                .create(Api.class)
                .getWithdrawsList(page, 10, firstDay, endDay)
                .enqueue(new HttpCallback<CashOutRecordBean>() {

                    @Override
                    public void onResult(CashOutRecordBean bean) {
                        initList(bean);
                        finishRefresh();
                    }

                    @Override
                    public void onError(String msg) {
                        MyToastUtils.show(msg);
                        // Example: loadMore moves page from 2 to 3; if that fails, page goes back
                        // to 2 and the next loadMore asks for page 3 again. A failure on page 0
                        // leaves it at 0.
                        if (page > 0) {
                            page--;
                        }
                        finishRefresh();
                    }
                });
    }

    /**
     * Both indicators are stopped because the callback does not know whether a refresh or a
     * load-more started the request.
     */
    private void finishRefresh() {
        if (mBinding.plList != null) {
            mBinding.plList.finishRefresh();
            mBinding.plList.finishLoadMore();
        }
    }

    private void initList(CashOutRecordBean bean) {
        // Page 0 means a refresh, so the old rows are dropped; any other page appends.
        if (page == 0) {
            mList.clear();
        }

        List<CashOutRecordBean.ContentBean> cache = bean.getContent();
        // Empty or missing content adds nothing, but the adapter is still notified and the last
        // flag is still checked.
        if (!CommonUtils.isEmpty(cache)) {
            mList.addAll(cache);
        }

        mAdapter.notifyDataSetChanged();

        // Once turned off, load-more is turned on again only by onRefresh.
        if (bean.isLast()) {
            mBinding.plList.setCanLoadMore(false);
        }
    }


    /**
     * @Desc 初始化列表
     */
    private void initAdapter() {
        DefaultLinearLayoutManager linearlayoutmanager = new DefaultLinearLayoutManager(mActivity);
        mBinding.lvList.setLayoutManager(linearlayoutmanager);
        mAdapter = new CashOutRecordAdapter(mActivity, mList);
        mAdapter.setOnItemClickListener((position) -> {

        });
        mBinding.lvList.setAdapter(mAdapter);
    }

    /**
     * @Desc 选择时间
     */
    public BindingCommand setTime = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }

        // The dialog is created by initDateTimePicker during onCreate; before that a tap does
        // nothing.
        if (setTimePickDialog != null) {
            setTimePickDialog.show();
        }

    });


    private void initDateTimePicker() {

        setTimePickDialog = new DatePickDialog(mActivity);
        setTimePickDialog.setYearLimt(5);
        setTimePickDialog.setTitle(ResUtils.getString(R.string.select_year_month));
        // The picker offers year and month only, to match the month-wide query.
        setTimePickDialog.setType(DateType.TYPE_YM);
        setTimePickDialog.setMessageFormat("yyyy-MM");
        // With no change listener, only a confirmed pick changes the month.
        setTimePickDialog.setOnChangeLisener(null);
        setTimePickDialog.setOnSureLisener(this::onSure);

    }

    /**
     * 选择时间监听
     *
     * @param date
     */

    private void onSure(Date date) {

        // A confirmed pick updates the label, recomputes both bounds from the chosen year and
        // month, then reloads from page 0 through onRefresh.
        time.set(new SimpleDateFormat("yyyy-MM").format(date));
        //第一天
        firstDay = DateFormatUtil.getMonthOfFirstDay(CommonUtils.formatInt(new SimpleDateFormat("yyyy").format(date)),
                date.getMonth(), false);
        //最后一天
        endDay = DateFormatUtil.getMonthOfEndDay(CommonUtils.formatInt(new SimpleDateFormat("yyyy").format(date)),
                date.getMonth(), false);
        onRefresh();
    }
}
