/*
 * Serializable list item that pairs a display name with an AreaCodeBean and an integer type, all
 * set by the constructor. Afterward only the name and the type can be changed, because the data
 * bean has no setter.
 */
package com.zenremex.easypay.model;

import java.io.Serializable;

public class AreaContactBean implements Serializable {

    private String name;

    private AreaCodeBean dataBean;
    private int mType;

    public void setMType(int mType) {
        this.mType = mType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public AreaContactBean(String name, AreaCodeBean dataBean, int type) {
        mType = type;
        this.dataBean = dataBean;
        this.name = name;
    }


    public int getMType() {
        return mType;
    }

    public AreaCodeBean getDataBean() {
        return dataBean;
    }
}
