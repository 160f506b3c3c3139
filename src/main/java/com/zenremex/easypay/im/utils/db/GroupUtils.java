/*
 * Reads and writes the locally cached group table in ObjectBox and answers permission questions
 * from it. Rows are found by group id through getGroupTable. The save methods copy a server
 * GroupDetailBean or GroupListBean onto an existing row or a new one. The single-field setters
 * create a bare row holding just the group id when none exists, so a later full save fills that
 * same row. Role 0 is what isOwner tests and role 1 is what isAdministrator tests, and the mute,
 * send and forward checks combine role with the locked, in-group and all-shut-up flags.
 */
package com.zenremex.easypay.im.utils.db;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.model.GroupListBean;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.model.GroupDetailBean;
import com.zenremex.easypay.ui.activity.GroupSimpleDetailActivity;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.objectbox.BoxUtil;
import com.zenremex.objectbox.GroupTable;
import com.zenremex.objectbox.GroupTable_;
import com.zenremex.objectbox.MessageRecordTable;
import com.zenremex.objectbox.MessageTable;

import io.objectbox.Box;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import retrofit2.Call;

public class GroupUtils {

    /**
     * Only builds the Retrofit call; the caller must execute or enqueue it, and nothing here saves
     * the result.
     */
    public static Call<GroupDetailBean> getGroupDetail(String groupId) {
        return RetrofitProvider.getInstance().create(Api.class)
                .getGroupDetails(groupId);
    }

    public static List<GroupTable> getForwardGroupList() {
        Box<GroupTable> box = BoxUtil.getGroupBox();
        // ObjectBox's or() joins the condition just before it with the one after, so this reads as
        // in group AND (not all shut up OR role 0), letting role 0 past a group-wide mute.
        return box.query()
                .equal(GroupTable_.isInGroup, true)
                .equal(GroupTable_.allShutUp, false)
                .or()
                .equal(GroupTable_.role, 0L)
                .build()
                .find();
    }

    public static List<GroupTable> getAllGroupList() {
        Box<GroupTable> box = BoxUtil.getGroupBox();
        // Returns the groups marked as joined, plus any row with role 0 even if its in-group flag
        // is false.
        return box.query()
                .equal(GroupTable_.isInGroup, true)
                .or()
                .equal(GroupTable_.role, 0L)
                .build()
                .find();
    }

    public static void saveGroupInfo(GroupDetailBean bean) {
        Box<GroupTable> box = BoxUtil.getGroupBox();
        String groupId = CommonUtils.formatNull(bean.getGroupId());
        // This is an upsert keyed on group id: an existing row, including a bare one made by a
        // setter below, is updated in place, so its box id stays the same.
        GroupTable table = getGroupTable(groupId);
        if (table == null) {
            table = new GroupTable();
        }
        table.setGroupId(groupId);
        table.setGroupNumberId(CommonUtils.formatNull(bean.getGroupNumberId()));
        // An empty image URL from the server keeps the avatar already cached instead of clearing
        // it.
        if (!TextUtils.isEmpty(bean.getHeadImgUrl())) {
            table.setGroupImage(bean.getHeadImgUrl());
        }
        table.setGroupName(bean.getName());
        table.setGroupNickName(bean.getGroupRemark());
        table.setInGroup(bean.isInGroup());
        table.setDestroyTime(bean.getDestructionTime());
        table.setUserCount(bean.getUserCount());
        table.setRole(bean.getRole());
        table.setLocked(bean.isLocked());
        table.setDescription(bean.getDescription());
        table.setAnnounce(bean.getAnnounce());
        table.setScreenCaptureNotice(bean.isScreenCaptureNotice());
        table.setNoDisturb(bean.isMessageNotDisturb());
        // Pinned state is stored as a time rather than a flag, and each save stamps the current
        // time again; unpinned is stored as 0.
        table.setTopChat(bean.isTopChat() ? System.currentTimeMillis() : 0L);
        table.setShowNickName(bean.isDisplaysGroupUserNicknames());
        table.setAllShutUp(bean.isAllShutUp());
        table.setShowUserInfo(bean.isShowUserInfo());
        table.setJoinGroupReview(bean.isJoinGroupReview());
        table.setMaxMoney(CommonUtils.formatDouble(bean.getMaxMoney()));
        table.setBusinessType(bean.getBusinessType());
        box.put(table);
    }

    public static void saveGroupInfoList(GroupListBean bean) {
        Box<GroupTable> box = BoxUtil.getGroupBox();
        // The numeric group id is turned into a string with + "" so it matches the string ids that
        // getGroupTable compares.
        GroupTable table = getGroupTable(bean.getGroupId() + "");
        if (table == null) {
            table = new GroupTable();
        }
        table.setGroupId(bean.getGroupId() + "");
        table.setGroupNumberId(CommonUtils.formatNull(bean.getGroupNumberId()));
        if (!TextUtils.isEmpty(bean.getHeadImgUrl())) {
            table.setGroupImage(bean.getHeadImgUrl());
        }
        table.setGroupName(bean.getName());
        // Appearing in this list is taken as membership, so in-group is forced true. Fields this
        // bean does not carry, such as nickname, user count, locked, description and announce,
        // keep what the row already held.
        table.setInGroup(true);
        table.setDestroyTime(bean.getDestructionTime());
        table.setScreenCaptureNotice(bean.isScreenCaptureNotice());
        table.setNoDisturb(bean.isMessageNotDisturb());
        table.setTopChat(bean.isTopChat() ? System.currentTimeMillis() : 0L);
        table.setShowNickName(bean.isDisplaysGroupUserNicknames());
        table.setAllShutUp(bean.isAllShutUp());
        table.setShowUserInfo(bean.isShowUserInfo());
        table.setJoinGroupReview(bean.isJoinGroupReview());
        table.setRole(bean.getRole());

        table.setMaxMoney(CommonUtils.formatDouble(bean.getMaxMoney()));
        table.setBusinessType(bean.getBusinessType());
        box.put(table);
    }

    public static void updateGroupName(String masterJid, String groupName) {
        GroupTable groupTable = getGroupTable(masterJid);
        if (groupTable != null) {
            groupTable.setGroupName(groupName);
            BoxUtil.getGroupBox().put(groupTable);
        }
    }

    public static GroupTable getGroupTable(String groupId) {
        Box<GroupTable> box = BoxUtil.getBoxStore().boxFor(GroupTable.class);
        // This is a case-sensitive exact match; if more than one row had the same id, only the
        // first one found is returned.
        return box.query()
                .equal(GroupTable_.groupId, groupId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                .build()
                .findFirst();
    }

    public static boolean isHaveGroup(String groupId) {
        GroupTable groupTable = getGroupTable(groupId);
        return groupTable != null;
    }

    public static String getGroupName(String groupId) {
        GroupTable groupTable = getGroupTable(groupId);
        return groupTable != null ? CommonUtils.formatNull(groupTable.getGroupName()) : "";
    }

    public static List<GroupTable> searchKeywordGroup(String keyword) {
        List<GroupTable> forwardTable = searchForwardGroup(keyword);
        // Member-name matches come first in the combined list, so for a group found both ways,
        // removeDuplicateGroup keeps the member-search instance.
        List<GroupTable> memberTable = GroupMemberInfoUtils.searchMatchGroupMemberGroupList(keyword);
        memberTable.addAll(forwardTable);
        return GroupUtils.removeDuplicateGroup(memberTable);
    }

    public static ArrayList<GroupTable> removeDuplicateGroup(List<GroupTable> list) {
        // A TreeSet ordered by group id treats rows with equal ids as one element and keeps the
        // first one added. The result is sorted by group id in String order, so ids "10", "2",
        // "10" come out as "10", "2".
        Set<GroupTable> set = new TreeSet<>(new Comparator<GroupTable>() {
            @Override
            public int compare(GroupTable o1, GroupTable o2) {
                //字符串,则按照ascii码升序排列
                return o1.getGroupId().compareTo(o2.getGroupId());
            }
        });
        set.addAll(list);
        return new ArrayList<>(set);
    }

    public static List<GroupTable> searchForwardGroup(String keyword) {
        Box<GroupTable> box = BoxUtil.getGroupBox();
        // The name must contain the keyword (case-sensitive), and the group must be unlocked and
        // joined; as in getForwardGroupList, the or() pairs the shut-up check with role 0.
        return box.query()
                .contains(GroupTable_.groupName, keyword, QueryBuilder.StringOrder.CASE_SENSITIVE)
                .equal(GroupTable_.locked, false)
                .equal(GroupTable_.isInGroup, true)
                .equal(GroupTable_.allShutUp, false)
                .or()
                .equal(GroupTable_.role, 0L)
                .build()
                .find();
    }

    /**
     * 是否可以发送消息
     */
    public static boolean isCanSendMessage(String groupId) {
        List<GroupTable> groupTable = BoxUtil.getGroupBox().query()
                .equal(GroupTable_.groupId, groupId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                .build()
                .find();
        if (!CommonUtils.isEmpty(groupTable)) {
            GroupTable table = groupTable.get(0);
            // Sending needs the group unlocked and joined, and either role 0 or no group-wide
            // mute; unlike isMute, role 1 gets no exemption here. With no cached row the answer is
            // false.
            return !table.getLocked() && table.getIsInGroup() && (table.getRole() == 0 || !table.isAllShutUp());
        }
        return false;
    }

    public static void setKickGroup(String groupId) {
        GroupTable table = getGroupTable(groupId);
        if (table != null) {
            table.setInGroup(false);
            BoxUtil.getGroupBox().put(table);
        }
    }

    /**
     * This and the setters below create a row holding only the group id when none exists, so the
     * value is kept until saveGroupInfo fills in the rest of that row.
     */
    public static void setDestroyTime(String groupId, int destroyTime) {
        GroupTable table = getGroupTable(groupId);
        if (table == null) {
            table = new GroupTable();
            table.setGroupId(groupId);
        }
        table.setDestroyTime(destroyTime);
        BoxUtil.getGroupBox().put(table);
    }

    public static int getDestroyTime(String groupId) {
        GroupTable groupTable = getGroupTable(groupId);
        // Falls back to 0 when the group is not cached.
        return groupTable != null ? CommonUtils.formatInt(groupTable.getDestroyTime()) : 0;
    }

    public static void setGroupAllShutUp(String groupId, boolean allShutUp) {
        GroupTable table = getGroupTable(groupId);
        if (table == null) {
            table = new GroupTable();
            table.setGroupId(groupId);
        }
        table.setAllShutUp(allShutUp);
        BoxUtil.getGroupBox().put(table);
    }

    public static void setGroupShowUserInfo(String groupId, boolean showUserInfo) {
        GroupTable table = getGroupTable(groupId);
        if (table == null) {
            table = new GroupTable();
            table.setGroupId(groupId);
        }
        table.setShowUserInfo(showUserInfo);
        BoxUtil.getGroupBox().put(table);
    }

    public static void setJoinGroupReview(String groupId, boolean joinGroupReview) {
        GroupTable table = getGroupTable(groupId);
        if (table == null) {
            table = new GroupTable();
            table.setGroupId(groupId);
        }
        table.setJoinGroupReview(joinGroupReview);
        BoxUtil.getGroupBox().put(table);
    }

    public static void setScreencastNotice(String groupId, boolean notice) {
        GroupTable table = getGroupTable(groupId);
        if (table == null) {
            table = new GroupTable();
            table.setGroupId(groupId);
        }
        table.setScreenCaptureNotice(notice);
        BoxUtil.getGroupBox().put(table);
    }

    public static List<GroupTable> queryGroupList(Set<String> allContact) {
        List<GroupTable> groupTables = new ArrayList<>();
        Box<GroupTable> box = BoxUtil.getGroupBox();
        // Runs one query per id and keeps the set's iteration order. Ids with no row, or whose row
        // is marked as not in the group, are skipped, and an empty set gives an empty list.
        for (String contact : allContact) {
            GroupTable table = box.query()
                    .equal(GroupTable_.groupId, contact, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .equal(GroupTable_.isInGroup, true)
                    .build()
                    .findFirst();
            if (table != null) {
                groupTables.add(table);
            }
        }
        return groupTables;
    }

    public static boolean getIsNeedNotice(String groupId) {
        GroupTable groupTable = GroupUtils.getGroupTable(groupId);
        if (groupTable != null) {
            return groupTable.getScreenCaptureNotice();
        }
        return false;
    }

    public static void deleteGroup(String groupId) {
        GroupTable groupTable = GroupUtils.getGroupTable(groupId);
        if (groupTable != null) {
            BoxUtil.getGroupBox().remove(groupTable);
        }
    }

    public static double getGroupMaxMoney(String jid) {
        GroupTable groupTable = BoxUtil.getBoxGroupTable(jid);
        if (groupTable != null) {
            return CommonUtils.formatDouble(groupTable.getMaxMoney());
        }
        return 0;
    }

    public static boolean isVipGroup(String jid) {
        GroupTable groupTable = BoxUtil.getBoxGroupTable(jid);
        // This is an exact, case-sensitive match on the business type after
        // CommonUtils.formatNull; no row gives false.
        return groupTable != null && CommonUtils.formatNull(groupTable.getBusinessType()).equals("Vip");
    }

    public static boolean getNoDisturb(String jid) {
        GroupTable groupTable = BoxUtil.getBoxGroupTable(jid);
        return groupTable != null && groupTable.getNoDisturb();
    }

    public static void updateGroupAvatar(String groupId, String avatarUrl) {
        GroupTable groupTable = getGroupTable(groupId);
        if (groupTable != null) {
            groupTable.setGroupImage(avatarUrl);
            BoxUtil.getGroupBox().put(groupTable);
        }
    }

    public static int getGroupRole(String groupId) {
        GroupTable groupTable = getGroupTable(groupId);
        // Returns 2 when the group is not cached, a value that neither isOwner (0) nor
        // isAdministrator (1) accepts.
        return groupTable != null ? groupTable.getRole() : 2;
    }

    public static void updateGroupRole(String groupId, int role) {
        GroupTable groupTable = getGroupTable(groupId);
        if (groupTable != null) {
            groupTable.setRole(role);
            BoxUtil.getGroupBox().put(groupTable);
        }
    }

    public static boolean isMute(String groupId) {
        return isMute(getGroupTable(groupId));
    }

    public static boolean isMute(GroupTable groupTable) {
        // A locked group mutes everyone; otherwise the group-wide mute applies only to roles other
        // than 0 and 1. For example, role 1 in an unlocked group with all shut up on gives false.
        return groupTable != null && (groupTable.getLocked() || (!isOwnerOrAdministrator(groupTable) && groupTable.isAllShutUp()));
    }

    public static boolean isOwner(String groupId) {
        GroupTable groupTable = getGroupTable(groupId);
        return groupTable != null && groupTable.getRole() == 0;
    }

    public static boolean isAdministrator(String groupId) {
        GroupTable groupTable = getGroupTable(groupId);
        return groupTable != null && groupTable.getRole() == 1;
    }

    public static boolean isAllShutUp(String groupId) {
        GroupTable groupTable = getGroupTable(groupId);
        return groupTable != null && groupTable.isAllShutUp();
    }

    public static boolean isShowUserInfo(String groupId) {
        GroupTable groupTable = getGroupTable(groupId);
        return groupTable != null && groupTable.isShowUserInfo();
    }

    public static boolean isJoinGroupReview(String groupId) {
        GroupTable groupTable = getGroupTable(groupId);
        return groupTable != null && groupTable.isJoinGroupReview();
    }

    public static boolean isOwnerOrAdministrator(String groupId) {
        return isOwner(groupId) || isAdministrator(groupId);
    }

    public static boolean isOwner(GroupTable groupTable) {
        return groupTable != null && groupTable.getRole() == 0;
    }

    public static boolean isAdministrator(GroupTable groupTable) {
        return groupTable != null && groupTable.getRole() == 1;
    }

    public static boolean isOwnerOrAdministrator(GroupTable groupTable) {
        return isOwner(groupTable) || isAdministrator(groupTable);
    }

    /**
     * The deletions run in this order, from conversation entries through members to the group row
     * itself, all before the two events are posted, so a listener that reloads on
     * REFRESH_MESSAGE_RECORD_LIST or exit_group_success reads the data after these calls.
     */
    public static void exitGroupAfter(String groupId) {
        //删除该群在消息列表的消息记录
        MessageDbUtils.deleteFriendOrGroupMessage(groupId, MessageTable.MsgType.GROUP);
        //删除该消息在消息记录列表的消息记录
        MessageRecordUtils.deleteFriendOrGroupMessageRecord(groupId, MessageRecordTable.MsgType.GROUP);
        //删除该群下的所有群成员
        GroupMemberInfoUtils.removeGroupMember(groupId);
        //删除该群资料
        GroupUtils.deleteGroup(groupId);
        //刷新消息记录
        RxBus.getDefault().post(new MsgEvent("REFRESH_MESSAGE_RECORD_LIST", ""));
        RxBus.getDefault().post(new MsgEvent("exit_group_success", groupId));
    }

    public static void jumpToGroupSimpleDetails(Activity activity, String groupId, String userCode) {
        // The detail screen receives the two ids as string extras under the keys userCode and
        // groupId.
        Bundle bundle = new Bundle();
        bundle.putString("userCode", userCode);
        bundle.putString("groupId", groupId);
        Intent intent = new Intent(activity, GroupSimpleDetailActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
