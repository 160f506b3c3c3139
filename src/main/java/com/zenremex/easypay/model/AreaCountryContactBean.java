/*
 * Serializable list item that pairs a display name with an AreaCountryBean and an integer type.
 * The type has two setters and two getters, setmType/setMType and getmType/getMType, and all four
 * read or write the same mType field. The data bean can only be set by the constructor.
 */
package com.zenremex.easypay.model;

import java.io.Serializable;

public class AreaCountryContactBean implements Serializable {

    private String name;

    private AreaCountryBean dataBean;
    private int mType;

    public int getmType() {
        return mType;
    }

    public void setmType(int mType) {
        this.mType = mType;
    }

    public void setMType(int mType) {
        this.mType = mType;
    }
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public AreaCountryContactBean(String name, AreaCountryBean dataBean, int type) {
        mType = type;
        this.dataBean = dataBean;
        this.name = name;
    }

    public int getMType() {
        return mType;
    }

    public AreaCountryBean getDataBean() {
        return dataBean;
    }
}
