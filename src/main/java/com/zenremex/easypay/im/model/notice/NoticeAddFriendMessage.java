/*
 * Friend request notice: the operating user's id, an optional text and a process step from the
 * nested enum. The only constructor takes the operator and the step, so every instance starts with
 * both, and content stays null until set. getType and the static getTYPE return the private
 * constant.
 */
package com.zenremex.easypay.im.model.notice;

import com.zenremex.easypay.im.model.BaseMessage;

public class NoticeAddFriendMessage extends BaseMessage {
    private static final transient String TYPE = "Notice_AddFriend";

    private Long operator;
    private String content;
    /**
     * apply申请
     * agree同意
     * refusal拒绝
     */
    private Type process;

    /**
     * No no-argument constructor is declared, so new NoticeAddFriendMessage() does not compile.
     * Either argument may still be null.
     */
    public NoticeAddFriendMessage(Long operator, Type process) {
        this.operator = operator;
        this.process = process;
    }


    @Override
    public String getType() {
        return TYPE;
    }


    /**
     * The process prints through the enum's default toString, which gives its constant name. For
     * example, operator 7 and Type.agree give NoticeAddFriendMessage{operator=7, content='null',
     * process=agree}.
     */
    @Override
    public String toString() {
        return "NoticeAddFriendMessage{" +
                "operator=" + operator +
                ", content='" + content + '\'' +
                ", process=" + process +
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Type getProcess() {
        return process;
    }

    public void setProcess(Type process) {
        this.process = process;
    }

    /**
     * Constant names are lowercase, so Type.valueOf("agree") works and Type.valueOf("Agree")
     * throws IllegalArgumentException.
     */
    public enum Type {
        apply, agree, refusal
    }
}
