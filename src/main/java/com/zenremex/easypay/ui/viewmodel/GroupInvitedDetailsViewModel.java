/*
 * Shows one stored group-invitation request and lets the user approve it. onCreate takes the
 * GroupRequestTable from the "bean" extra, marks it read in the local database, and initInfo fills
 * in the inviter's and invitee's avatars and names, the group name and whether confirming is still
 * allowed. Three BindingCommands serve the layout: two open the inviter's or invitee's details,
 * and the third calls agreeAddGroup, which posts the approval to the server. On success the local
 * request row and its notice are updated, handle_group_apply is posted on RxBus with the request's
 * stanza id, and the screen closes.
 */
package com.zenremex.easypay.ui.viewmodel;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityGroupInvitedDetailsBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.utils.db.GroupNoticeUtils;
import com.zenremex.easypay.im.utils.db.GroupRequestDbUtils;
import com.zenremex.easypay.im.utils.db.UserInfoUtils;
import com.zenremex.easypay.utils.FriendsUtils;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.objectbox.GroupRequestTable;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * @desc: 邀请入群详情
 */

public class GroupInvitedDetailsViewModel extends BaseMVVMViewModel {
    private ActivityGroupInvitedDetailsBinding mBinding;

    /**
     * Set once in onCreate from the intent and read by every command and by agreeAddGroup.
     */
    private GroupRequestTable groupRequestTable;

    public GroupInvitedDetailsViewModel(BaseMVVMActivity baseMVVMActivity) {
        super(baseMVVMActivity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityGroupInvitedDetailsBinding)mActivity.mBinding;
        mBinding.toolBar.tvContent. setText(R.string.invitation_details);
        mBinding.toolBar.ivBack.setOnClickListener(v-> mActivity.finish());
        // The "bean" extra must hold the request, because the next lines and initInfo use it
        // without a null check.
        groupRequestTable = (GroupRequestTable)mActivity.getIntent().getSerializableExtra("bean");
        // Marks the request read by its stanza id as soon as the screen opens, whether or not it
        // is approved.
        GroupRequestDbUtils.setRequestRead(groupRequestTable.getStanzaId());//设置已读
        initInfo();
    }

    private void initInfo(){
        // The inviter's avatar and name come from the local user info by inviter id, while the
        // invitee's avatar and nickname come from the request itself.
        ImageLoaderUtils.showOriginalImage(mActivity, UserInfoUtils.getUserAvatarUrl(groupRequestTable.getInviterId()), 80, mBinding.ivInvitedImage);
        ImageLoaderUtils.showOriginalImage(mActivity, groupRequestTable.getAvatar(), 80, mBinding.ivImage);
        mBinding.tvInvitedName.setText(UserInfoUtils.getUserShowName(groupRequestTable.getInviterId()));
        mBinding.tvName.setText(groupRequestTable.getNickname());
        // Puts the group name into the group_add_notice_hint_4 format string.
        mBinding.tvContent.setText(String.format(ResUtils.getString(R.string.group_add_notice_hint_4), groupRequestTable.getGroupName()));
        // An already agreed request leaves the confirm button disabled; every other status leaves
        // it enabled.
        mBinding.tvConfirm.setEnabled(groupRequestTable.getStatus() != GroupRequestTable.StatusType.AGREE);
    }

    /**
     * 点击邀请人头像查看详情
     */
    public BindingCommand invitedUserHead = new BindingCommand<>(() -> {
        // Ignores a tap that follows the previous one too quickly.
        if (Utils.isFastDoubleClick()) return;
        if (groupRequestTable!=null)
           FriendsUtils.jumpToFriendDetails(mActivity, groupRequestTable.getInviterId());
    });

    /**
     * 点击申请人头像查看详情
     */
    public BindingCommand userHead = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) return;
        if (groupRequestTable!=null)
           FriendsUtils.jumpToFriendDetails(mActivity, groupRequestTable.getUserCode());
    });

    /**
     * 点击确认邀请
     */
    public BindingCommand confirmInvitation = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) return;
        // Sends the request's group id, invitee code and join type to the server call.
        agreeAddGroup(groupRequestTable.getGroupId(), groupRequestTable.getUserCode(), groupRequestTable.getJoinType());
    });

    /**
     * Builds JSON with userIds as a one-element list of longs, the group id as a long, the join
     * type, the logged-in user as operator and the inviter id, e.g. userCode "1024" gives userIds
     * [1024].
     */
    private void agreeAddGroup(String groupId, String userCode, String joinType){
        showDialog();
        List<Long> userIds = new ArrayList<>();
        userIds.add(CommonUtils.formatLong(userCode));
        Map<String, Object> params = new HashMap<>();
        params.put("userIds", userIds);
        params.put("groupId", CommonUtils.formatLong(groupId));
        params.put("joinType", joinType);
        params.put("operator", LoginUserUtils.getLoginUserCode());
        params.put("inviterId",groupRequestTable.getInviterId());
        Gson gson = new Gson();
        String json=gson.toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Api api=RetrofitProvider.getInstance().create(Api.class);
        api.pullPeopleGroup(body).enqueue(new HttpCallback<Void>() {

            @Override
            public void onResult(Void info) {
                // 更新群请求表格状态
                GroupRequestDbUtils.updateRequestType(groupId, userCode, GroupRequestTable.StatusType.AGREE);
                // 更新通知列表条目的状态
                GroupNoticeUtils.updateGroupApplyNotice(groupRequestTable.getStanzaId());
                // 发送事件：同意添加群
                RxBus.getDefault().post(new MsgEvent("handle_group_apply", groupRequestTable.getStanzaId()));
                hideDialog();
                // Closes only after the database updates and the event are done.
                mActivity.finish();
            }

            @Override
            public void onError(String message) {
                // On failure the screen stays open with the button still enabled, so the user can
                // retry.
                MyToastUtils.show(message);
                hideDialog();
            }
        });
    }
}
