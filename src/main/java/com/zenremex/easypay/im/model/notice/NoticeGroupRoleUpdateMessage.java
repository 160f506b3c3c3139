package com.zenremex.easypay.im.model.notice;

/**
 * A group member's role changed.
 */
public class NoticeGroupRoleUpdateMessage {
    private String userId;
    private int groupRole;

    public String getUserId() {
        return userId;
    }

    public int getGroupRole() {
        return groupRole;
    }
}
