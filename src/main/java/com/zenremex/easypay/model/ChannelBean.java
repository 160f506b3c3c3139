package com.zenremex.easypay.model;

import java.io.Serializable;

public class ChannelBean implements Serializable {
    private boolean hasSaveCard;
    private String channelName;
    private long id;
    private String payType;
    private String channelCode;
    private String logo;
    private String convertedAmount;
    private boolean checked;
    private boolean saveCard = true;
    private double minAmount;
    private double maxAmount;
    private boolean autoAddBank;

    public boolean getHasSaveCard() {
        return hasSaveCard;
    }

    public void setHasSaveCard(boolean hasSaveCard) {
        this.hasSaveCard = hasSaveCard;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getConvertedAmount() {
        return convertedAmount;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean getSaveCard() {
        return saveCard;
    }

    public void setSaveCard(boolean saveCard) {
        this.saveCard = saveCard;
    }

    public double getMinAmount() {
        return minAmount;
    }

    public double getMaxAmount() {
        return maxAmount;
    }

    public boolean isAutoAddBank() {
        return autoAddBank;
    }
}
