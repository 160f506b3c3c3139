package com.zenremex.easypay.model;

import java.io.Serializable;

public class MyBankCardsBean implements Serializable {
    private String cardNo;
    private String bankName;
    private long bindId;
    private String username;
    private String logo;
    private long bankTypeId;
    private String bankCode;

    public String getCardNo() {
        return cardNo;
    }

    public String getBankName() {
        return bankName;
    }

    public long getBindId() {
        return bindId;
    }

    public String getUsername() {
        return username;
    }

    public String getLogo() {
        return logo;
    }

    public long getBankTypeId() {
        return bankTypeId;
    }

    public String getBankCode() {
        return bankCode;
    }
}
