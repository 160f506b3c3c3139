package com.zenremex.easypay.model;

import java.io.Serializable;

public class UtilityPayFavoriteBean implements Serializable {
    private String logo;
    private String nickname;
    private String accountNumber;
    private String domain;

    public String getLogo() {
        return logo;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getDomain() {
        return domain;
    }
}
