/*
 * Notice that a user left a group: operator id, the id of the user who left and a kicked-out flag,
 * all nullable wrappers. getType and getTYPE return the constant.
 */
package com.zenremex.easypay.im.model.notice;

import com.zenremex.easypay.im.model.BaseMessage;

public class NoticeQuitGroupMessage extends BaseMessage {

    private static final transient String TYPE = "Notice_QuitGroup";

    /**
     * 管理人
     */
    private Long operator;
    private Long leave;
    /**
     * A null value is neither true nor false; unboxing it throws NullPointerException.
     */
    private Boolean kickedOut;

    @Override
    public String getType() {
        return TYPE;
    }

    public static String getTYPE() {
        return TYPE;
    }

    public Long getOperator() {
        return operator;
    }

    public void setOperator(Long operator) {
        this.operator = operator;
    }

    public Long getLeave() {
        return leave;
    }

    public void setLeave(Long leave) {
        this.leave = leave;
    }

    public Boolean getKickedOut() {
        return kickedOut;
    }

    public void setKickedOut(Boolean kickedOut) {
        this.kickedOut = kickedOut;
    }
    /**
     * Returns null, so string concatenation with this object yields "null" and calling a method on
     * the result throws NullPointerException.
     */
    @Override
    public String toString() {
        return null;
    }
}
