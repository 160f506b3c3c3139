/*
 * Drives the fragment that lists the logged-in user's own ads, with pull-to-refresh paging and
 * three filter dropdowns for currency, ad type and listing condition. The current filter choices
 * live in currencyCode, transactionType and available, and every page request sends them. Picking
 * a filter option updates that state, reloads from page 1 and rebuilds all three dropdown menus so
 * their checked rows match. onCreate wires the header buttons, sets up the list, loads the virtual
 * currency codes before the filter menus are built (getMenuList reads them), and then makes the
 * first request. A long press deletes an ad after confirmation, and an RxBus "c2c_refresh_ad"
 * event triggers a reload.
 */
package com.zenremex.easypay.c2c.ui.viewmodel;

import android.view.LayoutInflater;
import android.view.View;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.C2CUtils;
import com.zenremex.easypay.c2c.adapter.C2CAdAdapter;
import com.zenremex.easypay.c2c.adapter.C2CMenuAdapter;
import com.zenremex.easypay.c2c.http.C2CApi;
import com.zenremex.easypay.c2c.http.C2CHttpCallback;
import com.zenremex.easypay.c2c.http.C2CRetrofitProvider;
import com.zenremex.easypay.c2c.model.C2CADBean;
import com.zenremex.easypay.c2c.model.C2CMenuBean;
import com.zenremex.easypay.c2c.model.MyAdBeanList;
import com.zenremex.easypay.c2c.ui.activity.C2CHistoryAdListActivity;
import com.zenremex.easypay.c2c.ui.activity.C2CReleaseAdActivity;
import com.zenremex.easypay.c2c.utils.C2CCurrencyUtils;
import com.zenremex.easypay.c2c.utils.C2CExchangeRateUtils;
import com.zenremex.easypay.c2c.view.filter.FilterView;
import com.zenremex.easypay.databinding.FragmentC2cAdBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.im.interfaces.NextListener;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.model.CurrencyBean;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.easypay.view.pulltorefresh.BaseRefreshListener;
import com.zenremex.mvvmbase.base.BaseMVVMFragment;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;
import com.lxj.xpopup.widget.VerticalRecyclerView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * Acts as the pull list's refresh listener, so pulling down calls onRefresh and reaching the end
 * calls loadMore.
 */
public class C2CADViewModel extends BaseMVVMViewModel implements BaseRefreshListener {

    private C2CAdAdapter mAdapter;
    private FragmentC2cAdBinding mBinding;
    /**
     * Backing list given to the adapter; getData results are written into it in place and then
     * followed by notifyDataSetChanged.
     */
    private List<C2CADBean> mList = new ArrayList<>();
    /**
     * One-based page number; each request asks for 10 records.
     */
    private int page = 1;
    private Disposable mSubscription;
    private int selectTextColor;
    private int unSelectTextColor;
    /** 币种 */
    private String currencyCode = null;
    /** 筛选字段 */
    private String transactionType = null;
    /**
     * Condition filter: null means no filter, true is set by Condition menu row 1 and false by row
     * 2.
     */
    private Boolean available = null;

    /**
     * Virtual currency codes shown as the Currency menu rows after "all"; empty until initDrawable
     * fills it.
     */
    private List<String> virtualList = new ArrayList<>();


    public C2CADViewModel(BaseMVVMFragment mFragment) {
        super(mFragment);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (FragmentC2cAdBinding) mFragment.mBinding;
        mBinding.ivBack.setOnClickListener(view -> mFragment.requireActivity().onBackPressed());
        // Opening the release screen needs verification, and exchange rates are refreshed first.
        mBinding.ivRight.setOnClickListener(view -> {
            if (Utils.isFastDoubleClick())return;
            closeFilterView();
            if (!LoginUserUtils.getUserVerified()){
                DialogUtils.showToVerified(mFragment.getActivity());
                return;
            }
            // Button stays disabled until the rate refresh calls back, so repeated taps cannot
            // start several refreshes.
            mBinding.ivRight.setEnabled(false);
            C2CExchangeRateUtils.refreshData(list -> {
                startActivity(C2CReleaseAdActivity.class);
                mBinding.ivRight.setEnabled(true);
            });
        });
        mBinding.ivMore.setOnClickListener(view -> {
            if (Utils.isFastDoubleClick())return;
            startActivity(C2CHistoryAdListActivity.class);
            closeFilterView();
        });
        //绑定adapter
        initAdapter();
        // Must run before initExpandedView, because the Currency menu is built from virtualList,
        // which is only filled here.
        initDrawable();
        initExpandedView();
        onRefresh();
    }

    /**关闭筛选框*/
    public void closeFilterView() {
        // Only fvCurrency is null-checked; the other two filter views are assumed present whenever
        // it is.
        if(mBinding.fvCurrency !=null) {
            mBinding.fvCurrency.close();
            mBinding.fvGenre.close();
            mBinding.fvCondition.close();
        }
    }

    private void initExpandedView() {
        mBinding.fvCurrency.setExpandedView(getFilterView(mBinding.fvCurrency, C2CUtils.FilterType.Currency));
        mBinding.fvGenre.setExpandedView(getFilterView(mBinding.fvGenre, C2CUtils.FilterType.Genre));
        mBinding.fvCondition.setExpandedView(getFilterView(mBinding.fvCondition, C2CUtils.FilterType.Condition));
    }

    /**
     * Inflates a new dropdown list on each call; the click lambda captures this menuList, so a
     * row's position and text go to initFilterInfo for this filter.
     */
    private View getFilterView(FilterView mapFvFilter, C2CUtils.FilterType type) {
        View inflate = LayoutInflater.from(mFragment.getActivity())
                .inflate(R.layout.item_filter_list, null);

        VerticalRecyclerView lv_list = inflate.findViewById(R.id.lv_list);
        List<C2CMenuBean> menuList = getMenuList(type);
        lv_list.setLayoutManager(new DefaultLinearLayoutManager(mContext));
        C2CMenuAdapter mainSelectAdapter = new C2CMenuAdapter(mFragment.getActivity(), menuList);
        mainSelectAdapter.setMenuClickListener((position, viewType) -> initFilterInfo(mapFvFilter, type, position, menuList.get(position).getContent()));
        lv_list.setAdapter(mainSelectAdapter);
        return inflate;
    }

    /**
     * Row 0 is always "all", checked when that filter is unset; the later rows must stay in the
     * order initFilterInfo expects. Example: with transactionType "Sell", the Genre menu is [all
     * unchecked, buy unchecked, sell checked].
     */
    private List<C2CMenuBean> getMenuList(C2CUtils.FilterType type){
        List<C2CMenuBean> list = new ArrayList<>();
        switch (type){
            case Currency:
                list.add(new C2CMenuBean(ResUtils.getString(R.string.all_media), C2CMenuBean.ShowType.NONE, CommonUtils.isEmpty(currencyCode)));
                break;
            case Genre:
                list.add(new C2CMenuBean(ResUtils.getString(R.string.all_media), C2CMenuBean.ShowType.NONE, CommonUtils.isEmpty(transactionType)));
                break;
            case Condition:
                list.add(new C2CMenuBean(ResUtils.getString(R.string.all_media), C2CMenuBean.ShowType.NONE, available == null));
                break;
        }
        if (type.equals(C2CUtils.FilterType.Currency)) {
            for (String bean : virtualList) {
                // currencyCode stores the row text itself, so a row is checked when its code
                // equals the stored value.
                list.add(new C2CMenuBean(bean, C2CMenuBean.ShowType.NONE, !CommonUtils.isEmpty(currencyCode) && currencyCode.equals(bean)));
            }
        } else if (type.equals(C2CUtils.FilterType.Genre)) {
            list.add(new C2CMenuBean(ResUtils.getString(R.string.buy_ad), C2CMenuBean.ShowType.NONE, !CommonUtils.isEmpty(transactionType) && transactionType.equals("Buy")));
            list.add(new C2CMenuBean(ResUtils.getString(R.string.offerForSale_ad), C2CMenuBean.ShowType.NONE, !CommonUtils.isEmpty(transactionType) && transactionType.equals("Sell")));
        } else {
            list.add(new C2CMenuBean(ResUtils.getString(R.string.it_has_been_added_to), C2CMenuBean.ShowType.NONE, available != null && available));
            list.add(new C2CMenuBean(ResUtils.getString(R.string.has_been_removed), C2CMenuBean.ShowType.NONE, available != null && !available));
        }
        return list;
    }

    /**
     * Maps a tapped row to filter state. Row 0 clears the filter and restores the default label.
     * For Currency, any other row's text becomes the code. For Genre, rows 1 and 2 become "Buy"
     * and "Sell"; for Condition, they become true and false.
     */
    private void initFilterInfo(FilterView mapFvFilter, C2CUtils.FilterType type, int position, String content) {
        if(type.equals(C2CUtils.FilterType.Currency)){
            switch (position){
                case 0:
                    mapFvFilter.setText(ResUtils.getString(R.string.c2c_currency));
                    currencyCode = null;
                    break;
                default:
                    currencyCode = content;
                    mapFvFilter.setText(content);
                    break;
            }
        }else if(type.equals(C2CUtils.FilterType.Genre)){
            switch (position){
                case 0:
                    mapFvFilter.setText(ResUtils.getString(R.string.genre));
                    transactionType = null;
                    break;
                case 1:
                    transactionType = "Buy";
                    mapFvFilter.setText(content);
                    break;
                case 2:
                    transactionType = "Sell";
                    mapFvFilter.setText(content);
                    break;
            }
        }else {
            switch (position){
                case 0:
                    mapFvFilter.setText(ResUtils.getString(R.string.condition));
                    available = null;
                    break;
                case 1:
                    available = true;
                    mapFvFilter.setText(content);
                    break;
                case 2:
                    available = false;
                    mapFvFilter.setText(content);
                    break;
            }
        }
        mapFvFilter.close();
        //请求数据
        onRefresh();
        // Menus are snapshots of the filter state when built, so all three are rebuilt to move the
        // check mark to the new choice.
        initExpandedView();
    }

    private void initDrawable() {
        selectTextColor = ResUtils.getColor(R.color.app_theme_color);
        unSelectTextColor = ResUtils.getColor(R.color.text_default_color);
        // Keeps only the code of each virtual currency for the Currency menu.
        virtualList = C2CCurrencyUtils.getVirtual().stream().map(CurrencyBean::getCode).collect(Collectors.toList());
    }


    /**初始化适配器*/
    private void initAdapter() {
        mBinding.plList.setRefreshListener(this);
        mBinding.lvList.setLayoutManager(new DefaultLinearLayoutManager(mFragment.getActivity()));
        mAdapter = new C2CAdAdapter(mFragment.getActivity(), mList);
        mAdapter.setFunctionListener(new C2CAdAdapter.OnAdClickListener() {
            @Override
            public void onItemClick(int position) {
            }

            @Override
            public void onLongClick(int position, View anchor) {
                DialogUtils.showConfirmDeleteDialog(mContext, new NextListener() {
                    @Override
                    public void onNext() {
                        // The delete callback runs later, so the ad is removed by its id rather
                        // than by position, since the list may have changed meanwhile.
                        C2CADBean target = mList.get(position);
                        // The list is changed only after deleteAd reports success through its
                        // callback.
                        C2CUtils.deleteAd(target.getAdId(), () -> {
                            // removeIf returns false if the ad is already gone, and then no redraw
                            // is done.
                            if (mList.removeIf(bean -> Objects.equals(bean.getAdId(), target.getAdId()))) {
                                mAdapter.notifyDataSetChanged();
                            }
                        });
                    }
                });

            }
        });
        mBinding.lvList.setAdapter(mAdapter);
    }

    /**刷新列表*/
    @Override
    public void onRefresh() {
        // An earlier short page may have turned load-more off, so a fresh load turns it back on.
        mBinding.plList.setCanLoadMore(true);
        page = 1;
        getData();
    }

    /**加载更多*/
    @Override
    public void loadMore() {
        page += 1;
        getData();
    }

    /**获取数据*/
    private void getData() {
        // Requests one page of 10 ads for the current C2C user, with the three filter fields
        // passed as they are.
        C2CRetrofitProvider.getInstance().create(C2CApi.class)
                .getMyAd(page, 10, C2CUtils.getC2CLoginUserCode(), available, transactionType, null, currencyCode, false)
                .enqueue(new C2CHttpCallback<MyAdBeanList>() {
                    @Override
                    public void onResult(MyAdBeanList myAdBeanList) {
                        initList(myAdBeanList);
                        finishRefresh();
                    }

                    @Override
                    public void onError(String msg) {
                        MyToastUtils.show(msg);
                        // Rolls the page back so the next loadMore asks for the same page again.
                        // Example: loading page 3 fails, so page becomes 2, and the next loadMore
                        // requests 3 again. Page 1 is never lowered.
                        if (page > 1) {
                            page -= 1;
                        }
                        finishRefresh();
                    }
                });

    }

    private void finishRefresh() {
        // The pull view is checked for null before its refresh and load-more indicators are
        // stopped.
        if(mBinding.plList == null){
            return;
        }
        mBinding.plList.finishRefresh();
        mBinding.plList.finishLoadMore();
    }

    /**初始化数据*/
    private void initList(MyAdBeanList myAdBeanList) {
        // Page 1 replaces the list; later pages append to it.
        if (page == 1) {
            mList.clear();
        }
        List<C2CADBean> records = myAdBeanList.getRecords();

        if (!CommonUtils.isEmpty(records)) {
            for (C2CADBean bean : records
            ) {
                // Fills the display symbol from each record's legal tender before the records are
                // shown.
                bean.setLegalTenderSymbol(C2CCurrencyUtils.getCurrencySymbol(bean.getLegalTender()));
            }
            mList.addAll(records);
        }
        mAdapter.notifyDataSetChanged();
        UIUtils.checkData(mBinding.lvList, mBinding.noData, mList);
        // A page with fewer than 10 records, or none, is taken as the last one. Example: 7 records
        // come back, so load-more turns off.
        if (records == null || records.size() < 10) {
            mBinding.plList.setCanLoadMore(false);
        }
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Listens for app-wide MsgEvents; only "c2c_refresh_ad" is handled, and it reloads the
        // list from page 1.
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class)
                .subscribe(msgEvent -> {
                    msgEvent.getBussinessMap();
                    switch (msgEvent.getBussinessKey()) {
                        case "c2c_refresh_ad":
                           onRefresh();
                            break;
                    }
                });
        // Registered here and removed in removeRxBus, so the listener lives only between those two
        // calls.
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }
}
