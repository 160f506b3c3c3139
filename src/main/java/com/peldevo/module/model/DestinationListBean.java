/*
 * Wraps one list of DestinationBean under commonList, stored and returned as the same reference.
 */
package com.peldevo.module.model;

import java.util.List;

public class DestinationListBean {

    private List<DestinationBean> commonList;

    public List<DestinationBean> getCommonList() {
        return commonList;
    }

    public void setCommonList(List<DestinationBean> commonList) {
        this.commonList = commonList;
    }
}
