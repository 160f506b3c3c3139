package com.zenremex.easypay.nim.ui2;

import java.io.Serializable;

/**
 * The other party of an audio or video call: IM account, avatar, shown name, circle user id,
 * chat authority and call type.
 */
public class UserModel implements Serializable {
    private String imAccid;
    private String avatar;
    private String mobile;
    private String circleUserId;
    private String authorityType;
    private int type;

    public void setImAccid(String imAccid) {
        this.imAccid = imAccid;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setCircleUserId(String circleUserId) {
        this.circleUserId = circleUserId;
    }

    public void setAuthorityType(String authorityType) {
        this.authorityType = authorityType;
    }

    public void setType(int type) {
        this.type = type;
    }
}
