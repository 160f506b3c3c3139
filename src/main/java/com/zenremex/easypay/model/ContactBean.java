/*
 * Serializable list item that pairs a display name with an untyped data object and an integer
 * type, plus default and selected flags. Because the data is held as Object, readers must cast it
 * to whatever type the producer stored.
 */
package com.zenremex.easypay.model;

import java.io.Serializable;

public class ContactBean implements Serializable {

    private String name;

    /**
     * A cast to the wrong type at the reader fails with ClassCastException.
     */
    private Object dataBean;
    private int mType;
    private boolean isDefault;
    private boolean isSelect;

    public void setMType(int mType) {
        this.mType = mType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ContactBean(String name, Object dataBean, int type) {
        mType = type;
        this.dataBean = dataBean;
        this.name = name;
    }

    /**
     * The flag getters use a get prefix, getDefault and getSelect, rather than is.
     */
    public boolean getDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public boolean getSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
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
