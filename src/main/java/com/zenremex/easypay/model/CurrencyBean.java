package com.zenremex.easypay.model;

import java.io.Serializable;
import java.math.BigDecimal;

public class CurrencyBean implements Serializable {
    private String flag;
    private String code;
    private String nameCn;
    private String nameEn;
    private boolean virtualCurrency;
    private String type;
    private boolean updated;
    private double rate;
    private String icon;
    private String symbol;
    private String supportPaymentMethodType;
    private String countriesCode;
    private String letter;
    private boolean check;
    private BigDecimal balance;
    private double diffPercentage;
    private int diffWithPrevious;

    public CurrencyBean(String code, boolean check, String icon) {
        this.code = code;
        this.check = check;
        this.icon = icon;
    }

    public CurrencyBean() {
    }

    public String getFlag() {
        return flag;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getNameCn() {
        return nameCn;
    }

    public void setNameCn(String nameCn) {
        this.nameCn = nameCn;
    }

    public String getNameEn() {
        return nameEn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public boolean isVirtualCurrency() {
        return virtualCurrency;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isUpdated() {
        return updated;
    }

    public void setUpdated(boolean updated) {
        this.updated = updated;
    }

    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getSupportPaymentMethodType() {
        return supportPaymentMethodType;
    }

    public String getCountriesCode() {
        return countriesCode;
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

    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public void setDiffPercentage(double diffPercentage) {
        this.diffPercentage = diffPercentage;
    }

    public void setDiffWithPrevious(int diffWithPrevious) {
        this.diffWithPrevious = diffWithPrevious;
    }
}
