package com.zenremex.easypay.model;

import java.io.Serializable;

public class RmbquotBean implements Serializable {
    private String name;
    private String fBuyPri;
    private String mBuyPri;
    private String fSellPri;
    private String mSellPri;
    private String bankConversionPri;
    private String date;
    private String time;

    public String getName() {
        return name;
    }

    public String getFBuyPri() {
        return fBuyPri;
    }

    public String getMBuyPri() {
        return mBuyPri;
    }

    public String getFSellPri() {
        return fSellPri;
    }

    public String getMSellPri() {
        return mSellPri;
    }

    public String getBankConversionPri() {
        return bankConversionPri;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }
}
