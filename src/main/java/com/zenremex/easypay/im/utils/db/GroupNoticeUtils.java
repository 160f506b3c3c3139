/*
 * Applies group notices from the server to local state: each handler takes a DefaultMsgModel,
 * parses its JSON msgContent with Gson into a notice model, updates the group, member, contact or
 * message tables, and posts an RxBus event with a string tag so the UI can refresh. Before notice
 * text is built, handlers that need display names check which users or members are missing
 * locally, fetch them over HTTP, save them, and then either call a private create method or call
 * themselves again so the second pass finds everything stored. The create methods build the text
 * from string resources and stored display names and write it as a chat line through
 * MessageDbUtils.insertGroupNoticeMessage. When a fetch fails, only a toast is shown or nothing
 * happens, and no notice line is written for that message.
 */
package com.zenremex.easypay.im.utils.db;

import android.content.Context;

import com.zenremex.easypay.R;
import com.zenremex.easypay.config.AppConfig;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.im.ImManager;
import com.zenremex.easypay.im.model.DefaultMsgModel;
import com.zenremex.easypay.im.model.notice.NoticeAddGroupApplyMessage;
import com.zenremex.easypay.im.model.notice.NoticeAddGroupMessage;
import com.zenremex.easypay.im.model.notice.NoticeAllShutUpMessage;
import com.zenremex.easypay.im.model.notice.NoticeDestroyTimeMessage;
import com.zenremex.easypay.im.model.notice.NoticeGroupRoleUpdateMessage;
import com.zenremex.easypay.im.model.notice.NoticeGroupUserShutUp;
import com.zenremex.easypay.im.model.notice.NoticeQuitGroupMessage;
import com.zenremex.easypay.im.model.notice.NoticeScreencastMessage;
import com.zenremex.easypay.im.model.notice.NoticeShowUserInfoMessage;
import com.zenremex.easypay.im.model.notice.NoticeSubjectMessage;
import com.zenremex.easypay.im.model.notice.NoticeTransferGroupOwnerMessage;
import com.zenremex.easypay.im.model.notice.NoticeUpdateGroupMessage;
import com.zenremex.easypay.im.model.notice.NoticeUpdateGroupNicknameMessage;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.SystemUtils;
import com.zenremex.easypay.model.GroupDetailBean;
import com.zenremex.easypay.model.GroupMemberBean;
import com.zenremex.easypay.model.UserInfoBean;
import com.zenremex.easypay.ui.activity.GroupInvitedDetailsActivity;
import com.zenremex.easypay.utils.BundleUtils;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.objectbox.BoxUtil;
import com.zenremex.objectbox.ContactTable;
import com.zenremex.objectbox.GroupMemberTable;
import com.zenremex.objectbox.GroupRequestTable;
import com.zenremex.objectbox.GroupTable;
import com.zenremex.objectbox.MessageTable;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Static methods only, with no fields; all state they share lives in the object box tables, the
 * shared preferences and the events posted on RxBus.
 */
public class GroupNoticeUtils {

    /**
     * Handles a member leaving or being removed. When the leaver is the login user, the group is
     * closed locally and the method stops; for anyone else, the operator and the leaver are
     * fetched if unknown, and then createQuitNoticeMessage writes the notice and drops the member
     * row.
     */
    public static void handleQuitGroup(DefaultMsgModel msgModel) {
        String groupId = CommonUtils.formatNull(msgModel.getGroupId());
        // A group id that CommonUtils.isNull rejects ends the call before anything is parsed, so
        // such a notice leaves no trace.
        if (!CommonUtils.isNull(groupId)) {
            NoticeQuitGroupMessage message = new Gson().fromJson(msgModel.getMsgContent(), NoticeQuitGroupMessage.class);
            String operator = CommonUtils.formatNull(message.getOperator());
            // The kick flag only chooses the wording later; it is not used to tell the login
            // user's own exit from a removal.
            boolean isKick = message.getKickedOut();
            String quitCode = CommonUtils.formatNull(message.getLeave());
            if (LoginUserUtils.isLoginUser(quitCode)) {
                // For the login user, the sender decides the case: a notice sent by the login user
                // is their own exit, any other sender means they were removed.
                if (!CommonUtils.isEmpty(msgModel.getFromId()) && LoginUserUtils.isLoginUser(CommonUtils.formatNull(msgModel.getFromId()))) {
                    GroupUtils.exitGroupAfter(groupId);
                } else {//踢出群聊
                    GroupUtils.setKickGroup(groupId);
                    MessageDbUtils.insertGroupNoticeMessage(msgModel.getMessageId(), msgModel.getSendTime(), ResUtils.getString(R.string.your_be_kicking_group_hint), groupId, msgModel.getDestroy());
                    RxBus.getDefault().post(new MsgEvent("receive_exit_group_my", groupId));
                }
                // Returning here keeps the login user's own leave out of createQuitNoticeMessage,
                // which would otherwise also write the third-person text and remove a member row.
                return;
            }
            //查看本地是否有该用户
            List<String> list = new ArrayList<>();
            // The operator can be empty, as in a removal with no named operator, so it is only
            // fetched when present; the leaver is always checked.
            if (!CommonUtils.isEmpty(operator) && !UserInfoUtils.isHaveUser(operator)) {
                list.add(operator);
            }
            if (!UserInfoUtils.isHaveUser(quitCode)) {
                list.add(quitCode);
            }

            // Example: operator known locally and leaver unknown gives a list holding only the
            // leaver, so one request is sent; with both known, the notice is written at once
            // without network access.
            if (!CommonUtils.isNull(list)) {

                UserInfoUtils.getUserInfo(list).enqueue(new HttpCallback<List<UserInfoBean>>() {
                    @Override
                    public void onResult(List<UserInfoBean> data) {
                        for (UserInfoBean bean : data) {
                            UserInfoUtils.saveUserInfo(bean);
                        }
                        // Runs only after every returned user is saved, so the name lookups in
                        // createQuitNoticeMessage can find the contact rows.
                        createQuitNoticeMessage(msgModel.getMessageId(), quitCode, operator, isKick, msgModel.getSendTime(), groupId, msgModel.getDestroy());
                    }

                    @Override
                    public void onError(String error) {
                        // On failure the notice is not written and the member stays in the local
                        // table.
                        MyToastUtils.show(error);
                    }
                });
            } else {
                createQuitNoticeMessage(msgModel.getMessageId(), quitCode, operator, isKick, msgModel.getSendTime(), groupId, msgModel.getDestroy());
            }
        }
    }

    /**
     * Picks the first-person resource only when operatorName equals the literal "You", so the
     * wording depends on the exact text the caller passes in; any other name gets the third-person
     * format with that name inserted.
     */
    private static void createTransferGroupOwnerNoticeMessage(String messageId, String operatorName
            , String groupId, long sendTime, int destroy) {
        MessageDbUtils.insertGroupNoticeMessage(messageId, sendTime, operatorName.equals("You")
                        ? String.format(ResUtils.getString(R.string.have_become_the_new_owner)
                        , operatorName) : String.format(ResUtils.getString(R.string.has_become_the_new_owner)
                        , operatorName),
                groupId, destroy);
        // The event carries no group id, so listeners cannot tell which group changed from it.
        RxBus.getDefault().post(new MsgEvent("update_group_info"));
    }

    /**
     * Chooses one of four resources: the literal "You" against any other name, and a role of
     * "Manager" against any other role, where any non-Manager role is worded as removal from
     * administrator.
     */
    private static void createGroupRoleUpdateNoticeMessage(String messageId, String operatorName
            , String groupId, String role, long sendTime, int destroy) {
        MessageDbUtils.insertGroupNoticeMessage(messageId, sendTime,
                operatorName.equals("You") ? String.format(ResUtils.getString(role.equals("Manager") ?
                                R.string.have_become_a_group_manager : R.string.have_been_removed_from_the_administrator_status),
                        operatorName) : String.format(ResUtils.getString(role.equals("Manager") ?
                                R.string.has_become_a_group_manager : R.string.has_been_removed_from_the_administrator_status),
                        operatorName), groupId,
                destroy);
        RxBus.getDefault().post(new MsgEvent("update_group_info"));
    }

    /**
     * Resolves the leaver's name from the group member row first, then from the contact row, and
     * leaves it empty when neither exists. A removal reads as "operator removed name", with the
     * operator shown as the backstage manager text when empty, as the you-text when it is the
     * login user, or else as their member name. A voluntary leave reads as name plus the exit
     * hint.
     */
    private static void createQuitNoticeMessage(String messageId, String quitCode, String operator, boolean isKick, long sendTime, String groupId, int destroy) {
        GroupMemberTable memberTable = GroupMemberInfoUtils.getBoxGroupMemberTable(groupId, quitCode);
        String quitName = "";
        GroupTable groupTable = GroupUtils.getGroupTable(groupId);
        if (memberTable != null) {
            quitName = CommonUtils.spliceWord("", GroupMemberInfoUtils.getGroupMemberShowName(memberTable));
        } else {
            ContactTable contactTable = UserInfoUtils.getUser(quitCode);
            if (contactTable != null) {
                quitName = CommonUtils.spliceWord("", UserInfoUtils.getUserShowName(contactTable));
            }
        }
        String noticeText;
        if (isKick) {
            String operatorName;
            if (CommonUtils.isNull(operator)) {
                operatorName = ResUtils.getString(R.string.manger_backstage);
            } else {
                if (!LoginUserUtils.isLoginUser(operator)) {
                    GroupMemberTable table = GroupMemberInfoUtils.getBoxGroupMemberTable(groupId, operator);
                    operatorName = GroupMemberInfoUtils.getGroupMemberShowName(table);
                } else {
                    operatorName = ResUtils.getString(R.string.me_hint_for_you);
                }
            }
            noticeText = String.format(ResUtils.getString(R.string.kicking_group_hint), operatorName, quitName);
        } else {
            noticeText = quitName + ResUtils.getString(R.string.exit_group_hint);
        }
        // For a voluntary leave the text always has the exit hint appended, so this check can only
        // drop text in the removal branch.
        if(!CommonUtils.isNull(noticeText)) {
            if(groupTable != null) {
                // Only a local group row whose role is 0 or 1 gets the notice stored; with any
                // other role, or no group row, the text is built but discarded.
                if(groupTable.getRole() == 0 || groupTable.getRole() == 1) {
                    MessageDbUtils.insertGroupNoticeMessage(messageId, sendTime, noticeText, groupId, destroy);
                }
            }
        }
        // The event and the member removal happen even when no notice line was stored, so the
        // member list stays in step with the server.
        RxBus.getDefault().post(new MsgEvent("receive_exit_group", groupId));
        //将群成员从本地删除 成员退出群聊、踢出群聊等下
        GroupMemberInfoUtils.removeMemberOutGroup(quitCode, groupId);
    }

    /**
     * Handles members joining. It subscribes to the group, turns the numeric ids into strings, and
     * checks the inviter and every joiner against local contacts; when any are missing, it fetches
     * them and runs itself again, so createAddNoticeMessage only ever runs once all of them are
     * stored.
     */
    public static void handleAddGroup(DefaultMsgModel msgModel) {
        String groupId = CommonUtils.formatNull(msgModel.getGroupId());
        if (!CommonUtils.isNull(groupId)) {
            NoticeAddGroupMessage message = new Gson().fromJson(msgModel.getMsgContent(), NoticeAddGroupMessage.class);
            String inviter = CommonUtils.formatNull(message.getInvite());
            // The subscription happens on every pass, including the second pass after a fetch,
            // before any name is resolved.
            ImManager.getInstance().subscribeGroup(groupId);
            NoticeAddGroupMessage.AddGroupMode addGroupMode = message.getAddGroupMode();
            List<Long> ids = message.getIds();
            List<String> list = new ArrayList<>();
            for (Long l : ids) {
                String userId = CommonUtils.formatNull(l);
                list.add(userId);
            }
            List<String> userList = new ArrayList<>();
            // Unlike the joiners, the inviter is checked without an emptiness test, so an empty
            // inviter id is sent in the fetch whenever isHaveUser reports it as unknown.
            if (!UserInfoUtils.isHaveUser(inviter)) {
                userList.add(inviter);
            }
            for (String s : list) {
                if (!UserInfoUtils.isHaveUser(s)) {
                    userList.add(s);
                }
            }
            if (!CommonUtils.isNull(userList)) {
                UserInfoUtils.getUserInfo(userList).enqueue(new HttpCallback<List<UserInfoBean>>() {
                    @Override
                    public void onResult(List<UserInfoBean> data) {
                        for (UserInfoBean bean : data) {
                            UserInfoUtils.saveUserInfo(bean);
                        }
                        // Re-entering rather than calling createAddNoticeMessage directly reruns
                        // the whole check with the saved users, so the fetch path ends in the same
                        // branch as the local path.
                        handleAddGroup(msgModel);
                    }

                    @Override
                    public void onError(String error) {
                        MyToastUtils.show(error);
                    }
                });
            } else {
                createAddNoticeMessage(msgModel.getMessageId(), list, inviter, addGroupMode, msgModel.getSendTime(), groupId, msgModel.getDestroy());
            }
            // Posted on every pass: once when the fetch starts and again when the re-entered call
            // completes, and createAddNoticeMessage posts it a third time when the login user is
            // among the joiners.
            RxBus.getDefault().post(new MsgEvent("be_invited_success", groupId));
        }
    }

    /**
     * Handles a request to join a group that needs approval. It works in stages, and each fetch
     * calls this method again: first the group detail when the group is not stored, then the
     * inviter and the applicant when they are unknown, and only when all are present does it write
     * the notice and save the request.
     */
    public static void handleAddGroupApply(DefaultMsgModel msgModel) {
        String groupId = CommonUtils.formatNull(msgModel.getGroupId());
        if (!CommonUtils.isNull(groupId)) {
            if (!GroupUtils.isHaveGroup(groupId)) {
                // When the group detail fetch fails, the error is ignored and the notice is
                // dropped with no toast.
                GroupUtils.getGroupDetail(groupId).enqueue(new HttpCallback<GroupDetailBean>() {
                    @Override
                    public void onResult(GroupDetailBean data) {
                        GroupUtils.saveGroupInfo(data);
                        handleAddGroupApply(msgModel);
                    }

                    @Override
                    public void onError(String error) {

                    }
                });
            } else {
                NoticeAddGroupApplyMessage message = new Gson().fromJson(msgModel.getMsgContent(), NoticeAddGroupApplyMessage.class);

                String inviterId = CommonUtils.formatNull(message.getInviterId());
                String userId = CommonUtils.formatNull(message.getUserId());
                List<String> list = new ArrayList<>();
                // 查看本地是否有该用户
                if (!CommonUtils.isEmpty(inviterId)) {
                    if (!UserInfoUtils.isHaveUser(inviterId)) {
                        list.add(inviterId);
                    }
                }
                if (!UserInfoUtils.isHaveUser(userId)) {
                    list.add(userId);
                }
                if (!CommonUtils.isEmpty(list)) {
                    //获取用户信息
                    UserInfoUtils.getUserInfo(list).enqueue(new HttpCallback<List<UserInfoBean>>() {
                        @Override
                        public void onResult(List<UserInfoBean> data) {
                            for (UserInfoBean bean : data) {
                                UserInfoUtils.saveUserInfo(bean);
                            }
                            handleAddGroupApply(msgModel);
                        }

                        @Override
                        public void onError(String error) {
                            MyToastUtils.show(error);
                        }
                    });
                } else {
                    // Order matters for the apply screen: the notice line and the saved request
                    // are both written before the refresh event, so listeners reading the request
                    // list find the new entry.
                    createAddNoticeApplyMessage(msgModel.getMessageId(), groupId, inviterId, userId, message.getAddGroupMode(), msgModel.getSendTime(), msgModel.getDestroy());
                    GroupRequestDbUtils.saveRequest(msgModel);
                    //刷新群邀请信息
                    RxBus.getDefault().post(new MsgEvent("receive_group_apply"));
                }
            }
        }
    }

    /**
     * Names the inviter for BeInvited and the applicant for ScanCode and Search. Any other mode,
     * such as ManagerAdd, leaves the content empty, and the line is still inserted, since this
     * method has no emptiness check, with the apply view type so it renders as a request card.
     */
    private static void createAddNoticeApplyMessage(String messageId, String groupId, String inviterId, String userId, NoticeAddGroupMessage.AddGroupMode addGroupMode, Long sendTime, int destroy) {
        String content = "";
        switch (addGroupMode) {
            case BeInvited:
                content = String.format(ResUtils.getString(R.string.group_add_notice_hint_5), UserInfoUtils.getUserShowName(inviterId));
                break;
            case ScanCode:
                content = String.format(ResUtils.getString(R.string.group_add_notice_hint_6), UserInfoUtils.getUserShowName(userId));
                break;
            case Search:
                content = String.format(ResUtils.getString(R.string.group_add_notice_hint_7), UserInfoUtils.getUserShowName(userId));
                break;
        }
        MessageDbUtils.insertGroupNoticeMessage(messageId, sendTime, content, groupId, destroy, true, MessageTable.ViewType.GROUP_APPLY_NOTIFICATION);
    }

    /**
     * Changes the stored apply notice in place by setting its extra field to "1" and writing the
     * row back; a message id with no stored row is ignored.
     */
    public static void updateGroupApplyNotice(String messageId) {
        MessageTable table = BoxUtil.getBoxMessageTable(messageId);
        if (table != null) {
            table.setExtra("1");
            BoxUtil.getMessageBox().put(table);
        }
    }

    /**
     * Joins the display names of all joiners with spliceWord, putting the you-text in place of the
     * login user and noting that they joined, then wraps the names in a mode-specific sentence.
     * Example: joiners A and the login user, invited by member "Bob", gives names "A" followed by
     * the you-text, and the content is into_group_hint formatted with "Bob" and those names.
     */
    private static void createAddNoticeMessage(String messageId, List<String> list, String inviter, NoticeAddGroupMessage.AddGroupMode addGroupMode, long sendTime, String groupId, int destroy) {
        String content = "";
        boolean isHaveSelf = false;
        String name = "";
        for (String s : list) {
            if (LoginUserUtils.isLoginUser(s)) {
                name = CommonUtils.spliceWord(name, ResUtils.getString(R.string.you_hint));
                isHaveSelf = true;
                continue;
            }
            GroupMemberTable table = GroupMemberInfoUtils.getBoxGroupMemberTable(groupId, s);
            String showName = GroupMemberInfoUtils.getGroupMemberShowName(table);
            // "--" is what the member-name lookup is compared against as "no usable name"; in that
            // case the contact-level show name is used.
            if (showName.equals("--")) {
                showName = UserInfoUtils.getUserShowName(s);
            }
            name = CommonUtils.spliceWord(name, showName);
        }
        switch (addGroupMode) {
            case BeInvited:
                // With an inviter who is neither the login user nor a stored member, who stays
                // empty and the sentence is formatted with a blank inviter.
                String who = ResUtils.getString(R.string.me_hint_for_you);
                if (!LoginUserUtils.isLoginUser(inviter)) {
                    who = "";
                    GroupMemberTable table = GroupMemberInfoUtils.getBoxGroupMemberTable(groupId, inviter);
                    if (table != null) {
                        who = GroupMemberInfoUtils.getGroupMemberShowName(table);
                    }
                }
                content = String.format(ResUtils.getString(R.string.into_group_hint), who, name);
                break;
            case ScanCode:
                // The inviter is whoever shared the code, so the joiners are named unless the
                // login user is among them.
                if (!isHaveSelf) {
                    content = name + ResUtils.getString(R.string.with_scan_into_group_hint);
                } else {
                    who = ResUtils.getString(R.string.me_hint_for_you);
                    content = who + ResUtils.getString(R.string.with_scan_into_group_hint);
                }
                break;
            case Search:
                // Search decides on the inviter rather than on isHaveSelf: when the login user is
                // the inviter, the sentence names the login user instead of the joiners.
                if (!LoginUserUtils.isLoginUser(inviter)) {
                    content = name + ResUtils.getString(R.string.with_search_into_group_hint);
                } else {
                    who = ResUtils.getString(R.string.me_hint_for_you);
                    content = who + ResUtils.getString(R.string.with_search_into_group_hint);
                }
                break;
            // ManagerAdd always names the joiners, with no inviter, even when the login user is
            // one of them.
            case ManagerAdd:
                content = name + ResUtils.getString(R.string.with_manger_into_group_hint);
                break;
        }
        // A mode that matches no case leaves content empty, and then nothing is stored.
        if (!CommonUtils.isNull(content)) {
            MessageDbUtils.insertGroupNoticeMessage(messageId, sendTime, content, groupId, destroy);
        }
        if (isHaveSelf) {
            RxBus.getDefault().post(new MsgEvent("be_invited_success", groupId));
        }
    }

    /**
     * Renames the stored group and writes a notice of the hint followed by the new subject; the
     * event carries the new name under "groupName" so open screens can update without reloading.
     */
    public static void handleSubject(DefaultMsgModel model) {
        String groupId = CommonUtils.formatNull(model.getGroupId());
        if (!CommonUtils.isNull(groupId)) {
            NoticeSubjectMessage message = new Gson().fromJson(model.getMsgContent(), NoticeSubjectMessage.class);
            String subject = message.getSubject();
            //修改群名
            GroupUtils.updateGroupName(groupId, subject);
            //添加消息
            MessageDbUtils.insertGroupNoticeMessage(model.getMessageId(), model.getSendTime(), String.format("%s %s"
                    , ResUtils.getString(R.string.group_name_update_hint), subject), groupId, model.getDestroy());
            HashMap<String, Object> map = new HashMap<>();
            map.put("groupName", subject);
            RxBus.getDefault().post(new MsgEvent("update_group_name", groupId, map));
        }
    }

    /**
     * Creates or updates the member row for the operator with the new group nickname; no chat line
     * is written, only the event with the operator and nickname.
     */
    public static void handleUpdateGroupNickName(DefaultMsgModel model) {
        String groupId = CommonUtils.formatNull(model.getGroupId());
        if (!CommonUtils.isNull(groupId)) {
            NoticeUpdateGroupNicknameMessage message = new Gson().fromJson(model.getMsgContent(), NoticeUpdateGroupNicknameMessage.class);
            String nickName = message.getNickname();
            String operator = CommonUtils.formatNull(message.getOperator());
            //查找库中的数据
            GroupMemberTable table = GroupMemberInfoUtils.getBoxGroupMemberTable(groupId, operator);
            if (table == null) {
                // A member not stored yet gets a fresh row built from the notice, so the nickname
                // survives until full member data is fetched.
                table = new GroupMemberTable();
            }
            table.setContactJid(operator);
            table.setGroupId(groupId);
            table.setGroupNickName(nickName);
            GroupMemberInfoUtils.saveData(table);
            HashMap<String, Object> params = new HashMap<>();
            params.put("operator", operator);
            params.put("nickName", nickName);
            RxBus.getDefault().post(new MsgEvent("update_group_nick_name", groupId, params));
        }
    }

    /**
     * Stores the new self-destruct time on the group and writes a notice about it. A time of 0
     * gives the turned-off text, 35 picks the immediately wording, and any other value uses the
     * matching BurnItems label. The login user as operator gets the first-person strings; anyone
     * else gets the manager text as a prefix to the hint strings.
     */
    public static void handleDestroyTime(DefaultMsgModel model) {
        String groupId = CommonUtils.formatNull(model.getGroupId());
        if (!CommonUtils.isNull(groupId)) {
            NoticeDestroyTimeMessage message = new Gson().fromJson(model.getMsgContent(), NoticeDestroyTimeMessage.class);
            String operator = CommonUtils.formatNull(message.getOperator());
            int destroyTime = message.getDestroyTime();
            GroupUtils.setDestroyTime(groupId, destroyTime);
            // burnText is the BurnItems entry at the position getIndex returns for destroyTime in
            // BurnTime, so the two arrays are read by the same index.
            int index = CommonUtils.getIndex(AppConfig.BurnTime, destroyTime);
            String burnText = CommonUtils.formatNull(AppConfig.BurnItems[index]);
            String noticeText;

            if (LoginUserUtils.isLoginUser(operator)) {
                if (destroyTime != 0) {
                    if (destroyTime == 35)
                        noticeText = ResUtils.getString(R.string.close_read_after_burn_immediately);
                    else
                        noticeText = String.format(ResUtils.getString(R.string.close_read_after_burn_colon), burnText);
                } else {
                    noticeText = ResUtils.getString(R.string.close_read_after_burn);
                }
            } else {
                if (destroyTime != 0) {
                    if (destroyTime == 35)
                        noticeText = String.format("%s %s", ResUtils.getString(R.string.manger), ResUtils.getString(R.string.close_read_after_burn_immediately_hint));
                    else
                        noticeText = String.format("%s %s", ResUtils.getString(R.string.manger), String.format(ResUtils.getString(R.string.close_read_after_burn_colon_hint), burnText));
                } else {
                    noticeText = String.format("%s %s", ResUtils.getString(R.string.manger), ResUtils.getString(R.string.close_read_after_burn_hint));
                }
            }
            // The notice is stored with the new destroyTime rather than the message's own destroy
            // value, so the line announcing the setting already follows it.
            MessageDbUtils.insertGroupNoticeMessage(model.getMessageId(), model.getSendTime(), noticeText, groupId, destroyTime);
            RxBus.getDefault().post(new MsgEvent("set_destroy_time", groupId));
        }
    }

    /**
     * Sends open and close to the status notice and NOTICE to the screenshot report; a mode
     * matching none of these does nothing.
     */
    public static void handleScreencastNotice(DefaultMsgModel model) {
        String groupId = CommonUtils.formatNull(model.getGroupId());
        if (!CommonUtils.isNull(groupId)) {
            NoticeScreencastMessage message = new Gson().fromJson(model.getMsgContent(), NoticeScreencastMessage.class);
            NoticeScreencastMessage.ScreencastMode screencastMode = message.getScreencastMode();
            switch (screencastMode) {
                case OPEN:
                    processScreencastNoticeStatus(model, groupId, true, model.getDestroy());
                    break;
                case CLOSE:
                    processScreencastNoticeStatus(model, groupId, false, model.getDestroy());
                    break;
                case NOTICE:
                    processReceiveScreencastNotice(model, groupId, message);
                    break;
            }
        }
    }

    /**
     * Fetches the operator's group member data when it is not stored, so the screenshot line can
     * show their member name; on failure only a toast is shown.
     */
    private static void processReceiveScreencastNotice(DefaultMsgModel msgModel, String groupId, NoticeScreencastMessage message) {
        String operator = CommonUtils.formatNull(message.getOperator());
        List<String> list = new ArrayList<>();
        if (!GroupMemberInfoUtils.isHaveUser(groupId, operator)) {
            list.add(operator);
        }
        if (!CommonUtils.isEmpty(list)) {
            //获取群成员信息
            GroupMemberInfoUtils.getGroupMember(groupId, list).enqueue(new HttpCallback<List<GroupMemberBean>>() {
                @Override
                public void onResult(List<GroupMemberBean> data) {
                    for (GroupMemberBean bean : data) {
                        GroupMemberInfoUtils.saveGroupMemberInfo(groupId, bean);
                    }
                    createScreenNoticeMessage(msgModel.getMessageId(), operator, msgModel.getSendTime(), groupId, msgModel.getDestroy());
                }

                @Override
                public void onError(String error) {
                    MyToastUtils.show(error);
                }
            });
        } else {
            createScreenNoticeMessage(msgModel.getMessageId(), operator, msgModel.getSendTime(), groupId, msgModel.getDestroy());
        }
    }

    /**
     * The login user is shown as the me-text, and anyone else by their member show name. The
     * destroy argument is not passed on; the line is stored with 0.
     */
    private static void createScreenNoticeMessage(String messageId, String operator, long sendTime, String groupId, int destroy) {
        GroupMemberTable table = GroupMemberInfoUtils.getBoxGroupMemberTable(groupId, operator);
        String who = ResUtils.getString(R.string.me_hint);
        if (!LoginUserUtils.isLoginUser(operator)) {
            who = GroupMemberInfoUtils.getGroupMemberShowName(table);
        }
        MessageDbUtils.insertGroupNoticeMessage(messageId, sendTime, who + ResUtils.getString(R.string.screenshots_int_chat), groupId, 0);
    }

    /**
     * The actor is always given as either the manager text or, when the sender is the login user,
     * the literal "You"; the event carries the group id and the new on or off state.
     */
    private static void processScreencastNoticeStatus(DefaultMsgModel model, String groupId, boolean isOpen, int destroy) {
        String operatorName = ResUtils.getString(R.string.manger);
        if (LoginUserUtils.isLoginUser(model.getFromId().longValue())) {
            operatorName = "You";
        }
        String noticeText = operatorName + ResUtils.getString(isOpen ? R.string.open_screenshot_hint : R.string.close_screenshot_hint);
        MessageDbUtils.insertGroupNoticeMessage(model.getMessageId(), model.getSendTime(), noticeText, groupId, destroy);
        RxBus.getDefault().post(new MsgEvent("screencast_notice", groupId + "", isOpen));
    }

    /**
     * The all-mute flag is written both to the group row and to the message record list entry for
     * the group, so the chat list and the group screen read the same value; no chat line is
     * written.
     */
    public static void handleAllShutUp(DefaultMsgModel model) {
        String groupId = CommonUtils.formatNull(model.getGroupId());
        if (!CommonUtils.isNull(groupId)) {
            NoticeAllShutUpMessage message = new Gson().fromJson(model.getMsgContent(), NoticeAllShutUpMessage.class);
            //设置全员禁言
            GroupUtils.setGroupAllShutUp(groupId, message.getAllShutUp());
            MessageRecordUtils.setGroupAllShutUp(groupId, message.getAllShutUp());
            RxBus.getDefault().post(new MsgEvent("GROUP_ALL_SHUT_UP", groupId));
        }
    }

    /**
     * Only stores the flag and posts the event; no notice line is written.
     */
    public static void handleShowUserInfo(DefaultMsgModel model) {
        String groupId = CommonUtils.formatNull(model.getGroupId());
        if (!CommonUtils.isNull(groupId)) {
            NoticeShowUserInfoMessage message = new Gson().fromJson(model.getMsgContent(), NoticeShowUserInfoMessage.class);
            //设置群用户信息是否可见
            GroupUtils.setGroupShowUserInfo(groupId, message.getShowUserInfo());
            RxBus.getDefault().post(new MsgEvent("GROUP_SHOW_USER_INFO", groupId));
        }
    }

    /**
     * Unlike most handlers here, the group id and the user come from the parsed body, not from the
     * DefaultMsgModel, and the operator field is the user whose mute state changed.
     */
    public static void handleRestrictedUser(DefaultMsgModel model) {
        NoticeGroupUserShutUp message = new Gson().fromJson(model.getMsgContent(), NoticeGroupUserShutUp.class);
        String groupId = String.valueOf(message.getGroupId());
        if (!CommonUtils.isNull(groupId)) {
            String userId = String.valueOf(message.getOperator());
            GroupMemberInfoUtils.updateRestrictedStatus(groupId, userId, message.isUserShutUp());
            // The restricted flag is stored under one fixed preference key, so it holds the login
            // user's value from the most recent notice about them for any group.
            if (LoginUserUtils.isLoginUser(userId))
                SpUtil.putBoolean(SpUtil.RESTRICT_STATUS, message.isUserShutUp());
            // The event carries no group id, so listeners refresh without knowing which group
            // changed.
            RxBus.getDefault().post(new MsgEvent("update_group_restricted"));
        }
    }

    /**
     * Reloads the whole group from the server instead of applying fields from the notice. An empty
     * or zero group id from the body skips the fetch, and fetch errors are ignored.
     */
    public static void handleUpdateGroupInfo(DefaultMsgModel model) {
        NoticeUpdateGroupMessage message = new Gson().fromJson(model.getMsgContent(), NoticeUpdateGroupMessage.class);
        Long groupId = message.getGroupId();
        if (!CommonUtils.isEmpty(groupId) && groupId != 0L) {
            //获取群的信息
            GroupUtils.getGroupDetail(groupId + "").enqueue(new HttpCallback<GroupDetailBean>() {
                @Override
                public void onResult(GroupDetailBean data) {
                    GroupUtils.saveGroupInfo(data);
                    RxBus.getDefault().post(new MsgEvent("update_group_info", groupId.longValue()));
                    // Reads the group row saved just above, so the message record settings are
                    // updated from the fresh server data before the list refresh is posted.
                    GroupTable table = BoxUtil.getBoxGroupTable(groupId + "");
                    if (table != null) {
                        //更新消息设置
                        MessageRecordUtils.updateMessageRecordSetting(table);
                        //刷新消息记录列表
                        RxBus.getDefault().post(new MsgEvent("REFRESH_MESSAGE_RECORD_LIST", ""));
                    }
                }

                @Override
                public void onError(String error) {

                }
            });

        }
    }

    /**
     * Announces a role change for the member named by userId. The name is resolved before any
     * fetch; when the member is not stored, it is fetched, and the name is resolved again from the
     * saved row, and on that path the member name is used even for the login user instead of the
     * you-text.
     */
    public static void handleGroupRoleUpdate(DefaultMsgModel response) {
        String groupId = CommonUtils.formatNull(response.getGroupId());
        if (!CommonUtils.isNull(groupId)) {
            NoticeGroupRoleUpdateMessage roleUpdateMessage = new Gson().fromJson(response.getMsgContent(), NoticeGroupRoleUpdateMessage.class);
            String operator = CommonUtils.formatNull(roleUpdateMessage.getUserId());
            String memberShowName = GroupMemberInfoUtils.getGroupMemberShowName(groupId, operator);
            String operatorName = LoginUserUtils.isLoginUser(operator) ? ResUtils.getString(R.string.you_hint) : memberShowName;
            if (!GroupMemberInfoUtils.isHaveUser(groupId, operator)) {
                GroupMemberInfoUtils.getGroupMember(groupId, operator).enqueue(new HttpCallback<List<GroupMemberBean>>() {
                    @Override
                    public void onResult(List<GroupMemberBean> data) {
                        for (GroupMemberBean bean : data) {
                            GroupMemberInfoUtils.saveGroupMemberInfo(groupId, bean);
                        }
                        String showName = GroupMemberInfoUtils.getGroupMemberShowName(groupId, operator);
                        // Whether the wording is first person is left to
                        // createGroupRoleUpdateNoticeMessage, which compares this name against the
                        // literal "You".
                        createGroupRoleUpdateNoticeMessage(response.getMessageId(), showName, response.getGroupId() + "", CommonUtils.formatNull(roleUpdateMessage.getGroupRole()), response.getSendTime(), response.getDestroy());
                    }

                    @Override
                    public void onError(String error) {
                        MyToastUtils.show(error);
                    }
                });
            } else {
                createGroupRoleUpdateNoticeMessage(response.getMessageId(), operatorName, response.getGroupId() + "", CommonUtils.formatNull(roleUpdateMessage.getGroupRole()), response.getSendTime(), response.getDestroy());
            }
        }
    }

    /**
     * Same two paths as handleGroupRoleUpdate, but for the new group owner: use the stored member
     * name, or the you-text for the login user, or fetch the member, save it, and resolve the name
     * again after the fetch.
     */
    public static void handleTransferGroupOwner(DefaultMsgModel response) {
        String groupId = CommonUtils.formatNull(response.getGroupId());
        if (!CommonUtils.isNull(groupId)) {
            NoticeTransferGroupOwnerMessage message = new Gson().fromJson(response.getMsgContent(), NoticeTransferGroupOwnerMessage.class);
            String operatorId = CommonUtils.formatNull(message.getNewGroupOwner());
            operatorId = CommonUtils.formatNull(operatorId);
            String memberShowName = GroupMemberInfoUtils.getGroupMemberShowName(groupId, operatorId);
            String operatorName = LoginUserUtils.isLoginUser(operatorId) ? ResUtils.getString(R.string.you_hint) : memberShowName;
            if (!GroupMemberInfoUtils.isHaveUser(groupId, operatorId)) {
                // The copy gives the callback a name it can capture, since operatorId is assigned
                // twice and so cannot be used inside the anonymous class.
                String finalOperatorId = operatorId;
                GroupMemberInfoUtils.getGroupMember(groupId, operatorId).enqueue(new HttpCallback<List<GroupMemberBean>>() {
                    @Override
                    public void onResult(List<GroupMemberBean> data) {
                        for (GroupMemberBean bean : data) {
                            GroupMemberInfoUtils.saveGroupMemberInfo(groupId, bean);
                        }
                        String showName = GroupMemberInfoUtils.getGroupMemberShowName(groupId, finalOperatorId);
                        createTransferGroupOwnerNoticeMessage(response.getMessageId(), showName, response.getGroupId() + "", response.getSendTime(), response.getDestroy());
                    }

                    @Override
                    public void onError(String error) {
                        MyToastUtils.show(error);
                    }
                });
            } else {
                createTransferGroupOwnerNoticeMessage(response.getMessageId(), operatorName, response.getGroupId() + "", response.getSendTime(), response.getDestroy());
            }
        }
    }

    /**
     * Opens the invitation detail screen for the request row that GroupRequestDbUtils returns for
     * this message id, passing the row under the key "bean"; requests are saved in
     * handleAddGroupApply, and with no row, nothing opens.
     */
    public static void jumpToGroupInvitedDetails(Context context, String messageId) {
        GroupRequestTable table = GroupRequestDbUtils.getGroupRequestTable(messageId);
        if (table != null) {
            SystemUtils.startActivity(context, GroupInvitedDetailsActivity.class, BundleUtils.getBundleSerializable("bean", table));
        }
    }
}
