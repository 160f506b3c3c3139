package com.zenremex.easypay.c2c.model;

import java.io.Serializable;

/**
 * Appeal attached to an order; status is e.g. UnderAppeal or AppealSuccess, evidence a comma list of image urls.
 */
public class AdOrderAppealBean implements Serializable {
    private String status;
    private String reason;
    private String contact;
    private String contactNumber;
    private String description;
    private String evidence;

    public String getStatus() {
        return status;
    }

    public String getReason() {
        return reason;
    }

    public String getContact() {
        return contact;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getDescription() {
        return description;
    }

    public String getEvidence() {
        return evidence;
    }
}
