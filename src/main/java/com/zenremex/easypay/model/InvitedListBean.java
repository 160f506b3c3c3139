package com.zenremex.easypay.model;

import java.io.Serializable;

public class InvitedListBean implements Serializable {
    private String id;
    private String nickname;
    private String numberId;

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getNumberId() {
        return numberId;
    }
}
