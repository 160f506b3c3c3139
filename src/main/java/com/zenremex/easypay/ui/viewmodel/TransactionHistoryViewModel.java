/*
 * Lists one user's transfer history for a chosen month, filtered to USDT or CNT, with
 * pull-to-refresh and paging. onCreate sets the label and date range to the current month, builds
 * the picker and adapter, registers itself as refresh listener, then selects the USDT tab, which
 * triggers the first load. Every query goes through getData, which posts startTime, endTime,
 * toUserId and transferType as JSON. Picking a month or switching tabs resets to page 0 via
 * onRefresh. When results arrive, page decides in initList whether they replace or extend mList,
 * the list shared with the adapter.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.graphics.Typeface;
import android.view.View;

import androidx.databinding.ObservableField;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.TransactionHistoryAdapter;
import com.zenremex.easypay.databinding.ActivityTransactionHistoryBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.model.TransactionHistoryBean;
import com.zenremex.easypay.model.TransactionHistoryListBean;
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
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TransactionHistoryViewModel extends BaseMVVMViewModel implements BaseRefreshListener {
    /**
     * Taken from the "userCode" extra and sent as toUserId.
     */
    private String userId;
    private ActivityTransactionHistoryBinding mBinding;
    private TransactionHistoryAdapter mAdapter;
    private DatePickDialog setTimePickDialog;
    private String startTime = "";
    private String endTime = "";
    /**
     * Zero-based page index: 0 replaces the list, higher values append; loadMore raises it and a
     * failed request lowers it again.
     */
    private int page = 0;
    /**
     * The same instance is handed to the adapter, so it is changed in place and never reassigned.
     */
    private List<TransactionHistoryBean> mList = new ArrayList<>();
    /**
     * Tri-state: null before the first selection, true for USDT, false for CNT; null makes the
     * transferType value null.
     */
    private Boolean usdt;
    public ObservableField<String> time = new ObservableField<>("");

    public TransactionHistoryViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityTransactionHistoryBinding) mActivity.mBinding;

        userId = mActivity.getIntent().getStringExtra("userCode");
        mBinding.toolBar.tvContent.setText(R.string.bill);
        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());

        time.set(DateFormatUtil.getCurrentYear() + "/" + DateFormatUtil.getCurrentMonth());
        initDateTimePicker();
        initAdapter();
        // Registered before changeTabSelectStatus, whose onRefresh starts the first load.
        mBinding.plList.setRefreshListener(this);

        startTime = DateFormatUtil.getMonthOfFirstDay(0, 0, true);
        endTime = DateFormatUtil.getMonthOfEndDay(0, 0, true);
        // usdt is still null here, so the equality guard lets this first call through; it must
        // follow initAdapter because it calls mAdapter.setCurrencyType.
        changeTabSelectStatus(true);
    }

    /**
     * 日期选择、CNT选择、USDT选择
     */
    public BindingCommand setTime = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        if (setTimePickDialog != null) {
            setTimePickDialog.show();
        }
    });

    public BindingCommand USDT = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        // Tapping the tab that is already selected does nothing because of the guard in
        // changeTabSelectStatus.
        changeTabSelectStatus(true);
    });

    public BindingCommand CNT = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        changeTabSelectStatus(false);
    });

    private void initDateTimePicker() {
        setTimePickDialog = new DatePickDialog(mActivity);
        //设置上下年分限制
        setTimePickDialog.setYearLimt(5);
        //设置标题
        setTimePickDialog.setTitle(ResUtils.getString(R.string.select_year_month));
        //设置类型
        setTimePickDialog.setType(DateType.TYPE_YM_2);
        //设置消息体的显示格式，日期格式
        setTimePickDialog.setMessageFormat("yyyy/MM");
        //设置选择回调
        setTimePickDialog.setOnChangeLisener(null);
        //设置点击确定按钮回调
        setTimePickDialog.setOnSureLisener(date -> onSure(date));
    }

    private void initAdapter() {
        mBinding.lvList.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        mAdapter = new TransactionHistoryAdapter(mActivity, mList);
        mBinding.lvList.setAdapter(mAdapter);
    }

    private void onSure(Date date) {
        time.set(new SimpleDateFormat("yyyy/MM").format(date));

        // Date.getMonth is zero-based, so a date in March passes month 2, with the year taken by
        // formatting "yyyy"; the false flag differs from the true used for the current month in
        // onCreate.
        startTime = DateFormatUtil.getMonthOfFirstDay(CommonUtils.formatInt(new SimpleDateFormat("yyyy").format(date)), date.getMonth(), false);
        endTime = DateFormatUtil.getMonthOfEndDay(CommonUtils.formatInt(new SimpleDateFormat("yyyy").format(date)), date.getMonth(), false);
        onRefresh();
    }

    /**
     * 列表赋值
     */
    private void initList(TransactionHistoryListBean transactionHistoryListBean) {
        // A first page replaces earlier results; later pages append to them.
        if (page == 0) {
            mList.clear();
        }
        List<TransactionHistoryBean> content = transactionHistoryListBean.getContent();
        if (!CommonUtils.isEmpty(content)) {
            mList.addAll(content);
        }
        mAdapter.notifyDataSetChanged();

        // Switches between the list and the no-data view based on whether mList is empty.
        UIUtils.checkData(mBinding.lvList, mBinding.noData, mList);

        // The server's isLast flag alone decides whether load-more stays enabled.
        if (transactionHistoryListBean.isLast()) {
            mBinding.plList.setCanLoadMore(false);
        } else {
            mBinding.plList.setCanLoadMore(true);
        }
    }

    /**
     * 切换tab选中
     */
    private void changeTabSelectStatus(Boolean usdt) {
        // Example: with USDT selected, tapping USDT again returns here with no restyle and no
        // reload.
        if (this.usdt != null && this.usdt.equals(usdt)) {//当前状态已选中
            return;
        }
        this.usdt = usdt;

        int selectColor = ResUtils.getColor(R.color.app_theme_color);
        int unSelectclr = ResUtils.getColor(R.color.text_hint_default_color_2);
        // Colour, typeface and underline visibility all follow the flag; a null flag would style
        // both tabs as unselected.
        mBinding.tvUsdt.setTextColor(usdt != null && usdt ? selectColor : unSelectclr);
        mBinding.tvCnt.setTextColor(usdt == null || usdt ? unSelectclr : selectColor);
        mBinding.tvUsdt.setTypeface(usdt != null && usdt ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
        mBinding.tvCnt.setTypeface(usdt != null && !usdt ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
        mBinding.vUsdt.setVisibility(usdt != null && usdt ? View.VISIBLE : View.INVISIBLE);
        mBinding.vCnt.setVisibility(usdt == null || usdt ? View.INVISIBLE : View.VISIBLE);
        // The currency type is set before the reload so the new rows render for the selected tab.
        mAdapter.setCurrencyType(usdt);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        page = 0;
        getData();
    }

    @Override
    public void loadMore() {
        // Incremented before the request; onError rolls it back.
        ++page;
        getData();
    }

    /**
     * 获取列表
     */
    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        map.put("toUserId", userId);
        // Nested conditional: null gives null, true gives "USDT", false gives "CNT".
        map.put("transferType", usdt == null ? null : usdt ? "USDT" : "CNT");
        String json = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitProvider.getInstance()
                .create(Api.class)
                .getTransfersForUser(body)
                .enqueue(new HttpCallback<TransactionHistoryListBean>() {
                    @Override
                    public void onResult(TransactionHistoryListBean data) {
                        initList(data);
                        // Called on both paths so the pull view never stays in a loading state.
                        finishRefresh();
                    }

                    @Override
                    public void onError(String error) {
                        // Rolls back a failed page so the next loadMore retries it: page 2 fails,
                        // drops to 1, and the next loadMore asks for 2 again; page 0 stays 0.
                        if (page > 0) {
                            page--;
                        }
                        MyToastUtils.show(error);
                        finishRefresh();
                    }
                });
    }

    private void finishRefresh() {
        // Both indicators are ended because the callers do not track whether a refresh or a
        // load-more started the request.
        mBinding.plList.finishRefresh();
        mBinding.plList.finishLoadMore();
    }
}
