/*
 * Holds a customer-service link string and a list of number IDs with plain getters and setters;
 * both stay null until set.
 */
package com.zenremex.easypay.model;

import java.util.List;

/**
 * 客服
 *
 */
public class CustomServiceBean {
    private String csLink;
    private List<String> numberIds;

    public String getCsLink() {
        return csLink;
    }

    public void setCsLink(String csLink) {
        this.csLink = csLink;
    }

    public List<String> getNumberIds() {
        return numberIds;
    }

    public void setNumberIds(List<String> numberIds) {
        this.numberIds = numberIds;
    }
}
