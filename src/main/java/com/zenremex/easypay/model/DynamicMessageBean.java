/*
 * Holds one circle message entry: its type, the sender's name and image, the content, a list of
 * FriendCircleDataListBean entries, the user's own header image, a title, a show type, click data
 * and function strings, an id and a show time. Every method is a plain getter or setter, and
 * nothing here checks that the type codes are valid.
 */
package com.zenremex.easypay.model;

import java.util.List;

/**
 * 朋友圈消息
 */
public class DynamicMessageBean {
    private List<FriendCircleDataListBean> dataList;//点赞者头像
    private String headerImgUrl;//自已头像,用于清除消息
    private int id;
    private String messageData;//消息内容
    /**
     * Stored as an int, so it is compared numerically, for example messageType == 1.
     */
    private int messageType;//消息类型  1评论    2点赞
    /**
     * The click data and function strings are stored as given; nothing in this class parses them.
     */
    private String onclickData;
    private String onclickFunction;
    private String sender;//评论者名字
    private String senderImgUrl;//评论这头像
    /**
     * Stored as a String, so checks need string equality such as "1".equals(showType), because ==
     * compares references.
     */
    private String showType;//1:有未读消息圆点  2：不显示未读消息圆点
    private String title;
    /**
     * Long time value that stays 0 when never set.
     */
    private long showTime;

    public List<FriendCircleDataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<FriendCircleDataListBean> dataList) {
        this.dataList = dataList;
    }

    public String getHeaderImgUrl() {
        return headerImgUrl;
    }

    public void setHeaderImgUrl(String headerImgUrl) {
        this.headerImgUrl = headerImgUrl;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMessageData() {
        return messageData;
    }

    public void setMessageData(String messageData) {
        this.messageData = messageData;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public String getOnclickData() {
        return onclickData;
    }

    public void setOnclickData(String onclickData) {
        this.onclickData = onclickData;
    }

    public String getOnclickFunction() {
        return onclickFunction;
    }

    public void setOnclickFunction(String onclickFunction) {
        this.onclickFunction = onclickFunction;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getSenderImgUrl() {
        return senderImgUrl;
    }

    public void setSenderImgUrl(String senderImgUrl) {
        this.senderImgUrl = senderImgUrl;
    }

    public String getShowType() {
        return showType;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getShowTime() {
        return showTime;
    }

    public void setShowTime(long showTime) {
        this.showTime = showTime;
    }
}
