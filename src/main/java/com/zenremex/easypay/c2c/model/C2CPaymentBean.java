package com.zenremex.easypay.c2c.model;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A way to pay a prepared order: the app balance (I_CAN) or a C2C wallet currency (C2C), with its balance and rate.
 */
public class C2CPaymentBean implements Serializable {
    private String content;
    private BigDecimal money;
    private String code;
    private String symbol;
    private String url;
    private int resId;
    private BigDecimal rate;
    private PayType payType;
    private boolean check;

    public C2CPaymentBean(String content, BigDecimal money, String code, String symbol, String url, BigDecimal rate, PayType payType, boolean check) {
        this(content, money, code, symbol, url, 0, rate, payType, check);
    }

    public C2CPaymentBean(String content, BigDecimal money, String code, String symbol, String url, int resId, BigDecimal rate, PayType payType, boolean check) {
        this.content = content;
        this.money = money;
        this.code = code;
        this.symbol = symbol;
        this.url = url;
        this.resId = resId;
        this.rate = rate;
        this.payType = payType;
        this.check = check;
    }

    public String getContent() {
        return content;
    }

    public BigDecimal getMoney() {
        return money;
    }

    public void setMoney(BigDecimal money) {
        this.money = money;
    }

    public String getCode() {
        return code;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getUrl() {
        return url;
    }

    public int getResId() {
        return resId;
    }

    public BigDecimal getRate() {
        return rate;
    }

    public PayType getPayType() {
        return payType;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public enum PayType {
        I_CAN, C2C
    }
}
