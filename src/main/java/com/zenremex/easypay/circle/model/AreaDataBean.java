package com.zenremex.easypay.circle.model;

import java.io.Serializable;
import java.util.List;

/**
 * A country/province/city/area of area.json with its children; a bean made with select true is the open level of the picker.
 */
public class AreaDataBean implements Serializable {
    private Long areaId;
    private String areaName;
    private String areaNameEn;
    private String areaNum;
    private String letter;
    private boolean exist;
    private List<AreaDataBean> areas;
    private boolean select;

    public AreaDataBean(boolean select) {
        this.select = select;
    }

    public Long getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getAreaNameEn() {
        return areaNameEn;
    }

    public String getAreaNum() {
        return areaNum;
    }

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public boolean isExist() {
        return exist;
    }

    public List<AreaDataBean> getAreas() {
        return areas;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
