/*
 * Drives the group-management screen. On creation it reads the group id from the launching intent,
 * builds a list of function rows that depends on whether the current user owns the group, and
 * binds that list to an adapter. Tapping a row opens another screen, with the group id passed in a
 * bundle, or shows a confirmation dialog. Changing a toggle sends a request; only when it succeeds
 * is the new value written to GroupUtils local state, the row model updated and that one row
 * refreshed. An RxBus subscription closes the screen when a group-owner transfer event arrives,
 * and removeRxBus releases it.
 */
package com.zenremex.easypay.ui.viewmodel;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.FunctionHorizontalAdapter;
import com.zenremex.easypay.databinding.ActivityGroupManagementBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.db.GroupUtils;
import com.zenremex.easypay.listener.OnFunctionClickListener;
import com.zenremex.easypay.model.FindFunctionBean;
import com.zenremex.easypay.ui.activity.GroupRoleChangeActivity;
import com.zenremex.easypay.ui.activity.SetAdministratorActivity;
import com.zenremex.easypay.utils.BundleUtils;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.MessageUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 群管理
 */

public class GroupManagementViewModel extends BaseMVVMViewModel {

    /**
     * Cast from the host activity in onCreate and null before then, so nothing that touches views
     * may run earlier.
     */
    private ActivityGroupManagementBinding mBinding;
    /**
     * Filled from the "groupId" intent extra and used by every request, GroupUtils lookup and
     * launched screen; it stays null if the extra is absent.
     */
    private String groupId;

    private FunctionHorizontalAdapter mAdapter;
    /**
     * Shared with the adapter. The toggle callbacks index into it by adapter position, so its
     * order must match the rows on screen.
     */
    private List<FindFunctionBean> mList = new ArrayList<>();

    /**
     * Kept so that removeRxBus removes the same subscription that registerRxBus added.
     */
    private Disposable mSubscription;

    public GroupManagementViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Assumes the host activity inflated the group-management layout; any other binding type
        // fails this cast.
        mBinding = (ActivityGroupManagementBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.group_management);
        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());

        groupId = mActivity.getIntent().getStringExtra("groupId");

        // Must run after groupId is read, because the row set and the initial switch states both
        // depend on it.
        initFunctionAdapter();
    }

    private void initFunctionAdapter() {
        // Cleared so that a repeated call does not duplicate rows.
        mList.clear();

        // Owners get three extra rows at the top, which shifts the positions below them: the
        // all-muted row is at position 3 for an owner and at position 0 for anyone else.
        if (GroupUtils.isOwner(groupId)) {
            mList.add(new FindFunctionBean(R.string.owner_transfer, FindFunctionBean.ShowType.OWNER_TRANSFER, true, false, false, true));//群主转让
            mList.add(new FindFunctionBean(R.string.group_administrator_settings, FindFunctionBean.ShowType.GROUP_ADMINISTRATOR_SETTINGS, true, true, false, true));//群管理员
            mList.add(new FindFunctionBean(R.string.manage_restricted_users, FindFunctionBean.ShowType.GROUP_RESTRICTED_USER, true, true, false, true));//受限用户
        }
        // The three toggle rows take their starting switch state from locally stored GroupUtils
        // values, not from a server call.
        mList.add(new FindFunctionBean(R.string.all_muted, FindFunctionBean.ShowType.ALL_MUTED, true, false, GroupUtils.isOwner(groupId), false, true, GroupUtils.isAllShutUp(groupId)));//全员禁言
        mList.add(new FindFunctionBean(R.string.view_group_member_details, FindFunctionBean.ShowType.VIEW_GROUP_MEMBER_DETAILS, true, true, false, false, true, GroupUtils.isShowUserInfo(groupId)));//查看群成员详情
        mList.add(new FindFunctionBean(R.string.group_chat_invitation_confirmation, FindFunctionBean.ShowType.GROUP_CHAT_INVITATION_CONFIRMATION, true, true, false, false, true, GroupUtils.isJoinGroupReview(groupId)));//群聊邀请确认
        mList.add(new FindFunctionBean(R.string.clear_anybody_chat_record_hint, FindFunctionBean.ShowType.CLEAR_ANYBODY_CHAT_RECORD_HINT, true, false, true, true));//清除任何聊天记录提示

        mBinding.lvList.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        mAdapter = new FunctionHorizontalAdapter(mActivity, mList);
        mAdapter.setFunctionListener(new OnFunctionClickListener() {
            @Override
            public void onItemClick(FindFunctionBean.ShowType type, FindFunctionBean bean, int position) {
                // Toggle rows do nothing on tap; their changes arrive through onToggle instead.
                switch (type){
                    case VIEW_GROUP_MEMBER_DETAILS:
                        break;
                    case ALL_MUTED:
                        break;
                    case GROUP_CHAT_INVITATION_CONFIRMATION:
                        break;

                    case OWNER_TRANSFER:
                        startActivity(GroupRoleChangeActivity.class, BundleUtils.getBundleStringBoolean("groupId", groupId, "isTransfer", true));
                        // Marks the tapped row's bean enabled after launching; no adapter refresh
                        // is issued here.
                        bean.setEnable(true);
                        break;
                    case GROUP_ADMINISTRATOR_SETTINGS:
                        startActivity(SetAdministratorActivity.class, BundleUtils.getBundleString("groupId", groupId));
                        bean.setEnable(true);
                        break;
                    case GROUP_RESTRICTED_USER:
                        startActivity(SetRestrictedUsersActivity.class, BundleUtils.getBundleString("groupId", groupId));
                        bean.setEnable(true);
                        break;
                    case CLEAR_ANYBODY_CHAT_RECORD_HINT:
                        showClearRecordDialog();
                        bean.setEnable(true);
                        break;
                }
            }

            @Override
            public void onToggle(FindFunctionBean.ShowType type, boolean open, int position) {
                switch (type){
                    case ALL_MUTED:
                        setGroupShutUp(open, position);
                        break;
                    case VIEW_GROUP_MEMBER_DETAILS:
                        setGroupShowUserInfo(open, position);
                        break;
                    case GROUP_CHAT_INVITATION_CONFIRMATION:
                        setJoinGroupReview(open, position);
                        break;
                }
            }
        });
        mBinding.lvList.setAdapter(mAdapter);
    }

    /**
     * 设置群全员禁言
     */
    private void setGroupShutUp(boolean shutUp, int position) {
        // Every path hides the dialog again, in either callback, so it never stays up after the
        // request ends.
        showDialog();
        // Only the group id is sent; shutUp is used solely for the local update on success.
        RetrofitProvider.getInstance().create(Api.class).setGroupAllShutUp(groupId).enqueue(new HttpCallback<Void>() {
            @Override
            public void onError(String error) {
                MyToastUtils.show(error);
                hideDialog();
            }

            @Override
            public void onResult(Void result) {
                // Local state, row model and view change only after the server succeeds; on error
                // the row model keeps its previous value.
                GroupUtils.setGroupAllShutUp(groupId, shutUp);
                mList.get(position).setOpen(shutUp);
                // The "toggle" payload lets the adapter rebind only the switch instead of the
                // whole row.
                mAdapter.notifyItemChanged(position, "toggle");
                hideDialog();
            }
        });
    }

    /**
     * 设置群是否可查看成员详情
     */
    private void setGroupShowUserInfo(boolean open, int position){
        showDialog();
        // Same flow as setGroupShutUp: only the group id goes to the server, and open is applied
        // locally on success.
        RetrofitProvider.getInstance().create(Api.class).setGroupShowUserInfo(groupId).enqueue(new HttpCallback<Void>() {
            @Override
            public void onError(String error) {
                MyToastUtils.show(error);
                hideDialog();
            }

            @Override
            public void onResult(Void result) {
                GroupUtils.setGroupShowUserInfo(groupId, open);
                mList.get(position).setOpen(open);
                mAdapter.notifyItemChanged(position, "toggle");
                hideDialog();
            }
        });
    }

    /**
     * 入群申请审核
     */
    private void setJoinGroupReview(boolean open, int position) {
        showDialog();
        // Unlike the other two toggles, this request also sends the requested state.
        RetrofitProvider.getInstance().create(Api.class).setJoinGroupReview(groupId, open).enqueue(new HttpCallback<Void>() {
            @Override
            public void onError(String error) {
                MyToastUtils.show(error);
                hideDialog();
            }

            @Override
            public void onResult(Void result) {
                GroupUtils.setJoinGroupReview(groupId, open);
                mList.get(position).setOpen(open);
                mAdapter.notifyItemChanged(position, "toggle");
                hideDialog();
            }
        });
    }

    /**
     * 显示清除任何聊天内容弹窗
     */
    private void showClearRecordDialog(){
        // The delete request runs only after the user confirms in the dialog; a failure is shown
        // as a toast, and a success changes nothing on this screen.
        DialogUtils.showDeleteMessageDialog(mActivity, ()->{
            MessageUtils.removeGroupMessageAll(groupId).enqueue(new HttpCallback<Void>() {
                @Override
                public void onError(String error) {
                    MyToastUtils.show(error);
                }

                @Override
                public void onResult(Void result) {

                }
            });
        });
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Every MsgEvent on the bus reaches this handler, but only the "transfer_group_owner" key
        // acts, closing this screen once an ownership transfer is reported.
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class).subscribe(s -> {
            String bussinessKey = s.getBussinessKey();
            switch (bussinessKey) {
                case "transfer_group_owner":
                    mActivity.finish();
                    break;
            }
        });
        // Tracked in RxSubscriptions so that removeRxBus can dispose of it when the screen goes
        // away.
        RxSubscriptions.add(mSubscription);

    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        //取消注册
        RxSubscriptions.remove(mSubscription);
    }
}
