package com.zenremex.easypay.circle.model;

/**
 * A row of a photo wall: a month TITLE or the List of its photos.
 */
public class SortBean {
    private String name;
    private ShowType showType;
    private Object dataBean;

    public SortBean(String name, ShowType showType, Object dataBean) {
        this.name = name;
        this.showType = showType;
        this.dataBean = dataBean;
    }

    public String getName() {
        return name;
    }

    public ShowType getShowType() {
        return showType;
    }

    public Object getDataBean() {
        return dataBean;
    }

    public enum ShowType {
        TITLE, List
    }
}
