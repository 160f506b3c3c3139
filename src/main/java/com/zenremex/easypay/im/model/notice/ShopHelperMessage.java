package com.zenremex.easypay.im.model.notice;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * A shop order notice.
 */
public class ShopHelperMessage {
    private String avatar;
    private String name;
    private String title;
    private String orderId;
    private long time;
    private List<Map<String, String>> productInfo;
    private String userName;
    private String address;
    private String payType;
    private String courierFee;
    private String mobileNumber;
    private String secondaryMobile;
    private BigDecimal totalMoney;
    private String remark;

    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getOrderId() {
        return orderId;
    }

    public long getTime() {
        return time;
    }

    public List<Map<String, String>> getProductInfo() {
        return productInfo;
    }

    public String getUserName() {
        return userName;
    }

    public String getAddress() {
        return address;
    }

    public String getPayType() {
        return payType;
    }

    public String getCourierFee() {
        return courierFee;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getSecondaryMobile() {
        return secondaryMobile;
    }

    public BigDecimal getTotalMoney() {
        return totalMoney;
    }

    public String getRemark() {
        return remark;
    }
}
