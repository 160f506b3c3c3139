/*
 * Describes one user in an organization list: identity and display fields are fixed at
 * construction, while a permission list and a selection flag stay mutable. The nested
 * PermissionsList enum is also the permission type that CreateOrganizationBean stores.
 */
package com.zenremex.easypay.organization.model;

import java.io.Serializable;
import java.util.List;

public class OrgUserInfoBean implements Serializable {

    /**
     * These ids are boxed Long values, so they may be null; unboxing a getter result into a long
     * then throws NullPointerException.
     */
    private final Long userId;
    private final Long numberId;
    private final String headImgUrl;
    private final int inviteType;
    private final String nickname;
    private final int userType;
    private List<Permission> permissions;
    /**
     * Starts false and changes only through setSelected.
     */
    private boolean isSelected=false;

    public OrgUserInfoBean(Long userId, Long numberId, String headImgUrl, int inviteType, String nickname, int userType) {
        this.userId = userId;
        this.numberId = numberId;
        this.headImgUrl = headImgUrl;
        this.inviteType = inviteType;
        this.nickname = nickname;
        this.userType = userType;
    }

    public Long getUserId() {
        return userId;
    }

    public Long getNumberId() {
        return numberId;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public int getInviteType() {
        return inviteType;
    }

    public String getNickname() {
        return nickname;
    }

    public int getUserType() {
        return userType;
    }

    public List<Permission> getPermissions() {
        return permissions;
    }

    public void setPermissions(List<Permission> permissions) {
        this.permissions = permissions;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Non-static inner Serializable class: each instance holds a hidden reference to its enclosing
     * OrgUserInfoBean, so serializing a Permission also serializes that bean, and creating one
     * needs an outer instance.
     */
    public class Permission implements Serializable {

        private PermissionsList permission;
        private String data;

        public PermissionsList getPermission() {
            return permission;
        }

        public void setPermission(
                PermissionsList permission) {
            this.permission = permission;
        }

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }
    }

    public enum PermissionsList {
        REMOVE_USERS,
        INVITE_USERS,
        CONFIRM_USERS,
        APR_TRANSACTION,
        VIEW_TRANSACTION_ORG,
        CHANGE_PERMISSION,
        OWNER
    }

}
