/*
 * Mutable holder that pairs an authority type string with a circle user id; the constructor sets
 * both, and each field has a plain getter and setter with no null or format checks.
 */
package com.netease.yunxin.nertc.nertcvideocall.model;

public class AuthorityTypeBean {
    private String authorityType;
    private String circleUserId;

    public AuthorityTypeBean(String authorityType, String circleUserId) {
        this.authorityType = authorityType;
        this.circleUserId = circleUserId;
    }

    public String getAuthorityType() {
        return authorityType;
    }

    public void setAuthorityType(String authorityType) {
        this.authorityType = authorityType;
    }

    public String getCircleUserId() {
        return circleUserId;
    }

    public void setCircleUserId(String circleUserId) {
        this.circleUserId = circleUserId;
    }
}
