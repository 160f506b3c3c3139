package com.peldevo.module.model;

import java.io.Serializable;

/**
 * A country of api/country/list; letter is the index letter set on the client.
 */
public class NationalityBean implements Serializable {
    private String code;
    private String country;
    private String phoneCode;
    private String flagUrl;
    private String letter;
    private boolean selected;

    public String getCode() {
        return code;
    }

    public String getCountry() {
        return country;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public String getFlagUrl() {
        return flagUrl;
    }

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
