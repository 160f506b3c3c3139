/*
 * Static helpers for group member records: building the JSON request for the remote member-fetch
 * call, and reading and writing GroupMemberTable rows in the ObjectBox box from BoxUtil, where a
 * member is identified by the pair of groupId and contactJid. Most lookups go through
 * getBoxGroupMemberTable, and role checks use the numeric codes written by updateGroupRole.
 * Fetched members are stored one at a time with saveGroupMemberInfo, and synchronizeGroupMember
 * only deletes local rows missing from a fetched list, so refreshing a group needs both. The
 * search path gathers matching members and returns their groups with match details added to each
 * group's extra JSON.
 */
package com.zenremex.easypay.im.utils.db;

import android.text.TextUtils;

import com.zenremex.easypay.R;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.model.GroupExtraBean;
import com.zenremex.easypay.model.GroupMemberBean;
import com.zenremex.easypay.model.InvitedBy;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.objectbox.BoxUtil;
import com.zenremex.objectbox.GroupMemberTable;
import com.zenremex.objectbox.GroupMemberTable_;
import com.zenremex.objectbox.GroupTable;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;
import io.objectbox.query.QueryBuilder;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;

public class GroupMemberInfoUtils {

    /**
     * Sends a body holding only groupId; the returned Retrofit Call does nothing until the caller
     * executes or enqueues it.
     */
    public static Call<List<GroupMemberBean>> getGroupMember(String groupId) {
        Map<String, Object> map = new HashMap<>();
        map.put("groupId", groupId);
        Gson gson = new Gson();
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return RetrofitProvider.getInstance().create(Api.class).getGroupMember(body);
    }

    /**
     * Wraps the single id in a one-element list, so the body carries an "ids" array of length one.
     */
    public static Call<List<GroupMemberBean>> getGroupMember(String groupId, String userId) {
        List<String> userIdList = new ArrayList<>();
        userIdList.add(userId);
        return getGroupMember(groupId, userIdList);
    }

    /**
     * Same endpoint as the one-argument form, with the body extended by an "ids" key holding the
     * list.
     */
    public static Call<List<GroupMemberBean>> getGroupMember(String groupId, List<String> userIdList) {
        Map<String, Object> map = new HashMap<>();
        map.put("groupId", groupId);
        map.put("ids", userIdList);
        Gson gson = new Gson();
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return RetrofitProvider.getInstance().create(Api.class).getGroupMember(body);
    }

    /**
     * Both comparisons are exact and case-sensitive; findFirst gives null when no row matches. The
     * key is contactJid, not the userId field, and nearly every other lookup here depends on this
     * method.
     */
    public static GroupMemberTable getBoxGroupMemberTable(String groupId, String contactJid) {
        GroupMemberTable groupMemberTable = BoxUtil.getGroupMemberBox()
                .query()
                .equal(GroupMemberTable_.contactJid, contactJid, QueryBuilder.StringOrder.CASE_SENSITIVE)
                .equal(GroupMemberTable_.groupId, groupId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                .build()
                .findFirst();
        return groupMemberTable;
    }

    /**
     * Note the argument order is (userId, groupId), the reverse of getBoxGroupMemberTable; nothing
     * happens if the row is absent.
     */
    public static void removeMemberOutGroup(String userId, String groupId) {
        GroupMemberTable groupMemberTable = getBoxGroupMemberTable(groupId, userId);
        if (groupMemberTable != null) {
            BoxUtil.getGroupMemberBox()
                    .remove(groupMemberTable);
        }
    }

    /**
     * Deletes every local member row of the group in one call.
     */
    public static void removeGroupMember(String groupId) {
        List<GroupMemberTable> groupMemberTableList = BoxUtil.getGroupMemberBox()
                .query()
                .equal(GroupMemberTable_.groupId, groupId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                .build()
                .find();

        BoxUtil.getGroupMemberBox()
                .remove(groupMemberTableList);
    }

    /**
     * Being static synchronized, concurrent calls run one at a time, so one call's lookup-then-put
     * cannot interleave with another's; the other writers in this class are not synchronized.
     */
    public synchronized static void saveGroupMemberInfo(String groupId, GroupMemberBean groupMemberBean) {
        // The same value serves as the lookup key, the contactJid of a new row and the stored
        // userId.
        String userId = CommonUtils.formatNull(groupMemberBean.getId());
        GroupMemberTable groupMemberTable = getBoxGroupMemberTable(groupId, userId);
        // contactJid is set only on a new row; an existing row already matched on it.
        if (groupMemberTable == null) {
            groupMemberTable = new GroupMemberTable();
            groupMemberTable.setContactJid(userId);
        }

        groupMemberTable.setGroupId(groupId);
        groupMemberTable.setUserId(userId);
        groupMemberTable.setAccount(groupMemberBean.getUsername());
        groupMemberTable.setMutedByAdmin(groupMemberBean.isMutedByAdmin());
        groupMemberTable.setAvatar(groupMemberBean.getHeadImgUrl());
        // An empty incoming nickname keeps the stored one, whereas the other fields below are
        // overwritten even when the bean leaves them unset.
        if (!TextUtils.isEmpty(groupMemberBean.getNickname())) {
            groupMemberTable.setNickname(groupMemberBean.getNickname());
        }
        groupMemberTable.setGroupNickName(CommonUtils.formatNull(groupMemberBean.getGroupRemark()));
        groupMemberTable.setNumberId(CommonUtils.formatNull(groupMemberBean.getNumberId()));
        groupMemberTable.setGender(groupMemberBean.getGender());
        groupMemberTable.setRole(groupMemberBean.getRole());
        groupMemberTable.setVip(groupMemberBean.isVip());

        groupMemberTable.setVipMoney(groupMemberBean.getVipMoney());
        groupMemberTable.setJoinType(groupMemberBean.getJoinType());
        InvitedBy inviter = groupMemberBean.getInvitedBy();
        // Without an inviter, the previously stored inviter name and ids stay as they were.
        if (inviter != null) {
            groupMemberTable.setInvitedBy(inviter.getNickname());
            groupMemberTable.setFriendUserId(inviter.getId());
            groupMemberTable.setFriendNumberId(inviter.getNumberId());
        }
        saveData(groupMemberTable);
    }

    /**
     * Only removes rows; it never inserts or updates. Example: local rows A, B, C and fetched ids
     * A, C, D remove B, and D is added only by a separate saveGroupMemberInfo call. The membership
     * check is a linear List.contains for each local row.
     */
    public static void synchronizeGroupMember(String groupId, List<GroupMemberBean> groupMemberBeans) {
        List<String> userIdList = new ArrayList<>();
        for (GroupMemberBean groupMemberBean : groupMemberBeans) {
            userIdList.add(CommonUtils.formatNull(groupMemberBean.getId()));
        }

        List<GroupMemberTable> sqLiteGroupMemberTable = queryGroupMemberContactList(groupId);

        List<GroupMemberTable> deleteGroupMemberList = new ArrayList<>();
        for (GroupMemberTable groupMemberTable : sqLiteGroupMemberTable) {
            if (!userIdList.contains(groupMemberTable.getContactJid())) {
                deleteGroupMemberList.add(groupMemberTable);
            }
        }
        // The remove is skipped when every local row is still present.
        if (!CommonUtils.isEmpty(deleteGroupMemberList)) {
            BoxUtil.getGroupMemberBox()
                    .remove(deleteGroupMemberList);
        }
    }

    /**
     * A put that breaks a unique index is caught, its stack trace printed and the row left
     * unstored; callers get no indication.
     */
    public static void saveData(GroupMemberTable table) {
        try {
            BoxUtil.getGroupMemberBox()
                    .put(table);
        } catch (UniqueViolationException e) {
            e.printStackTrace();
        }
    }

    /**
     * Answers from the local box only, with no network call.
     */
    public static boolean isHaveUser(String groupId, String userId) {
        return getBoxGroupMemberTable(groupId, userId) != null;
    }

    /**
     * Runs one query for each id, in the order of accountList, and silently skips ids with no row.
     * If several rows share the pair, orderDesc on role makes findFirst take the one with the
     * highest code, e.g. a member (2) over an owner (0).
     */
    public static List<GroupMemberTable> queryGroupMemberContactList(List<String> accountList, String groupId) {
        List<GroupMemberTable> groupMemberTableList = new ArrayList<>();
        Box<GroupMemberTable> groupMemberBox = BoxUtil.getGroupMemberBox();
        GroupMemberTable groupMemberTable;
        for (String contactJid : accountList) {
            groupMemberTable = groupMemberBox.query()
                    .equal(GroupMemberTable_.contactJid, contactJid, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .equal(GroupMemberTable_.groupId, groupId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .orderDesc(GroupMemberTable_.role)
                    .build()
                    .findFirst();
            if (groupMemberTable != null) {
                groupMemberTableList.add(groupMemberTable);
            }
        }
        return groupMemberTableList;
    }

    /**
     * Ascending role puts the owner (0) first, then managers (1), then members (2).
     */
    public static List<GroupMemberTable> queryGroupMemberContactList(String groupId) {
        return BoxUtil.getGroupMemberBox()
                .query()
                .equal(GroupMemberTable_.groupId, groupId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                .order(GroupMemberTable_.role)
                .build()
                .find();
    }

    /**
     * Same ordering as queryGroupMemberContactList, but the logged-in user's own row is left out
     * by contactJid.
     */
    public static List<GroupMemberTable> queryGroupMemberTagList(String groupId) {
        return BoxUtil.getGroupMemberBox()
                .query()
                .equal(GroupMemberTable_.groupId, groupId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                .order(GroupMemberTable_.role)
                .notEqual(GroupMemberTable_.contactJid, UserInfoUtils.getLoginUser().getContactJid(),
                        QueryBuilder.StringOrder.CASE_SENSITIVE)
                .build()
                .find();
    }

    /**
     * The first order is primary: rows sort by role, and within one role VIP rows come first,
     * because descending puts true before false.
     */
    public static List<GroupMemberTable> queryGroupMemberVipOrderList(String groupId) {
        return BoxUtil.getGroupMemberBox()
                .query()
                .equal(GroupMemberTable_.groupId, groupId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                .order(GroupMemberTable_.role)
                .orderDesc(GroupMemberTable_.vip)
                .build()
                .find();
    }

    /**
     * Type 5 keeps only role 1 rows, i.e. managers; the role and holderId arguments do not affect
     * that branch.
     */
    public static List<GroupMemberTable> queryGroupAdministrator(String groupId) {
        return queryGroupMemberContactList(groupId, 5, 0, "");
    }

    /**
     * Type 2 is decided by the role GroupUtils reports for the group: with role 0 every non-owner
     * is returned, otherwise only plain members (role 2).
     */
    public static List<GroupMemberTable> getGroupRemoveList(String groupId) {
        return queryGroupMemberContactList(groupId, 2, GroupUtils.getGroupRole(groupId), LoginUserUtils.getLoginUserCode());
    }

    /**
     * Counts matching rows in the store without loading them into a list.
     */
    public static long getGroupMemberCount(String groupId) {
        return BoxUtil.getGroupMemberBox()
                .query()
                .equal(GroupMemberTable_.groupId, groupId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                .build()
                .count();
    }

    /**
     * Loads all rows of the group sorted by role and filters in memory, so the result keeps the
     * role order. Type codes: 1 or any unknown code returns everyone; 2 depends on role; 3 drops
     * the owner; 4 keeps members; 5 keeps managers. Example: rows with roles [0, 1, 2, 2], type 2
     * and role 1 give the two role-2 rows, while role 0 would give three.
     */
    public static List<GroupMemberTable> queryGroupMemberContactList(String groupId, int type, int role, String holderId) {
        List<GroupMemberTable> groupMemberTableList = BoxUtil.getGroupMemberBox()
                .query()
                .equal(GroupMemberTable_.groupId, groupId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                .order(GroupMemberTable_.role)
                .build()
                .find();

        // Type 1 returns the query list directly, skipping the stream.
        if (type == 1) {
            return groupMemberTableList;
        }

        return groupMemberTableList.stream()
                .filter(groupMemberTable -> {
                    boolean isFlag = false;
                    if (type == 2) {
                        if (role == 0) {
                            isFlag = groupMemberTable.getRole() != 0;
                        } else {
                            isFlag = groupMemberTable.getRole() == 2;
                        }
                    } else if (type == 3) {
                        isFlag = groupMemberTable.getRole() != 0;
                    } else if (type == 4) {
                        isFlag = groupMemberTable.getRole() == 2;
                    } else if (type == 5) {
                        isFlag = groupMemberTable.getRole() == 1;
                    } else {
                        isFlag = true;
                    }
                    return isFlag;
                }).collect(Collectors.toList());
    }

    /**
     * Same type and role filtering as queryGroupMemberContactList, applied only to rows whose
     * mutedByAdmin equals isRestricted.
     */
    public static List<GroupMemberTable> queryRestrictedGroupMemberContactList(String groupId, int type, int role, boolean isRestricted) {
        List<GroupMemberTable> groupMemberTableList = BoxUtil.getGroupMemberBox()
                .query()
                .equal(GroupMemberTable_.groupId, groupId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                .equal(GroupMemberTable_.mutedByAdmin, isRestricted)
                .order(GroupMemberTable_.role)
                .build()
                .find();

        if (type == 1) {
            return groupMemberTableList;
        }

        return groupMemberTableList.stream()
                .filter(groupMemberTable -> {
                    boolean isFlag = false;
                    if (type == 2) {
                        if (role == 0) {
                            isFlag = groupMemberTable.getRole() != 0;
                        } else {
                            isFlag = groupMemberTable.getRole() == 2;
                        }
                    } else if (type == 3) {
                        isFlag = groupMemberTable.getRole() != 0;
                    } else if (type == 4) {
                        isFlag = groupMemberTable.getRole() == 2;
                    } else if (type == 5) {
                        isFlag = groupMemberTable.getRole() == 1;
                    } else {
                        isFlag = true;
                    }
                    return isFlag;
                }).collect(Collectors.toList());
    }

    /**
     * Returns the group's muted members.
     */
    public static List<GroupMemberTable> queryGroupRestricted(String groupId) {
        return BoxUtil.getGroupMemberBox()
                .query()
                .equal(GroupMemberTable_.groupId, groupId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                .equal(GroupMemberTable_.mutedByAdmin, true)
                .order(GroupMemberTable_.mutedByAdmin)
                .build()
                .find();
    }

    /**
     * Searches members of every group with three case-sensitive substring queries on nickname,
     * group nickname and numberId. A member matching two fields appears twice in the merged list
     * until removeDuplicateGroup collapses it, and the result holds groups rather than members.
     */
    public static List<GroupTable> searchMatchGroupMemberGroupList(String key) {
        Box<GroupMemberTable> groupMemberBox = BoxUtil.getGroupMemberBox();
        List<GroupMemberTable> nickNameGroupMemberList = groupMemberBox.query()
                .contains(GroupMemberTable_.nickname, key, QueryBuilder.StringOrder.CASE_SENSITIVE)
                .build()
                .find();

        List<GroupMemberTable> groupNickNameGroupMemberList = groupMemberBox.query()
                .contains(GroupMemberTable_.groupNickName, key, QueryBuilder.StringOrder.CASE_SENSITIVE)
                .build()
                .find();

        List<GroupMemberTable> numberIdGroupMemberList = groupMemberBox.query()
                .contains(GroupMemberTable_.numberId, key, QueryBuilder.StringOrder.CASE_SENSITIVE)
                .build()
                .find();

        // Appending into the first query's result avoids an extra list; order here does not matter
        // because deduplication re-sorts.
        nickNameGroupMemberList.addAll(groupNickNameGroupMemberList);
        nickNameGroupMemberList.addAll(numberIdGroupMemberList);
        return removeDuplicateGroup(nickNameGroupMemberList, key);
    }

    /**
     * The TreeSet comparator treats rows as equal when contactJid and groupId both match, so only
     * the first added of such rows survives. The output is sorted by contactJid and then by
     * groupId, e.g. (b, g1), (a, g2), (a, g1) become (a, g1), (a, g2), (b, g1).
     */
    public static ArrayList<GroupMemberTable> removeDuplicateGroupMember(List<GroupMemberTable> groupMemberList) {
        Set<GroupMemberTable> set = new TreeSet<>((groupMember1, groupMember2) -> {
            String userId = CommonUtils.formatNull(groupMember1.getContactJid());
            String userId1 = CommonUtils.formatNull(groupMember2.getContactJid());
            String groupId1 = CommonUtils.formatNull(groupMember1.getGroupId());
            String groupId2 = CommonUtils.formatNull(groupMember2.getGroupId());
            int compare = userId.compareTo(userId1);
            return compare != 0 ? compare : groupId1.compareTo(groupId2);
        });
        set.addAll(groupMemberList);
        return new ArrayList<>(set);
    }

    /**
     * Loads each distinct group once and, for every matching member, appends a GroupExtraBean to
     * the group's extra JSON set. The changed extra is set only on the in-memory GroupTable and is
     * not put back into a box here.
     */
    public static List<GroupTable> removeDuplicateGroup(List<GroupMemberTable> groupMemberTableList, String key) {
        ArrayList<GroupMemberTable> arrayList = removeDuplicateGroupMember(groupMemberTableList);
        Map<String, GroupTable> map = new HashMap<>();
        for (GroupMemberTable groupMemberTable : arrayList) {
            String groupId = groupMemberTable.getGroupId();
            // After the first member of a group, later members reuse the object held in the map,
            // so their beans accumulate in the same extra. A group that GroupUtils cannot find is
            // never stored, so it is looked up again for each of its members.
            GroupTable sqLiteGroup = map.containsKey(groupId) ?
                    map.get(groupId) :
                    GroupUtils.getGroupTable(groupId);
            if (sqLiteGroup != null) {
                String extra = CommonUtils.formatNull(sqLiteGroup.getExtra());
                Set<GroupExtraBean> groupExtraBeans;
                // Gson returns the set type named by the TypeToken; an empty extra starts a new
                // empty set.
                if (!CommonUtils.isEmpty(extra)) {
                    Type type = new TypeToken<Set<GroupExtraBean>>() {
                    }.getType();
                    Gson gson = new Gson();
                    groupExtraBeans = gson.fromJson(extra, type);
                } else {
                    groupExtraBeans = new HashSet<>();
                }
                GroupExtraBean groupExtraBean = new GroupExtraBean();
                String nickname = CommonUtils.formatNull(groupMemberTable.getNickname());
                String groupNickname = CommonUtils.formatNull(groupMemberTable.getGroupNickName());
                String numberId = CommonUtils.formatNull(groupMemberTable.getNumberId());
                // The member's fields are copied only when one of them contains the key, checked
                // case-sensitively as in the queries; otherwise an empty bean is still added.
                if (nickname.contains(key) || groupNickname.contains(key) || numberId.contains(key)) {
                    groupExtraBean.setNickName(nickname);
                    groupExtraBean.setGroupNickName(groupNickname);
                    groupExtraBean.setNumberId(numberId);
                }
                groupExtraBeans.add(groupExtraBean);
                Gson gson = new Gson();
                sqLiteGroup.setExtra(gson.toJson(groupExtraBeans));
                map.put(groupId, sqLiteGroup);
            }
        }

        // The order of the groups follows HashMap iteration and is not specified.
        List<GroupTable> groupTables = new ArrayList<>();
        for (Map.Entry<String, GroupTable> entry : map.entrySet()) {
            groupTables.add(entry.getValue());
        }
        return groupTables;
    }

    /**
     * Name priority: the remark from UserInfoUtils, then the group nickname, then the nickname.
     * The result can be empty when all three are empty; only a missing row gives "--".
     */
    public static String getGroupMemberShowName(GroupMemberTable groupMemberTable) {
        if (groupMemberTable == null) return "--";
        String remark = UserInfoUtils.getUserRemark(groupMemberTable.getContactJid());
        if (CommonUtils.isEmpty(remark)) {
            remark = CommonUtils.formatNull(groupMemberTable.getGroupNickName());
            if (CommonUtils.isEmpty(remark)) {
                remark = CommonUtils.formatNull(groupMemberTable.getNickname());
            }
        }
        return remark;
    }

    /**
     * An empty groupId returns "--" without a query, and a member with no local row also ends in
     * "--" through the null branch.
     */
    public static String getGroupMemberShowName(String groupId, String userId) {
        if(CommonUtils.isEmpty(groupId)) return "--";
        return getGroupMemberShowName(getBoxGroupMemberTable(groupId, userId));
    }

    /**
     * The logged-in user is checked before groupId, so they get the localized "you" text even when
     * groupId is empty.
     */
    public static String getReplyUserName(String groupId, String userId) {
        if (LoginUserUtils.isLoginUser(userId)){
            return ResUtils.getString(R.string.you_hint);
        }
        if(CommonUtils.isEmpty(groupId)) return "--";
        return getGroupMemberShowName(getBoxGroupMemberTable(groupId, userId));
    }

    /**
     * Maps the role names to the stored codes and saves the row; an unknown name still puts the
     * row, with its role unchanged. Nothing happens when the member has no local row.
     */
    public static void updateGroupRole(String groupId, String userId, String role) {
        Box<GroupMemberTable> groupMemberBox = BoxUtil.getGroupMemberBox();
        GroupMemberTable sqLiteGroupMember = getBoxGroupMemberTable(groupId, userId);
        if (sqLiteGroupMember != null) {
            // Stored roles: 0 = owner, 1 = manager, 2 = member
            switch (role) {
                // Handing over ownership first demotes the logged-in user through a recursive
                // "Member" call, which cannot recurse further, and then sets the group-level role
                // to 2. If userId is the logged-in user, the inner call saves a separate copy with
                // role 2, but this object is put last and keeps 0.
                case "Owner":
                    sqLiteGroupMember.setRole(0);
                    updateGroupRole(groupId, LoginUserUtils.getLoginUserCode(), "Member");
                    GroupUtils.updateGroupRole(groupId, 2);
                    break;
                case "Manager":
                    sqLiteGroupMember.setRole(1);
                    break;
                case "Member":
                    sqLiteGroupMember.setRole(2);
                    break;
                default:
                    break;
            }
            groupMemberBox.put(sqLiteGroupMember);
        }
    }

    /**
     * Saves only when the member has a local row; otherwise the call does nothing.
     */
    public static void updateRestrictedStatus(String groupId, String userId, boolean isRestricted) {
        Box<GroupMemberTable> groupMemberBox = BoxUtil.getGroupMemberBox();
        GroupMemberTable sqLiteGroupMember = getBoxGroupMemberTable(groupId, userId);
        if (sqLiteGroupMember != null) {
            sqLiteGroupMember.setMutedByAdmin(isRestricted);
            groupMemberBox.put(sqLiteGroupMember);
        }
    }

    /**
     * A member with no local row is reported as not muted.
     */
    public static boolean getUserRestrictionStatus(String groupId, String userId) {
        GroupMemberTable sqLiteGroupMember = getBoxGroupMemberTable(groupId, userId);
        if (sqLiteGroupMember != null) {
            return sqLiteGroupMember.isMutedByAdmin();
        }
        return false;
    }

    /**
     * True only for a stored row with role 1; a missing row gives false.
     */
    public static boolean isAdministrator(String groupId, String userId) {
        GroupMemberTable groupMemberTable = getBoxGroupMemberTable(groupId, userId);
        return groupMemberTable != null && groupMemberTable.getRole() == 1;
    }

    /**
     * True only for a stored row with role 0.
     */
    public static boolean isOwner(String groupId, String userId) {
        GroupMemberTable groupMemberTable = getBoxGroupMemberTable(groupId, userId);
        return groupMemberTable != null && groupMemberTable.getRole() == 0;
    }

    /**
     * Runs two separate lookups, one for each check.
     */
    public static boolean isOwnerOrAdministrator(String groupId, String userId) {
        return isOwner(groupId, userId) || isAdministrator(groupId, userId);
    }

    /**
     * Loads every member of the group and counts VIP rows in memory.
     */
    public static long getVipCount(String groupId) {
        return queryGroupMemberContactList(groupId).stream().filter(groupMemberTable -> groupMemberTable.isVip()).count();
    }

    /**
     * Sums vipMoney, converted through CommonUtils.formatDouble, over VIP rows only; with no VIP
     * rows the sum is 0.0.
     */
    public static double getVipMoneyCount(String groupId) {
        return queryGroupMemberContactList(groupId).stream()
                .filter(groupMemberTable -> groupMemberTable.isVip())
                .mapToDouble(groupMemberTable -> CommonUtils.formatDouble(groupMemberTable.getVipMoney())).sum();

    }

}
