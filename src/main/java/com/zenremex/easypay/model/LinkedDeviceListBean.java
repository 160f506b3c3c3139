/*
 * Wraps one list of LinkedDeviceBean entries; it is null until setWebList is called, and the
 * setter keeps the reference it is given.
 */
package com.zenremex.easypay.model;

import java.util.List;

public class LinkedDeviceListBean {

    private List<LinkedDeviceBean> webList;

    public List<LinkedDeviceBean> getWebList() {
        return webList;
    }

    public void setWebList(List<LinkedDeviceBean> webList) {
        this.webList = webList;
    }
}
