package com.zenremex.easypay.im.utils.db;

import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.utils.ChatUtils;
import com.zenremex.objectbox.BoxUtil;
import com.zenremex.objectbox.CircleContactTable;
import com.zenremex.objectbox.ContactTable;
import com.zenremex.objectbox.GroupTable;
import com.zenremex.objectbox.MessageRecordTable;
import com.zenremex.objectbox.MessageRecordTable_;
import com.zenremex.objectbox.MessageTable;

import io.objectbox.Box;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 消息记录（会话列表）
 * One MessageRecordTable row per conversation, keyed like MessageDbUtils keys messages: contactJid,
 * msgType and authority type; circle chats also by circleUserId, C2C chats by the order id held in
 * otherExtra.
 */
public class MessageRecordUtils {

    private static Box<MessageRecordTable> getRecordBox() {
        return BoxUtil.getBoxStore().boxFor(MessageRecordTable.class);
    }

    private static QueryBuilder<MessageRecordTable> queryRecord(String contactJid, MessageRecordTable.MsgType msgType,
                                                                String authorityType, String circleUserId, String otherExtra) {
        authorityType = CommonUtils.formatNull(authorityType);
        QueryBuilder<MessageRecordTable> builder = getRecordBox().query()
                .equal(MessageRecordTable_.contactJid, CommonUtils.formatNull(contactJid), QueryBuilder.StringOrder.CASE_SENSITIVE)
                .equal(MessageRecordTable_.msgType, msgType.getMsgType());
        if (ChatUtils.isFriendChat(authorityType)) {
            builder.equal(MessageRecordTable_.authorityType, ChatUtils.AuthorityType.friend.name(), QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .or().isNull(MessageRecordTable_.authorityType);
        } else {
            builder.equal(MessageRecordTable_.authorityType, authorityType, QueryBuilder.StringOrder.CASE_SENSITIVE);
            if (ChatUtils.isCircleChat(authorityType)) {
                builder.equal(MessageRecordTable_.circleUserId, CommonUtils.formatNull(circleUserId), QueryBuilder.StringOrder.CASE_SENSITIVE);
            } else if (ChatUtils.isC2CChat(authorityType)) {
                builder.equal(MessageRecordTable_.otherExtra, CommonUtils.formatNull(otherExtra), QueryBuilder.StringOrder.CASE_SENSITIVE);
            }
        }
        return builder;
    }

    private static MessageRecordTable findRecord(String contactJid, MessageRecordTable.MsgType msgType,
                                                 String authorityType, String circleUserId, String otherExtra) {
        return queryRecord(contactJid, msgType, authorityType, circleUserId, otherExtra).build().findFirst();
    }

    private static List<MessageRecordTable> findRecords(String contactJid, MessageRecordTable.MsgType msgType,
                                                        String authorityType, String circleUserId, String otherExtra) {
        return queryRecord(contactJid, msgType, authorityType, circleUserId, otherExtra).build().find();
    }

    /**
     * A new record with its key fields and the contact's or group's list settings.
     */
    private static MessageRecordTable newRecord(String contactJid, MessageRecordTable.MsgType msgType,
                                                String authorityType, String circleUserId, String otherUserId, String otherExtra) {
        MessageRecordTable record = new MessageRecordTable();
        record.setContactJid(contactJid);
        record.setMsgType(msgType);
        record.setAuthorityType(CommonUtils.isEmpty(authorityType) ? ChatUtils.AuthorityType.friend.name() : authorityType);
        record.setCircleUserId(circleUserId);
        record.setOtherUserId(otherUserId);
        record.setOtherExtra(otherExtra);
        record.setSecret(msgType == MessageRecordTable.MsgType.SECRET_CHAT);
        record.setTime(System.currentTimeMillis());
        if (msgType == MessageRecordTable.MsgType.GROUP) {
            GroupTable group = BoxUtil.getBoxGroupTable(contactJid);
            if (group != null) {
                setGroupSetting(record, group);
            }
        } else if (msgType == MessageRecordTable.MsgType.CIRCLE_CHAT) {
            CircleContactTable circleContact = BoxUtil.getBoxCircleContactTable(contactJid, circleUserId);
            if (circleContact != null) {
                record.setNickname(circleContact.getNickname());
                record.setAvatarUrl(circleContact.getAvatar());
            }
        } else {
            ContactTable contact = BoxUtil.getBoxContactTable(contactJid);
            if (contact != null) {
                record.setNickname(contact.getNickname());
                record.setAvatarUrl(contact.getAvatar());
                if (msgType == MessageRecordTable.MsgType.CHAT) {
                    setContactSetting(record, contact);
                }
            }
        }
        return record;
    }

    private static void setContactSetting(MessageRecordTable record, ContactTable contact) {
        record.setRemark(contact.getRemark());
        record.setNickname(contact.getNickname());
        record.setAvatarUrl(contact.getAvatar());
        record.setNotDisturbed(contact.getNoDisturb());
        record.setTopChatTime(contact.getTopChat());
        record.setTopChat(contact.getTopChat() > 0);
        record.setHide(contact.isBlock());
    }

    private static void setGroupSetting(MessageRecordTable record, GroupTable group) {
        record.setGroupId(group.getGroupId());
        record.setNickname(group.getGroupName());
        record.setAvatarUrl(group.getGroupImage());
        record.setNotDisturbed(group.getNoDisturb());
        record.setTopChatTime(group.getTopChat());
        record.setTopChat(group.getTopChat() > 0);
        record.setAllShutUp(group.isAllShutUp());
    }

    private static MessageRecordTable.MsgType toRecordType(MessageTable.MsgType msgType) {
        if (msgType == null || msgType == MessageTable.MsgType.CHAT_AI) {
            return MessageRecordTable.MsgType.CHAT;
        }
        if (msgType == MessageTable.MsgType.C2C_NOTIFY) {
            return MessageRecordTable.MsgType.C2C_HELPER;
        }
        return MessageRecordTable.MsgType.valueOf(msgType.name());
    }

    private static MessageRecordTable.ViewType toRecordViewType(MessageTable.ViewType viewType) {
        if (viewType == null) {
            return MessageRecordTable.ViewType.TEXT;
        }
        for (MessageRecordTable.ViewType type : MessageRecordTable.ViewType.values()) {
            if (type.name().equals(viewType.name())) {
                return type;
            }
        }
        return MessageRecordTable.ViewType.TEXT;
    }

    /**
     * Copies the message into the record as the conversation's latest message.
     */
    private static void fillRecord(MessageRecordTable record, MessageTable message) {
        record.setStanzaId(message.getStanzaId());
        record.setBody(message.getBody());
        record.setExtra(message.getExtra());
        record.setLocalPath(message.getLocalPath());
        record.setTime(message.getTime());
        record.setSender(message.isSender());
        record.setWhoInGroup(message.getWhoInGroup());
        record.setWhoGrabRedPacket(message.getWhoGrabRedPacket());
        record.setMerchantId(message.getMerchantId());
        record.setUserId(message.getUserId());
        record.setViewType(toRecordViewType(message.getViewType()));
        if (!CommonUtils.isEmpty(message.getGroupId())) {
            record.setGroupId(message.getGroupId());
        }
    }

    /**
     * 保存消息到消息记录
     * Creates or updates the message's conversation record. An incoming unread message adds one to
     * the unread count and keeps its @ remind flags.
     */
    public synchronized static void saveData(MessageTable message) {
        if (message == null) return;
        MessageRecordTable.MsgType msgType = toRecordType(message.getMsgType());
        String authorityType = CommonUtils.formatNull(message.getAuthorityType());
        String contactJid = CommonUtils.formatNull(message.getContactJid());
        MessageRecordTable record = findRecord(contactJid, msgType, authorityType, message.getCircleUserId(), message.getOtherExtra());
        if (record == null) {
            record = newRecord(contactJid, msgType, authorityType, message.getCircleUserId(), message.getOtherUserId(), message.getOtherExtra());
        }
        fillRecord(record, message);
        if (!message.isSender() && !message.getAtIsRead()) {
            record.setUnReadCount(record.getUnReadCount() + 1);
            if (message.isRemind()) {
                record.setRemind(true);
            }
            if (message.isRemindALL()) {
                record.setRemindALL(true);
            }
        }
        getRecordBox().put(record);
    }

    public static void saveData(MessageRecordTable record) {
        getRecordBox().put(record);
    }

    /**
     * Like saveData, but only when the conversation already has a record, and without counting
     * the message as unread.
     */
    public synchronized static void updateRecordData(MessageTable message) {
        if (message == null) return;
        MessageRecordTable record = findRecord(message.getContactJid(), toRecordType(message.getMsgType()),
                message.getAuthorityType(), message.getCircleUserId(), message.getOtherExtra());
        if (record == null) return;
        fillRecord(record, message);
        getRecordBox().put(record);
    }

    public static MessageRecordTable getMessageRecordTable(String contactJid, MessageRecordTable.MsgType msgType) {
        return getMessageRecordTable(contactJid, msgType, ChatUtils.AuthorityType.friend.name());
    }

    public static MessageRecordTable getMessageRecordTable(String contactJid, MessageRecordTable.MsgType msgType, String authorityType) {
        return findRecord(contactJid, msgType, authorityType, "", "");
    }

    /**
     * 未读数减一（消息在聊天界面已显示）
     */
    public static void updateUnReadCount(String contactJid, MessageRecordTable.MsgType msgType) {
        updateUnReadCount(contactJid, msgType, ChatUtils.AuthorityType.friend.name());
    }

    public static void updateUnReadCount(String contactJid, MessageRecordTable.MsgType msgType, String authorityType) {
        updateUnReadCount(contactJid, msgType, authorityType, "");
    }

    public static void updateUnReadCount(String contactJid, MessageRecordTable.MsgType msgType, String authorityType, String circleUserId) {
        decreaseUnRead(findRecord(contactJid, msgType, authorityType, circleUserId, ""));
    }

    public static void updateUnReadCount(String contactJid, MessageRecordTable.MsgType msgType, String authorityType, String c2cUserId, String orderId) {
        decreaseUnRead(findRecord(contactJid, msgType, authorityType, "", orderId));
    }

    private static void decreaseUnRead(MessageRecordTable record) {
        if (record != null && record.getUnReadCount() > 0) {
            record.setUnReadCount(record.getUnReadCount() - 1);
            getRecordBox().put(record);
        }
    }

    /**
     * 未读数清零
     */
    public static void clearReadCount(String contactJid, MessageRecordTable.MsgType msgType) {
        clearReadCount(contactJid, msgType, ChatUtils.AuthorityType.friend.name());
    }

    public static void clearReadCount(String contactJid, MessageRecordTable.MsgType msgType, String authorityType) {
        clearReadCount(contactJid, msgType, authorityType, "");
    }

    public static void clearReadCount(String contactJid, MessageRecordTable.MsgType msgType, String authorityType, String circleUserId) {
        clearUnRead(findRecord(contactJid, msgType, authorityType, circleUserId, ""));
    }

    /**
     * msgTypeInt is the MsgType's ordinal, which equals its stored number.
     */
    public static void clearReadCount(String contactJid, int msgTypeInt, String authorityType, String c2cUserId, String orderId) {
        clearUnRead(findRecord(contactJid, MessageRecordTable.MsgType.values()[msgTypeInt], authorityType, "", orderId));
    }

    private static void clearUnRead(MessageRecordTable record) {
        if (record != null) {
            record.setUnReadCount(0);
            record.setRemind(false);
            record.setRemindALL(false);
            getRecordBox().put(record);
        }
    }

    public static int getUnReadCount(String contactJid, MessageRecordTable.MsgType msgType, String authorityType, String c2cUserId, String orderId) {
        MessageRecordTable record = findRecord(contactJid, msgType, authorityType, "", orderId);
        return record == null ? 0 : record.getUnReadCount();
    }

    /**
     * 草稿
     */
    public static void setDraftRecord(String contactJid, MessageRecordTable.MsgType msgType, String draft) {
        setDraftRecord(contactJid, msgType, draft, ChatUtils.AuthorityType.friend.name(), "");
    }

    public static void setDraftRecord(String contactJid, MessageRecordTable.MsgType msgType, String draft, String authorityType, String circleUserId) {
        saveDraft(findRecord(contactJid, msgType, authorityType, circleUserId, ""), draft,
                contactJid, msgType, authorityType, circleUserId, "", "");
    }

    public static void setDraftRecord(String contactJid, MessageRecordTable.MsgType msgType, String draft, String authorityType, String c2cUserId, String orderId) {
        saveDraft(findRecord(contactJid, msgType, authorityType, "", orderId), draft,
                contactJid, msgType, authorityType, "", c2cUserId, orderId);
    }

    /**
     * A conversation without a record gets one only for a non-empty draft.
     */
    private static void saveDraft(MessageRecordTable record, String draft, String contactJid, MessageRecordTable.MsgType msgType,
                                  String authorityType, String circleUserId, String otherUserId, String otherExtra) {
        if (record == null) {
            if (CommonUtils.isEmpty(draft)) return;
            record = newRecord(contactJid, msgType, authorityType, circleUserId, otherUserId, otherExtra);
        }
        record.setDraft(draft);
        getRecordBox().put(record);
    }

    public static String getDraftRecord(String contactJid, MessageRecordTable.MsgType msgType) {
        return getDraftRecord(contactJid, msgType, ChatUtils.AuthorityType.friend.name(), "");
    }

    public static String getDraftRecord(String contactJid, MessageRecordTable.MsgType msgType, String authorityType, String circleUserId) {
        return draftOf(findRecord(contactJid, msgType, authorityType, circleUserId, ""));
    }

    public static String getDraftRecord(String contactJid, MessageRecordTable.MsgType msgType, String authorityType, String c2cUserId, String orderId) {
        return draftOf(findRecord(contactJid, msgType, authorityType, "", orderId));
    }

    private static String draftOf(MessageRecordTable record) {
        return record == null ? "" : CommonUtils.formatNull(record.getDraft());
    }

    /**
     * 清空聊天记录：保留会话，清除最后一条消息和未读数
     */
    public static void clearContentRecord(String contactJid, MessageRecordTable.MsgType msgType) {
        clearContentRecord(contactJid, msgType, ChatUtils.AuthorityType.friend.name());
    }

    public static void clearContentRecord(String contactJid, MessageRecordTable.MsgType msgType, String authorityType) {
        List<MessageRecordTable> records = findRecords(contactJid, msgType, authorityType, "", "");
        for (MessageRecordTable record : records) {
            record.setBody("");
            record.setExtra("");
            record.setUnReadCount(0);
            record.setRemind(false);
            record.setRemindALL(false);
        }
        getRecordBox().put(records);
    }

    /**
     * 删除好友或群的消息记录
     */
    public static void deleteFriendOrGroupMessageRecord(String contactJid, MessageRecordTable.MsgType msgType) {
        deleteFriendOrGroupMessageRecord(contactJid, msgType, ChatUtils.AuthorityType.friend.name());
    }

    public static void deleteFriendOrGroupMessageRecord(String contactJid, MessageRecordTable.MsgType msgType, String authorityType) {
        deleteFriendOrGroupMessageRecord(contactJid, msgType, authorityType, "");
    }

    public static void deleteFriendOrGroupMessageRecord(String contactJid, MessageRecordTable.MsgType msgType, String authorityType, String circleUserId) {
        getRecordBox().remove(findRecords(contactJid, msgType, authorityType, circleUserId, ""));
    }

    /**
     * Removes every record of one type and authority.
     */
    public static void deleteMessageRecord(MessageRecordTable.MsgType msgType, String authorityType) {
        Box<MessageRecordTable> box = getRecordBox();
        box.remove(box.query()
                .equal(MessageRecordTable_.msgType, msgType.getMsgType())
                .equal(MessageRecordTable_.authorityType, authorityType, QueryBuilder.StringOrder.CASE_SENSITIVE)
                .build().find());
    }

    public static void deleteAll() {
        getRecordBox().removeAll();
    }

    /**
     * 更新好友会话设置（免打扰、置顶、名称、头像）
     */
    public static void updateMessageRecordSetting(ContactTable contact) {
        if (contact == null) return;
        List<MessageRecordTable> records = findRecords(contact.getContactJid(), MessageRecordTable.MsgType.CHAT,
                ChatUtils.AuthorityType.friend.name(), "", "");
        for (MessageRecordTable record : records) {
            setContactSetting(record, contact);
        }
        getRecordBox().put(records);
    }

    public static void updateMessageRecordSetting(GroupTable group) {
        if (group == null) return;
        List<MessageRecordTable> records = findRecords(group.getGroupId(), MessageRecordTable.MsgType.GROUP,
                ChatUtils.AuthorityType.friend.name(), "", "");
        for (MessageRecordTable record : records) {
            setGroupSetting(record, group);
        }
        getRecordBox().put(records);
    }

    /**
     * For a conversation without a contact or group row (the AI chat).
     */
    public static void updateMessageRecordSetting(String contactJid, boolean notDisturbed, long topChatTime) {
        Box<MessageRecordTable> box = getRecordBox();
        List<MessageRecordTable> records = box.query()
                .equal(MessageRecordTable_.contactJid, contactJid, QueryBuilder.StringOrder.CASE_SENSITIVE)
                .build().find();
        for (MessageRecordTable record : records) {
            record.setNotDisturbed(notDisturbed);
            record.setTopChatTime(topChatTime);
            record.setTopChat(topChatTime > 0);
        }
        box.put(records);
    }

    public static void updateGroupAvatar(String groupId, String avatarUrl) {
        List<MessageRecordTable> records = findRecords(groupId, MessageRecordTable.MsgType.GROUP, ChatUtils.AuthorityType.friend.name(), "", "");
        for (MessageRecordTable record : records) {
            record.setAvatarUrl(avatarUrl);
        }
        getRecordBox().put(records);
    }

    public static void setGroupAllShutUp(String groupId, boolean allShutUp) {
        List<MessageRecordTable> records = findRecords(groupId, MessageRecordTable.MsgType.GROUP, ChatUtils.AuthorityType.friend.name(), "", "");
        for (MessageRecordTable record : records) {
            record.setAllShutUp(allShutUp);
        }
        getRecordBox().put(records);
    }

    /**
     * 拉黑/取消拉黑时更新会话免打扰
     */
    public static void updateChatRecordMute(String userId, Boolean mute) {
        List<MessageRecordTable> records = findRecords(userId, MessageRecordTable.MsgType.CHAT, ChatUtils.AuthorityType.friend.name(), "", "");
        for (MessageRecordTable record : records) {
            record.setNotDisturbed(mute != null && mute);
        }
        getRecordBox().put(records);
    }

    public static void setRecordVisible(String contactJid, MessageRecordTable.MsgType msgType, boolean isHide) {
        List<MessageRecordTable> records = findRecords(contactJid, msgType, ChatUtils.AuthorityType.friend.name(), "", "");
        for (MessageRecordTable record : records) {
            record.setHide(isHide);
        }
        getRecordBox().put(records);
    }

    /**
     * Records of one type, pinned first (latest pin first), then newest message first.
     */
    private static List<MessageRecordTable> queryByType(MessageRecordTable.MsgType... msgTypes) {
        List<MessageRecordTable> list = new ArrayList<>();
        for (MessageRecordTable.MsgType msgType : msgTypes) {
            list.addAll(getRecordBox().query()
                    .equal(MessageRecordTable_.msgType, msgType.getMsgType())
                    .equal(MessageRecordTable_.isHide, false)
                    .build().find());
        }
        sortRecords(list);
        return list;
    }

    private static void sortRecords(List<MessageRecordTable> list) {
        Collections.sort(list, (a, b) -> {
            if (a.isTopChat() != b.isTopChat()) {
                return a.isTopChat() ? -1 : 1;
            }
            if (a.isTopChat() && a.getTopChatTime() != b.getTopChatTime()) {
                return Long.compare(b.getTopChatTime(), a.getTopChatTime());
            }
            return Long.compare(b.getTime(), a.getTime());
        });
    }

    /**
     * 会话列表：密聊、圈子和C2C会话除外，它们有各自的列表
     */
    public static List<MessageRecordTable> queryMessageRecord() {
        List<MessageRecordTable> list = new ArrayList<>();
        for (MessageRecordTable record : getRecordBox().query().equal(MessageRecordTable_.isHide, false).build().find()) {
            MessageRecordTable.MsgType msgType = record.getMsgType();
            if (msgType != MessageRecordTable.MsgType.SECRET_CHAT && msgType != MessageRecordTable.MsgType.CIRCLE_CHAT
                    && msgType != MessageRecordTable.MsgType.C2C_CHAT) {
                list.add(record);
            }
        }
        sortRecords(list);
        return list;
    }

    /**
     * 密聊会话
     */
    public static List<MessageRecordTable> queryPrivateChatRecord() {
        return queryByType(MessageRecordTable.MsgType.SECRET_CHAT);
    }

    /**
     * 圈子会话
     */
    public static List<MessageRecordTable> queryCircleChatRecord() {
        return queryByType(MessageRecordTable.MsgType.CIRCLE_CHAT);
    }

    /**
     * 转发：最近的单聊和群聊
     */
    public static List<MessageRecordTable> queryForwardAll() {
        return queryByType(MessageRecordTable.MsgType.CHAT, MessageRecordTable.MsgType.GROUP);
    }

    /**
     * 圈子会话未读总数
     */
    public static int queryCircleChatCount() {
        int count = 0;
        for (MessageRecordTable record : queryCircleChatRecord()) {
            count += record.getUnReadCount();
        }
        return count;
    }

    /**
     * 密聊会话未读总数
     */
    public static int queryPrivateChatCount() {
        int count = 0;
        for (MessageRecordTable record : queryPrivateChatRecord()) {
            count += record.getUnReadCount();
        }
        return count;
    }
}
