package com.zenremex.easypay.im.model;

/**
 * The chat envelope sent and received over the socket; msgContent holds the typed payload as JSON.
 */
public class DefaultMsgModel {
    private String messageId;
    private Long fromId;
    private Long toId;
    private Long groupId;
    private String msgType;
    private String authorityType;
    private String platform;
    private Long sendTime;
    private String msgContent;
    private int destroy;
    private boolean endurance;
    private String toCircleUserId;
    private String fromCircleUserId;
    private String extra;
    private ChatMode chatMode;

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public Long getFromId() {
        return fromId;
    }

    public void setFromId(Long fromId) {
        this.fromId = fromId;
    }

    public Long getToId() {
        return toId;
    }

    public void setToId(Long toId) {
        this.toId = toId;
    }

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getAuthorityType() {
        return authorityType;
    }

    public void setAuthorityType(String authorityType) {
        this.authorityType = authorityType;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public Long getSendTime() {
        return sendTime;
    }

    public void setSendTime(Long sendTime) {
        this.sendTime = sendTime;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public int getDestroy() {
        return destroy;
    }

    public void setDestroy(int destroy) {
        this.destroy = destroy;
    }

    public void setEndurance(boolean endurance) {
        this.endurance = endurance;
    }

    public void setToCircleUserId(String toCircleUserId) {
        this.toCircleUserId = toCircleUserId;
    }

    public String getFromCircleUserId() {
        return fromCircleUserId;
    }

    public void setFromCircleUserId(String fromCircleUserId) {
        this.fromCircleUserId = fromCircleUserId;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setChatMode(ChatMode chatMode) {
        this.chatMode = chatMode;
    }

    public enum ChatMode {
        /** A chat with someone who is not a friend. */
        OTHER_CHAT
    }
}
