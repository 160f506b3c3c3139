/*
 * Group title change notice carrying the group id, the new subject and the operator; getType and
 * static getTYPE return Notice_Subject.
 */
package com.zenremex.easypay.im.model.notice;

import com.zenremex.easypay.im.model.BaseMessage;

/**
 * 群聊标题修改通知
 */
public class NoticeSubjectMessage extends BaseMessage {

    private static final transient String TYPE = "Notice_Subject";
    private Long groupId;
    /**
     * Defaults to "群聊", so a message built without setSubject carries this title rather than null.
     */
    private String subject = "群聊";
    private Long operator;

    @Override
    public String getType() {
        return TYPE;
    }

    @Override
    public String toString() {
        // groupId and operator are Longs but printed inside quotes, so a null prints as 'null' and
        // 42 as '42'.
        return "NoticeSubjectMessage{" +
                "groupId='" + groupId + '\'' +
                ", subject='" + subject + '\'' +
                ", operator='" + operator + '\'' +
                '}';
    }

    public static String getTYPE() {
        return TYPE;
    }

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public Long getOperator() {
        return operator;
    }

    public void setOperator(Long operator) {
        this.operator = operator;
    }
}
