/*
 * Holds a display name, an integer type and an AreaCodeBean together. The constructor sets all
 * three, but only the name and type have setters afterwards.
 */
package com.pribeza.menumodule.model.data;

import java.io.Serializable;

public class AreaContactBean implements Serializable {

    private String name;
    private int mType;
    /**
     * This field is serialized with the bean, so a non-null AreaCodeBean must itself be
     * serializable when the object is written.
     */
    private AreaCodeBean dataBean;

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
        this.mType = type;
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
