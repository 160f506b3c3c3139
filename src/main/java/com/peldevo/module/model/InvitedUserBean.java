package com.peldevo.module.model;

import java.io.Serializable;

/**
 * The user's referral link.
 */
public class InvitedUserBean implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }
}
