/*
 * Drives the organization home screen. The header is filled first from values cached in SpUtil,
 * then replaced by a fresh details request that also stores the user's permission flags and shows
 * the matching action views. Two RecyclerViews, recent transactions and per-currency in/out
 * totals, are backed by the contents and currencyAmounts lists, which the request callbacks refill
 * in place. Bottom-sheet menus re-query either list with a new filter, and the bound commands open
 * the member, invite and transaction screens. MsgEvent keys arriving on RxBus trigger a reload of
 * the details alone or of everything.
 */
package com.zenremex.easypay.organization.ui.viewmodel;

import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityOrgMainBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.NumberUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.SystemUtils;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.organization.http.Api;
import com.zenremex.easypay.organization.model.CreateOrganizationBean;
import com.zenremex.easypay.organization.model.OrgTransactionAmountsBean;
import com.zenremex.easypay.organization.model.OrgTransactionBean;
import com.zenremex.easypay.organization.model.OrgUserInfoBean;
import com.zenremex.easypay.organization.ui.activity.OrgInviteActivity;
import com.zenremex.easypay.organization.ui.activity.OrgMemberActivity;
import com.zenremex.easypay.organization.ui.activity.OrgPendingTransDetailsActivity;
import com.zenremex.easypay.organization.ui.activity.OrgSettingsActivity;
import com.zenremex.easypay.organization.ui.activity.OrgTransDetailsActivity;
import com.zenremex.easypay.organization.ui.activity.OrgTransactionsActivity;
import com.zenremex.easypay.organization.ui.adapter.OrgCurrencyListAdapter;
import com.zenremex.easypay.organization.ui.adapter.OrgRecentTransactionAdapter;
import com.zenremex.easypay.utils.BundleUtils;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;
import com.google.gson.Gson;
import com.lxj.xpopup.adapter.MenuModelBean;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OrgMainViewModel extends BaseMVVMViewModel {

    /**
     * Log tag used by every onError callback in this class.
     */
    static final String TAG = "OrgMainViewModel";
    /**
     * Cast from the activity's binding in onCreate; every method that touches views needs it set
     * first.
     */
    private ActivityOrgMainBinding mBinding;
    private OrgRecentTransactionAdapter mTransAdapter;
    /**
     * Backing list shared by reference with mTransAdapter; it is cleared and refilled in place so
     * the adapter keeps seeing the same list, and item clicks index into it.
     */
    private final List<OrgTransactionBean.Content> contents = new ArrayList<>();
    /**
     * Backing list shared by reference with mCurrencyAdapter; a tapped position indexes into it to
     * read that currency's in and out amounts.
     */
    private final List<OrgTransactionAmountsBean.CurrencyAmount> currencyAmounts = new ArrayList<>();
    private OrgCurrencyListAdapter mCurrencyAdapter;
    /**
     * Last successful result of getData, null until that request returns; passed as-is to the
     * settings screen.
     */
    private CreateOrganizationBean detailsBean;
    /**
     * RxBus subscription created in registerRxBus and removed again in removeRxBus.
     */
    private Disposable mSubscription;

    public OrgMainViewModel(BaseMVVMActivity mActivity) {
        super(mActivity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assumes the activity's binding is an ActivityOrgMainBinding; must run before init
        // because everything after it reads mBinding.
        mBinding = (ActivityOrgMainBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(ResUtils.getString(R.string.organization));
        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());
        // init and getData only start asynchronous requests; their callbacks use mTransAdapter and
        // mCurrencyAdapter, which the two synchronous calls below create before control returns.
        init();
        getData();
        initTransAdapter();
        initCurrencyAdapter();
    }

    private void init() {
        // Shows cached name, verification state and icon at once so the header is not empty while
        // getData is pending; getData overwrites all three on success.
        mBinding.tvOrgName.setText(SpUtil.getString(SpUtil.ORG_NAME));
        mBinding.tvOrgAuth.setText(ResUtils.getString(SpUtil.getBoolean(SpUtil.ORG_IS_VERIFIED)?R.string.org_verified:R.string.org_unverified));
        mBinding.tvOrgAuth.setCompoundDrawablesWithIntrinsicBounds(null,null,ResUtils.getDrawable(SpUtil.getBoolean(SpUtil.ORG_IS_VERIFIED)? com.zenremex.easypay.R.drawable.ic_verified: com.zenremex.easypay.R.drawable.ic_unverified),null);
        ImageLoaderUtils.loadHeadImage(mActivity,SpUtil.getString(SpUtil.ORG_ICON),mBinding.ivOrgIcon);

        // ALL sends no "types" key, so the first load is unfiltered.
        getRecentTransactions(MenuModelBean.ShowType.ALL);
        // The totals start on the last-24-hours window; the label is set here and set again by the
        // callback on success.
        getTransactionAmounts(MenuModelBean.ShowType.LAST_24_HRS,ResUtils.getString(R.string.org_last_24));
        mBinding.tvTimeFilterType.setText(ResUtils.getString(R.string.org_last_24));

        mBinding.ivSettings.setOnClickListener(v -> {
            // Repeated taps within the fast-click window are ignored.
            if (Utils.isFastDoubleClick()) return;
            // Passes whatever detailsBean holds at tap time, which is null until getData has
            // succeeded.
            SystemUtils.startActivity(mActivity, OrgSettingsActivity.class,BundleUtils.getBundleSerializable("detailsBean",detailsBean));
        });
        // Opens the approved list with isSelf true, whereas the approved command further down
        // passes false.
        mBinding.tvMore.setOnClickListener(v -> SystemUtils.startActivity(mActivity,OrgTransactionsActivity.class, BundleUtils.getBundleSerializableBoolean("transStatus", MenuModelBean.ShowType.APPROVED,"isSelf",true)));

        setupView();
    }

    /**
     * 设置导航栏宽度4个
     */
    private void setupView() {
        // Screen width is read from the window's display metrics into a fresh DisplayMetrics.
        DisplayMetrics metric = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(metric);
        // Converts a 13 dp side margin to pixels, truncated; for example density 3 gives 39 px.
        int margin = (int)(13 * mActivity.getResources().getDisplayMetrics().density);

        // Splits the width left after both margins into four equal cells; for 1080 px and a 39 px
        // margin this is (1080 - 78) / 4 = 250 px, with the remainder dropped by integer division.
        int itemWidth = (metric.widthPixels - (margin * 2)) / 4;

        // A single LayoutParams instance is shared by all four views, so each gets the same width
        // and wraps its height.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);

        mBinding.llViewTransactionsApproved.setLayoutParams(lp);
        mBinding.llViewTransactionsRejected.setLayoutParams(lp);
        mBinding.llManageMembers.setLayoutParams(lp);
        mBinding.llInviteMembers.setLayoutParams(lp);
    }

    private void initTransAdapter(){
        DefaultLinearLayoutManager manager = new DefaultLinearLayoutManager(mActivity);
        mBinding.lvList.setLayoutManager(manager);
        // The adapter receives the contents list itself, so later clear and addAll calls become
        // visible after notifyDataSetChanged.
        mTransAdapter = new OrgRecentTransactionAdapter(mActivity,contents);
        mBinding.lvList.setAdapter(mTransAdapter);

        mTransAdapter.setOnItemClick(position -> {
            // A status of exactly "PENDING" opens the pending-details screen; any other status
            // opens the normal details screen. The tapped item is passed as a serializable extra
            // under "bean".
            SystemUtils.startActivity(mContext, !contents.get(position).getStatus().equals("PENDING")?
                    OrgTransDetailsActivity.class: OrgPendingTransDetailsActivity.class,BundleUtils.getBundleSerializable("bean", contents.get(position)));
        });
    }

    private void initCurrencyAdapter(){
        // Horizontal, non-reversed strip of currencies.
        mBinding.lvCurrencyList.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL, false));
        mCurrencyAdapter = new OrgCurrencyListAdapter(mActivity,currencyAmounts);
        mBinding.lvCurrencyList.setAdapter(mCurrencyAdapter);

        mCurrencyAdapter.setOnItemClick(position -> {
            // The selection lives in the adapter; the full refresh redraws the highlight on the
            // old and the new item.
            mCurrencyAdapter.setSelectedPosition(position);
            mCurrencyAdapter.notifyDataSetChanged();

            // The totals below the strip switch to the tapped currency, formatted by
            // NumberUtils.decimalDoubleORG.
            mBinding.tvInAmounts.setText(NumberUtils.decimalDoubleORG(currencyAmounts.get(position).getInAmount()));
            mBinding.tvOutAmounts.setText(NumberUtils.decimalDoubleORG(currencyAmounts.get(position).getOutAmount()));
        });
    }

    /**
     * 获取最近交易
     */
    private void getRecentTransactions(MenuModelBean.ShowType typeFilter){
        // The body is built as a map and serialized by Gson. ALL leaves the map empty, so the body
        // is "{}"; any other type sends its enum name in a one-element list, for example TRANSFER
        // gives {"types":["TRANSFER"]}.
        Map<String,Object> map = new HashMap<>();
        if(!typeFilter.equals(MenuModelBean.ShowType.ALL)) {
            map.put("types", new ArrayList<String>(Collections.singletonList(typeFilter.name())));
        }
        String jsonMap = new Gson().toJson(map);
        // Sent as a JSON request body using okhttp3's create(MediaType, String) form.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonMap);
        RetrofitProvider.getInstance().create(Api.class)
                .getTransactions("self",body,0,20)
                .enqueue(new HttpCallback<OrgTransactionBean>() {
                    @Override
                    public void onResult(OrgTransactionBean bean) {
                        // Clearing and then adding replaces the shared list's contents without
                        // swapping the reference the adapter holds.
                        contents.clear();
                        contents.addAll(bean.getContent());
                        // An empty result shows the no-data view and hides the list; a non-empty
                        // one does the reverse.
                        mBinding.llNoData.setVisibility(bean.getContent().isEmpty()?View.VISIBLE:View.GONE);
                        mBinding.llTransactionList.setVisibility(bean.getContent().isEmpty()?View.GONE:View.VISIBLE);
                        mTransAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(String errMsg) {
                        // On failure the empty-state view is shown, but contents keeps its
                        // previous items.
                        mBinding.llTransactionList.setVisibility(View.GONE);
                        mBinding.llNoData.setVisibility(View.VISIBLE);
                        Log.e(TAG, "onError: "+errMsg );
                    }
                });
    }

    private void getTransactionAmounts(MenuModelBean.ShowType typeFilter,String timeDesc) {
        // The progress dialog opens before the request, and both callbacks call hideDialog, so it
        // closes on success and on error.
        showDialog();
        // LAST_24_HRS, and any type not matched below, keeps "1"; LAST_WEEK becomes "2" and
        // LAST_MONTH becomes "3". For example, choosing last week sends "2".
        String timeFilter = "1";
        switch (typeFilter) {
            case LAST_WEEK:
                timeFilter = "2";
                break;
            case LAST_MONTH:
                timeFilter = "3";
                break;
        }
        RetrofitProvider.getInstance().create(Api.class)
                .getTransactionAmounts(timeFilter)
                .enqueue(new HttpCallback<OrgTransactionAmountsBean>() {
                    @Override
                    public void onResult(OrgTransactionAmountsBean bean) {
                        // The selection resets to 0 so the highlighted chip matches the first
                        // currency, whose amounts are written just below.
                        currencyAmounts.clear();
                        mCurrencyAdapter.setSelectedPosition(0);
                        currencyAmounts.addAll(bean.getCurrencyAmounts());
                        mCurrencyAdapter.notifyDataSetChanged();
                        // With an empty result the in and out texts keep whatever values they
                        // showed before.
                        if (!bean.getCurrencyAmounts().isEmpty()) {
                            mBinding.tvInAmounts.setText(NumberUtils.decimalDoubleORG(bean.getCurrencyAmounts().get(0).getInAmount()));
                            mBinding.tvOutAmounts.setText(NumberUtils.decimalDoubleORG(bean.getCurrencyAmounts().get(0).getOutAmount()));
                        }
                        // The window label changes only on success; on error the label and totals
                        // stay as they were.
                        mBinding.tvTimeFilterType.setText(timeDesc);
                        hideDialog();
                    }

                    @Override
                    public void onError(String errMsg) {
                        Log.e(TAG, "onError: "+errMsg );
                        hideDialog();
                    }
                });
    }

    /**
     * 最近交易列表筛选
     */
    private void showRecentBottomList() {
        // Menu entries pair a display string with the ShowType that DialogUtils hands back to the
        // listener.
        List<MenuModelBean> itemMenuList = new ArrayList<>();
        itemMenuList.add(new MenuModelBean(ResUtils.getString(R.string.org_all), MenuModelBean.ShowType.ALL));
        itemMenuList.add(new MenuModelBean(ResUtils.getString(R.string.org_type_red_packet), MenuModelBean.ShowType.RED_PACKET));
        itemMenuList.add(new MenuModelBean(ResUtils.getString(R.string.transfer_hint), MenuModelBean.ShowType.TRANSFER));
        itemMenuList.add(new MenuModelBean(ResUtils.getString(R.string.org_withdrawals), MenuModelBean.ShowType.WITHDRAWAL));
        itemMenuList.add(new MenuModelBean(ResUtils.getString(R.string.org_utility_pay), MenuModelBean.ShowType.UTIL_PAY));
        itemMenuList.add(new MenuModelBean(ResUtils.getString(R.string.org_wallet_trans), MenuModelBean.ShowType.C2C_TRANSFER));
        itemMenuList.add(new MenuModelBean(ResUtils.getString(R.string.org_blockchain_withdraw), MenuModelBean.ShowType.C2C_WITHDRAWAL));
        itemMenuList.add(new MenuModelBean(ResUtils.getString(R.string.org_wallet_util_pay), MenuModelBean.ShowType.C2C_UTIL_PAY));
        itemMenuList.add(new MenuModelBean(ResUtils.getString(R.string.org_type_p2p), MenuModelBean.ShowType.P2P));

        DialogUtils.showBottomMenuDialog(mContext, itemMenuList, (position, showType) -> {
            // The label is updated before the request, so it shows the new filter even if the
            // request then fails.
            setRecentShowType(showType);
            getRecentTransactions(showType);
        });
    }

    /**
     * 展示筛选时间列表
     */
    private void showTimeBottomList() {
        List<MenuModelBean> itemMenuList = new ArrayList<>();
        itemMenuList.add(new MenuModelBean(ResUtils.getString(R.string.org_last_24), MenuModelBean.ShowType.LAST_24_HRS));
        itemMenuList.add(new MenuModelBean(ResUtils.getString(R.string.org_last_week), MenuModelBean.ShowType.LAST_WEEK));
        itemMenuList.add(new MenuModelBean(ResUtils.getString(R.string.org_last_month), MenuModelBean.ShowType.LAST_MONTH));

        DialogUtils.showBottomMenuDialog(mContext, itemMenuList, (position, showType) -> {
            // Each case passes its own type together with the matching label; any other type is
            // ignored.
            switch (showType){
                case LAST_24_HRS:
                    getTransactionAmounts(MenuModelBean.ShowType.LAST_24_HRS,ResUtils.getString(R.string.org_last_24));
                    break;
                case LAST_WEEK:
                    getTransactionAmounts(MenuModelBean.ShowType.LAST_WEEK,ResUtils.getString(R.string.org_last_week));
                    break;
                case LAST_MONTH:
                    getTransactionAmounts(MenuModelBean.ShowType.LAST_MONTH,ResUtils.getString(R.string.org_last_month));
                    break;
            }
        });
    }

    private void getData(){
        // Uses the Api interface from the shared http package, not the organization Api imported
        // at the top.
        RetrofitProvider.getInstance().create(com.zenremex.easypay.http.Api.class)
                .checkOrganizationUser()
                .enqueue(new HttpCallback<CreateOrganizationBean>() {
                    @Override
                    public void onResult(CreateOrganizationBean detailsBean) {
                        // Kept so the settings button can pass the full details to its screen.
                        OrgMainViewModel.this.detailsBean = detailsBean;
                        // Refreshes the cache that init reads the next time this screen opens.
                        SpUtil.putString(SpUtil.ORG_NAME,detailsBean.getName());
                        SpUtil.putBoolean(SpUtil.ORG_IS_VERIFIED,detailsBean.isVerified());
                        SpUtil.putString(SpUtil.ORG_ICON,detailsBean.getOrganizationImageUrl());
                        mBinding.tvOrgName.setText(OrgMainViewModel.this.detailsBean.getName());
                        mBinding.tvOrgAuth.setText(ResUtils.getString(OrgMainViewModel.this.detailsBean.isVerified()?R.string.org_verified:R.string.org_unverified));
                        mBinding.tvOrgAuth.setCompoundDrawablesWithIntrinsicBounds(null,null,ResUtils.getDrawable(OrgMainViewModel.this.detailsBean.isVerified()? com.zenremex.easypay.R.drawable.ic_verified: com.zenremex.easypay.R.drawable.ic_unverified),null);
                        ImageLoaderUtils.loadHeadImageGender(mActivity,OrgMainViewModel.this.detailsBean.getOrganizationImageUrl(),mBinding.ivOrgIcon,1);
                        // Zero-pads to two digits: 5 becomes "05", 12 stays "12".
                        mBinding.tvPendingApprovals.setText(String.format("%02d",OrgMainViewModel.this.detailsBean.getPendingApprovals()));
                        // The notification dot appears only when at least one approval is pending.
                        mBinding.ivNotify.setVisibility(OrgMainViewModel.this.detailsBean.getPendingApprovals()!=0?View.VISIBLE:View.GONE);

                        // All seven permission flags are reset to false first, so a permission
                        // missing from this response does not stay stored as true from an earlier
                        // one.
                        clearPermissionList();
                        // The loop only sets views to VISIBLE and never hides them. Several
                        // permissions share a view: CHANGE_PERMISSION, REMOVE_USERS and
                        // VIEW_TRANSACTION_ORG all reveal the manage-members cell, and
                        // INVITE_USERS and CONFIRM_USERS both reveal the invite cell. Any
                        // permission not listed is ignored.
                        for(OrgUserInfoBean.PermissionsList list:OrgMainViewModel.this.detailsBean.getPermissions()){
                            switch (list){
                                case CHANGE_PERMISSION:
                                    mBinding.llManageMembers.setVisibility(View.VISIBLE);
                                    SpUtil.putBoolean(SpUtil.ORG_CHANGE_PERMISSION,true);
                                    break;
                                case OWNER:
                                    mBinding.ivSettings.setVisibility(View.VISIBLE);
                                    SpUtil.putBoolean(SpUtil.ORG_OWNER,true);
                                    break;
                                case REMOVE_USERS:
                                    mBinding.llManageMembers.setVisibility(View.VISIBLE);
                                    SpUtil.putBoolean(SpUtil.ORG_REMOVE_USERS,true);
                                    break;
                                case INVITE_USERS:
                                    mBinding.llInviteMembers.setVisibility(View.VISIBLE);
                                    SpUtil.putBoolean(SpUtil.ORG_INVITE_USERS,true);
                                    break;
                                case CONFIRM_USERS:
                                    mBinding.llInviteMembers.setVisibility(View.VISIBLE);
                                    SpUtil.putBoolean(SpUtil.ORG_CONFIRM_USERS,true);
                                    break;
                                case APR_TRANSACTION:
                                    mBinding.llViewTransactionsApproved.setVisibility(View.VISIBLE);
                                    mBinding.llViewTransactionsRejected.setVisibility(View.VISIBLE);
                                    mBinding.clApproveTransactions.setVisibility(View.VISIBLE);
                                    mBinding.clInOut.setVisibility(View.VISIBLE);
                                    SpUtil.putBoolean(SpUtil.ORG_APPROVE_TRANSACTION,true);
                                    break;
                                case VIEW_TRANSACTION_ORG:
                                    mBinding.llManageMembers.setVisibility(View.VISIBLE);
                                    mBinding.llViewTransactionsApproved.setVisibility(View.VISIBLE);
                                    mBinding.llViewTransactionsRejected.setVisibility(View.VISIBLE);
                                    mBinding.clApproveTransactions.setVisibility(View.VISIBLE);
                                    mBinding.clInOut.setVisibility(View.VISIBLE);
                                    SpUtil.putBoolean(SpUtil.ORG_VIEW_TRANSACTION_ORG,true);
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onError(String errMsg) {
                        // Only logs, so the header keeps the cached values shown by init.
                        Log.e(TAG, "onError: "+errMsg );
                    }
                });
    }

    /**
     * 交易列表类型设置
     */
    private void setRecentShowType(MenuModelBean.ShowType showType){
        // Maps the chosen type to its label; ALL and any type not listed fall to the default "all"
        // label.
        switch (showType){
            case RED_PACKET:
                mBinding.tvRecentFilterType.setText(ResUtils.getString(R.string.org_type_red_packet));
                break;
            case TRANSFER:
                mBinding.tvRecentFilterType.setText(ResUtils.getString(R.string.transfer_hint));
                break;
            case WITHDRAWAL:
                mBinding.tvRecentFilterType.setText(ResUtils.getString(R.string.org_withdrawals));
                break;
            case UTIL_PAY:
                mBinding.tvRecentFilterType.setText(ResUtils.getString(R.string.org_utility_pay));
                break;
            case C2C_TRANSFER:
                mBinding.tvRecentFilterType.setText(ResUtils.getString(R.string.org_wallet_trans));
                break;
            case C2C_WITHDRAWAL:
                mBinding.tvRecentFilterType.setText(ResUtils.getString(R.string.org_blockchain_withdraw));
                break;
            case C2C_UTIL_PAY:
                mBinding.tvRecentFilterType.setText(ResUtils.getString(R.string.org_wallet_util_pay));
                break;
            case P2P:
                mBinding.tvRecentFilterType.setText(ResUtils.getString(R.string.org_type_p2p));
                break;
            default:
                mBinding.tvRecentFilterType.setText(ResUtils.getString(R.string.org_all));
                break;
        }
    }

    /**
     * Resets all seven permission flags written by getData's loop.
     */
    private void clearPermissionList(){
        SpUtil.putBoolean(SpUtil.ORG_CHANGE_PERMISSION,false);
        SpUtil.putBoolean(SpUtil.ORG_REMOVE_USERS,false);
        SpUtil.putBoolean(SpUtil.ORG_INVITE_USERS,false);
        SpUtil.putBoolean(SpUtil.ORG_CONFIRM_USERS,false);
        SpUtil.putBoolean(SpUtil.ORG_VIEW_TRANSACTION_ORG,false);
        SpUtil.putBoolean(SpUtil.ORG_APPROVE_TRANSACTION,false);
        SpUtil.putBoolean(SpUtil.ORG_OWNER,false);
    }


    /**
     * Opens the invite screen, ignoring rapid repeat taps.
     */
    public BindingCommand invite = new BindingCommand<>(()->{
        if (Utils.isFastDoubleClick()) return;
        SystemUtils.startActivity(mContext, OrgInviteActivity.class);
    });

    /**
     * Opens the member list, ignoring rapid repeat taps.
     */
    public BindingCommand members = new BindingCommand<>(()->{
        if (Utils.isFastDoubleClick()) return;
        SystemUtils.startActivity(mContext, OrgMemberActivity.class);
    });

    /**
     * Opens the transactions screen filtered to APPROVED with isSelf false.
     */
    public BindingCommand approved = new BindingCommand<>(()->{
        if (Utils.isFastDoubleClick()) return;
        SystemUtils.startActivity(mContext,OrgTransactionsActivity.class, BundleUtils.getBundleSerializableBoolean("transStatus", MenuModelBean.ShowType.APPROVED,"isSelf",false));
    });

    /**
     * Same screen and isSelf false, filtered to PENDING.
     */
    public BindingCommand pending = new BindingCommand<>(()->{
        if (Utils.isFastDoubleClick()) return;
        SystemUtils.startActivity(mContext,OrgTransactionsActivity.class, BundleUtils.getBundleSerializableBoolean("transStatus", MenuModelBean.ShowType.PENDING,"isSelf",false));
    });

    /**
     * Same screen and isSelf false, filtered to REJECTED.
     */
    public BindingCommand rejected = new BindingCommand<>(()->{
        if (Utils.isFastDoubleClick()) return;
        SystemUtils.startActivity(mContext,OrgTransactionsActivity.class, BundleUtils.getBundleSerializableBoolean("transStatus", MenuModelBean.ShowType.REJECTED,"isSelf",false));
    });

    /**
     * Opens the type filter menu for the recent-transactions list.
     */
    public BindingCommand recent_trans_type = new BindingCommand<>(()->{
        if (Utils.isFastDoubleClick()) return;
        showRecentBottomList();
    });

    /**
     * Opens the time-window menu for the currency totals.
     */
    public BindingCommand time_trans_type = new BindingCommand<>(()->{
        if (Utils.isFastDoubleClick()) return;
        showTimeBottomList();
    });

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Receives every MsgEvent posted on the default RxBus; events are told apart by their
        // business key.
        mSubscription = RxBus.getDefault()
                .toObservable(MsgEvent.class)
                .subscribe(event -> {
                    // The handling runs as a UI task because every branch updates views and
                    // adapters.
                    ThreadPool.newUITask(() -> {
                        // "refresh_org_transaction_list" resets the filter label to ALL and
                        // reloads the list, the last-24-hours totals and the details;
                        // "refresh_org_details" reloads only the details. Other keys do nothing.
                        switch (event.getBussinessKey()) {
                            case "refresh_org_transaction_list":
                                setRecentShowType(MenuModelBean.ShowType.ALL);
                                getRecentTransactions(MenuModelBean.ShowType.ALL);
                                getTransactionAmounts(MenuModelBean.ShowType.LAST_24_HRS,ResUtils.getString(R.string.org_last_24));
                                getData();
                                break;
                            case "refresh_org_details":
                                getData();
                                break;
                        }
                    });
                });
        // Registered with RxSubscriptions so removeRxBus can remove this same subscription.
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Removes the subscription stored in mSubscription, so events posted after this are no
        // longer handled here.
        RxSubscriptions.remove(mSubscription);
    }
}
