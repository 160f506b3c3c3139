/*
 * Shows a paged bill list filtered by direction (all, income or expense) and by one calendar
 * month. Shared state ties it together: page, income, and the firstDay/endDay range are read by
 * getData on every request. Changing the tab or the month resets to page 0 through onRefresh, and
 * the pull-to-refresh view calls onRefresh and loadMore directly. Responses fill mList, which the
 * adapter displays, and they turn load-more on or off. onCreate sets up the picker and adapter
 * before the first load, which changeTabSelectStatus(null) triggers.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.graphics.Typeface;
import android.view.View;

import androidx.databinding.ObservableField;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.BillAdapter;
import com.zenremex.easypay.databinding.ActivityBillBinding;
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

public class BillViewModel extends BaseMVVMViewModel implements BaseRefreshListener {

    private ActivityBillBinding mBinding;
    private BillAdapter mAdapter;
    private List<FlowsBean.ContentBean> mList = new ArrayList<>();
    /**
     * Zero-based page index, sent with a fixed page size of 10.
     */
    private int page = 0;
    // 第一天
    private String firstDay = "";
    // 最后一天
    private String endDay = "";
    public ObservableField<String> time = new ObservableField<>("");
    private DatePickDialog setTimePickDialog;
    // null 全部   true 收入   false 支出
    private Boolean income;

    public BillViewModel(BaseMVVMActivity baseMVVMActivity) {
        super(baseMVVMActivity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityBillBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.bill);
        mBinding.toolBar.ivBack.setOnClickListener(view -> mActivity.finish());

        time.set(DateFormatUtil.getCurrentYear() + "/" + DateFormatUtil.getCurrentMonth());
        initDateTimePicker();
        initAdapter();
        mBinding.plList.setRefreshListener(this);
        // 默认获取当前月的
        firstDay = DateFormatUtil.getMonthOfFirstDay(0, 0, true);
        endDay = DateFormatUtil.getMonthOfEndDay(0, 0, true);
        // Also performs the first fetch: since income is still null, the early return in
        // changeTabSelectStatus does not fire.
        changeTabSelectStatus(null);
    }

    /**
     * 点击日期控件
     */
    public BindingCommand setTime = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }

        // The dialog is built in onCreate, so this check only matters if the command fires before
        // then.
        if (setTimePickDialog != null) {
            setTimePickDialog.show();
        }
    });

    /**
     * 不限
     */
    public BindingCommand all = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick())return;
        changeTabSelectStatus(null);
    });

    /**
     * 收入
     */
    public BindingCommand earnings = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick())return;
        changeTabSelectStatus(true);
    });

    /**
     * 支出
     */
    public BindingCommand disbursement = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick())return;
        changeTabSelectStatus(false);
    });


    private void changeTabSelectStatus(Boolean income) {
        // Re-selecting the same income or expense tab is ignored, but re-selecting "all" still
        // passes, because the early return needs a non-null current value, so it repaints and
        // reloads.
        if(this.income != null && this.income.equals(income)) {
            return;
        }
        this.income = income;
        int colorSelect = ResUtils.getColor(R.color.app_theme_color);
        int colorUnSelect = ResUtils.getColor(R.color.text_hint_default_color_2);
        // Each of the three tabs gets its selected color, bold face and visible indicator only for
        // its own state: null selects all, true selects income, and false selects expense.
        mBinding.tvAll.setTextColor((income == null)?colorSelect:colorUnSelect);
        mBinding.tvEarnings.setTextColor(((income != null && income))?colorSelect:colorUnSelect);
        mBinding.tvDisbursement.setTextColor(((income == null || income))? colorUnSelect : colorSelect);

        mBinding.tvAll.setTypeface((income == null)? Typeface.defaultFromStyle(Typeface.BOLD): Typeface.defaultFromStyle(Typeface.NORMAL));
        mBinding.tvEarnings.setTypeface(((income != null && income))? Typeface.defaultFromStyle(Typeface.BOLD): Typeface.defaultFromStyle(Typeface.NORMAL));
        mBinding.tvDisbursement.setTypeface(((income != null && !income))? Typeface.defaultFromStyle(Typeface.BOLD): Typeface.defaultFromStyle(Typeface.NORMAL));

        mBinding.vAll.setVisibility((income == null)? View.VISIBLE : View.INVISIBLE);
        mBinding.vEarnings.setVisibility(((income != null && income)) ? View.VISIBLE : View.INVISIBLE);
        mBinding.vDisbursement.setVisibility(((income == null || income)) ? View.INVISIBLE : View.VISIBLE);

        onRefresh();
    }

    @Override
    public void onRefresh() {
        page = 0;
        getData();
    }

    @Override
    public void loadMore() {
        // The page is advanced before the request; getData's error path undoes this if the load
        // fails.
        page++;
        getData();
    }

    /**
     * 获取数据
     */
    private void getData() {
        // The page is captured so a failure can be matched to its request. For example, if loading
        // page 2 fails while page is still 2, page returns to 1 and the next loadMore asks for 2
        // again. A refresh (page 0) is never decremented.
        final int requestPage = page;
        RetrofitProvider.getInstance().create(Api.class).getFlows(page, 10, income, null, firstDay, endDay)
                .enqueue(new HttpCallback<FlowsBean>() {
                    @Override
                    public void onResult(FlowsBean data) {
                        // initList reads the current page rather than requestPage to decide
                        // whether to clear the list before appending.
                        initList(data);
                        finishRefresh();
                    }

                    @Override
                    public void onError(String error) {
                        if (requestPage > 0 && page == requestPage) {
                            page--;
                        }
                        MyToastUtils.show(error);
                        finishRefresh();
                    }
                });
    }

    /**
     * 关闭刷新框
     */
    private void finishRefresh() {
        // Both the refresh and load-more indicators are stopped, whichever gesture started the
        // request.
        if (mBinding.plList != null) {
            mBinding.plList.finishRefresh();
            mBinding.plList.finishLoadMore();
        }
    }

    /**
     * 初始化列表数据
     *
     * @param data 数据
     */
    private void initList(FlowsBean data) {
        // Page 0 replaces the list and later pages append; the adapter is refreshed and the empty
        // view updated even when the response has no rows.
        if(page == 0) {
            mList.clear();
        }
        List<FlowsBean.ContentBean> resultList = data.getContent();
        if (!CommonUtils.isEmpty(resultList)) {
            mList.addAll(resultList);
        }
        mAdapter.notifyDataSetChanged();
        UIUtils.checkData(mBinding.lvList, mBinding.noData, mList);
        // Load-more is enabled only while the server reports further pages.
        if(data.isLast()) {
            mBinding.plList.setCanLoadMore(false);
        } else {
            mBinding.plList.setCanLoadMore(true);
        }
    }

    /**
     * 初始化RecyclerView
     */
    private void initAdapter() {
        mBinding.lvList.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        mAdapter = new BillAdapter(mActivity, mList);
        mBinding.lvList.setAdapter(mAdapter);
    }

    /**
     * 初始化日期选择控件
     */
    private void initDateTimePicker() {
        setTimePickDialog = new DatePickDialog(mActivity);
        // Year-month picker, limited by setYearLimt(5), that shows and reports the chosen month as
        // "yyyy/MM"; confirming calls onSure.
        setTimePickDialog.setYearLimt(5);
        setTimePickDialog.setTitle(ResUtils.getString(R.string.select_year_month));
        setTimePickDialog.setType(DateType.TYPE_YM_2);
        setTimePickDialog.setMessageFormat("yyyy/MM");
        setTimePickDialog.setOnChangeLisener(null);
        setTimePickDialog.setOnSureLisener(this::onSure);
    }

    private void onSure(Date date) {
        // getMonth() is zero-based, so picking March passes 2. The year is parsed from the "yyyy"
        // text, and both range ends use the false flag, unlike the (0, 0, true) call in onCreate.
        time.set(new SimpleDateFormat("yyyy/MM").format(date));
        firstDay = DateFormatUtil.getMonthOfFirstDay(CommonUtils.formatInt(new SimpleDateFormat("yyyy").format(date)),
                date.getMonth(), false);
        endDay = DateFormatUtil.getMonthOfEndDay(CommonUtils.formatInt(new SimpleDateFormat("yyyy").format(date)),
                date.getMonth(), false);
        // A new month restarts paging at page 0 with the current income filter.
        onRefresh();
    }
}
