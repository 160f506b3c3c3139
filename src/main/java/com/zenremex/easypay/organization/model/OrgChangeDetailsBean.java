package com.zenremex.easypay.organization.model;

import java.io.Serializable;

/**
 * Organization name and icon after an update.
 */
public class OrgChangeDetailsBean implements Serializable {
    private String name;
    private String organizationImageUrl;

    public String getName() {
        return name;
    }

    public String getOrganizationImageUrl() {
        return organizationImageUrl;
    }
}
