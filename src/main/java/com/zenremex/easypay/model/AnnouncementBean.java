package com.zenremex.easypay.model;

import java.io.Serializable;

public class AnnouncementBean implements Serializable {
    private String announcementType;
    private String title;
    private String context;
    private String id;

    public String getAnnouncementType() {
        return announcementType;
    }

    public String getTitle() {
        return title;
    }

    public String getContext() {
        return context;
    }

    public String getId() {
        return id;
    }
}
