package com.zenremex.objectbox;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.Index;

/**
 * A contact as seen inside one circle: the circle-specific profile of a user, keyed by contactJid and
 * circleUserCode.
 */
@Entity
public class CircleContactTable {
    @Id
    Long boxId;
    @Index
    String contactJid;
    String circleUserCode;
    String numberId;
    String nickname;
    String avatar;
    String signature;
    int gender;
    String extra;
    boolean yue;

    public Long getBoxId() {
        return boxId;
    }

    public void setBoxId(Long boxId) {
        this.boxId = boxId;
    }

    public String getContactJid() {
        return contactJid;
    }

    public void setContactJid(String contactJid) {
        this.contactJid = contactJid;
    }

    public void setCircleUserCode(String circleUserCode) {
        this.circleUserCode = circleUserCode;
    }

    public String getNumberId() {
        return numberId;
    }

    public void setNumberId(String numberId) {
        this.numberId = numberId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public boolean isYue() {
        return yue;
    }

    public void setYue(boolean yue) {
        this.yue = yue;
    }
}
