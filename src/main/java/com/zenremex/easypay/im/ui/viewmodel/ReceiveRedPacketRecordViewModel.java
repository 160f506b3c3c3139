/*
 * Shows the signed-in user's received red packet records for one year and one currency. getSummary
 * fetches per-currency totals for requestYear and makes the first currency active through
 * initInfo. redGrab then loads the record list 10 items at a time for currencyCode and
 * requestYear. The year picker and the currency spinner change these two fields, and each change
 * reloads the summary or the list. Paging state in page is shared by onRefresh, loadMore, redGrab
 * and initList, and responses for a currency that is no longer selected are dropped.
 */
package com.zenremex.easypay.im.ui.viewmodel;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.ReceiveRedPacketRecordAdapter;
import com.zenremex.easypay.databinding.ActivityReceiveRedPacketRecordBinding;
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
import com.zenremex.easypay.model.GrabRedEnvelopListBean;
import com.zenremex.easypay.model.GrabRedRecordBean;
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

public class ReceiveRedPacketRecordViewModel extends BaseMVVMViewModel implements BaseRefreshListener {

    private ReceiveRedPacketRecordAdapter mAdapter;
    /**
     * Backing list handed to the adapter in initAdapter; initList changes it in place and then
     * notifies the adapter, so the reference itself must stay the same.
     */
    private List<GrabRedRecordBean> mList = new ArrayList<>();
    /**
     * Per-currency summaries for requestYear, replaced by every successful getSummary; the spinner
     * entries and the header values both come from here.
     */
    private List<SummaryBean> summeryList = new ArrayList<>();
    /**
     * Zero-based page index sent with a page size of 10: onRefresh resets it, loadMore increments
     * it and a failed request rolls it back.
     */
    private int page = 0;
    private ActivityReceiveRedPacketRecordBinding mBinding;
    /**
     * Currency shown now; null until a summary arrives, or when the year has no summary. Each list
     * request sends it, and redGrab compares against it to drop late responses.
     */
    private String currencyCode;
    public ReceiveRedPacketRecordViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    /**
     * Year sent with both the summary request and the list request.
     */
    private int requestYear;

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityReceiveRedPacketRecordBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.receive_red_packet_hint_2);
        mBinding.toolBar.tvContent.setTextColor(ResUtils.getColor(R.color.color_FFD3B1));
        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());
        mBinding.toolBar.ivRight.setVisibility(View.VISIBLE);
        mBinding.toolBar.ivRight.setImageResource(R.drawable.vector_white_point);
        mBinding.toolBar.ivRight.setOnClickListener(v -> {
            if (Utils.isFastDoubleClick()) return ;
            showUtilsDialog();
        });
        initAdapter();
        initDateTimePicker();
        // 请求数据
        requestYear = DateFormatUtil.getCurrentYear();
        getSummary(requestYear);

        mBinding.plRefresh.setRefreshListener(this);

        mBinding.tvYear.setText(String.format("%d%s", requestYear, ResUtils.getString(R.string.year)));
        // This first refresh runs while currencyCode is still null. When the summary arrives,
        // initInfo sets the currency and refreshes again, and redGrab drops the earlier response
        // if its currency no longer matches.
        onRefresh();

        // The spinner is rebuilt on each tap from the latest summeryList. performClick is posted
        // so the dropdown opens only after the new adapter is attached.
        mBinding.tvRmbSymbol.setOnClickListener(v -> {
            setupSpinner();
            mBinding.spCurrency.post(() -> mBinding.spCurrency.performClick());
        });
    }

    private void setupSpinner() {
        List<String> list = new ArrayList<>();
        for (SummaryBean summaryBean : summeryList) {
            if (summaryBean.getCurrency() != null) {
                list.add(summaryBean.getCurrency().getCode());
            }
        }
        ArrayAdapter adapter = new ArrayAdapter(mActivity, android.R.layout.simple_spinner_item, list);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mBinding.spCurrency.setAdapter(adapter);
        // indexOf gives -1 when currencyCode is null or not in the list, and in that case the
        // spinner keeps its default position.
        int selected = list.indexOf(currencyCode);
        if (selected >= 0) {
            mBinding.spCurrency.setSelection(selected);
        }
        mBinding.spCurrency.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String currencyCode = list.get(position);
                // Choosing the currency already shown does nothing. This also absorbs the callback
                // the spinner fires for its preselected item, so opening the list alone does not
                // reload anything.
                if (currencyCode.equals(ReceiveRedPacketRecordViewModel.this.currencyCode)) return;
                SummaryBean currentSummary = null;
                for (SummaryBean summaryBean : summeryList) {
                    if (summaryBean.getCurrency() != null && currencyCode.equals(summaryBean.getCurrency().getCode())) {
                        currentSummary = summaryBean;
                        break;
                    }
                }
                // Only a summary that matches the chosen code updates the header and reloads the
                // list.
                if (currentSummary != null) {
                    initInfo(currentSummary);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Shows the loading dialog and requests the "grab" summary for the given year. The dialog is
     * hidden on both success and error; on error, summeryList and currencyCode keep their old
     * values.
     */
    private void getSummary(final int year) {
        showDialog();
        RetrofitProvider.getInstance().create(Api.class).getSummaryV2("grab", year).enqueue(new HttpCallback<SummeryBeanV2>() {
            @Override
            public void onResult(SummeryBeanV2 summeryBean) {
                // The server list replaces the old one even when it is empty. In that case the
                // header is cleared and the list is reloaded without a currency.
                summeryList = summeryBean.getSummaryList();
                if (!CommonUtils.isEmpty(summeryBean.getSummaryList())) {
                    initInfo(summeryBean.getSummaryList().get(0));
                } else {
                    currencyCode = null;
                    mBinding.tvMyReceiveMoney.setText("");
                    mBinding.tvReceiveTotal.setText("");
                    mBinding.tvLuck.setText("");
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
     * Needs the signed-in user's contact record. If it is missing, the method returns before
     * currencyCode changes, so the header and the list stay as they were. Otherwise the header is
     * filled from the bean and the list is reloaded from page 0 for the new currency.
     */
    private void initInfo(SummaryBean bean) {
        ContactTable user = UserInfoUtils.getUser(LoginUserUtils.getLoginUserCode());
        if (user == null) return;
        currencyCode = bean.getCurrency().getCode();
        String url = CommonUtils.formatNull(user.getAvatar());
        ImageLoaderUtils.loadHeadImageGender(mActivity, url, mBinding.ivAvatar,user.getGender());
        mBinding.tvName.setText(CommonUtils.formatNull(user.getNickname()));
        mBinding.tvMyReceiveMoney.setText(NumberUtils.decimal(bean.getMoney()));
        mBinding.tvReceiveTotal.setText(CommonUtils.formatNull(bean.getCount()));
        mBinding.tvLuck.setText(CommonUtils.formatNull(bean.getGoodLuck()));
        mBinding.tvRmbSymbol.setText(bean.getCurrency().getCode());
        onRefresh();
    }

    // 时间选择器
    private DatePickDialog setTimePickDialog;

    /**
     * Year-only picker formatted as "yyyy"; confirming a choice goes to onSure.
     */
    private void initDateTimePicker() {
        this.setTimePickDialog = new DatePickDialog(mActivity);
        // 设置可以选择的事件区间
        // 年数减法
        setTimePickDialog.setYearLimt(5);
        setTimePickDialog.setTitle(ResUtils.getString(R.string.select_year));
        setTimePickDialog.setType(DateType.TYPE_Y);
        setTimePickDialog.setMessageFormat("yyyy");
        setTimePickDialog.setOnChangeLisener(null);
        setTimePickDialog.setOnSureLisener(this::onSure);
    }

    /**
     * A new year starts a summary request and an immediate refresh with the current currency; the
     * summary result later picks its first currency and refreshes again. Picking the same year
     * only rewrites the label.
     */
    private void onSure(Date date) {
        if (DateFormatUtil.getDateYear(date) != requestYear) {
            requestYear = DateFormatUtil.getDateYear(date);
            getSummary(requestYear);
            onRefresh();
        }
        mBinding.tvYear.setText(String.format("%d%s", DateFormatUtil.getDateYear(date), ResUtils.getString(R.string.year)));
    }

    @Override
    public void onRefresh() {
        // Resetting to page 0 makes initList clear the old records before adding the response.
        page = 0;
        redGrab();
    }

    @Override
    public void loadMore() {
        // The next page is requested with the current currency and year; if it fails, redGrab's
        // error path takes page back down.
        page++;
        redGrab();
    }

    /**
     * Bound from the layout. Repeated quick taps are ignored, and the dialog is shown only once
     * initDateTimePicker has created it.
     */
    public BindingCommand choiceYear = new BindingCommand(() -> {
        // 时间弹窗
        if (Utils.isFastDoubleClick()) return;
        if (setTimePickDialog != null) {
            setTimePickDialog.show();
        }
    });

    /**
     * Stops both the refresh and the load-more indicators, because either one may be the active
     * one.
     */
    private void finishRefresh() {
        if (mBinding.plRefresh != null) {
            mBinding.plRefresh.finishRefresh();
            mBinding.plRefresh.finishLoadMore();
        }
    }

    private void initAdapter() {
        mBinding.lvList.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        mAdapter = new ReceiveRedPacketRecordAdapter(mActivity, mList);
        // A tapped record opens its detail page, with its id and wId passed to RedPacketUtils.
        mAdapter.setOnAdapterClick((position, wId, id) -> {
            if (Utils.isFastDoubleClick()) return;
            RedPacketUtils.getInstance().jumpToRedPacketDetails(mActivity, id, wId);
        });
        mBinding.lvList.setAdapter(mAdapter);

    }

    /**
     * 已领
     */
    private void redGrab() {
        // Holds the currency this request was made for. The response is ignored if the shown
        // currency changed meanwhile; TextUtils.equals treats two nulls as equal. The year is not
        // part of this check.
        final String requestCode = currencyCode;
        RetrofitProvider.getInstance().create(Api.class).grabRecord(currencyCode, requestYear, page, 10).enqueue(new HttpCallback<GrabRedEnvelopListBean>() {
            @Override
            public void onResult(GrabRedEnvelopListBean grabRedEnvelopListBean) {
                if (!TextUtils.equals(requestCode, currencyCode)) return;
                initList(grabRedEnvelopListBean);
                mAdapter.setCurrencyCode(currencyCode);
                finishRefresh();
            }

            @Override
            public void onError(String msg) {
                MyToastUtils.show(msg);
                // Example: if page 2 fails, page goes back to 1, so the next loadMore asks for
                // page 2 again; a failed page 0 stays at 0.
                if (page > 0) page--;
                finishRefresh();
            }
        });
    }

    /**
     * Page 0 replaces the list and turns load-more back on; later pages are appended.
     */
    public void initList(GrabRedEnvelopListBean data) {
        List<GrabRedRecordBean> content = data.getContent();
        if (page == 0) {
            mBinding.plRefresh.setCanLoadMore(true);
            mList.clear();
        }
        // Fewer than 10 items, the requested page size, marks the last page. A page of exactly 10
        // leaves load-more on, and the next, empty page then turns it off.
        if (content.size() < 10) {
            mBinding.plRefresh.setCanLoadMore(false);
        }
        mList.addAll(content);
        mAdapter.notifyDataSetChanged();
        finishRefresh();
    }

    /**
     * Opens the shared red packet menu dialog, passing true as its flag.
     */
    private void showUtilsDialog() {
        RedPacketUtils.showRedPacketMoreDialog(mActivity, true);
    }
}
