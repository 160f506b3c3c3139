package com.zenremex.easypay.model;

import java.io.Serializable;

public class GroupMemberBean implements Serializable {
    private String id;
    private String username;
    private boolean mutedByAdmin;
    private String headImgUrl;
    private String nickname;
    private String groupRemark;
    private String numberId;
    private int gender;
    private int role;
    private boolean vip;
    private double vipMoney;
    private String joinType;
    private InvitedBy invitedBy;

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public boolean isMutedByAdmin() {
        return mutedByAdmin;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getNickname() {
        return nickname;
    }

    public String getGroupRemark() {
        return groupRemark;
    }

    public String getNumberId() {
        return numberId;
    }

    public int getGender() {
        return gender;
    }

    public int getRole() {
        return role;
    }

    public boolean isVip() {
        return vip;
    }

    public double getVipMoney() {
        return vipMoney;
    }

    public String getJoinType() {
        return joinType;
    }

    public InvitedBy getInvitedBy() {
        return invitedBy;
    }
}
