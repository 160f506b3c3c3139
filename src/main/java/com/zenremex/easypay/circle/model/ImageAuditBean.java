package com.zenremex.easypay.circle.model;

import java.io.Serializable;

/**
 * An image url and whether it still waits for review.
 */
public class ImageAuditBean implements Serializable {
    private String image;
    private boolean audit;

    public ImageAuditBean(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }

    public boolean isAudit() {
        return audit;
    }

    public void setAudit(boolean audit) {
        this.audit = audit;
    }
}
