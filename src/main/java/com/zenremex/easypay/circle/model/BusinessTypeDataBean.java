package com.zenremex.easypay.circle.model;

import java.io.Serializable;

/**
 * A business type or sub-type (GET /api/businessType/listByPid).
 */
public class BusinessTypeDataBean implements Serializable {
    private Long businessTypeId;
    private String businessType;
    private String businessTypeEn;
    private String letter;
    private boolean select;

    public BusinessTypeDataBean(boolean select) {
        this.select = select;
    }

    public Long getBusinessTypeId() {
        return businessTypeId;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getBusinessTypeEn() {
        return businessTypeEn;
    }

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
