/*
 * Drives a paged list of C2C ads for the legal-tender code stored under "selected_currency". It
 * offers one tab per virtual currency, a buy/sell toggle and a drop-down filter for amount and
 * payment method. onCreate fills the tab list from C2CExchangeRateUtils. A change of tab, toggle
 * or filter resets to page 1 and calls getData, whose callback replaces or extends mList through
 * initList. Every request reads the shared fields selectRate, type, amount, selectPaymentMethod
 * and page, and responses are checked against prevRate and page so that late replies are not
 * shown. RxBus events swap the currency or force a refresh.
 */
package com.zenremex.easypay.c2c.ui.viewmodel;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.C2CUtils;
import com.zenremex.easypay.c2c.C2CUtils.C2C_TYPE;
import com.zenremex.easypay.c2c.adapter.C2CListAdapter;
import com.zenremex.easypay.c2c.adapter.C2CSelectModelAdapter;
import com.zenremex.easypay.c2c.http.C2CApi;
import com.zenremex.easypay.c2c.http.C2CHttpCallback;
import com.zenremex.easypay.c2c.http.C2CRetrofitProvider;
import com.zenremex.easypay.c2c.model.AdListBean;
import com.zenremex.easypay.c2c.model.C2CADBean;
import com.zenremex.easypay.c2c.model.C2CExchangeRateBean;
import com.zenremex.easypay.c2c.model.PaymentMethodSelectBean;
import com.zenremex.easypay.c2c.utils.C2CCurrencyUtils;
import com.zenremex.easypay.c2c.utils.C2CExchangeRateUtils;
import com.zenremex.easypay.databinding.FragmentC2cFreeBinding;
import com.zenremex.easypay.defaultDir.DefaultGridLayoutManager;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.ImageUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.utils.GridSpacingItemDecoration;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.easypay.view.pulltorefresh.BaseRefreshListener;
import com.zenremex.mvvmbase.base.BaseMVVMFragment;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;
import com.zenremex.mvvmbase.utils.StringUtil;
import com.google.android.material.tabs.TabLayout;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

public class C2CFreeViewModel extends BaseMVVMViewModel implements BaseRefreshListener {

    private FragmentC2cFreeBinding mBinding;
    /**
     * Virtual currency of the checked tab, sent as the rate of each ad request; it stays null
     * until a non-empty rate list or a tab selection sets it.
     */
    private String selectRate;
    /**
     * Legal-tender code from preferences or from the currency-selection event; onCreate leaves the
     * screen when it is empty.
     */
    private String selectCurrency;
    private C2CListAdapter mAdapter;
    private List<C2CExchangeRateBean> mRateList = new ArrayList<>();
    private List<C2CADBean> mList = new ArrayList<>();
    /**
     * Page of the newest request, starting at 1; loadMore raises it before the call and onError
     * may take it back.
     */
    private int page = 1;
    /**
     * Ad side sent to the server by its enum name; the buy command sets Sell and the sell command
     * sets Buy.
     */
    private C2C_TYPE type = C2C_TYPE.Sell;
    /**
     * Amount filter set on confirm; null means no amount was entered.
     */
    private Double amount;
    private String selectPaymentMethod;
    private Disposable mSubscription;
    /**
     * Rate of the latest selection; a response whose request rate differs from it is not shown.
     */
    private String prevRate;

    public C2CFreeViewModel(BaseMVVMFragment fragment) {
        super(fragment);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (FragmentC2cFreeBinding) mFragment.mBinding;
        selectCurrency = SpUtil.getString("selected_currency");
        // Without a stored legal-tender code there is nothing to query, so the user is told, C2C
        // data is refreshed and the activity is finished before any view setup.
        if (CommonUtils.isEmpty(selectCurrency)) {
            MyToastUtils.show(R.string.c2c_hint_19);
            C2CUtils.refreshData();
            finishActivity();
            return;
        }
        // initAdapter must run before getRateData and changeSelectStatus, since both use mAdapter;
        // each of those two also calls onRefresh.
        initExpandedView();
        initAdapter();
        getRateData();
        changeSelectStatus();
        initFilterCurrency();
    }

    /**
     * Rebuilds the currency tabs from mRateList, so getRateData must run first to fill and order
     * it.
     */
    private void initFilterCurrency() {
        if (mBinding.tabLayout != null) {
            mBinding.tabLayout.removeAllTabs();
        }
        if (!CommonUtils.isEmpty(mRateList)) {
            for (C2CExchangeRateBean res : mRateList) {
                View tabView = LayoutInflater.from(mContext).inflate(R.layout.custom_tab, null);
                ImageView tabIcon = tabView.findViewById(R.id.tab_icon);
                TextView tabText = tabView.findViewById(R.id.tab_text);
                tabText.setText(res.getVirtualCurrency());
                ImageUtils.loadImage(C2CUtils.getCurrencyLogo(res.getVirtualCurrency()), tabIcon);
                // TabLayout selects the first tab added to an empty layout, and the listener is
                // attached only after this loop, so that automatic selection starts no request; it
                // matches the entry getRateData already checked.
                TabLayout.Tab tab = mBinding.tabLayout.newTab();
                tab.setCustomView(tabView);
                mBinding.tabLayout.addTab(tab);
            }
            mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // A new tab restarts paging by emptying the list at once and re-enabling
                    // load-more; tab position i maps to mRateList index i, which becomes the only
                    // checked entry and sets both selectRate and prevRate.
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                    mBinding.plList.setCanLoadMore(true);
                    page = 1;
                    for (int i = 0; i < mRateList.size(); i++) {
                        if (i == tab.getPosition()) {
                            mRateList.get(i).setCheck(true);
                            selectRate = mRateList.get(i).getVirtualCurrency();
                            prevRate = selectRate;
                        } else {
                            mRateList.get(i).setCheck(false);
                        }
                    }
                    getData(selectRate);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }
    }

    private void initExpandedView() {
        mBinding.fvFilter.setExpandedView(getFilterView());
    }

    /**
     * Builds a fresh panel from the current amount, payment method and currency; it is rebuilt
     * after a currency change so tvCode shows the new code.
     */
    private View getFilterView() {
        View view = LayoutInflater.from(mFragment.getActivity()).inflate(R.layout.filter_all_layout, null);
        EditText etMoney = view.findViewById(R.id.et_money);
        etMoney.setText(StringUtil.formatString(amount));
        TextView tvCode = view.findViewById(R.id.tv_code);
        tvCode.setText(selectCurrency);
        List<PaymentMethodSelectBean> list = new ArrayList<>();
        // The first option has a null type, so confirming with it checked clears the
        // payment-method filter.
        list.add(new PaymentMethodSelectBean(ResUtils.getString(R.string.all_media), null));
        list.add(new PaymentMethodSelectBean(ResUtils.getString(R.string.c2c_bank_card), "BankTransfer"));
        list.add(new PaymentMethodSelectBean(ResUtils.getString(R.string.alipay), "AliPay"));
        list.add(new PaymentMethodSelectBean(ResUtils.getString(R.string.wechat), "Wechat"));
        // Pre-checks the option whose type equals the saved filter; with no saved filter, none is
        // checked.
        if (!CommonUtils.isEmpty(selectPaymentMethod)) {
            for (PaymentMethodSelectBean bean : list) {
                if (selectPaymentMethod.equals(bean.getPaymentMethodType())) {
                    bean.setCheck(true);
                }
            }
        }
        DefaultRecyclerView lvList = view.findViewById(R.id.lv_list);
        lvList.addItemDecoration(new GridSpacingItemDecoration(3, 5, false));
        lvList.setLayoutManager(new DefaultGridLayoutManager(mContext, 3));
        C2CSelectModelAdapter adapter = new C2CSelectModelAdapter(mContext, list);
        // Single choice: the tapped position becomes the only checked item, and nothing is applied
        // until confirm.
        adapter.setOnItemClickListener(position -> {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setCheck(i == position);
            }
            adapter.notifyDataSetChanged();
        });
        lvList.setAdapter(adapter);
        //重置
        view.findViewById(R.id.tv_reset).setOnClickListener(v -> {
            amount = null;
            selectPaymentMethod = null;
            etMoney.setText("");
            list.forEach(item -> item.setCheck(false));
            adapter.notifyDataSetChanged();
            mBinding.fvFilter.close();
            onRefresh();
        });
        //确定
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            // An empty box clears the amount filter; otherwise the text is parsed by
            // CommonUtils.formatDouble.
            if (CommonUtils.isEmpty(UIUtils.getStrEditView(etMoney))) {
                amount = null;
            } else {
                amount = CommonUtils.formatDouble(UIUtils.getStrEditView(etMoney));
            }
            Optional<PaymentMethodSelectBean> first = list.stream().
                    filter(PaymentMethodSelectBean::isCheck).
                    findFirst();
            // If no option is checked, the previous payment-method filter stays in force.
            if (first.isPresent()) {
                selectPaymentMethod = first.get().getPaymentMethodType();
            }
            mBinding.fvFilter.close();
            onRefresh();
        });
        return view;
    }

    public void closeFilterView() {
        mBinding.fvFilter.close();
    }

    /**
     * Replaces the rate list for selectCurrency and empties the ad list; on an empty rate list it
     * returns without a request, leaving selectRate and prevRate unchanged.
     */
    private void getRateData() {
        mRateList.clear();
        mList.clear();
        mAdapter.notifyDataSetChanged();
        mRateList.addAll(C2CExchangeRateUtils.getC2CRateList(selectCurrency));
        if (CommonUtils.isEmpty(mRateList)) {
            return;
        }
        // Move "CNT" to the front of the list
        for (int i = 0; i < mRateList.size(); i++) {
            C2CExchangeRateBean res = mRateList.get(i);
            if (res.getVirtualCurrency().equals("CNT")) {
                mRateList.remove(i);
                mRateList.add(0, res);
                break;
            }
        }
        // Only the first entry ends up checked, so CNT becomes the default rate when present; for
        // example, [USDT, CNT] becomes [CNT, USDT] and selectRate is CNT.
        mRateList.forEach(item -> item.setCheck(false));
        mRateList.get(0).setCheck(true);
        selectRate = mRateList.get(0).getVirtualCurrency();
        prevRate = selectRate;
        onRefresh();
    }

    /**
     * Requests Sell-type ads; for this type, changeSelectStatus gives tvBuy the white background
     * and clears tvSell's.
     */
    public BindingCommand buy = new BindingCommand<>(() -> {
        type = C2C_TYPE.Sell;
        initC2CData();
    });
    public BindingCommand sell = new BindingCommand<>(() -> {
        type = C2C_TYPE.Buy;
        initC2CData();
    });

    private void initC2CData() {
        changeSelectStatus();
    }

    /**
     * Sets the toggle highlight and shows the loading dialog, and hides the list until getData's
     * callback shows it again. It then tells the adapter which side it renders and reloads page 1.
     */
    private void changeSelectStatus() {
        mBinding.tvBuy.setBackground(type.equals(C2CUtils.C2C_TYPE.Buy) ? null : ResUtils.getDrawable(R.drawable.bg_white_corner_radius_6));
        mBinding.tvSell.setBackground(type.equals(C2CUtils.C2C_TYPE.Buy) ? ResUtils.getDrawable(R.drawable.bg_white_corner_radius_6) : null);
        showDialogFragment();
        mBinding.plList.setVisibility(View.GONE);
        mAdapter.setListType(type);
        onRefresh();
    }

    private void initAdapter() {
        mBinding.plList.setRefreshListener(this);
        mBinding.lvList.setLayoutManager(new DefaultLinearLayoutManager(mFragment.getActivity()));
        mAdapter = new C2CListAdapter(mFragment.getActivity(), mList, C2C_TYPE.Sell);
        mBinding.lvList.setAdapter(mAdapter);
    }

    @Override
    public void onRefresh() {
        mBinding.plList.setCanLoadMore(true);
        page = 1;
        getData(selectRate);
    }

    @Override
    public void loadMore() {
        // If this page's request fails while it is still the newest, onError takes the page back,
        // so the next load-more asks for the same page again.
        page++;
        getData(selectRate);
    }

    private void getData(String rate) {
        // The page and rate are captured at call time so the callback can tell whether a newer
        // request has since changed either; each request asks for 10 ads.
        final int reqPage = page;
        C2CRetrofitProvider.getInstance().create(C2CApi.class)
                .getAdList(page, 10, selectCurrency, amount, selectPaymentMethod, type.name(), rate)
                .enqueue(new C2CHttpCallback<AdListBean>() {
                    @Override
                    public void onResult(AdListBean adListBean) {
                        // Only show results for the currently selected rate tab and the latest page request
                        if (Objects.equals(rate, prevRate) && reqPage == page) {
                            initList(adListBean, reqPage);
                        }
                        // Spinners, list visibility and the dialog are reset even when a response
                        // is dropped, so a superseded request still ends the loading state.
                        finishRefresh();
                        mBinding.plList.setVisibility(View.VISIBLE);
                        dismissDialog();
                    }

                    @Override
                    public void onError(String err) {
                        MyToastUtils.show(err);
                        // For example, if page 3 fails while page is still 3, page goes back to 2;
                        // a failed page 1 is never lowered, and a failure for an older page leaves
                        // the newer page alone.
                        if (reqPage > 1 && reqPage == page) {
                            page--;
                        }
                        finishRefresh();
                        mBinding.plList.setVisibility(View.VISIBLE);
                        dismissDialog();
                    }
                });
    }

    private void finishRefresh() {
        if (mBinding.plList != null) {
            mBinding.plList.finishRefresh();
            mBinding.plList.finishLoadMore();
        }
    }

    private void initList(AdListBean bean, int page) {
        // This page is the request's page, not the field: page 1 replaces the list and later pages
        // append, with both currency symbols filled before the adapter sees the records.
        if (page == 1) {
            mList.clear();
        }
        List<C2CADBean> list = bean.getRecords();
        if (!CommonUtils.isEmpty(list)) {
            for (C2CADBean res : list) {
                res.setLegalTenderSymbol(C2CCurrencyUtils.getCurrencySymbol(res.getLegalTender()));
                res.setVirtualSymbol(C2CCurrencyUtils.getCurrencySymbol(res.getVirtualCurrency()));
            }
            mList.addAll(list);
        }
        mAdapter.notifyDataSetChanged();
        // Switches to the empty view when mList ends up empty.
        UIUtils.checkData(mBinding.lvList, mBinding.noData, mList);
        // Fewer than the 10 requested records marks the last page; for example, 7 records stop
        // load-more until the next refresh turns it back on.
        if (list == null || list.size() < 10) {
            mBinding.plList.setCanLoadMore(false);
        }
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class)
                .subscribe(msgEvent -> {
                    msgEvent.getBussinessMap();
                    switch (msgEvent.getBussinessKey()) {
                        // getRateData starts a request only when rates exist, and that request's
                        // callback dismisses the dialog, so the empty case dismisses it here; the
                        // filter panel and tabs are then rebuilt for the new currency.
                        case "c2c_select_legal_tender_currency":
                            showDialogFragment();
                            selectCurrency = msgEvent.getOneValue();
                            getRateData();
                            if (CommonUtils.isEmpty(mRateList)) {
                                dismissDialog();
                            }
                            initExpandedView();
                            initFilterCurrency();
                            break;
                        case "c2c_refresh_ad":
                            onRefresh();
                            break;
                    }
                });
        // Registered with RxSubscriptions so removeRxBus can remove this same subscription.
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }
}
