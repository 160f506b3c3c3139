package com.zenremex.easypay.im.model.notice;

import java.math.BigDecimal;

/**
 * State of a payment made with a QR code.
 */
public class PayQRCodeMessage {
    private String qrCodeType;
    private String code;
    private Long userId;
    private int status;
    private BigDecimal money;

    public String getQrCodeType() {
        return qrCodeType;
    }

    public void setQrCodeType(String qrCodeType) {
        this.qrCodeType = qrCodeType;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public BigDecimal getMoney() {
        return money;
    }
}
