/*
 * Serializable entry that pairs a display name and an int type code with either an AreaDataBean or
 * a BusinessTypeDataBean. The constructor used decides which reference is filled and leaves the
 * other null; mType does not enforce which one is present.
 */
package com.zenremex.easypay.circle.model;

import java.io.Serializable;

public class PCDContactBean implements Serializable {
    /**
     * A bare int; the class attaches no meaning to its values and never checks it against which
     * bean is set.
     */
    private int mType;
    private AreaDataBean dataBean;
    private String name;
    private BusinessTypeDataBean typeDataBean;

    public BusinessTypeDataBean getTypeDataBean() {
        return typeDataBean;
    }

    public void setTypeDataBean(BusinessTypeDataBean typeDataBean) {
        this.typeDataBean = typeDataBean;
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
    /**
     * Leaves dataBean null, so getDataBean returns null for entries built this way.
     */
    public PCDContactBean(String name, BusinessTypeDataBean typeDataBean, int type) {
        this.mType = type;
        this.typeDataBean = typeDataBean;
        this.name = name;
    }
    /**
     * Leaves typeDataBean null; a later setTypeDataBean call can fill it, giving an entry with
     * both references set.
     */
    public PCDContactBean(String name, AreaDataBean dataBean, int type) {
        this.mType = type;
        this.dataBean = dataBean;
        this.name = name;
    }

    public int getMType() {
        return mType;
    }


    /**
     * dataBean has no setter, so it can be set only through the area constructor.
     */
    public AreaDataBean getDataBean() {
        return dataBean;
    }
}
