/*
 * Drives the profile screen for one user, named by the userCode intent extra and optionally viewed
 * inside a group given by groupId. onCreate reads the intent extras and may load a trimmed group
 * member list. It then fills the views from the locally stored contact, fetches fresh user info
 * from the server, stores it, and fills the views again on the UI thread. initData chooses the
 * actions: none for the logged-in user, chat buttons for a normal friend, a request form for
 * anyone else, and accept/refuse when a request hint was passed. Commands and Retrofit calls cover
 * remarks, friend requests, acceptance and deletion, updating ObjectBox tables and posting
 * MsgEvent keys over RxBus.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityFriendDetailBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.ImManager;
import com.zenremex.easypay.im.MessageTypeConfig;
import com.zenremex.easypay.im.ui.activity.SecretSingleChatActivity;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.utils.db.GroupMemberInfoUtils;
import com.zenremex.easypay.im.utils.db.GroupUtils;
import com.zenremex.easypay.im.utils.db.MessageDbUtils;
import com.zenremex.easypay.im.utils.db.MessageRecordUtils;
import com.zenremex.easypay.im.utils.db.RequestDbUtils;
import com.zenremex.easypay.im.utils.db.UserInfoUtils;
import com.zenremex.easypay.model.UserInfoBean;
import com.zenremex.easypay.ui.activity.InfoSetUpActivity;
import com.zenremex.easypay.ui.activity.PermissionSettingActivity;
import com.zenremex.easypay.utils.ChatUtils;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.FriendCircleUtils;
import com.zenremex.easypay.utils.FriendsUtils;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.MessageUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.utils.video.UIUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;
import com.zenremex.mvvmbase.utils.LanguageUtil;
import com.zenremex.objectbox.BoxUtil;
import com.zenremex.objectbox.ContactTable;
import com.zenremex.objectbox.GroupMemberTable;
import com.zenremex.objectbox.MessageRecordTable;
import com.zenremex.objectbox.MessageTable;
import com.zenremex.objectbox.RequestTable;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FriendDetailViewModel extends BaseMVVMViewModel {

    /**
     * Taken from the hosting activity in onCreate, so every method that touches views assumes
     * onCreate has already run.
     */
    private ActivityFriendDetailBinding mBinding;
    /**
     * Reloaded from the local store on each initData call. It stays null until a contact row for
     * userCode exists, which is why the chat and avatar commands check it first.
     */
    private ContactTable friendTable;
    /**
     * Holds at most 18 or 19 group members, as cut down by filterMemberList. It is searched by
     * numberId to find the inviter of the viewed member.
     */
    private List<GroupMemberTable> mMemberList = new ArrayList<GroupMemberTable>();
    private String userCode;
    /**
     * Display name of the member who brought the viewed user into the group. Passing a non-null
     * value turns on both the member-list load and the invited-by section.
     */
    private String invitedBy;
    /**
     * Compared as text against GroupMemberTable.getNumberId() when looking up the inviter in
     * mMemberList.
     */
    private String invitedByNumberId;
    /**
     * Raw join channel such as QRCode, Invite, Search, Create, Manager or Other.
     * getJoinTypeChangedText turns it into a label, and Create hides the invited-by section.
     */
    private String joinType;
    private String groupId;
    /**
     * Recomputed from GroupUtils.isOwnerOrAdministrator(groupId) right before each use, so it
     * tracks the current role rather than the role at screen start.
     */
    private boolean isMaster;//当前登录用户角色信息
    /**
     * Text of an incoming friend request. When it is not empty, initData switches the screen into
     * the read-only accept/refuse mode.
     */
    private String hint;
    private Integer userRole;
    /**
     * Subscription created in registerRxBus and handed to RxSubscriptions, then removed again in
     * removeRxBus.
     */
    private Disposable mSubscription;
    public FriendDetailViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityFriendDetailBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.personal_details);

        mBinding.toolBar.ivBack.setOnClickListener(view -> {
            mActivity.finish();
        });
        // Every string extra goes through CommonUtils.formatNull, so later code sees its
        // normalised form instead of the raw intent value.
        userCode = CommonUtils.formatNull(mActivity.getIntent().getStringExtra("userCode"));
        invitedBy = CommonUtils.formatNull(mActivity.getIntent().getStringExtra("invitedBy"));
        joinType = CommonUtils.formatNull(mActivity.getIntent().getStringExtra("joinType"));
        groupId = CommonUtils.formatNull(mActivity.getIntent().getStringExtra("groupId"));
        // getIntExtra falls back to 0, so an absent extra becomes the text "0" and can only match
        // a member whose numberId is "0".
        invitedByNumberId = CommonUtils.formatNull(String.valueOf(mActivity.getIntent().getIntExtra("invitedByNumberId",0)));
        // Defaults to 2 when the caller gives no role.
        userRole = mActivity.getIntent().getIntExtra("userRole", 2);
        // Reads from getExtras() with an empty default, so a missing key gives an empty hint and
        // the normal friend or stranger layout.
        hint = mActivity.getIntent().getExtras().getString("hint", "");
        if(invitedBy != null){
            // The member list must be loaded before initData, because the invited-by colouring and
            // the click handler below both search mMemberList.
            filterMemberList();
        }
        // Draws the screen straight away from cached data; queryFriend then calls initData again
        // once the server answer has been stored.
        initData();
        queryFriend(userCode);

        mBinding.etHint.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length followed by a fixed suffix, for example "5" plus the
                // suffix after typing five characters.
                mBinding.tvTextNumber.setText(String.format("%d%s", s.length(), ResUtils.getString(R.string.apply_number_hint)));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mBinding.nameInvited.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finds the inviter among the trimmed member list by numberId. An inviter outside
                // the first 18 or 19 members is not found, and the click does nothing.
                List<GroupMemberTable> admins = mMemberList.stream().filter(groupMemberTable -> {if (Objects.equals(groupMemberTable.getNumberId(),invitedByNumberId)) return true; else return false;}).collect(Collectors.toList());
                isMaster = GroupUtils.isOwnerOrAdministrator(groupId);
                // Only an owner or administrator may open the inviter's profile, and only when the
                // inviter has role 2. That is the same role the inviter name is coloured for in
                // initData.
                if(isMaster && admins.size() > 0){
                    if(admins.get(0).getRole() == 2){
                        // Opens another profile screen for the inviter, passing along the
                        // inviter's own invitedBy, joinType, numberId and role together with the
                        // same groupId.
                        FriendsUtils.jumpToFriendDetails(mContext,CommonUtils.formatNull(admins.get(0).getContactJid()),admins.get(0).getInvitedBy(),admins.get(0).getJoinType(),admins.get(0).getFriendNumberId(),admins.get(0).getRole(),groupId);
                    }
                }
            }
        });
    }

    /**
     * Copies the top of the VIP-ordered member list into mMemberList. Owners and administrators
     * keep at most 18 members and everyone else keeps 19. For example, 30 members give 18 for an
     * admin and 19 for a plain member. An admin in a group of exactly 18 keeps all 18, and a plain
     * member in a group of 19 keeps all 19.
     */
    private void filterMemberList(){
        isMaster = GroupUtils.isOwnerOrAdministrator(groupId);
        // Cleared first so that a repeat call does not pile up duplicate members.
        mMemberList.clear();
        List<GroupMemberTable> allMembers =  GroupMemberInfoUtils.queryGroupMemberVipOrderList(groupId);
        if(isMaster && allMembers.size() > 18){
            mMemberList.addAll(allMembers.subList(0,18));
        } else if(allMembers.size() > 19) {
            mMemberList.addAll(allMembers.subList(0,19));
        } else {
            mMemberList.addAll(allMembers);
        }
    }

    /**
     * Asks the server for the user's profile and stores it in the background. Friends are saved
     * with saveFriendInfo and non-friends with saveUserInfo. Afterwards initData runs on the UI
     * thread to redraw from the freshly written row.
     */
    private void queryFriend(String userCode) {
        RetrofitProvider.getInstance().create(Api.class)
                .getUserInfo(userCode)
                .enqueue(new HttpCallback<UserInfoBean>() {

                    @Override
                    public void onResult(UserInfoBean t) {
                        ThreadPool.newTask(() -> {
                            if (t.isFriend()){
                                UserInfoUtils.saveFriendInfo(t);
                            } else {
                                UserInfoUtils.saveUserInfo(t);
                            }
                            ThreadPool.newUITask(() -> initData());
                        });
                    }

                    @Override
                    public void onError(String errMessage) {
                        MyToastUtils.show(errMessage);
                        // No progress dialog is opened in this method; the hide call just closes
                        // one if it is showing.
                        hideDialog();
                    }
                });
    }

    /**
     * Rebuilds every view from the stored contact. It runs once from onCreate and again after
     * queryFriend succeeds. It sets both visible and hidden states and re-attaches click
     * listeners, so running it twice is expected. If no contact row exists yet, it returns early
     * and leaves the layout defaults in place.
     */
    private void initData(){
        friendTable = UserInfoUtils.getUser(userCode);
        if(friendTable == null){
            return;
        }
        // Gender code as read below: 1 selects man, 2 selects women, and any other value shows not
        // set up. The same code picks the default avatar.
        int sex = CommonUtils.formatInt(friendTable.getGender());
        mBinding.tvAccount.setText(CommonUtils.formatNull(friendTable.getNumberId()));
        mBinding.tvName.setText(CommonUtils.formatNull(friendTable.getNickname()));
        mBinding.tvNickName.setText(CommonUtils.formatNull(friendTable.getNickname()));
        isMaster = GroupUtils.isOwnerOrAdministrator(groupId);

        if(invitedBy != null) {
            // The invited-by section shows only for owners and administrators, and not when the
            // member joined by creating the group.
            if (!isMaster || (isMaster && joinType.equals("Create"))) {
                mBinding.invitedByLayer.setVisibility(View.GONE);
            } else {
                mBinding.invitedByLayer.setVisibility(View.VISIBLE);
                mBinding.nameInvited.setText(invitedBy);
                if (LanguageUtil.isChinese()){
                    mBinding.chineseLayer.setVisibility(View.VISIBLE);
                    mBinding.nonChineseLayer.setVisibility(View.GONE);
                    // Chinese UI uses mark 2, which takes the fixed Chinese labels; other
                    // languages use mark 1, which takes string resources.
                    mBinding.channelInvitedChines.setText(getJoinTypeChangedText(joinType,2));
                } else {
                    mBinding.chineseLayer.setVisibility(View.GONE);
                    mBinding.nonChineseLayer.setVisibility(View.VISIBLE);
                    mBinding.channelInvited.setText(getJoinTypeChangedText(joinType,1));
                }


                // Same inviter lookup as the click handler. A role-2 inviter gets the theme colour
                // to show the name is tappable, and anyone else, or a missing inviter, gets the
                // default text colour.
                List<GroupMemberTable> admins = mMemberList.stream().filter(groupMemberTable -> {if (Objects.equals(groupMemberTable.getNumberId(),invitedByNumberId)) return true; else return false;}).collect(Collectors.toList());
                isMaster = GroupUtils.isOwnerOrAdministrator(groupId);
                if(admins.size() > 0){
                    if(admins.get(0).getRole() == 2){
                        mBinding.nameInvited.setTextColor(ContextCompat.getColor(UIUtils.getContext(), R.color.app_theme_color));
                    } else {
                        mBinding.nameInvited.setTextColor(ContextCompat.getColor(UIUtils.getContext(), R.color.color_default_text));
                    }
                } else {
                    mBinding.nameInvited.setTextColor(ContextCompat.getColor(UIUtils.getContext(), R.color.color_default_text));
                }
            }
        }

        ImageLoaderUtils.loadHeadImageGender(mActivity, friendTable.getAvatar(), mBinding.ivMyHead, sex);
        mBinding.tvSignature.setText(CommonUtils.formatNull(friendTable.getSignature()));

        if (sex == 2){
            mBinding.tvGender.setText(R.string.women);
        } else if (sex == 1){
            mBinding.tvGender.setText(R.string.man);
        } else {
            mBinding.tvGender.setText(R.string.not_set_up);
        }

        // The logged-in user's own profile shows no menu and no chat or add actions. The return
        // also skips the remark, block, hint and VIP handling below.
        if (LoginUserUtils.isLoginUser(userCode)){
            mBinding.toolBar.ivRight.setVisibility(View.INVISIBLE);
            mBinding.tvChat.setVisibility(View.GONE);
            mBinding.tvPrivateChat.setVisibility(View.GONE);
            mBinding.tvAddFriend.setVisibility(View.GONE);
            return;
        }

        ContactTable.Familiarity familiarity = friendTable.getFamiliarity();
        String remark = CommonUtils.formatNull(friendTable.getRemark());
        // NORMAL means an existing friend, who gets the chat buttons and the friend section. Any
        // other familiarity gets the request-message box with its counter reset to zero and the
        // add-friend button.
        if (familiarity == ContactTable.Familiarity.NORMAL){
            mBinding.toolBar.ivRight.setVisibility(View.VISIBLE);
            mBinding.toolBar.ivRight.setImageResource(R.drawable.vector_more_point);
            // The more menu opens InfoSetUpActivity in both branches. The listener is replaced on
            // each initData call rather than added to.
            mBinding.toolBar.ivRight.setOnClickListener(view -> {
                if (Utils.isFastDoubleClick()) return;
                showUtilsDialog(userCode);
            });
            mBinding.tvChat.setVisibility(View.VISIBLE);
            mBinding.tvPrivateChat.setVisibility(View.VISIBLE);
            mBinding.tvAddFriend.setVisibility(View.GONE);
            mBinding.layoutFriend.setVisibility(View.VISIBLE);
        } else {
            mBinding.toolBar.ivRight.setVisibility(View.VISIBLE);
            mBinding.toolBar.ivRight.setImageResource(R.drawable.vector_more_point);
            mBinding.toolBar.ivRight.setOnClickListener(view -> {
                if (Utils.isFastDoubleClick()) return;
                showUtilsDialog(userCode);
            });
            mBinding.layoutHint.setVisibility(View.VISIBLE);
            mBinding.tvTextNumber.setText(String.format("%d%s", 0, ResUtils.getString(R.string.apply_number_hint)));
            mBinding.tvAddFriend.setVisibility(View.VISIBLE);
        }

        // A remark replaces the displayed name only for friends, and it reveals the separate
        // nickname row that still shows the real nickname.
        if (!CommonUtils.isEmpty(remark) && familiarity == ContactTable.Familiarity.NORMAL){
            mBinding.layoutNickName.setVisibility(View.VISIBLE);
            mBinding.tvName.setText(remark);
        }

        mBinding.tvBlockHint.setVisibility(friendTable.isBlock() ? View.VISIBLE : View.GONE);

        // A non-empty request hint overrides the choice made above. The request text is shown
        // read-only, every chat, add and friend view is hidden, and the accept/refuse layout is
        // shown.
        if (!CommonUtils.isEmpty(hint)){
            mBinding.layoutHint.setVisibility(View.VISIBLE);
            mBinding.tvTextNumber.setVisibility(View.GONE);
            mBinding.etHint.setText(hint);
            mBinding.etHint.setEnabled(false);
            mBinding.tvChat.setVisibility(View.GONE);
            mBinding.tvPrivateChat.setVisibility(View.GONE);
            mBinding.tvAddFriend.setVisibility(View.GONE);
            mBinding.layoutFriend.setVisibility(View.GONE);
            mBinding.layoutAction.setVisibility(View.VISIBLE);
        }

        // Runs last, so a diamond VIP sees the chat button even for strangers and pending
        // requests.
        if (LoginUserUtils.isDiamondVip()){
            mBinding.tvChat.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Maps a joinType code to a display label. Mark 1 reads localized string resources and any
     * other mark uses fixed Chinese literals. Search and Other share the same resource label, and
     * a code not listed gives an empty string.
     */
    private String getJoinTypeChangedText(String type, int mark) {
        String changeType = "";
        if (mark == 1){
            changeType = new String();
            switch (type) {
                case "QRCode":
                    changeType = UIUtils.getResources().getString(R.string.invitedTypeQRCode);
                    break;
                case "Invite":
                    changeType = UIUtils.getResources().getString(R.string.invitedTypeInvite);
                    break;
                case "Search":
                    changeType = UIUtils.getResources().getString(R.string.invitedTypeOther);
                    break;
                case "Create":
                    changeType = UIUtils.getResources().getString(R.string.invitedTypeCreate);
                    break;
                case "Manager":
                    changeType = UIUtils.getResources().getString(R.string.invitedTypeManager);
                    break;
                case "Other":
                    changeType = UIUtils.getResources().getString(R.string.invitedTypeOther);
                    break;
            }
        } else {
            changeType = new String();
            switch (type) {
                case "QRCode":
                    changeType = "扫码";
                    break;
                case "Invite":
                    changeType = "邀请";
                    break;
                case "Search":
                    changeType = "搜索";
                    break;
                case "Create":
                    changeType = "建群";
                    break;
                case "Manager":
                    changeType = "平台邀请";
                    break;
                case "Other":
                    changeType = "其他方式";
                    break;
            }
        }


        return changeType;
    }

    /**
     * Opens the settings screen for this contact, passing userCode in the bundle.
     */
    private void showUtilsDialog(String userCode){
        Bundle bundle = new Bundle();
        bundle.putString("userCode",userCode);
        startActivity(InfoSetUpActivity.class, bundle);
    }

    /**
     * Asks for confirmation first, and deleteFriend only runs from the confirm callback.
     */
    private void showDeleteDialog(String userCode){
        DialogUtils.showConfirmDeleteFriendDialog(mActivity, () -> {
            deleteFriend(userCode);
        });
    }

    //修改备注
    public BindingCommand setRemark = new BindingCommand(() -> {
        // Every command below starts with the same fast-double-click guard, so a quick second tap
        // is ignored instead of opening two dialogs or screens.
        if (Utils.isFastDoubleClick()) return;
        showSetRemarkDialog();
    });

    //权限设置
    public BindingCommand permissionSetting = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) return;
        Bundle bundle = new Bundle();
        bundle.putString("userCode",userCode);
        startActivity(PermissionSettingActivity.class, bundle);
    });

    //查看对方朋友圈
    public BindingCommand friendCircle = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) return;
        FriendCircleUtils.jumpToUserFriendCircle(mActivity,userCode);
    });

    public BindingCommand transfer = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) return;
    });

    //拒绝添加朋友
    public BindingCommand refuse = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) return;
        // Refusing only updates the locally stored request status; no server call is made here.
        // The two events let the request list refresh before the screen closes.
        RequestDbUtils.updateRequestType(userCode, RequestTable.StatusType.REFUSE);
        RxBus.getDefault().post(new MsgEvent("refresh_friend_apply", ""));
        RxBus.getDefault().post(new MsgEvent("refuse_friend_apply", ""));
        mActivity.finish();
    });

    //接受朋友申请
    public BindingCommand accept = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) return;
        agreeAddFriend();
    });

    //添加朋友
    public BindingCommand addFriend = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) return;
        applyFriend();
    });

    public BindingCommand userHead = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) return;
        // Does nothing until a contact row has loaded; otherwise the current avatar URL is passed
        // to the viewer along with the head view.
        if (friendTable != null){
            ChatUtils.jumpToShowUserHeadImage(mBinding.ivMyHead, mActivity, CommonUtils.formatNull(friendTable.getAvatar()));
        }
    });

    //发消息
    public BindingCommand chat = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) return;
        if(friendTable == null){
            return;
        }
        // Opens the normal chat with this contact's JID, nickname and avatar. It posts
        // friend_to_chat and then closes this profile.
        ChatUtils.jumpToSingleChat(mActivity, friendTable.getContactJid(), friendTable.getNickname(), friendTable.getAvatar());
        RxBus.getDefault().post(new MsgEvent("friend_to_chat", ""));
        mActivity.finish();
    });

    //私信
    public BindingCommand private_chat = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) return;
        if(friendTable == null){
            return;
        }
        // The secret chat screen reads these four bundle keys. As with chat, friend_to_chat is
        // posted and this profile closes.
        Bundle bundle = new Bundle();
        bundle.putString("contactJid",friendTable.getContactJid());
        bundle.putString("userId",friendTable.getUserId());
        bundle.putString("nickname",friendTable.getNickname());
        bundle.putString("avatarUrl",friendTable.getAvatar());
        startActivity(SecretSingleChatActivity.class, bundle);
        RxBus.getDefault().post(new MsgEvent("friend_to_chat", ""));
        mActivity.finish();
    });

    private void showSetRemarkDialog(){
        // Prefills the input dialog with whatever tvName currently shows, either the remark or the
        // nickname, and hands the entered text to setRemark.
        DialogUtils.showSoftInputDialog(mActivity, R.string.set_remark, com.zenremex.easypay.utils.UIUtils.getStrTextView(mBinding.tvName), "", str -> {
            setRemark(str);
        });
    }

    /**
     * Sends the remark as JSON with the userId as a number from CommonUtils.formatLong. After the
     * server accepts it, the local contact row is updated and refresh_friend_list and
     * set_remark_success are posted.
     */
    private void setRemark(String remark){
        showDialog();
        HashMap<String, Object> params = new HashMap<>();
        params.put("remark", remark);
        params.put("userId", CommonUtils.formatLong(userCode));
        String json = new Gson().toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        RetrofitProvider.getInstance().create(Api.class)
                .setRemark(body)
                .enqueue(new HttpCallback<Void>() {
                    @Override
                    public void onResult(Void t) {
                        ContactTable contactTable = UserInfoUtils.getUser(userCode);
                        if(contactTable != null) {
                            contactTable.setRemark(remark);
                            BoxUtil.getContactBox().put(contactTable);
                            RxBus.getDefault().post(new MsgEvent("refresh_friend_list", ""));
                            RxBus.getDefault().post(new MsgEvent("set_remark_success", userCode));
                        }
                        // The screen is updated even when no local contact row exists, so the new
                        // remark appears at once.
                        mBinding.tvName.setText(remark);
                        mBinding.layoutNickName.setVisibility(View.VISIBLE);
                        hideDialog();
                    }

                    @Override
                    public void onError(String errMessage) {
                        MyToastUtils.show(errMessage);
                        hideDialog();
                    }
                });
    }

    /**
     * Deletes the friendship on the server, then locally removes this chat's messages and its
     * message record. The contact is turned back into a STRANGER and events are posted before the
     * screen closes.
     */
    private void deleteFriend(final String userCode) {
        showDialog();
        RetrofitProvider.getInstance().create(Api.class)
                .deleteFriend(userCode)
                .enqueue(new HttpCallback<Void>() {
                    @Override
                    public void onResult(Void t) {
                        MyToastUtils.show(R.string.delete_success);
                        MessageDbUtils.deleteFriendOrGroupMessage(userCode, MessageTable.MsgType.CHAT);
                        MessageRecordUtils.deleteFriendOrGroupMessageRecord(userCode, MessageRecordTable.MsgType.CHAT);
                        // Uses friendTable for nickname and avatar, so it expects initData to have
                        // loaded the contact.
                        UserInfoUtils.changeFamiliarity(friendTable.getNickname(), friendTable.getAvatar(), userCode, ContactTable.Familiarity.STRANGER);
                        RxBus.getDefault().post(new MsgEvent("REFRESH_MESSAGE_RECORD_LIST", ""));
                        // This view model's own RxBus subscription also receives del_friend and
                        // finishes the activity.
                        RxBus.getDefault().post(new MsgEvent("del_friend", FriendDetailViewModel.this.userCode));
                        hideDialog();
                        mActivity.finish();
                    }

                    @Override
                    public void onError(String errMessage) {
                        MyToastUtils.show(errMessage);
                        hideDialog();
                    }
                });
    }


    /**
     * Sends a friend request with the typed message. An empty box falls back to a default request
     * text, and userId is sent as an int from CommonUtils.formatInt. The add button stays disabled
     * while the call runs and is enabled again only on error.
     */
    private void applyFriend(){

        showDialog();
        String s = com.zenremex.easypay.utils.UIUtils.getStrEditView(mBinding.etHint);
        if (CommonUtils.isEmpty(s)){
            s = ResUtils.getString(R.string.colon_apply_add_friend_hint);
        }
        HashMap<String, Object> params = new HashMap<>();
        final String hint = s;
        params.put("userId", CommonUtils.formatInt(userCode));
        params.put("message", hint);
        String json = new Gson().toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        mBinding.tvAddFriend.setEnabled(false);
        RetrofitProvider.getInstance().create(Api.class)
                .applyFriend(body)
                .enqueue(new HttpCallback<Void>() {
                    @Override
                    public void onResult(Void t) {
                        MyToastUtils.show(R.string.errcode_success);
                        RxBus.getDefault().post(new MsgEvent("refresh_friend_apply", ""));
                        hideDialog();
                        mActivity.finish();
                    }

                    @Override
                    public void onError(String errMessage) {
                        mBinding.tvAddFriend.setEnabled(true);
                        hideDialog();
                        MyToastUtils.show(errMessage);
                    }
                });
    }

    /**
     * Accepts a pending request on the server. On success it marks the stored request AGREE, makes
     * the contact a NORMAL friend from the request's nickname and avatar, and sends an
     * add-friend-success notice over IM. The agree button is disabled during the call and enabled
     * again only on error.
     */
    private void agreeAddFriend(){

        showDialog();
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", CommonUtils.formatInt(userCode));
        String json = new Gson().toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        mBinding.tvAgree.setEnabled(false);
        RetrofitProvider.getInstance().create(Api.class)
                .agreeAddFriend(body)
                .enqueue(new HttpCallback<Void>() {
                    @Override
                    public void onResult(Void t) {
                        // These events go out before the local tables change, so their listeners
                        // may still read the old request and contact state.
                        RxBus.getDefault().post(new MsgEvent("agree_friend_apply", userCode));
                        RxBus.getDefault().post(new MsgEvent("refresh_friend_apply", ""));

                        // Expects a stored request row for this user, because its nickname and
                        // avatar fill the new friend contact.
                        RequestTable requestTable = RequestDbUtils.getRequestTable(userCode);
                        String nickName = CommonUtils.formatNull(requestTable.getNickname());
                        String avatar = CommonUtils.formatNull(requestTable.getAvatar());

                        requestTable.setStatus(RequestTable.StatusType.AGREE);
                        // Familiarity is set to NORMAL before the notice is built, so the notice
                        // is sent to a contact that is already a friend.
                        UserInfoUtils.changeFamiliarity(nickName, avatar, userCode, ContactTable.Familiarity.NORMAL);
                        RequestDbUtils.updateRequestType(userCode, RequestTable.StatusType.AGREE);
                        //notice message，加好友成功
                        String extra = MessageTypeConfig.getAddFriendSuccessMessageExtra(CommonUtils.formatLong(userCode));
                        // Builds a local notification message with a fresh id, the success hint
                        // text, and an extra carrying the numeric userId. Its stanza id, JID,
                        // extra, time and authority are then passed to ImManager with the
                        // Notice_AddFriendSuccess type.
                        MessageTable acceptMessage = MessageUtils.createSendMessage(MessageUtils.getMsgId(), userCode, "", ResUtils.getString(R.string.make_friend_success_hint),
                                "", extra, MessageTable.ViewType.NOTIFICATION);
                        ImManager.getInstance().sendChatMessage(acceptMessage.getStanzaId(), acceptMessage.getContactJid(), acceptMessage.getExtra(),
                                "Notice_AddFriendSuccess", acceptMessage.getTime(), MessageUtils.getAuthority(acceptMessage.getAuthorityType()));
                        hideDialog();
                        mActivity.finish();
                    }

                    @Override
                    public void onError(String errMessage) {
                        hideDialog();
                        MyToastUtils.show(errMessage);
                        mBinding.tvAgree.setEnabled(true);
                    }
                });
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Listens to every MsgEvent on the bus. A del_friend event for any user closes this
        // screen. SHIELD_CIRCLE updates the in-memory contact only when the event's value equals
        // this userCode.
        mSubscription = RxBus.getDefault()
                .toObservable(MsgEvent.class)
                .subscribe(msgEvent -> {
                    switch (msgEvent.getBussinessKey()){
                        case "del_friend":
                            mActivity.finish();
                            break;
                        case "SHIELD_CIRCLE":
                            if(msgEvent.getOneValue().equals(userCode)){
                                friendTable.setShieldCircle(msgEvent.getOneBooleanValue());
                            }
                            break;
                    }
                });
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Must pair with registerRxBus, since it removes the same mSubscription that was added
        // there.
        RxSubscriptions.remove(mSubscription);
    }

}
