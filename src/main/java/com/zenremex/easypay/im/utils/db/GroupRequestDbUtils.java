/*
 * Keeps the local ObjectBox table of group join requests in step with incoming join-apply notices
 * and with the user's handling of them. saveRequest parses a notice's JSON into a row keyed by its
 * message id and fills in names and avatars from the cached contact and group tables. Other
 * methods look rows up either by that id or by group id plus user code. Pending rows are those
 * whose stored status is 0, and only those are moved to a new status. Reading the list marks every
 * row read, which lowers queryUnReadCount, and several updates post an RxBus MsgEvent so listeners
 * can refresh.
 */
package com.zenremex.easypay.im.utils.db;

import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.im.model.DefaultMsgModel;
import com.zenremex.easypay.im.model.notice.NoticeAddGroupApplyMessage;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.objectbox.BoxUtil;
import com.zenremex.objectbox.ContactTable;
import com.zenremex.objectbox.GroupRequestTable;
import com.zenremex.objectbox.GroupRequestTable_;
import com.zenremex.objectbox.GroupTable;
import com.google.gson.Gson;

import io.objectbox.Box;
import io.objectbox.query.QueryBuilder;

import java.util.List;

public class GroupRequestDbUtils {

    /**
     * Counts rows whose read flag is false; queryHandle marks every row read, so after it runs
     * this returns 0 until a new or refreshed request arrives.
     */
    public static long queryUnReadCount() {
        Box<GroupRequestTable> box = BoxUtil.getGroupRequestBox();
        return box.query()
                .equal(GroupRequestTable_.read, false)
                .build()
                .count();
    }

    /**
     * Loads every request newest first by time, marks each one read and writes them all back in
     * one batch put before returning the same list, so loading the list clears the unread count as
     * a side effect.
     */
    public static List<GroupRequestTable> queryHandle() {
        Box<GroupRequestTable> box = BoxUtil.getGroupRequestBox();
        List<GroupRequestTable> allRequestTable = box.query()
                .orderDesc(GroupRequestTable_.time)
                .build()
                .find();
        for (GroupRequestTable groupRequestTable : allRequestTable) {
            groupRequestTable.setRead(true);
        }
        box.put(allRequestTable);
        return allRequestTable;
    }

    public static void updateRequestType(String groupId, String userCode,
                                         GroupRequestTable.StatusType statusType) {
        Box<GroupRequestTable> box = BoxUtil.getGroupRequestBox();
        // Matches on group, user and stored status 0, so a request whose status has already
        // changed is left as it is; if several rows match, only the first one found is updated.
        GroupRequestTable isRequestTable = box.query()
                .equal(GroupRequestTable_.groupId, groupId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                .equal(GroupRequestTable_.userCode, userCode, QueryBuilder.StringOrder.CASE_SENSITIVE)
                .equal(GroupRequestTable_.status, 0L)
                .build()
                .findFirst();
        if (!CommonUtils.isNull(isRequestTable)) {
            isRequestTable.setStatus(statusType);
            box.put(isRequestTable);
        }
    }

    public static void deleteRequest(String stanzaId) {
        Box<GroupRequestTable> box = BoxUtil.getGroupRequestBox();
        // The message (stanza) id is the lookup key here, the same id saveRequest stores on the
        // row.
        GroupRequestTable isExist = getGroupRequestTable(stanzaId);
        if (isExist != null) {
            box.remove(isExist);
        }
    }

    public static void setRequestRead(String stanzaId) {
        GroupRequestTable isExist = getGroupRequestTable(stanzaId);
        if (isExist != null) {
            isExist.setRead(true);
            BoxUtil.getGroupRequestBox().put(isExist);
            // Listeners are notified only when a row was found and changed; an unknown id does
            // nothing.
            RxBus.getDefault()
                    .post(new MsgEvent("receive_group_apply"));
        }
    }

    /**
     * Ignores status, so it can return a request that has already been handled.
     */
    public static GroupRequestTable getGroupRequestTable(String groupId, String userCode) {
        Box<GroupRequestTable> box = BoxUtil.getGroupRequestBox();
        return box.query()
                .equal(GroupRequestTable_.groupId, groupId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                .equal(GroupRequestTable_.userCode, userCode, QueryBuilder.StringOrder.CASE_SENSITIVE)
                .build()
                .findFirst();
    }

    public static GroupRequestTable getGroupRequestTable(String stanzaId) {
        Box<GroupRequestTable> box = BoxUtil.getGroupRequestBox();
        return box.query()
                .equal(GroupRequestTable_.stanzaId, stanzaId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                .build()
                .findFirst();
    }

    /**
     * Looks for any pending request from this user in any group, since no group id is checked.
     * When one exists, its time is moved to the given value and it is made unread again, so it
     * rises in the newest-first list and counts as unread; true tells the caller that an existing
     * row was refreshed.
     */
    public static boolean querySameRequest(String userCode, long time) {
        Box<GroupRequestTable> box = BoxUtil.getGroupRequestBox();
        GroupRequestTable requestTable = box.query()
                .equal(GroupRequestTable_.userCode, userCode, QueryBuilder.StringOrder.CASE_SENSITIVE)
                .equal(GroupRequestTable_.status, 0L)
                .build()
                .findFirst();
        if (requestTable != null) {
            requestTable.setTime(time);
            requestTable.setRead(false);
            box.put(requestTable);
            return true;
        }
        return false;
    }

    public static GroupRequestTable saveRequest(DefaultMsgModel msgModel) {
        Gson gson = new Gson();
        NoticeAddGroupApplyMessage newGroupMessage = gson.fromJson(msgModel.getMsgContent(), NoticeAddGroupApplyMessage.class);
        String groupId = CommonUtils.formatNull(newGroupMessage.getGroupId());
        String userId = CommonUtils.formatNull(newGroupMessage.getUserId());
        // Reusing the row with the same message id makes a repeated notice update one row instead
        // of adding a second.
        GroupRequestTable requestTable = getGroupRequestTable(msgModel.getMessageId());
        if (requestTable == null) {
            requestTable = new GroupRequestTable();
            requestTable.setUserCode(userId);
            requestTable.setStanzaId(msgModel.getMessageId());
        }
        // Nickname and avatar are copied only when the user is in the local contact table;
        // otherwise an existing row keeps its old values and a new row leaves them unset.
        ContactTable userInfo = UserInfoUtils.getUser(userId);
        if (userInfo != null) {
            requestTable.setNickname(userInfo.getNickname());
            requestTable.setAvatar(userInfo.getAvatar());
        }
        requestTable.setGroupId(groupId);
        GroupTable groupTable = GroupUtils.getGroupTable(groupId);
        if (groupTable != null) {
            requestTable.setGroupName(groupTable.getGroupName());
            requestTable.setGroupAvatar(groupTable.getGroupImage());
        }

        requestTable.setTime(msgModel.getSendTime());
        requestTable.setUserCode(userId);
        requestTable.setInviterId(newGroupMessage.getInviterId() + "");
        // Maps each add-group mode to the RequestType of the same name; a mode outside these four
        // leaves the type as it was.
        switch (newGroupMessage.getAddGroupMode()) {
            case ScanCode:
                requestTable.setType(GroupRequestTable.RequestType.ScanCode);
                break;
            case Search:
                requestTable.setType(GroupRequestTable.RequestType.Search);
                break;
            case BeInvited:
                requestTable.setType(GroupRequestTable.RequestType.BeInvited);
                break;
            case ManagerAdd:
                requestTable.setType(GroupRequestTable.RequestType.ManagerAdd);
                break;
        }
        // Every save, including a repeat of a known message id, resets the row to unread and to
        // the DEFAULT status.
        requestTable.setRead(false);
        requestTable.setStatus(GroupRequestTable.StatusType.DEFAULT);
        requestTable.setJoinType(newGroupMessage.getJoinType().name());
        BoxUtil.getGroupRequestBox().put(requestTable);
        return requestTable;
    }

    public static void saveLatestRequest(DefaultMsgModel msgModel) {
        Gson gson = new Gson();
        NoticeAddGroupApplyMessage newGroupMessage = gson.fromJson(msgModel.getMsgContent(), NoticeAddGroupApplyMessage.class);
        String userId = CommonUtils.formatNull(newGroupMessage.getUserId());
        // Matches on group id and user id with any status and only moves the time to the message's
        // send time; nothing is created when no row exists.
        GroupRequestTable requestTable = getGroupRequestTable(newGroupMessage.getGroupId() + "", userId);
        if (requestTable != null) {
            requestTable.setTime(msgModel.getSendTime());
            BoxUtil.getGroupRequestBox().put(requestTable);
        }
    }

    /**
     * 更新入群申请状态 -- 未处理的申请标记为已同意
     */
    public static void updateFriendApply(String groupId, String userCode) {
        Box<GroupRequestTable> box = BoxUtil.getGroupRequestBox();
        // Only a pending row (stored status 0) is switched to AGREE, and the handle_group_apply
        // event is posted only in that case.
        GroupRequestTable findValue = box
                .query().equal(GroupRequestTable_.groupId, groupId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                .equal(GroupRequestTable_.userCode, userCode, QueryBuilder.StringOrder.CASE_SENSITIVE)
                .equal(GroupRequestTable_.status, 0L)
                .build().findFirst();
        if (findValue != null) {
            findValue.setStatus(GroupRequestTable.StatusType.AGREE);
            box.put(findValue);
            RxBus.getDefault()
                    .post(new MsgEvent("handle_group_apply", ""));
        }
    }

    public static void checkApply(String masterJid, List<String> needRestoreMembers) {
        if (CommonUtils.isEmpty(needRestoreMembers)) {
            return;
        }
        // Only the first member in the list is checked: for members [u1, u2], only u1 is looked
        // at. The event is posted whenever a row exists for that group and member, even when
        // updateRequestType finds no pending row to change.
        GroupRequestTable requestTable = GroupRequestDbUtils.getGroupRequestTable(masterJid, needRestoreMembers.get(0));
        if (requestTable != null) {
            GroupRequestDbUtils.updateRequestType(masterJid, needRestoreMembers.get(0), GroupRequestTable.StatusType.AGREE);
            RxBus.getDefault().post(new MsgEvent("receive_group_apply"));
        }
    }
}
