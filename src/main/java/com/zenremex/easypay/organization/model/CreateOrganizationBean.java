/*
 * Mutable, Serializable carrier for one organization's details and the flags and permissions
 * attached to it. Every accessor reads or writes a field directly, with no checks and no defaults
 * beyond Java's 0, false and null.
 */
package com.zenremex.easypay.organization.model;

import java.io.Serializable;
import java.util.List;

public class CreateOrganizationBean implements Serializable {

    /**
     * Backs both getId/setId and getOrgId/setOrgId, so writing through either pair changes what
     * the other returns; for example, setId(5) makes getOrgId() return 5.
     */
    private long orgId;
    private String name;
    private long orgNumberId;
    private String organizationImageUrl;
    private long pendingApprovals;
    private long userMode;
    /**
     * Elements are the enum constants declared in OrgUserInfoBean. The list stays null until
     * setPermissions runs, and Java serialization of this bean only succeeds if the list it is
     * given is itself Serializable.
     */
    private List<OrgUserInfoBean.PermissionsList> permissions;
    /**
     * The is-prefix on this field is why its accessors are named isVerified and setVerified;
     * isInOrganization below follows the same pattern with setInOrganization.
     */
    private boolean isVerified;
    private boolean isInOrganization;
    private int transactionApprovalLevels;
    public long getId() {
        return orgId;
    }

    public void setId(long orgId) {
        this.orgId = orgId;
    }

    public boolean isVerified() {
        return isVerified;
    }

    public void setVerified(boolean verified) {
        isVerified = verified;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getOrgNumberId() {
        return orgNumberId;
    }

    public void setOrgNumberId(long orgNumberId) {
        this.orgNumberId = orgNumberId;
    }

    public String getOrganizationImageUrl() {
        return organizationImageUrl;
    }

    public void setOrganizationImageUrl(String organizationImageUrl) {
        this.organizationImageUrl = organizationImageUrl;
    }

    public long getPendingApprovals() {
        return pendingApprovals;
    }

    public void setPendingApprovals(long pendingApprovals) {
        this.pendingApprovals = pendingApprovals;
    }

    public List<OrgUserInfoBean.PermissionsList> getPermissions() {
        return permissions;
    }

    public void setPermissions(List<OrgUserInfoBean.PermissionsList> permissions) {
        this.permissions = permissions;
    }

    public long getUserMode() {
        return userMode;
    }

    public void setUserMode(long userMode) {
        this.userMode = userMode;
    }

    public long getOrgId() {
        return orgId;
    }

    public void setOrgId(long orgId) {
        this.orgId = orgId;
    }

    public boolean isInOrganization() {
        return isInOrganization;
    }

    public void setInOrganization(boolean inOrganization) {
        isInOrganization = inOrganization;
    }

    public int getTransactionApprovalLevels() {
        return transactionApprovalLevels;
    }

    public void setTransactionApprovalLevels(int transactionApprovalLevels) {
        this.transactionApprovalLevels = transactionApprovalLevels;
    }
}
