/*
 * Plain holder for a notification entry: a nullable Long box id, a contact or group identifier,
 * and an isGroup flag, all reached through getters and setters.
 */
package com.zenremex.objectbox;

public class NotificationIdTable {
    Long boxId;
    /**
     * 当isGroup为true表示是群Id，否则为单聊的联系人Id
     */
    String contactJid;
    boolean isGroup;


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

    public boolean getGroup() {
        return isGroup;
    }

    public void setGroup(boolean group) {
        isGroup = group;
    }


}
