package com.zenremex.easypay.model;

import java.io.Serializable;

public class AreaCountryBean implements Serializable {
    private long id;
    private String name;
    private String code;
    private String phoneCode;
    private String currencyCode;
    private String letter;
    private boolean check;
    private String flagUrl;
    private String nameEn;
    private double rateToCNY;
    private String nameCn;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getFlagUrl() {
        return flagUrl;
    }

    public String getNameEn() {
        return nameEn;
    }

    public double getRateToCNY() {
        return rateToCNY;
    }

    public String getNameCn() {
        return nameCn;
    }
}
