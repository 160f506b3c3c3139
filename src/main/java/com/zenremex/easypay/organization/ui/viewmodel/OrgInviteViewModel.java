/*
 * Drives the screen for inviting people to an organization and confirming them, keeping one list
 * that the view's adapter shows. The list starts from the server's invited members and gains one
 * entry per user found by typed search or QR scan. Row clicks send an invite, and a submitted code
 * confirms the member. After an invite or confirmation succeeds, the list is emptied and fetched
 * again. RxBus events deliver scan results and reload requests between screens.
 */
package com.zenremex.easypay.organization.ui.viewmodel;

import android.text.InputType;
import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;

import com.zenremex.easypay.databinding.ActivityOrgInviteBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.PermissionUtils;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.utils.db.UserInfoUtils;
import com.zenremex.easypay.model.UserInfoBean;
import com.zenremex.easypay.organization.http.Api;
import com.zenremex.easypay.organization.listener.OnItemSelectListener;
import com.zenremex.easypay.organization.model.InviteMembersBean;
import com.zenremex.easypay.organization.model.OrgUserInfoBean;
import com.zenremex.easypay.organization.ui.activity.OrgContactsActivity;
import com.zenremex.easypay.organization.ui.adapter.OrgInviteAdapter;
import com.zenremex.easypay.ui.activity.ScanActivity;
import com.zenremex.easypay.utils.BundleUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OrgInviteViewModel extends BaseMVVMViewModel {

    static final String TAG = "OrgInviteViewModel";
    private ActivityOrgInviteBinding mBinding;
    private OrgInviteAdapter mAdapter;
    /**
     * The adapter is given this same instance, so every change happens in place through clear, add
     * or removeIf and is followed by notifyDataSetChanged; reassigning it would leave the adapter
     * showing an old list.
     */
    private final List<OrgUserInfoBean> mList = new ArrayList<>();
    /**
     * Kept so removeRxBus can take this exact subscription back out of RxSubscriptions.
     */
    private Disposable mSubscription;

    public OrgInviteViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    /**
     * Both values go to sendInvite the same way; the adapter reports which one applies for the
     * clicked row.
     */
    public enum invitationType {
        INVITE, RE_INVITE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityOrgInviteBinding) mActivity.mBinding;
        mBinding.toolBar.ivBack.setOnClickListener(view -> mActivity.finish());
        init();
        initAdapter();
        getInvitedMembers();
    }

    private void init() {
        mBinding.etSearch.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        mBinding.etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mBinding.etSearch.setOnEditorActionListener((view, actionId, keyEvent) -> {
            // Covers both the keyboard's search action and a hardware Enter key; the event is null
            // for plain IME actions, hence the null check.
            if ((actionId == EditorInfo.IME_ACTION_SEARCH) ||
                    (keyEvent != null && (keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
                // Only every second action runs the search
                if (isFirst) {
                    isFirst = false;
                    return true;
                }
                String value = UIUtils.getStrEditView(mBinding.etSearch);
                // With empty text isFirst is not reset, so it stays false and the next action
                // searches straight away. For example, with isFirst true and text "a", the first
                // action returns early and the second searches and sets isFirst back to true.
                if (!CommonUtils.isEmpty(value)) {
                    searchUser(value);
                    isFirst = true;
                }
                return true;
            }
            return false;
        });
    }

    /**
     * Shared by every call of the editor listener; it starts true, so the first action after setup
     * is swallowed.
     */
    private boolean isFirst = true;

    private void initAdapter() {
        mBinding.lvList.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        mAdapter = new OrgInviteAdapter(mActivity, mList);
        mBinding.lvList.setAdapter(mAdapter);
        mAdapter.setOnItemClick(new OnItemSelectListener() {
            @Override
            public void onItemClick(int position, invitationType type) {
                switch (type) {
                    case INVITE:
                    case RE_INVITE:
                        sendInvite(position, type);
                        break;
                }
            }

            @Override
            public void onItemClick(int selectPosition) {
            }
        });
        // The position indexes mList directly, so the adapter rows and mList must stay in the same
        // order for the code to reach the right user id.
        mAdapter.setOnTextSubmit((position, otp) -> confirmMember(otp, mList.get(position).getUserId()));
    }

    private void searchUser(String value) {
        showDialog();
        // Only the fourth argument, the typed text, is given; the three nulls leave the other
        // lookup fields empty.
        UserInfoUtils.getSingleUserInfo(null, null, null, value).enqueue(new HttpCallback<UserInfoBean>() {
            @Override
            public void onResult(UserInfoBean beanValues) {
                UIUtils.clearStrEditView(mBinding.etSearch);
                // Rows with invite type 0 are dropped first. The found user is then put at the top
                // only if no remaining row has the same number id, so repeating a search does not
                // add a duplicate.
                mList.removeIf(orgUserInfoBean -> orgUserInfoBean.getInviteType() == 0);
                if (!mList.stream().anyMatch(bean -> Objects.equals(bean.getNumberId(), beanValues.getNumberId())))
                    mList.add(0, new OrgUserInfoBean(beanValues.getId(), beanValues.getNumberId(),
                            beanValues.getHeadImgUrl(), 0, beanValues.getNickname(), 0));
                mAdapter.notifyDataSetChanged();
                hideDialog();
            }

            @Override
            public void onError(String msg) {
                Log.e(TAG, "onError: " + msg);
                hideDialog();
            }
        });
    }

    private void searchUserByQR(String value) {
        // Same list handling as searchUser, but the lookup uses the scanned text and the search
        // field is left as is.
        UserInfoUtils.getSingleUsersInfo(value).enqueue(new HttpCallback<UserInfoBean>() {
            @Override
            public void onResult(UserInfoBean beanValues) {
                mList.removeIf(orgUserInfoBean -> orgUserInfoBean.getInviteType() == 0);
                if (!mList.stream().anyMatch(bean -> Objects.equals(bean.getNumberId(), beanValues.getNumberId())))
                    mList.add(0, new OrgUserInfoBean(beanValues.getId(), beanValues.getNumberId(),
                            beanValues.getHeadImgUrl(), 0, beanValues.getNickname(), 0));
                mAdapter.notifyDataSetChanged();
                hideDialog();
            }

            @Override
            public void onError(String msg) {
                Log.e(TAG, "onError: " + msg);
                hideDialog();
            }
        });
    }

    private void sendInvite(int position, invitationType type) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        // A one-element list, so the body Gson writes has the form {"inviteeList":[id]} for the
        // row's user id.
        List<Long> mItems = new ArrayList<>(Collections.singletonList(mList.get(position).getUserId()));
        map.put("inviteeList", mItems);
        String dataValues = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), dataValues);
        RetrofitProvider.getInstance().create(Api.class).inviteMembers(body).enqueue(new HttpCallback<InviteMembersBean>() {
            @Override
            public void onResult(InviteMembersBean bean) {
                // On full success the list is emptied and fetched again so row states come from
                // the server. Otherwise only the first failure's reason is shown and the list is
                // left unchanged.
                if (bean.isAllInvited()) {
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                    getInvitedMembers();
                } else {
                    MyToastUtils.show(bean.getFailedIDS().get(0).getReason());
                }
                hideDialog();
            }

            @Override
            public void onError(String msg) {
                Log.e(TAG, "onError: " + msg);
                MyToastUtils.show(msg);
                hideDialog();
            }
        });
    }

    private void getInvitedMembers() {
        showDialog();
        RetrofitProvider.getInstance().create(Api.class).invitedMembers().enqueue(new HttpCallback<List<OrgUserInfoBean>>() {
            @Override
            public void onResult(List<OrgUserInfoBean> bean) {
                // The server's list replaces everything, including any search result not yet
                // invited.
                mList.clear();
                mList.addAll(bean);
                mAdapter.notifyDataSetChanged();
                hideDialog();
            }

            @Override
            public void onError(String msg) {
                Log.e(TAG, "onError: " + msg);
                hideDialog();
            }
        });
    }

    private void confirmMember(String otp, Long userId) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        // The body Gson writes is {"otp":..., "userId":...}, pairing the code typed in the row
        // with that row's user id.
        map.put("otp", otp);
        map.put("userId", userId);
        String dataValues = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), dataValues);
        RetrofitProvider.getInstance().create(Api.class).confirmMember(body).enqueue(new HttpCallback<Void>() {
            @Override
            public void onResult(Void bean) {
                UIUtils.clearStrEditView(mBinding.etSearch);
                mList.clear();
                mAdapter.notifyDataSetChanged();
                getInvitedMembers();
                // Tells other subscribers that the member list changed; registerRxBus in this
                // class also listens for this key and reloads on it.
                RxBus.getDefault().post(new MsgEvent("refresh_org_members_list", ""));
                hideDialog();
            }

            @Override
            public void onError(String msg) {
                Log.e(TAG, "onError: " + msg);
                MyToastUtils.show(msg);
                hideDialog();
            }
        });
    }

    /**
     * Double taps are ignored. The scanner opens only after camera permission is granted, with the
     * onlyScanOrg flag set, and its result comes back here as a "scan_result" event.
     */
    public BindingCommand scan = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick())
            return;
        PermissionUtils.checkCameraPermission(mActivity, () -> startActivity(ScanActivity.class, BundleUtils.getBundleBoolean("onlyScanOrg", true)));
    });

    public BindingCommand contacts = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick())
            return;
        startActivity(OrgContactsActivity.class);
    });

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class)
                .subscribe(msgEvent -> ThreadPool.newUITask(() -> {
                    switch (msgEvent.getBussinessKey()) {
                        case "scan_result":
                            String scanResult = msgEvent.getOneValue();
                            searchUserByQR(scanResult);
                            break;
                        case "refresh_org_members_list":
                            getInvitedMembers();
                    }
                }));
        // Registering with RxSubscriptions lets removeRxBus cancel it later, so events stop
        // reaching this view model once it is taken down.
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }
}
