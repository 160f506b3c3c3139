package com.zenremex.easypay.model;

import java.io.Serializable;

public class FrateBean implements Serializable {
    private boolean checked;
    private String fromCode;
    private String fromCurrency;
    private String toCurrency;
    private String toCode;
    private String closePri;
    private String currency;
    private String code;
    private String diffPer;
    private String diffAmo;
    private String openPri;
    private String highPic;
    private String lowPic;
    private String range;
    private String buyPic;
    private String sellPic;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getFromCode() {
        return fromCode;
    }

    public String getFromCurrency() {
        return fromCurrency;
    }

    public String getToCurrency() {
        return toCurrency;
    }

    public String getToCode() {
        return toCode;
    }

    public String getClosePri() {
        return closePri;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCode() {
        return code;
    }

    public String getDiffPer() {
        return diffPer;
    }

    public String getDiffAmo() {
        return diffAmo;
    }

    public String getOpenPri() {
        return openPri;
    }

    public String getHighPic() {
        return highPic;
    }

    public String getLowPic() {
        return lowPic;
    }

    public String getRange() {
        return range;
    }

    public String getBuyPic() {
        return buyPic;
    }

    public String getSellPic() {
        return sellPic;
    }
}
