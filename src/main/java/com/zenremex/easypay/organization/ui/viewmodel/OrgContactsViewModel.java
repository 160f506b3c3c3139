/*
 * Drives a screen that lists contacts who can be invited to the organization and sends an invite
 * for a tapped row. onCreate wires the back button, sets up search and the adapter, then loads the
 * unfiltered list. The item callback that carries an invitation type sends the invite and, on
 * success, drops that row from the list. Leaving by the toolbar arrow or the back key posts
 * refresh_org_members_list, which OrgAssignLevelViewModel listens for to reload its members.
 */
package com.zenremex.easypay.organization.ui.viewmodel;

import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;

import com.zenremex.easypay.databinding.ActivityOrgContactsBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.organization.http.Api;
import com.zenremex.easypay.organization.listener.OnItemSelectListener;
import com.zenremex.easypay.organization.model.InviteMembersBean;
import com.zenremex.easypay.organization.model.OrgUserInfoBean;
import com.zenremex.easypay.organization.ui.adapter.OrgInviteAdapter;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.bus.RxBus;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * <pre>
 *     desc   :  组织邀请联系人列表
 *</pre>
 */
public class OrgContactsViewModel extends BaseMVVMViewModel {
    static final String TAG = "OrgContactsViewModel";
    private ActivityOrgContactsBinding mBinding;
    private OrgInviteAdapter mAdapter;
    /**
     * Shared with OrgInviteAdapter by reference, so it is only changed in place, and each change
     * is followed by a notify call.
     */
    private final List<OrgUserInfoBean> mList = new ArrayList<>();
    /**
     * Flipped by the search listener so that only every second qualifying editor event runs a
     * search.
     */
    private boolean isFirst = true;

    public OrgContactsViewModel(BaseMVVMActivity mActivity) {
        super(mActivity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = ((ActivityOrgContactsBinding) mActivity.mBinding);

        mBinding.toolBar.ivBack.setOnClickListener(v -> {
            // Posted before finish so a listening member list reloads.
            RxBus.getDefault().post(new MsgEvent("refresh_org_members_list", ""));
            mActivity.finish();
        });
        init();
        initAdapter();
        getContactList("");
    }

    private void init() {
        mBinding.etSearch.setInputType(EditorInfo.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        mBinding.etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action or an Enter key event are handled. Anything else falls through
            // to default handling.
            if (actionId != EditorInfo.IME_ACTION_SEARCH &&
                    (event == null || event.getKeyCode() != KeyEvent.KEYCODE_ENTER)) {
                return false;
            }
            // Trace: isFirst starts true, so the first search or Enter event only sets it false;
            // the second runs getContactList with the current text and resets it to true.
            if (isFirst) {
                isFirst = false;
            } else {
                getContactList(UIUtils.getStrEditView(mBinding.etSearch));
                isFirst = true;
            }
            return true;
        });
    }


    private void initAdapter() {
        mBinding.lvList.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        mAdapter = new OrgInviteAdapter(mActivity, mList);
        mBinding.lvList.setAdapter(mAdapter);
        mAdapter.setOnItemClick(new OnItemSelectListener() {
            // Left empty: only the overload that carries an invitation type sends an invite, and
            // that type is not used.
            @Override
            public void onItemClick(int position) {
            }

            @Override
            public void onItemClick(int position, OrgInviteViewModel.invitationType mType) {
                sendInvite(position);
            }
        });
    }

    /**
     * 获取联系人列表
     *
     * @param key 关键字
     */
    private void getContactList(String key) {
        showDialog();
        // An empty key is sent as null instead of an empty string; the result replaces mList in
        // place, and the adapter redraws the whole list.
        RetrofitProvider.getInstance().create(Api.class).getInvitableFriendsSearch(CommonUtils.isEmpty(key) ? null : key)
                .enqueue(new HttpCallback<List<OrgUserInfoBean>>() {
                    @Override
                    public void onResult(List<OrgUserInfoBean> res) {
                        mList.clear();
                        mList.addAll(res);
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


    /**
     * 发送邀请
     *
     * @param position 列表位置
     */
    private void sendInvite(final int position) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        // The body is a JSON object whose inviteeList holds a one-element array with the tapped
        // row's userId.
        map.put("inviteeList", new ArrayList<>(Collections.singletonList(mList.get(position).getUserId())));
        String body = new Gson().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
        RetrofitProvider.getInstance().create(Api.class).inviteMembers(requestBody)
                .enqueue(new HttpCallback<InviteMembersBean>() {
                    @Override
                    public void onResult(InviteMembersBean res) {
                        // Drops the invited row by the index captured at tap time and animates
                        // only that removal.
                        mList.remove(position);
                        mAdapter.notifyItemRemoved(position);
                        hideDialog();
                    }

                    @Override
                    public void onError(String msg) {
                        Log.e(TAG, "onError: " + msg);
                        // On failure the row stays in the list and the server message is shown.
                        MyToastUtils.show(msg);
                        hideDialog();
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // The back key posts the same refresh event as the toolbar arrow before the default back
        // handling closes the screen.
        RxBus.getDefault().post(new MsgEvent("refresh_org_members_list", ""));
        super.onBackPressed();
    }
}
