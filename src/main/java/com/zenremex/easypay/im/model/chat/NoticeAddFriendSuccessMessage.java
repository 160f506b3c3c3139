/*
 * Notice of a successful friend add, with two user ids as Long. The TYPE constant is returned both
 * by the instance method getType and by the static getTYPE. Either id may be null, and toString
 * then prints null.
 */
package com.zenremex.easypay.im.model.chat;

import com.zenremex.easypay.im.model.BaseMessage;

public class NoticeAddFriendSuccessMessage extends BaseMessage {
    public static final transient String TYPE = "Notice_AddFriendSuccess";

    private Long invite;
    private Long beInvited;

    @Override
    public String getType() {
        return TYPE;
    }

    /**
     * Static access to the tag without an instance; it returns the same constant as getType.
     */
    public static String getTYPE() {
        return TYPE;
    }

    public Long getInvite() {
        return invite;
    }

    public void setInvite(Long invite) {
        this.invite = invite;
    }

    public Long getBeInvited() {
        return beInvited;
    }

    public void setBeInvited(Long beInvited) {
        this.beInvited = beInvited;
    }

    @Override
    public String toString() {
        return "NoticeAddFriendSuccessMessage{" +
                "invite=" + invite +
                ", beInvited=" + beInvited +
                '}';
    }
}
