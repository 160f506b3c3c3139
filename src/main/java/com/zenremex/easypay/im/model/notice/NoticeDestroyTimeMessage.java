/*
 * Notice that the destroy time setting changed, holding the operator's id and the new time.
 * getType and getTYPE return the constant.
 */
package com.zenremex.easypay.im.model.notice;

import com.zenremex.easypay.im.model.BaseMessage;

public class NoticeDestroyTimeMessage extends BaseMessage {

    private static final transient String TYPE = "Notice_DestroyTime";

    private Long operator;
    /**
     * A primitive int, so it reads 0 when never set; the setter accepts any value unchanged.
     */
    private int destroyTime;

    @Override
    public String getType() {
        return TYPE;
    }

    @Override
    public String toString() {
        return "NoticeDestroyTimeMessage{" +
                "operator=" + operator +
                ", destroyTime=" + destroyTime +
                '}';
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

    public int getDestroyTime() {
        return destroyTime;
    }

    public void setDestroyTime(int destroyTime) {
        this.destroyTime = destroyTime;
    }
}
