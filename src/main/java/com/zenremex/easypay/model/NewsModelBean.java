/*
 * Pairs a display name and an untyped payload with an int type code, all three set by the only
 * constructor. Because the payload is Object, readers must check its runtime type before casting
 * it.
 */
package com.zenremex.easypay.model;

import java.io.Serializable;

public class NewsModelBean implements Serializable {
    private int mType;
    private String name;
    private Object dataBean;

    /**
     * The accessor pair for mType is spelled MType, which is the name that bean-mapping tools will
     * use.
     */
    public void setMType(int mType) {
        this.mType = mType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public NewsModelBean(String name, Object dataBean, int mType) {
        this.mType = mType;
        this.dataBean = dataBean;
        this.name = name;
    }

    public int getMType() {
        return mType;
    }

    public Object getDataBean() {
        return dataBean;
    }

    public void setDataBean(Object dataBean) {
        this.dataBean = dataBean;
    }
}
