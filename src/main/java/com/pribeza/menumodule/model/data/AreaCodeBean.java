package com.pribeza.menumodule.model.data;

import java.io.Serializable;

/**
 * A country name with its dialing code ("+94"); letter holds the text the search matches.
 */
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
