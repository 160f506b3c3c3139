package com.zenremex.easypay.im.model;

/**
 * A like or comment on a post, pushed to the post's owner.
 */
public class TimeLineNoticeMessage {
    private long id;
    private long userId;
    private String commentId;
    private String nickName;
    private String avatar;
    private String messageType;

    public long getId() {
        return id;
    }

    public long getUserId() {
        return userId;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMessageType() {
        return messageType;
    }
}
