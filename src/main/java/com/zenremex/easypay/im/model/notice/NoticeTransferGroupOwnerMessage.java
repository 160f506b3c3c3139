/*
 * Group-ownership transfer notice naming the group, the previous owner and the new owner; TYPE is
 * public, so callers can compare against it directly as well as through getTYPE or getType.
 */
package com.zenremex.easypay.im.model.notice;

import com.zenremex.easypay.im.model.BaseMessage;

/**
 * 群转让通知
 */
public class NoticeTransferGroupOwnerMessage extends BaseMessage {

    public static final transient String TYPE = "Notice_TransferGroupOwner";

    /**
     * All three ids are boxed Longs and start null; nothing here checks that they are set or that
     * old and new owner differ.
     */
    private Long groupId;
    private Long newGroupOwner;
    private Long oldGroupOwner;

    public static String getTYPE() {
        return TYPE;
    }

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public Long getOldGroupOwner() {
        return oldGroupOwner;
    }

    public void setOldGroupOwner(Long oldGroupOwner) {
        this.oldGroupOwner = oldGroupOwner;
    }

    public Long getNewGroupOwner() {
        return newGroupOwner;
    }

    public void setNewGroupOwner(Long newGroupOwner) {
        this.newGroupOwner = newGroupOwner;
    }

    @Override
    public String getType() {
        return TYPE;
    }

    @Override
    public String toString() {
        // Prints the owners old first, then new, which differs from the field declaration order
        // above.
        return "NoticeTransferGroupOwnerMessage{" +
                "groupId=" + groupId +
                ", oldGroupOwner=" + oldGroupOwner +
                ", newGroupOwner=" + newGroupOwner +
                '}';
    }
}
