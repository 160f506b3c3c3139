package com.zenremex.easypay.im.model.chat;

/**
 * A group member read a message.
 */
public class GroupReceiptMessage {
    private String groupId;
    private String userId;

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
