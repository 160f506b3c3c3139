package com.zenremex.easypay.im.model.notice;

/**
 * A friend removed the user.
 */
public class NoticeDeleteFriendMessage {
    private String operator;

    public String getOperator() {
        return operator;
    }
}
