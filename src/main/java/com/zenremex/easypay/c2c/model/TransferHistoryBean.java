package com.zenremex.easypay.c2c.model;

import java.io.Serializable;

/**
 * A user transferred to before (GET /api/transfer/history).
 */
public class TransferHistoryBean implements Serializable {
    private String uid;
    private String numberId;
    private String nickname;
    private String realName;

    public String getUid() {
        return uid;
    }

    public String getNumberId() {
        return numberId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }
}
