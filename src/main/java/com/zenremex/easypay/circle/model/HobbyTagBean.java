package com.zenremex.easypay.circle.model;

import java.io.Serializable;

/**
 * A hobby tag (GET /api/hobbyTags).
 */
public class HobbyTagBean implements Serializable {
    private long hobbyTagId;
    private String name;
    private String nameEn;
    private boolean check;

    public long getHobbyTagId() {
        return hobbyTagId;
    }

    public String getName() {
        return name;
    }

    public String getNameEn() {
        return nameEn;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
