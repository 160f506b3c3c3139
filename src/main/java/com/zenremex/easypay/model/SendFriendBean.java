package com.zenremex.easypay.model;

import com.zenremex.objectbox.MessageTable.MsgType;
import java.io.Serializable;

public class SendFriendBean implements Serializable {
    private MsgType chatType;
    private String avatar;
    private int gender;
    private String name;
    private String contactJid;

    public MsgType getChatType() {
        return chatType;
    }

    public void setChatType(MsgType chatType) {
        this.chatType = chatType;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContactJid() {
        return contactJid;
    }

    public void setContactJid(String contactJid) {
        this.contactJid = contactJid;
    }
}
