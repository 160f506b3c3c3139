/*
 * User mute notice in a group: group id, mute flag and operator, all held as primitives. groupId
 * and operator are int here, while other notices hold user ids as Long.
 */
package com.zenremex.easypay.im.model.notice;

import com.zenremex.easypay.im.model.BaseMessage;

public class NoticeGroupUserShutUp extends BaseMessage {
    public static final transient String TYPE = "Notice_UserShutUp";

    private int groupId;
    /**
     * 是否禁言
     */
    private boolean userShutUp;

    /**
     * 操作人
     */
    private int operator;

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public boolean isUserShutUp() {
        return userShutUp;
    }

    public void setUserShutUp(boolean userShutUp) {
        this.userShutUp = userShutUp;
    }

    public int getOperator() {
        return operator;
    }

    public void setOperator(int operator) {
        this.operator = operator;
    }

    @Override
    public String toString() {
        return "NoticeGroupUserShutUp{" +
                "groupId=" + groupId +
                ", userShutUp=" + userShutUp +
                ", operator=" + operator +
                '}';
    }

    /**
     * Returns null and never uses TYPE, so code that reads the type from an instance gets null.
     * The tag is reachable only as the static field.
     */
    @Override
    public String getType() {
        return null;
    }
}
