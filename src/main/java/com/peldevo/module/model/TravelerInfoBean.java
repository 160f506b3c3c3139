/*
 * A Serializable wrapper around a list of UserInformationBean entries; the constructor and the
 * setter keep the passed list itself rather than a copy.
 */
package com.peldevo.module.model;

import java.io.Serializable;
import java.util.List;

public class TravelerInfoBean implements Serializable {
    private List<UserInformationBean> list;

    public List<UserInformationBean> getList() {
        return list;
    }

    public void setList(List<UserInformationBean> list) {
        this.list = list;
    }

    public TravelerInfoBean(List<UserInformationBean> list) {
        this.list = list;

    }
}
