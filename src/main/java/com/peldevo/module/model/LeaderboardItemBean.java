package com.peldevo.module.model;

import java.io.Serializable;

public class LeaderboardItemBean implements Serializable {
    private String userName;
    private int inviteSends;
    private int confirmedInvites;

    public String getUserName() {
        return userName;
    }

    public int getInviteSends() {
        return inviteSends;
    }

    public int getConfirmedInvites() {
        return confirmedInvites;
    }
}
