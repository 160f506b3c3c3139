/*
 * Shows a group's name, avatar, number id and member count, first from the local group table and
 * again after the server detail is saved. It offers one button that either opens the group chat or
 * sends a join request. The optional userCode extra is sent as the inviter of that join. After a
 * successful join, the screen either opens the chat or leaves a local notice message, depending on
 * join review and the inviter's role.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.os.Bundle;
import android.view.View;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityGroupSimpleDetailBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.ImManager;
import com.zenremex.easypay.im.ui.activity.GroupChatActivity;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.utils.db.GroupMemberInfoUtils;
import com.zenremex.easypay.im.utils.db.GroupUtils;
import com.zenremex.easypay.im.utils.db.MessageDbUtils;
import com.zenremex.easypay.model.GroupDetailBean;
import com.zenremex.easypay.utils.BundleUtils;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.MessageUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.utils.StringUtil;
import com.zenremex.objectbox.GroupTable;
import com.zenremex.objectbox.MessageTable;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class GroupSimpleDetailViewModel extends BaseMVVMViewModel {

    private ActivityGroupSimpleDetailBinding mBinding;
    private String groupId;
    private String userCode;
    /**
     * Read from the cached group and refreshed after the server detail is saved. It stays false
     * when the group is not cached, so the button then sends a join request.
     */
    private boolean isInGroup = false;

    public GroupSimpleDetailViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityGroupSimpleDetailBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.group_detail);
        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());
        groupId = mActivity.getIntent().getExtras().getString("groupId");
        userCode = mActivity.getIntent().getExtras().getString("userCode");
        initGroupInfo();
        // Cached data is drawn first, and getGroupDetail redraws the same views once the server
        // reply is saved.
        getGroupDetail();
    }

    private void initGroupInfo() {
        GroupTable groupTable = GroupUtils.getGroupTable(groupId);
        if(groupTable==null){
            return;
        }
        isInGroup = groupTable.getIsInGroup();
        // When the group's locked flag is set, the join/chat button is hidden entirely.
        boolean isOpenGroup = groupTable.getLocked();
        if(isInGroup){
            mBinding.tvJoin.setText(R.string.chat);
        }else {
            mBinding.tvJoin.setText(R.string.join_to_group_chat);
        }
        mBinding.tvJoin.setVisibility(isOpenGroup ? View.GONE : View.VISIBLE);

        ImageLoaderUtils.loadHeadImage(mActivity, groupTable.getGroupImage(), mBinding.ivImage, R.drawable.avatar_group_usr);
        mBinding.tvName.setText(groupTable.getGroupName());
        mBinding.tvGroupId.setText(StringUtil.format2String(ResUtils.getString(R.string.id_colon),groupTable.getGroupNumberId()));
        // For 12 members this gives "(12", followed by the people string and a closing
        // parenthesis.
        mBinding.tvCount.setText(String.format("(%d%s)",groupTable.getUserCount(),ResUtils.getString(R.string.people)));
    }

    private void getGroupDetail() {
        RetrofitProvider.getInstance().create(Api.class).getGroupDetails(groupId).enqueue(new HttpCallback<GroupDetailBean>() {
            @Override
            public void onResult(GroupDetailBean groupDetailBean) {
                // The saved detail is read back through initGroupInfo, which also updates
                // isInGroup.
                GroupUtils.saveGroupInfo(groupDetailBean);
                initGroupInfo();
                hideDialog();
            }

            @Override
            public void onError(String error) {
                MyToastUtils.show(error);
                hideDialog();
            }
        });
    }

    /*
     * 加入群聊，被邀请时带上邀请人
     */
    private void addToGroup(String userCode) {
        showDialog();
        // Only the logged-in user is sent in userIds, converted to a long like groupId. With an
        // inviter the request carries inviterId and joinType 2; without one it carries joinType 5.
        List<Long> list = new ArrayList<>();
        list.add(CommonUtils.formatLong(LoginUserUtils.getLoginUserCode()));
        Map<String, Object> map = new HashMap<>();
        map.put("userIds", list);
        map.put("groupId", CommonUtils.formatLong(groupId));
        if(!CommonUtils.isEmpty(userCode)){
            map.put("inviterId",CommonUtils.formatLong(userCode));
            map.put("joinType", 2);
        }else {
            map.put("joinType", 5);
        }
        Gson gson = new Gson();
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitProvider.getInstance().create(Api.class).pullPeopleGroup(body).enqueue(new HttpCallback<Void>() {
            @Override
            public void onResult(Void data) {
                hideDialog();
                // && binds tighter than ||, so the notice path is taken when the group needs join
                // review and there is no inviter, or when the inviter is neither owner nor
                // administrator. Otherwise the group is subscribed in ImManager and the chat
                // opens. Either way the activity finishes.
                if (GroupUtils.isJoinGroupReview(groupId) && CommonUtils.isEmpty(userCode)
                        || !CommonUtils.isEmpty(userCode) && !GroupMemberInfoUtils.isOwnerOrAdministrator(groupId,userCode)
                ) {
                    // The notice is created locally with groupId as its chat and is posted as
                    // receive_new_msg so other screens can show it.
                    MessageTable messageTable = MessageDbUtils.createMessage(MessageUtils.getMsgId(), groupId, ResUtils.getString(R.string.group_add_notice_hint_8),
                            MessageTable.ViewType.NOTIFICATION,groupId);
                    RxBus.getDefault().post(new MsgEvent("receive_new_msg",messageTable));
                } else {
                    ImManager.getInstance().subscribeGroup(groupId);
                    startActivity(GroupChatActivity.class, BundleUtils.getBundle2String("contactJid", groupId,"groupId",groupId));
                }
                mActivity.finish();
            }

            @Override
            public void onError(String error) {
                MyToastUtils.show(error);
                hideDialog();
            }
        });
    }

    public BindingCommand join = new BindingCommand<>(() -> {
        // Repeated fast taps are dropped, so a second join request is not sent.
        if (Utils.isFastDoubleClick()) {
            return;
        }
        // A member goes straight to the chat with the same contactJid and groupId bundle used
        // after joining. Anyone else sends the join request with the inviter taken from the
        // extras.
        if(isInGroup){
            Bundle bundle = new Bundle();
            bundle.putString("contactJid", groupId);
            bundle.putString("groupId", groupId);
            startActivity(GroupChatActivity.class, bundle);
            mActivity.finish();
        }else {
            addToGroup(userCode);
        }
    });
}
