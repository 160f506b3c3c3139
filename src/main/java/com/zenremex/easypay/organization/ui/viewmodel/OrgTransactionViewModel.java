/*
 * Drives the organization transaction screen: a paged list filtered by a status tab (approved,
 * pending, rejected), a transaction type and a currency label, with approve and reject actions on
 * rows. Filter changes, pull-to-refresh and load-more all go through getRecentTransactions, which
 * builds a JSON filter from the tab, the type and the currency label and sends it with the shared
 * page index. Its reply goes to initList, which replaces or appends rows in the list that the
 * adapter shares. Approving or rejecting goes through updateTransaction. On success it posts a bus
 * event, which this view model's own subscription answers with a refresh from page 0.
 */
package com.zenremex.easypay.organization.ui.viewmodel;

import android.util.Log;
import android.view.View;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityOrgTransactionBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.SystemUtils;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.organization.http.Api;
import com.zenremex.easypay.organization.model.OrgTransactionBean;
import com.zenremex.easypay.organization.ui.activity.OrgPendingTransDetailsActivity;
import com.zenremex.easypay.organization.ui.activity.OrgTransDetailsActivity;
import com.zenremex.easypay.organization.ui.adapter.OrgTransactionAdapter;
import com.zenremex.easypay.utils.BundleUtils;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.PayUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.view.pulltorefresh.BaseRefreshListener;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;
import com.google.gson.Gson;
import com.lxj.xpopup.adapter.MenuModelBean;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Implements BaseRefreshListener so that the pull list can call onRefresh and loadMore directly,
 * once onCreate registers it.
 */
public class OrgTransactionViewModel extends BaseMVVMViewModel implements BaseRefreshListener {

    static final String TAG = "OrgTransactionViewModel";
    /**
     * Rows on screen. The same list instance is handed to the adapter, so initList and the error
     * path change it in place and then call notifyDataSetChanged instead of swapping lists.
     */
    private final List<OrgTransactionBean.Content> contents = new ArrayList<>();
    private OrgTransactionAdapter mAdapter;
    private ActivityOrgTransactionBinding mBinding;
    /**
     * List position of the item being approved.
     */
    private int positionForPayPassword;

    /**
     * Currency options in menu order: all, then two currency labels. showCurrencyBottomList maps
     * the picked position back into this list. The chosen text becomes the label that
     * showTransTypeBottomList and getRecentTransactions compare against.
     */
    private final List<String> currencyList = new ArrayList<>(Arrays.asList(
            ResUtils.getString(R.string.org_all),
            ResUtils.getString(R.string.org_type_usdt), ResUtils.getString(R.string.org_type_cnt)));
    /**
     * Zero-based page index, sent with a page size of 10. Every filter change and refresh resets
     * it to 0, loadMore raises it, and a failed later page steps it back.
     */
    private int page = 0;
    /**
     * Current type and status filters. Refresh and load-more reuse them, so paging stays on the
     * same query.
     */
    private MenuModelBean.ShowType transType = MenuModelBean.ShowType.ALL;
    private MenuModelBean.ShowType transStatus = MenuModelBean.ShowType.APPROVED;
    private Disposable mSubscription;
    /**
     * Read from the launching intent in init. When true, every query uses the self list whatever
     * the tab, and it is also passed to the adapter.
     */
    private Boolean isSelf = false;

    public OrgTransactionViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    /**
     * The type and currency pickers ignore rapid repeat taps, so only one bottom menu opens.
     */
    public BindingCommand trans_type = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        showTransTypeBottomList();
    });

    public BindingCommand trans_currency = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        showCurrencyBottomList();
    });

    /**
     * Tab commands keep the current type filter and change only the status.
     */
    public BindingCommand approve = new BindingCommand(() -> {
        changeTab(TransactionStatus.APPROVE, transType);
    });

    public BindingCommand reject = new BindingCommand(() -> {
        changeTab(TransactionStatus.REJECTED, transType);
    });

    public BindingCommand pending = new BindingCommand(() -> {
        changeTab(TransactionStatus.PENDING, transType);
    });

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityOrgTransactionBinding) mActivity.mBinding;
        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());
        mBinding.toolBar.tvContent.setText(com.zenremex.easypay.R.string.title_transactions);
        mBinding.plList.setRefreshListener(this);
        // init must run before initAdapter, because it reads isSelf from the intent and the
        // adapter constructor takes that value. It also starts the first fetch for the tab named
        // in the intent.
        init();
        initAdapter();
    }

    private void init() {
        // The transStatus extra picks the starting tab. Each of APPROVED, REJECTED and PENDING
        // maps to its TransactionStatus, and any other value starts no fetch.
        transStatus = (MenuModelBean.ShowType) mActivity.getIntent().getSerializableExtra("transStatus");
        isSelf = mActivity.getIntent().getBooleanExtra("isSelf", false);
        switch (transStatus) {
            case APPROVED:
                changeTab(TransactionStatus.APPROVE, transType);
                break;
            case REJECTED:
                changeTab(TransactionStatus.REJECTED, transType);
                break;
            case PENDING:
                changeTab(TransactionStatus.PENDING, transType);
                break;
        }
    }

    private void initAdapter() {
        mBinding.lvList.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        mAdapter = new OrgTransactionAdapter(mActivity, contents, isSelf);
        mBinding.lvList.setAdapter(mAdapter);
        // Each row reports which part was tapped through the OperationType passed as obj.
        mAdapter.setOnItemClick((position, obj) -> {
            OrgTransactionAdapter.OperationType type = (OrgTransactionAdapter.OperationType) obj;
            switch (type) {
                case ITEM:
                    // Only rows whose status is exactly PENDING open the pending details screen.
                    // Every other status opens the general details screen, and both receive the
                    // row bean under the key bean.
                    SystemUtils.startActivity(mContext, !(contents.get(position).getStatus().equals("PENDING")) ? OrgTransDetailsActivity.class : OrgPendingTransDetailsActivity.class, BundleUtils.getBundleSerializable("bean", contents.get(position)));
                    break;
                case APPROVE:
                    positionForPayPassword = position;
                    showPayPassword(position);
                    break;
                case REJECT:
                    // Reject needs only a confirmation, not a password. It sends isApproved false
                    // with an empty password and empty remarks, so the request carries no
                    // payPassword.
                    DialogUtils.showConfirmOrgRejectDialog(mActivity, ResUtils.getString(R.string.org_trans_reject_title), ResUtils.getString(R.string.org_trans_reject_hint), ResUtils.getString(R.string.org_trans_reject_confirm), ResUtils.getString(R.string.org_trans_reject_cancel), () -> updateTransaction(false, "", "", contents.get(position).getTransactionId()));
                    break;
            }
        });
    }

    private void showPayPassword(int position) {
        // The entered text goes straight to updateTransaction as the pay password. The other three
        // callbacks only hide the loading dialog.
        PayUtils.showOrgPwdDialog(mActivity, mBinding.toolBar.tvContent, ResUtils.getString(R.string.password), ResUtils.getString(R.string.org_enter_password), (str -> updateTransaction(true, str, "", contents.get(position).getTransactionId())), () -> hideDialog(), () -> hideDialog(), () -> hideDialog());
    }

    /**
     * Resets paging, fetches the chosen status with the given type, then records the status and
     * makes only the matching bar view visible. The status is passed to the fetch explicitly
     * because the transStatus field is updated only after the call.
     */
    private void changeTab(TransactionStatus status, MenuModelBean.ShowType transType) {
        page = 0;
        switch (status) {
            case APPROVE:
                getRecentTransactions(transType, MenuModelBean.ShowType.APPROVED);
                transStatus = MenuModelBean.ShowType.APPROVED;
                mBinding.tvApprovedBar.setVisibility(View.VISIBLE);
                mBinding.tvPendingBar.setVisibility(View.INVISIBLE);
                mBinding.tvRejectedBar.setVisibility(View.INVISIBLE);
                break;
            case PENDING:
                getRecentTransactions(transType, MenuModelBean.ShowType.PENDING);
                transStatus = MenuModelBean.ShowType.PENDING;
                mBinding.tvPendingBar.setVisibility(View.VISIBLE);
                mBinding.tvApprovedBar.setVisibility(View.INVISIBLE);
                mBinding.tvRejectedBar.setVisibility(View.INVISIBLE);
                break;
            case REJECTED:
                getRecentTransactions(transType, MenuModelBean.ShowType.REJECTED);
                transStatus = MenuModelBean.ShowType.REJECTED;
                mBinding.tvRejectedBar.setVisibility(View.VISIBLE);
                mBinding.tvApprovedBar.setVisibility(View.INVISIBLE);
                mBinding.tvPendingBar.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Restarts at page 0 with the current filters. initList then clears the old rows when the
        // reply arrives.
        page = 0;
        getRecentTransactions(transType, transStatus);
    }

    @Override
    public void loadMore() {
        // Example: after pages 0 and 1 have loaded, page becomes 2. If that request fails, onError
        // drops it back to 1, so the next attempt asks for page 2 again.
        page++;
        getRecentTransactions(transType, transStatus);
    }

    private void finishRefresh() {
        // Both are ended whichever gesture started the request, since refresh and load-more share
        // one callback.
        mBinding.plList.finishRefresh();
        mBinding.plList.finishLoadMore();
    }

    /**
     * An empty page hides the list and shows the no-data view only when no items are loaded.
     */
    private void initList(OrgTransactionBean orgTransactionBean) {
        // Page 0 replaces the rows, and any later page appends to them.
        if (page == 0) {
            contents.clear();
        }

        List<OrgTransactionBean.Content> list = orgTransactionBean.getContent();
        if (!CommonUtils.isEmpty(list)) {
            contents.addAll(list);
            mBinding.llNoData.setVisibility(View.GONE);
            mBinding.plList.setVisibility(View.VISIBLE);
        } else if (contents.isEmpty()) {
            mBinding.plList.setVisibility(View.GONE);
            mBinding.llNoData.setVisibility(View.VISIBLE);
        }

        mAdapter.notifyDataSetChanged();
        // Load-more stays enabled until the server marks this page as the last.
        mBinding.plList.setCanLoadMore(!orgTransactionBean.isLast());
    }

    private void showTransTypeBottomList() {
        // The menu depends on the currency label. The all label lists all eight types, a label
        // equal to cnt or cny lists the four plain types, and any other label lists the four C2C
        // and P2P types. The all entry always comes first.
        List<MenuModelBean> menuModelList = new ArrayList<>();
        menuModelList.add(new MenuModelBean(ResUtils.getString(R.string.org_all), MenuModelBean.ShowType.ALL));
        if (mBinding.tvTransCurrency.getText().toString().equals(ResUtils.getString(R.string.org_all))) {
            menuModelList.add(new MenuModelBean(ResUtils.getString(R.string.org_type_red_packet), MenuModelBean.ShowType.RED_PACKET));
            menuModelList.add(new MenuModelBean(ResUtils.getString(R.string.transfer_hint), MenuModelBean.ShowType.TRANSFER));
            menuModelList.add(new MenuModelBean(ResUtils.getString(R.string.org_withdrawals), MenuModelBean.ShowType.WITHDRAWAL));
            menuModelList.add(new MenuModelBean(ResUtils.getString(R.string.org_utility_pay), MenuModelBean.ShowType.UTIL_PAY));
            menuModelList.add(new MenuModelBean(ResUtils.getString(R.string.org_wallet_trans), MenuModelBean.ShowType.C2C_TRANSFER));
            menuModelList.add(new MenuModelBean(ResUtils.getString(R.string.org_blockchain_withdraw), MenuModelBean.ShowType.C2C_WITHDRAWAL));
            menuModelList.add(new MenuModelBean(ResUtils.getString(R.string.org_wallet_util_pay), MenuModelBean.ShowType.C2C_UTIL_PAY));
            menuModelList.add(new MenuModelBean(ResUtils.getString(R.string.org_type_p2p), MenuModelBean.ShowType.P2P));
        } else if (getCurrencyType()) {
            menuModelList.add(new MenuModelBean(ResUtils.getString(R.string.org_type_red_packet), MenuModelBean.ShowType.RED_PACKET));
            menuModelList.add(new MenuModelBean(ResUtils.getString(R.string.transfer_hint), MenuModelBean.ShowType.TRANSFER));
            menuModelList.add(new MenuModelBean(ResUtils.getString(R.string.org_withdrawals), MenuModelBean.ShowType.WITHDRAWAL));
            menuModelList.add(new MenuModelBean(ResUtils.getString(R.string.org_utility_pay), MenuModelBean.ShowType.UTIL_PAY));
        } else {
            menuModelList.add(new MenuModelBean(ResUtils.getString(R.string.org_wallet_trans), MenuModelBean.ShowType.C2C_TRANSFER));
            menuModelList.add(new MenuModelBean(ResUtils.getString(R.string.org_blockchain_withdraw), MenuModelBean.ShowType.C2C_WITHDRAWAL));
            menuModelList.add(new MenuModelBean(ResUtils.getString(R.string.org_wallet_util_pay), MenuModelBean.ShowType.C2C_UTIL_PAY));
            menuModelList.add(new MenuModelBean(ResUtils.getString(R.string.org_type_p2p), MenuModelBean.ShowType.P2P));
        }

        DialogUtils.showBottomMenuDialog(mContext, menuModelList, (position, obj) -> {
            // Choosing a type restarts paging and fetches with the new type under the current
            // status, then stores the type so refresh and load-more keep it. The label shows the
            // type's text, or all for ALL and for any type not listed.
            page = 0;
            MenuModelBean.ShowType type = obj;
            getRecentTransactions(type, transStatus);
            transType = type;
            switch (type) {
                case RED_PACKET:
                    mBinding.tvTransType.setText(ResUtils.getString(R.string.org_type_red_packet));
                    break;

                case TRANSFER:
                    mBinding.tvTransType.setText(ResUtils.getString(R.string.transfer_hint));
                    break;

                case WITHDRAWAL:
                    mBinding.tvTransType.setText(ResUtils.getString(R.string.org_withdrawals));
                    break;

                case UTIL_PAY:
                    mBinding.tvTransType.setText(ResUtils.getString(R.string.org_utility_pay));
                    break;

                case C2C_TRANSFER:
                    mBinding.tvTransType.setText(ResUtils.getString(R.string.org_wallet_trans));
                    break;

                case C2C_WITHDRAWAL:
                    mBinding.tvTransType.setText(ResUtils.getString(R.string.org_blockchain_withdraw));
                    break;

                case C2C_UTIL_PAY:
                    mBinding.tvTransType.setText(ResUtils.getString(R.string.org_wallet_util_pay));
                    break;

                case P2P:
                    mBinding.tvTransType.setText(ResUtils.getString(R.string.org_type_p2p));
                    break;

                default:
                    mBinding.tvTransType.setText(ResUtils.getString(R.string.org_all));
                    break;

            }
        });
    }

    /**
     * True when the currency label equals the cnt or cny string, ignoring case. This picks which
     * group of types the type menu offers.
     */
    private Boolean getCurrencyType() {
        return mBinding.tvTransCurrency.getText().toString().equalsIgnoreCase(ResUtils.getString(R.string.org_type_cnt)) ||
                mBinding.tvTransCurrency.getText().toString().equalsIgnoreCase(ResUtils.getString(R.string.org_type_cny));
    }

    private void showCurrencyBottomList() {
        // A new currency resets the type and its label to ALL, because the offered types depend on
        // the currency. It then refetches from page 0.
        DialogUtils.showSimpleBottomMenuDialog(mContext, currencyList, position -> {
            mBinding.tvTransCurrency.setText(currencyList.get(position));
            mBinding.tvTransType.setText(ResUtils.getString(R.string.org_all));
            page = 0;
            transType = MenuModelBean.ShowType.ALL;
            getRecentTransactions(MenuModelBean.ShowType.ALL, transStatus);
        });
    }

    /**
     * The transStatus parameter shadows the field, so changeTab can query a status before the
     * field changes. An explicit type is sent alone. ALL under a cnt or cny label expands to the
     * four plain types, ALL under any other label except all expands to the four C2C and P2P
     * types, and ALL under the all label sends no types key. For example, ALL on the pending tab
     * with a label other than all, cnt or cny sends status PENDING plus the four C2C and P2P
     * types.
     */
    private void getRecentTransactions(MenuModelBean.ShowType showType, MenuModelBean.ShowType transStatus) {
        showDialog();
        // Which list to query: own transactions, ones awaiting approval, or ones already handled
        String state = isSelf ? "self" : (transStatus.equals(MenuModelBean.ShowType.PENDING) ? "toApprove" : "operatedByMe");
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("status", transStatus.name());
        if (!showType.equals(MenuModelBean.ShowType.ALL)) {
            paramsMap.put("types", new ArrayList<>(Collections.singletonList(showType.name())));
        } else if (mBinding.tvTransCurrency.getText().toString().equalsIgnoreCase(ResUtils.getString(R.string.org_type_cnt)) || mBinding.tvTransCurrency.getText().toString().equalsIgnoreCase(ResUtils.getString(R.string.org_type_cny))) {
            paramsMap.put("types", new ArrayList<>(Arrays.asList("RED_PACKET", "TRANSFER", "WITHDRAWAL", "UTIL_PAY")));
        } else if (!mBinding.tvTransCurrency.getText().toString().equals(ResUtils.getString(R.string.org_all))) {
            paramsMap.put("types", new ArrayList<>(Arrays.asList("C2C_TRANSFER", "C2C_WITHDRAWAL", "C2C_UTIL_PAY", "P2P")));
        }
        String details = new Gson().toJson(paramsMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), details);
        // Requests the current page, 10 rows at a time, from the list chosen by state.
        RetrofitProvider.getInstance().create(Api.class).getTransactions(state, requestBody, page, 10).enqueue(new HttpCallback<OrgTransactionBean>() {
            @Override
            public void onResult(OrgTransactionBean orgTransactionBean) {
                // A reply hides the loading dialog, merges its rows into the list, then ends
                // whichever pull gesture is running.
                hideDialog();
                initList(orgTransactionBean);
                finishRefresh();
            }

            @Override
            public void onError(String error) {
                hideDialog();
                // A failed later page steps the page counter back and keeps the loaded rows.
                // A failed first page clears the whole list.
                if (page > 0) {
                    page--;
                } else {
                    contents.clear();
                    mBinding.plList.setVisibility(View.GONE);
                    mBinding.llNoData.setVisibility(View.VISIBLE);
                    mAdapter.notifyDataSetChanged();
                }
                // The error text is shown and logged in both cases.
                MyToastUtils.show(error);
                Log.e(TAG, "onError: " + error);
                finishRefresh();
            }
        });
    }

    /**
     * Sends the approve or reject decision for one transaction: isApproved, the pay password (left
     * out when empty), the remarks and the transaction id.
     */
    private void updateTransaction(boolean isApproved, String password, String reasons, int transactionId) {
        showDialog();
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("isApproved", isApproved);
        if (!password.isEmpty()) {
            paramsMap.put("payPassword", password);
        }
        paramsMap.put("remarks", reasons);
        paramsMap.put("transactionId", transactionId);
        String details = new Gson().toJson(paramsMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), details);
        RetrofitProvider.getInstance().create(Api.class).getApproveTransaction(requestBody).enqueue(new HttpCallback<Void>() {
            @Override
            public void onResult(Void unused) {
                MyToastUtils.show(ResUtils.getString(R.string.org_success));
                // This view model's own bus subscription receives the event and refreshes the list
                // from page 0. The stored payment-password attempt details are then cleared.
                RxBus.getDefault().post(new MsgEvent("refresh_org_transaction_list", ""));
                PayUtils.clearPaymentPwdAttemptsDetails();
                hideDialog();
            }

            @Override
            public void onError(String error) {
                Log.e(TAG, "onError: " + error);
                MyToastUtils.show(error);
                hideDialog();
                // A failed approve reopens the password dialog for the same transaction.
                if (isApproved) {
                    // The retry captures transactionId rather than a list position, so it targets
                    // the same transaction even if the list has been refreshed in between.
                    PayUtils.showOrgPwdDialog(mActivity, mBinding.toolBar.tvContent, ResUtils.getString(R.string.password), ResUtils.getString(R.string.org_enter_password), (str -> updateTransaction(true, str, "", transactionId)), () -> hideDialog(), () -> hideDialog(), () -> hideDialog());
                }
            }
        });
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Every MsgEvent on the bus reaches this subscriber, and only the refresh key triggers a
        // refresh. That refresh is posted as a UI task because it touches views.
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class).subscribe(msgEvent -> {
            ThreadPool.newUITask(() -> {
                if ("refresh_org_transaction_list".equals(msgEvent.getBussinessKey())) {
                    onRefresh();
                }
            });
        });
        // Registered with RxSubscriptions so that removeRxBus can remove this same subscription.
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }

    /**
     * Tab identifiers. changeTab maps APPROVE, PENDING and REJECTED to the APPROVED, PENDING and
     * REJECTED ShowType values used in requests.
     */
    public enum TransactionStatus {
        APPROVE,
        PENDING,
        REJECTED,
    }
}
