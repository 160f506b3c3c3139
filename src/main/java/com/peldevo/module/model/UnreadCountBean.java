/*
 * Carries one count of unread announcement notices, which reads 0 until it is set.
 */
package com.peldevo.module.model;

import java.io.Serializable;

public class UnreadCountBean implements Serializable{

    public int getAnnouncementNoticeUnreadCount() {
        return announcementNoticeUnreadCount;
    }

    public void setAnnouncementNoticeUnreadCount(int announcementNoticeUnreadCount) {
        this.announcementNoticeUnreadCount = announcementNoticeUnreadCount;
    }

    private int announcementNoticeUnreadCount;
}
