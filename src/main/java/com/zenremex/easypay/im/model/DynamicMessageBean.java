/*
 * Mutable data holder for a dynamic message: display and click-handling strings, numeric ids and
 * types, sender details, and a list of DynamicMessageDataBean items. Only getters and setters
 * touch the fields, and the setters do no checks. toString writes every field in declaration order
 * for logging.
 */
package com.zenremex.easypay.im.model;

import java.util.List;

public class DynamicMessageBean {

    private int id;
    private String showType;
    private int messageType;
    private String headerImgUrl;
    private String messageData;
    private String onclickFunction;
    private String onclickData;
    private int merchantId;
    private String sender;
    private String senderImgUrl;
    private String title;
    private String languageCode;
    /**
     * The setter stores the caller's list reference and the getter returns that same reference, so
     * changes through either side show up in this bean. The list is null until set.
     */
    private List<DynamicMessageDataBean> dataList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getShowType() {
        return showType;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public String getHeaderImgUrl() {
        return headerImgUrl;
    }

    public void setHeaderImgUrl(String headerImgUrl) {
        this.headerImgUrl = headerImgUrl;
    }

    public String getMessageData() {
        return messageData;
    }

    public void setMessageData(String messageData) {
        this.messageData = messageData;
    }

    public String getOnclickFunction() {
        return onclickFunction;
    }

    public void setOnclickFunction(String onclickFunction) {
        this.onclickFunction = onclickFunction;
    }

    public String getOnclickData() {
        return onclickData;
    }

    public void setOnclickData(String onclickData) {
        this.onclickData = onclickData;
    }

    public int getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public List<DynamicMessageDataBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DynamicMessageDataBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * String fields appear in single quotes and numbers bare, so a null string prints as 'null'.
     * dataList is printed with List.toString, which calls each element's own toString, and prints
     * null when unset. Example: id 5 and title "Hi" start the output as DynamicMessageBean{id=5,
     * showType='null', ... title='Hi', ...}.
     */
    @Override
    public String toString() {
        return "DynamicMessageBean{" +
                "id=" + id +
                ", showType='" + showType + '\'' +
                ", messageType=" + messageType +
                ", headerImgUrl='" + headerImgUrl + '\'' +
                ", messageData='" + messageData + '\'' +
                ", onclickFunction='" + onclickFunction + '\'' +
                ", onclickData='" + onclickData + '\'' +
                ", merchantId=" + merchantId +
                ", sender='" + sender + '\'' +
                ", senderImgUrl='" + senderImgUrl + '\'' +
                ", title='" + title + '\'' +
                ", languageCode='" + languageCode + '\'' +
                ", dataList=" + dataList +
                '}';
    }
}
