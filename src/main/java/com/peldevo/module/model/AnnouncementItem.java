package com.peldevo.module.model;

import java.io.Serializable;

/**
 * One announcement of /notifications/page.
 */
public class AnnouncementItem implements Serializable {
    private long announcementId;
    private String title;
    private String content;
    private String announcementDesc;
    private String imageUrl;
    private String formattedTimestamp;
    private boolean read;

    public long getAnnouncementId() {
        return announcementId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getAnnouncementDesc() {
        return announcementDesc;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getFormattedTimestamp() {
        return formattedTimestamp;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }
}
