/*
 * Groups six strings for a share action, all set by one constructor and then readable and
 * replaceable one at a time. Nothing checks or validates them, so each value is stored exactly as
 * it is passed, null included.
 */
package com.zenremex.easypay.model;

public class OtherShareBean {
    String otherLink,otherContent,otherImageUrl,otherAppName,otherAppUrl,otherExtra;

    /**
     * The parameters come in the order content, image URL, app name, app URL, link, extra, so link
     * is fifth even though it is declared first. Passing values in field-declaration order
     * compiles but silently shifts each string into the wrong field.
     */
    public OtherShareBean(String otherContent, String otherImageUrl, String otherAppName, String otherAppUrl, String otherLink, String otherExtra) {
        this.otherContent = otherContent;
        this.otherImageUrl = otherImageUrl;
        this.otherAppName = otherAppName;
        this.otherAppUrl = otherAppUrl;
        this.otherLink = otherLink;
        this.otherExtra = otherExtra;
    }

    public String getOtherExtra() {
        return otherExtra;
    }

    public void setOtherExtra(String otherExtra) {
        this.otherExtra = otherExtra;
    }

    public String getOtherContent() {
        return otherContent;
    }

    public void setOtherContent(String otherContent) {
        this.otherContent = otherContent;
    }

    public String getOtherImageUrl() {
        return otherImageUrl;
    }

    public void setOtherImageUrl(String otherImageUrl) {
        this.otherImageUrl = otherImageUrl;
    }

    public String getOtherAppName() {
        return otherAppName;
    }

    public void setOtherAppName(String otherAppName) {
        this.otherAppName = otherAppName;
    }

    public String getOtherAppUrl() {
        return otherAppUrl;
    }

    public void setOtherAppUrl(String otherAppUrl) {
        this.otherAppUrl = otherAppUrl;
    }

    public String getOtherLink() {
        return otherLink;
    }

    public void setOtherLink(String otherLink) {
        this.otherLink = otherLink;
    }
}
