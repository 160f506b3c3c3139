package com.zenremex.easypay.model;

import java.io.Serializable;

public class AreaCodeBean implements Serializable {
    private String area;
    private String code;
    private String letter;

    public AreaCodeBean(String area, String code) {
        this.area = area;
        this.code = code;
    }

    public String getArea() {
        return area;
    }

    public String getCode() {
        return code;
    }

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }
}
