package com.zenremex.easypay.model;

import java.io.Serializable;

public class NoticeOTPBean implements Serializable {
    private String appName;
    private String content;
    private String otp;
    private String imgUrl;

    public String getAppName() {
        return appName;
    }

    public String getContent() {
        return content;
    }

    public String getOtp() {
        return otp;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
