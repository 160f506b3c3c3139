/*
 * Shows the logged-in user's sent red-packet records for one chosen year and one currency, under a
 * header of per-currency totals. onCreate sets up the year picker and the list, then getSummary
 * fetches that year's summaries. initInfo applies one currency to the header and calls onRefresh,
 * which resets the page and loads records through redSend. requestYear, currencyCode and page are
 * shared state read by every record request, so a year change refetches the summary first and a
 * currency change goes through initInfo. Pull-to-refresh drives onRefresh and loadMore, and
 * initList replaces or appends rows depending on page.
 */
package com.zenremex.easypay.im.ui.viewmodel;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.SendRedPacketRecordAdapter;
import com.zenremex.easypay.databinding.ActivitySendRedPacketRecordBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.NumberUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.utils.db.RedPacketUtils;
import com.zenremex.easypay.im.utils.db.UserInfoUtils;
import com.zenremex.easypay.model.SendRedEnvelopListBean;
import com.zenremex.easypay.model.SendRedRecordBean;
import com.zenremex.easypay.model.SummaryBean;
import com.zenremex.easypay.model.SummeryBeanV2;
import com.zenremex.easypay.utils.DateFormatUtil;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.view.dateAndTime.DatePickDialog;
import com.zenremex.easypay.view.dateAndTime.bean.DateType;
import com.zenremex.easypay.view.pulltorefresh.BaseRefreshListener;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.objectbox.ContactTable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SendRedPacketRecordViewModel extends BaseMVVMViewModel implements BaseRefreshListener {
    private ActivitySendRedPacketRecordBinding mBinding;
    private DatePickDialog setTimePickDialog;

    private SendRedPacketRecordAdapter mAdapter;
    /**
     * This same list instance is handed to the adapter in initAdapter, so it is cleared and
     * appended in place; assigning a new list would leave the adapter showing the old one.
     */
    private List<SendRedRecordBean> mList = new ArrayList<>();
    /**
     * Holds the current year's summaries; getSummary replaces it, and setupSpinner and the spinner
     * listener read currency codes from it.
     */
    private List<SummaryBean> summeryList = new ArrayList<>();

    /**
     * The null check covers a click arriving before initDateTimePicker has run in onCreate.
     */
    public BindingCommand choiceYear = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) return;
        if (setTimePickDialog != null) {
            setTimePickDialog.show();
        }
    });
    /**
     * Year sent with both the summary request and the record request; it starts as the current
     * year and changes only in onSure.
     */
    private int requestYear;
    /**
     * Zero-based page index passed to sendRecord: onRefresh sets it to 0, loadMore increments it,
     * and a failed load-more steps it back.
     */
    private int page = 0;
    private String currencyCode;//币种代码

    public SendRedPacketRecordViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivitySendRedPacketRecordBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.send_red_packet_hint_2);
        mBinding.toolBar.tvContent.setTextColor(ResUtils.getColor(R.color.color_FFD3B1));
        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());
        mBinding.toolBar.ivRight.setVisibility(View.VISIBLE);
        mBinding.toolBar.ivRight.setImageResource(R.drawable.vector_white_point);
        mBinding.toolBar.ivRight.setOnClickListener(v -> {
            if (Utils.isFastDoubleClick()) return;
            showUtilsDialog();
        });
        initDateTimePicker();
        initAdapter();
        // Set before getSummary because the summary request and the record load it triggers both
        // read requestYear.
        requestYear = DateFormatUtil.getCurrentYear();
        getSummary(requestYear);//获取发送摘要信息
        mBinding.tvYear.setText(String.format("%d", requestYear));
        mBinding.plRefresh.setRefreshListener(this);
        // 设置点击事件处理
        mBinding.tvRmbSymbol.setOnClickListener(v -> {
            // The spinner is rebuilt from the current summaries on each tap, then opened with a
            // posted performClick so it opens after the new adapter and selection are applied.
            setupSpinner();
            mBinding.spCurrency.post(() -> mBinding.spCurrency.performClick());
        });
    }

    private void setupSpinner() {
        List<String> list = new ArrayList<>();
        for (SummaryBean summeryList : summeryList) {
            if (summeryList.getCurrency() != null) {
                list.add(summeryList.getCurrency().getCode());
            }
        }
        // 创建适配器
        ArrayAdapter<String> adapter = new ArrayAdapter<>(mActivity, android.R.layout.simple_spinner_item, list);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mBinding.spCurrency.setAdapter(adapter);
        // If the active code is not in the list, for example null after an empty summary, indexOf
        // returns -1 and no selection is forced.
        int current = list.indexOf(currencyCode);
        if (current >= 0) {
            mBinding.spCurrency.setSelection(current);
        }
        // 设置选择监听器
        mBinding.spCurrency.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The picked code is mapped back to the first summary with that code; initInfo
                // then switches currencyCode and reloads the records from page 0.
                String selectedCurrency = list.get(position);
                SummaryBean selectedSummaryBean = null;
                for (SummaryBean summaryBean : summeryList) {
                    if (summaryBean.getCurrency() != null && selectedCurrency.equals(summaryBean.getCurrency().getCode())) {
                        selectedSummaryBean = summaryBean;
                        break;
                    }
                }
                if (selectedSummaryBean != null) {
                    initInfo(selectedSummaryBean);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // 未选择任何项时的处理（可选）
            }
        });
    }

    //获取发送摘要信息
    private void getSummary(int year) {
        // The dialog is hidden in both callbacks; the record load started from onResult runs
        // without it.
        showDialog();
        RetrofitProvider.getInstance().create(Api.class).getSummaryV2("send", year).enqueue(new HttpCallback<SummeryBeanV2>() {
            @Override
            public void onResult(SummeryBeanV2 result) {
                // The whole list is kept for the currency picker. The first entry with a currency
                // fills the header and starts the first record load. An empty list clears the
                // header and reloads the records without a currency.
                summeryList = result.getSummaryList();
                if (!CommonUtils.isEmpty(result.getSummaryList())) {
                    for (SummaryBean summary : result.getSummaryList()) {
                        if (summary.getCurrency() != null) {
                            initInfo(summary);
                            break;
                        }
                    }
                } else {
                    currencyCode = null;
                    mBinding.tvMyReceiveMoney.setText("");
                    mBinding.tvRedTotal.setText("");
                    mBinding.tvRmbSymbol.setText("");
                    onRefresh();
                }
                hideDialog();
            }

            @Override
            public void onError(String msg) {
                MyToastUtils.show(msg);
                hideDialog();
            }
        });
    }

    /**
     * Avatar and name come from the locally stored contact of the logged-in user; if none is found
     * the method returns before currencyCode, the totals or the record load are touched. Callers
     * pass only summaries whose currency is non-null.
     */
    private void initInfo(SummaryBean summary) {
        //头像处理
        ContactTable user = UserInfoUtils.getUser(LoginUserUtils.getLoginUserCode());
        if (user == null)
            return;
        currencyCode = summary.getCurrency().getCode();
        String avatar = CommonUtils.formatNull(user.getAvatar());
        ImageLoaderUtils.loadHeadImageGender(mActivity, avatar, mBinding.ivAvatar, user.getGender());
        mBinding.tvName.setText(CommonUtils.formatNull(user.getNickname()));

        // Total money goes through NumberUtils.decimal and the count through formatNull, so a
        // missing count shows as formatted by that helper rather than failing.
        mBinding.tvMyReceiveMoney.setText(NumberUtils.decimal(summary.getMoney()));//累计金额
        mBinding.tvRedTotal.setText(CommonUtils.formatNull(summary.getCount()));//发送个数
        mBinding.tvRmbSymbol.setText(summary.getCurrency().getCode());
        // Each currency change restarts at page 0, so initList drops the rows of the previous
        // currency.
        onRefresh();
    }

    private void initDateTimePicker() {
        setTimePickDialog = new DatePickDialog(mActivity);
        setTimePickDialog.setYearLimt(5);
        setTimePickDialog.setTitle(ResUtils.getString(R.string.select_year));
        // Year-only type with a "yyyy" message format, so the dialog picks a year and onSure reads
        // only the year from the returned Date.
        setTimePickDialog.setType(DateType.TYPE_Y);
        setTimePickDialog.setMessageFormat("yyyy");
        setTimePickDialog.setOnChangeLisener(null);
        setTimePickDialog.setOnSureLisener(this::onSure);
    }

    private void onSure(Date date) {
        // Only a different year triggers a new summary fetch, which in turn reloads the records;
        // picking the same year only rewrites the label.
        if (DateFormatUtil.getDateYear(date) != requestYear) {
            requestYear = DateFormatUtil.getDateYear(date);
            getSummary(requestYear);
        }
        mBinding.tvYear.setText(String.format("%d", DateFormatUtil.getDateYear(date)));
    }

    @Override
    public void onRefresh() {
        // With page at 0, initList clears the list and turns load-more back on.
        page = 0;
        redSend();
    }

    @Override
    public void loadMore() {
        // Incremented before the request; onError undoes it, so the next loadMore asks for the
        // same page again.
        page += 1;
        redSend();
    }

    /**
     * Both finish calls are made because the same method ends either a pull refresh or a
     * load-more.
     */
    private void finishRefresh() {
        if (mBinding.plRefresh != null) {
            mBinding.plRefresh.finishRefresh();
            mBinding.plRefresh.finishLoadMore();
        }
    }

    private void initAdapter() {
        mBinding.lvList.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        mAdapter = new SendRedPacketRecordAdapter(mActivity, mList);
        mAdapter.setOnAdapterClick((view, key1, key2) -> {
            if (Utils.isFastDoubleClick()) return;
            //进入红包详情
            RedPacketUtils.getInstance().jumpToRedPacketDetails(mActivity, key2, key1);
        });
        mBinding.lvList.setAdapter(mAdapter);
    }

    private void redSend() {
        // Pages hold 10 records; initList uses that size to decide whether more pages exist.
        RetrofitProvider.getInstance().create(Api.class).sendRecord(currencyCode, requestYear, page, 10).enqueue(new HttpCallback<SendRedEnvelopListBean>() {
            @Override
            public void onResult(SendRedEnvelopListBean result) {
                initList(result);
                // The adapter receives the currency code current when the response arrives, after
                // the rows are in place.
                mAdapter.setCurrencyCode(currencyCode);
                finishRefresh();
            }

            @Override
            public void onError(String msg) {
                MyToastUtils.show(msg);
                // Only a load-more page is rolled back; a failed refresh leaves page at 0.
                if (page > 0) {
                    page -= 1;
                }
                finishRefresh();
            }
        });
    }

    public void initList(SendRedEnvelopListBean sendRedEnvelopListBean) {
        List<SendRedRecordBean> records = sendRedEnvelopListBean.getContent();
        // Page 0 replaces the list and re-enables load-more; later pages append.
        if (page == 0) {
            mBinding.plRefresh.setCanLoadMore(true);//启用加载
            mList.clear();
        }
        // A page shorter than 10 marks the end: pages of 10 and then 4 records give 14 rows and
        // load-more turns off. An empty page also turns it off.
        if (records.size() < 10) {
            mBinding.plRefresh.setCanLoadMore(false);//关闭加载
        }
        mList.addAll(records);

        mAdapter.notifyDataSetChanged();
        finishRefresh();
    }

    private void showUtilsDialog() {
        // Opens the shared red-packet menu; this screen passes true, the single-send screen passes
        // false.
        RedPacketUtils.showRedPacketMoreDialog(mActivity, true);
    }
}
