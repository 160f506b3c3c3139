package com.zenremex.easypay.model;

import java.io.Serializable;

public class RedEnvelopeDetailsBean implements Serializable {
    private CurrencyBean currency;
    private int count;
    private long sendUserId;
    private boolean done;
    private double totalMoney;
    private long createTime;
    private long doneTime;
    private boolean rejected;
    private String comment;
    private double money;
    private String sendUserHeadImgUrl;
    private int sendUserGender;
    private String sendUserNickname;
    private String roomRedPacketType;

    public CurrencyBean getCurrency() {
        return currency;
    }

    public int getCount() {
        return count;
    }

    public long getSendUserId() {
        return sendUserId;
    }

    public boolean isDone() {
        return done;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getDoneTime() {
        return doneTime;
    }

    public boolean isRejected() {
        return rejected;
    }

    public String getComment() {
        return comment;
    }

    public double getMoney() {
        return money;
    }

    public String getSendUserHeadImgUrl() {
        return sendUserHeadImgUrl;
    }

    public int getSendUserGender() {
        return sendUserGender;
    }

    public String getSendUserNickname() {
        return sendUserNickname;
    }

    public String getRoomRedPacketType() {
        return roomRedPacketType;
    }
}
