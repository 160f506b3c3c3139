/*
 * Lists the groups the user belongs to in one of three modes set by intent flags: browsing, where
 * a tap opens the group chat and the toolbar starts group creation; single forward, where a tap
 * picks the group as a forward target and closes; and multiple forward, where taps toggle
 * selection and the toolbar confirms. mGroupList is the list the adapter shows and is refilled in
 * place by initGroupList from the local group store; mSelectList holds the forward targets, seeded
 * from the intent and kept in step by synchronousGroupToSelect. onCreate shows the stored groups
 * at once, then getGroupList fetches them from the server, saves them and redraws. Leaving a
 * group, by long press or by being removed, reloads the list through RxBus events.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.os.Bundle;
import android.view.View;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.GroupChatListAdapter;
import com.zenremex.easypay.databinding.ActivityGroupListBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.model.GroupListBean;
import com.zenremex.easypay.im.ui.activity.GroupChatActivity;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.utils.db.GroupMemberInfoUtils;
import com.zenremex.easypay.im.utils.db.GroupUtils;
import com.zenremex.easypay.im.utils.db.MessageDbUtils;
import com.zenremex.easypay.im.utils.db.MessageRecordUtils;
import com.zenremex.easypay.model.SendFriendBean;
import com.zenremex.easypay.ui.activity.FriendListActivity;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;
import com.zenremex.objectbox.GroupTable;
import com.zenremex.objectbox.MessageRecordTable;
import com.zenremex.objectbox.MessageTable;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GroupListViewModel extends BaseMVVMViewModel {
    private ActivityGroupListBinding mBinding;
    private GroupChatListAdapter mAdapter;
    /**
     * Both mode flags come from the intent and stay false when it has no extras, which means plain
     * browsing.
     */
    private boolean isMultiple = false;
    private boolean isForward = false;
    /**
     * Forward targets chosen so far; it may be replaced by the list passed in the intent.
     */
    private List<SendFriendBean> mSelectList = new ArrayList<>();
    /**
     * The same instance is handed to the adapter, so it is only cleared and refilled, never
     * reassigned.
     */
    private List<GroupTable> mGroupList = new ArrayList<>();

    public GroupListViewModel(BaseMVVMActivity baseMVVMActivity) {
        super(baseMVVMActivity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityGroupListBinding)mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.group_chat_list);
        mBinding.toolBar.ivBack.setOnClickListener(v-> mActivity.finish());
        if (mActivity.getIntent().getExtras()!=null) {
            isMultiple = mActivity.getIntent().getExtras().getBoolean("isMultiple");
            isForward = mActivity.getIntent().getExtras().getBoolean("isForward");
            //已经选中过的
            mSelectList = (List<SendFriendBean>)mActivity.getIntent().getExtras().getSerializable("mSelectList");
        }
        // When CommonUtils.isEmpty reports no list, a fresh one takes its place so later adds
        // work.
        if (CommonUtils.isEmpty(mSelectList))
            mSelectList = new ArrayList<>();

        initRightBtn();
        showDialog();
        // The adapter must exist before initGroupList, which calls notifyDataSetChanged on it.
        initAdapter();
        initGroupList(true);
        mAdapter.setIsMultiple(isMultiple);
        // The loading dialog shown above is hidden in this call's callbacks.
        getGroupList();
        changeSendButton();
    }

    private void initRightBtn(){
        // Multiple forward: confirming posts forward_list_contact with the whole selection and
        // closes; the other mixed flag combinations leave the toolbar button untouched.
        if (isForward && isMultiple){//多选转发
            mBinding.toolBar.ivRight.setVisibility(View.GONE);
            mBinding.toolBar.tvRight.setVisibility(View.VISIBLE);
            mBinding.toolBar.tvRight.setText(R.string.affirm);
            mBinding.toolBar.tvRight.setOnClickListener(v->{
                HashMap<String,Object> params = new HashMap<>();
                params.put("forwardList", mSelectList);
                RxBus.getDefault().post(new MsgEvent("forward_list_contact", params));
                mActivity.finish();
            });
        }else if (!isForward && !isMultiple){//非转发时显示“创建群聊”按钮
            mBinding.toolBar.ivRight.setVisibility(View.GONE);
            mBinding.toolBar.tvRight.setVisibility(View.VISIBLE);
            mBinding.toolBar.tvRight.setText(R.string.create_group_hint);
            // Opens the friend list in group-creation mode and closes this screen.
            mBinding.toolBar.tvRight.setOnClickListener(v->{
                Bundle bundle = new Bundle();
                bundle.putBoolean("isCreateGroup", true);
                startActivity(FriendListActivity.class, bundle);
                mActivity.finish();
            });
        }
    }

    //多选情况下：修改发送按钮
    private void changeSendButton(){
        // Only multiple forward relabels the button.
        if (!isForward || !isMultiple)
            return;
        int number = mSelectList.size();
        // With nothing selected the button reads personal_confirm; with 3 selected select_send is
        // formatted with "3".
        if (number==0) {
            mBinding.toolBar.tvRight.setText(R.string.personal_confirm);
        }else
            mBinding.toolBar.tvRight.setText(String.format(ResUtils.getString(R.string.select_send), number+""));
    }

    private void initGroupList(boolean isFirst){
        List<GroupTable> groupTables;
        // Forwarding lists the groups from getForwardGroupList; browsing lists all groups.
        boolean isSendMsg = isForward;
        if (isSendMsg){//转发
            groupTables = GroupUtils.getForwardGroupList();
        }else{
            groupTables = GroupUtils.getAllGroupList();
        }
        //转发情况下同步勾选状态
        if (isForward){
            // On a reload the store returns new objects, so each old entry's selection is copied
            // to the new group with the same id, e.g. group "88" ticked before the refresh stays
            // ticked.
            if (!isFirst){
                //与已选集合同步更改
                if (!CommonUtils.isEmpty(mGroupList)) {
                    for (GroupTable table:mGroupList) {
                        String groupCode = CommonUtils.formatNull(table.getGroupId());
                        for (GroupTable group:groupTables){
                            if (CommonUtils.formatNull(group.getGroupId()).equals(groupCode))
                                group.setSelect(table.isSelect());
                        }
                    }
                }

            }else if (isFirst){//是第一次进入
                // On the first load, groups whose id matches a GROUP entry in mSelectList are
                // ticked.
                for (SendFriendBean sendFriendBean:mSelectList) {
                    if (sendFriendBean.getChatType() == MessageTable.MsgType.GROUP){
                        String groupCode = CommonUtils.formatNull(sendFriendBean.getContactJid());
                        for (GroupTable table:groupTables){
                            if (groupCode.equals(CommonUtils.formatNull(table.getGroupId())))
                                table.setSelect(true);
                        }
                    }
                }
            }
            changeSendButton();
        }
        // Refilled in place so the adapter, which holds this same list, sees the new rows.
        mGroupList.clear();
        mGroupList.addAll(groupTables);
        mAdapter.notifyDataSetChanged();
    }

    private void initAdapter(){
        DefaultLinearLayoutManager llManager = new DefaultLinearLayoutManager(mActivity);
        mBinding.lvGroup.setLayoutManager(llManager);
        mAdapter = new GroupChatListAdapter(mActivity, mGroupList);
        mAdapter.setOnAdapterClick(new GroupChatListAdapter.OnAdapterItemClickListener() {
            @Override
            public void onClick(int position) {
                if (Utils.isFastDoubleClick()) return;
                // Position indexes mGroupList, the list the adapter shows.
                GroupTable groupTable = mGroupList.get(position);
                if (!isForward) {
                    Bundle bundle = new Bundle();
                    // The group id serves as both the chat's contact id and its group id.
                    bundle.putString("contactJid", groupTable.getGroupId()+"");
                    bundle.putString("groupId", groupTable.getGroupId()+"");
                    startActivity(GroupChatActivity.class, bundle);
                    mActivity.finish();
                }else {//转发
                    SendFriendBean sendFriendBean = new SendFriendBean();
                    sendFriendBean.setName(groupTable.getGroupName());
                    sendFriendBean.setAvatar(groupTable.getGroupImage());
                    sendFriendBean.setContactJid(groupTable.getGroupId()+"");
                    sendFriendBean.setChatType(MessageTable.MsgType.GROUP);
                    // Single forward adds the group to any targets passed in and posts
                    // forward_list with the list, then closes.
                    if (!isMultiple){
                        mSelectList.add(sendFriendBean);
                        HashMap<String,Object> params = new HashMap<>();
                        params.put("forwardList", mSelectList);
                        RxBus.getDefault().post(new MsgEvent("forward_list", params));
                        mActivity.finish();
                    } else {
                        // Multiple forward toggles the tick, redraws only that row, then updates
                        // mSelectList.
                        groupTable.setSelect(!groupTable.isSelect());
                        mAdapter.notifyItemChanged(position);
                        synchronousGroupToSelect(groupTable);
                    }
                }
            }

            @Override
            public void onLongClick(int position) {
                // A long press offers to quit the group in every mode.
                GroupTable groupTable = mGroupList.get(position);
                showLogoutDialog(groupTable.getGroupId());
            }
        });
        mBinding.lvGroup.setAdapter(mAdapter);
    }

    /**
     * 同步群聊选中得失状态
     * @param groupTable 当前群聊
     */
    private void synchronousGroupToSelect(GroupTable groupTable){
        // Unticking removes the first GROUP entry whose contact id equals the group id; if none
        // matches, nothing is removed.
        if (!groupTable.isSelect()){//取消选中
            String code = CommonUtils.formatNull(groupTable.getGroupId());
            int position = -1;
            for (int i = 0; i < mSelectList.size(); i++) {
                SendFriendBean friendBean = mSelectList.get(i);
                if (friendBean.getChatType().equals(MessageTable.MsgType.GROUP) && code.equals(friendBean.getContactJid())){
                    position = i;
                    break;
                }
            }
            if (position>-1) mSelectList.remove(position);
        }else {
            // Ticking appends a GROUP entry built from the group's id, name and image.
            SendFriendBean friendBean = new SendFriendBean();
            friendBean.setChatType(MessageTable.MsgType.GROUP);
            friendBean.setContactJid(groupTable.getGroupId());
            friendBean.setName(groupTable.getGroupName());
            friendBean.setAvatar(groupTable.getGroupImage());
            mSelectList.add(friendBean);
        }
        changeSendButton();
    }

    /**
     * 拉取群列表
     */
    private void getGroupList(){
        Api api=RetrofitProvider.getInstance().create(Api.class);
        api.groupList().enqueue(new HttpCallback<List<GroupListBean>>() {

            @Override
            public void onResult(List<GroupListBean> info) {
                // Server results are saved through ThreadPool. initGroupList reads the local group
                // store, not this response, so it runs once they are saved.
                ThreadPool.newTask(()->{
                    for (GroupListBean bean: info) {
                        GroupUtils.saveGroupInfoList(bean);
                    }
                    // initGroupList runs on the UI thread because it updates the adapter, and
                    // false keeps the current ticks through the reload.
                    ThreadPool.newUITask(() -> initGroupList(false));
                });
                // Runs as soon as the save task is queued, before the groups are saved and the
                // list is redrawn.
                hideDialog();
            }
            @Override
            public void onError(String message) {
                MyToastUtils.show(message);
                hideDialog();
            }
        });
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // The subscription is kept in mSubscription and added to RxSubscriptions so removeRxBus
        // can remove it.
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class)
                .subscribe(msgEvent -> {
                    switch (msgEvent.getBussinessKey()){
                        // Both events reload the list from the local store, dropping a group that
                        // was left.
                        case "exit_group_success"://退群成功||被踢刷新群列表
                        case "receive_exit_group_my":
                            initGroupList(false);
                            break;
                        default:break;
                    }
                });
        RxSubscriptions.add(mSubscription);
    }

    private Disposable mSubscription;
    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Removes the subscription made in registerRxBus so events stop reaching this screen.
        RxSubscriptions.remove(mSubscription);
    }

    /**
     * 退出群聊对话框
     */
    private void showLogoutDialog(String groupId){
        // exitGroup runs only when the user confirms the dialog.
        DialogUtils.showLogoutGroupDialog(mActivity, ()->exitGroup(groupId));
    }
    /**
     * 退群
     * @param groupId 群ID
     */
    private void exitGroup(String groupId){
        showDialog();
        Api api=RetrofitProvider.getInstance().create(Api.class);
        api.quitGroup(groupId).enqueue(new HttpCallback<Void>() {
            @Override
            public void onResult(Void info) {
                // Local messages, records, members and the group itself are deleted only after the
                // server accepts the quit.
                MessageDbUtils.deleteFriendOrGroupMessage(groupId,MessageTable.MsgType.GROUP);
                MessageRecordUtils.deleteFriendOrGroupMessageRecord(groupId, MessageRecordTable.MsgType.GROUP);
                GroupMemberInfoUtils.removeGroupMember(groupId);
                GroupUtils.deleteGroup(groupId);
                RxBus.getDefault().post(new MsgEvent("REFRESH_MESSAGE_RECORD_LIST", ""));//刷新消息记录
                // This screen's own subscription also hears this event and reloads the list.
                RxBus.getDefault().post(new MsgEvent("exit_group_success",""));
                hideDialog();
            }

            @Override
            public void onError(String message) {
                // On failure no local data is removed.
                MyToastUtils.show(message);
                hideDialog();
            }
        });

    }
}
