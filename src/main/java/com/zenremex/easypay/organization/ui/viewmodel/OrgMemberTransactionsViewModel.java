/*
 * Shows one organization member's transactions as a paged list that can be filtered by transaction
 * type. The member id comes from the launching intent, and the first page is requested with no
 * type filter. The type picker, pull-to-refresh and load-more all call getTransactions, which
 * reads two shared fields: the page counter and the current filter. initList either replaces or
 * extends the list the adapter shows, depending on the page, and switches between the list and the
 * no-data view. Tapping a row opens the pending or the regular details screen, chosen by the row's
 * status.
 */
package com.zenremex.easypay.organization.ui.viewmodel;

import android.util.Log;
import android.view.View;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityOrgTransMemberBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.SystemUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.organization.http.Api;
import com.zenremex.easypay.organization.model.OrgTransactionBean;
import com.zenremex.easypay.organization.ui.activity.OrgPendingTransDetailsActivity;
import com.zenremex.easypay.organization.ui.activity.OrgTransDetailsActivity;
import com.zenremex.easypay.organization.ui.adapter.OrgMemberTransactionsAdapter;
import com.zenremex.easypay.utils.BundleUtils;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.view.pulltorefresh.BaseRefreshListener;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.google.gson.Gson;
import com.lxj.xpopup.adapter.MenuModelBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OrgMemberTransactionsViewModel extends BaseMVVMViewModel implements BaseRefreshListener {
    static final String TAG = OrgMemberTransactionsViewModel.class.getSimpleName();
    private ActivityOrgTransMemberBinding mBinding;
    /**
     * Shared by reference with the adapter, so it is cleared and refilled in place rather than
     * reassigned; notifyDataSetChanged then redraws from the same list.
     */
    private final List<OrgTransactionBean.Content> contents = new ArrayList<>();
    private OrgMemberTransactionsAdapter mAdapter;
    /**
     * Zero-based page index sent with each request, with a fixed page size of 10. Page 0 means
     * "replace the list" in initList.
     */
    private int page = 0;
    /**
     * Also decides the request's path value: "self" when it matches the logged-in user's code,
     * otherwise "orgUser".
     */
    private String userId;
    /**
     * The current filter, kept so that refresh and load-more repeat the last type the user picked.
     */
    private MenuModelBean.ShowType transType = MenuModelBean.ShowType.ALL;

    /**
     * The double-click guard stops two bottom menus from opening on a quick double tap.
     */
    public BindingCommand trans_type = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        showTransTypeBottomList();
    });


    public OrgMemberTransactionsViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityOrgTransMemberBinding) mActivity.mBinding;
        mBinding.toolBar.ivBack.setOnClickListener((v) -> mActivity.finish());
        mBinding.toolBar.tvContent.setText(com.zenremex.easypay.R.string.all_transactions);
        init();
        initAdapter();
    }


    private void init() {
        // Set before getTransactions runs, because the request body and the path choice both read
        // it.
        userId = mActivity.getIntent().getStringExtra("userId");
        mBinding.plList.setRefreshListener(this);
        // The request is queued here, while initAdapter runs right after in onCreate. The adapter
        // used by initList comes from that second step.
        getTransactions(MenuModelBean.ShowType.ALL);
    }

    private void initAdapter() {
        mBinding.lvList.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        mAdapter = new OrgMemberTransactionsAdapter(mActivity, contents);
        mBinding.lvList.setAdapter(mAdapter);
        // Rows whose status is "PENDING" open the pending-details screen; any other status opens
        // the plain details screen. The row object is passed as a Serializable under "bean", the
        // key the details view models read back.
        mAdapter.setOnItemClick((position) -> SystemUtils.startActivity(mContext, !contents.get(position).getStatus().equals("PENDING") ? OrgTransDetailsActivity.class : OrgPendingTransDetailsActivity.class, BundleUtils.getBundleSerializable("bean", contents.get(position))));
    }

    private void showTransTypeBottomList() {
        // Entries are matched by their ShowType, not their position. The callback ignores position
        // and uses showType.
        List<MenuModelBean> list = new ArrayList<>();
        list.add(new MenuModelBean(ResUtils.getString(R.string.org_all), MenuModelBean.ShowType.ALL));
        list.add(new MenuModelBean(ResUtils.getString(R.string.org_type_red_packet), MenuModelBean.ShowType.RED_PACKET));
        list.add(new MenuModelBean(ResUtils.getString(R.string.transfer_hint), MenuModelBean.ShowType.TRANSFER));
        list.add(new MenuModelBean(ResUtils.getString(R.string.org_withdrawals), MenuModelBean.ShowType.WITHDRAWAL));
        list.add(new MenuModelBean(ResUtils.getString(R.string.org_utility_pay), MenuModelBean.ShowType.UTIL_PAY));
        list.add(new MenuModelBean(ResUtils.getString(R.string.org_wallet_trans), MenuModelBean.ShowType.C2C_TRANSFER));
        list.add(new MenuModelBean(ResUtils.getString(R.string.org_blockchain_withdraw), MenuModelBean.ShowType.C2C_WITHDRAWAL));
        list.add(new MenuModelBean(ResUtils.getString(R.string.org_wallet_util_pay), MenuModelBean.ShowType.C2C_UTIL_PAY));
        list.add(new MenuModelBean(ResUtils.getString(R.string.org_type_p2p), MenuModelBean.ShowType.P2P));
        DialogUtils.showBottomMenuDialog(mContext, list, (position, showType) -> {
            // A new filter must start again from page 0; otherwise initList would append the new
            // type's rows to the old ones.
            page = 0;
            transType = showType;
            getTransactions(showType);
            // The label mirrors the chosen menu entry. ALL has no case and falls to default, which
            // shows the "all" string.
            switch (transType) {
                case RED_PACKET: {
                    mBinding.tvTransType.setText(ResUtils.getString(R.string.org_type_red_packet));
                }
                break;
                case TRANSFER: {
                    mBinding.tvTransType.setText(ResUtils.getString(R.string.transfer_hint));
                }
                break;
                case WITHDRAWAL: {
                    mBinding.tvTransType.setText(ResUtils.getString(R.string.org_withdrawals));
                }
                break;
                case UTIL_PAY: {
                    mBinding.tvTransType.setText(ResUtils.getString(R.string.org_utility_pay));
                }
                break;
                case C2C_TRANSFER: {
                    mBinding.tvTransType.setText(ResUtils.getString(R.string.org_wallet_trans));
                }
                break;
                case C2C_WITHDRAWAL: {
                    mBinding.tvTransType.setText(ResUtils.getString(R.string.org_blockchain_withdraw));
                }
                break;
                case C2C_UTIL_PAY: {
                    mBinding.tvTransType.setText(ResUtils.getString(R.string.org_wallet_util_pay));
                }
                break;
                case P2P: {
                    mBinding.tvTransType.setText(ResUtils.getString(R.string.org_type_p2p));
                }
                break;
                default:
                    mBinding.tvTransType.setText(ResUtils.getString(R.string.org_all));
                    break;
            }
        });
    }


    private void getTransactions(MenuModelBean.ShowType showType) {
        HashMap<String, Object> mapParams = new HashMap<>();
        // For ALL the body carries no "types" key, so only userId filters. Any other type sends
        // its enum name in a one-item list, e.g. {"types":["TRANSFER"],"userId":...}.
        if (!showType.equals(MenuModelBean.ShowType.ALL)) {
            mapParams.put("types", new ArrayList<>(Collections.singletonList(showType.name())));
        }
        mapParams.put("userId", userId);
        String json = new Gson().toJson(mapParams);
        RequestBody requestJsonBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // Page and page size travel as separate arguments beside the JSON body. The path value
        // switches on whether the member is the signed-in user.
        RetrofitProvider.getInstance().create(Api.class).getTransactions(userId.equals(LoginUserUtils.getLoginUserCode()) ? "self" : "orgUser", requestJsonBody, page, 10)
                .enqueue(new HttpCallback<OrgTransactionBean>() {
                    @Override
                    public void onResult(OrgTransactionBean result) {
                        initList(result);
                        // Called on both success and error, so neither spinner is left running
                        // whatever gesture started the request.
                        finishRefresh();
                    }

                    @Override
                    public void onError(String errorMessage) {
                        Log.e(TAG, "onError: " + errorMessage);
                        MyToastUtils.show(errorMessage);
                        // A failed later page steps the page counter back and keeps the list shown.
                        if (page > 0) {
                            page--;
                        } else {
                            // Only a failed first page swaps the list for the no-data view. A
                            // failed later page keeps what is already shown.
                            mBinding.plList.setVisibility(View.GONE);
                            mBinding.llNoData.setVisibility(View.VISIBLE);
                        }
                        finishRefresh();
                    }
                });
    }

    /**
     * refresh data
     */
    @Override
    public void onRefresh() {
        // Resetting to 0 makes initList clear the old rows before adding the fresh first page,
        // while keeping the current filter.
        page = 0;
        getTransactions(transType);
    }

    /**
     * load more
     */
    @Override
    public void loadMore() {
        // The counter is raised before the request. If it fails, onError lowers it back, so the
        // next load-more asks for the same page again.
        page += 1;
        getTransactions(transType);
    }

    private void finishRefresh() {
        // Both are finished because this helper does not track whether a refresh or a load-more
        // started the request.
        mBinding.plList.finishRefresh();
        mBinding.plList.finishLoadMore();
    }

    private void initList(OrgTransactionBean bean) {
        // Example: after a refresh, page 0 returns 10 items and the list holds exactly those 10. A
        // following load-more with page 1 appends the next batch.
        if (page == 0) {
            contents.clear();
        }
        List<OrgTransactionBean.Content> newList = bean.getContent();
        // An empty page switches to the no-data view only when no items are loaded.
        if (!CommonUtils.isEmpty(newList)) {
            contents.addAll(newList);
            mBinding.llNoData.setVisibility(View.GONE);
            mBinding.plList.setVisibility(View.VISIBLE);
        } else if (contents.isEmpty()) {
            mBinding.plList.setVisibility(View.GONE);
            mBinding.llNoData.setVisibility(View.VISIBLE);
        }
        mAdapter.notifyDataSetChanged();
        // The server's last-page flag turns load-more off. If page 0 comes back with isLast true,
        // the list cannot scroll for more even when it has 10 items.
        mBinding.plList.setCanLoadMore(!bean.isLast());
    }
}
