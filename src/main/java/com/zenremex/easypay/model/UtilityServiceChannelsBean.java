package com.zenremex.easypay.model;

import java.io.Serializable;
import java.util.List;

public class UtilityServiceChannelsBean implements Serializable {
    private String paymentStatus;
    private List<ChannelBean> payChannels;

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public List<ChannelBean> getPayChannels() {
        return payChannels;
    }
}
