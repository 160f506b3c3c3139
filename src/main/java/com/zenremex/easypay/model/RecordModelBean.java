/*
 * Pairs a display name and an untyped payload with an int type code, all set together by the only
 * constructor, which has no no-argument alternative. The payload is Object, so readers must check
 * its actual type before casting.
 */
package com.zenremex.easypay.model;

import java.io.Serializable;

public class RecordModelBean implements Serializable {
    private int mType;
    private String name;
    private Object dataBean;

    /**
     * The accessor pair for mType is spelled MType.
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

    public RecordModelBean(String name, Object dataBean, int mType) {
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
