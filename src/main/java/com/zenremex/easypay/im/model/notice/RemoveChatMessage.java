/*
 * Chat-clearing notice describing which messages to remove: a RemoveChatMessageType scope,
 * optional message ids, a user id and a deleteAll flag. getType and getTYPE return
 * Notice_RemoveChat.
 */
package com.zenremex.easypay.im.model.notice;

import com.zenremex.easypay.im.model.BaseMessage;

import java.util.List;

/**
 * 清除聊天通知
 */
public class RemoveChatMessage extends BaseMessage {

    public static final transient String TYPE = "Notice_RemoveChat";
    /**
     * Starts true, so a message built without setDeleteAll reports deleteAll even when a partial
     * scope and messageIds are set.
     */
    private boolean deleteAll = true;

    public boolean isDeleteAll() {
        return deleteAll;
    }

    public void setDeleteAll(boolean deleteAll) {
        this.deleteAll = deleteAll;
    }


    private List<String> messageIds;
    /**
     * Stored in a field named type but read through getRemoveChatType, since getType is already
     * the override that returns the String tag.
     */
    private RemoveChatMessageType type;
    private Long userId;
    @Override
    public String getType() {
        return TYPE;
    }

    public static String getTYPE() {
        return TYPE;
    }

    public List<String> getMessageIds() {
        return messageIds;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through getMessageIds;
     * null is accepted as is.
     */
    public void setMessageIds(List<String> messageIds) {
        this.messageIds = messageIds;
    }



    public void setType(RemoveChatMessageType type) {
        this.type = type;
    }

    public RemoveChatMessageType getRemoveChatType() {
        return type;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // deleteAll is not included in this text, only the ids, scope and user.
        return "RemoveChatMessage{" +
                "messageIds=" + messageIds +
                ", type=" + type +
                ", userId=" + userId +
                '}';
    }

    public enum RemoveChatMessageType{

        /**
         * 删除群聊中的某几条消息
         */
        GroupPart,

        /**
         * 删除群聊中的全部消息
         */
        GroupAll,

        /**
         * 删除单聊中的某几条消息
         */
        UserPart,

        /**
         * 删除和某个好友的全部单聊消息
         */
        UserAll,

        /**
         * 删除自己的全部消息记录
         */
        All
    }

}
