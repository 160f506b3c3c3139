/*
 * One history point: supply, date and USD price as strings plus a long time. The fields are
 * package-private with getters only, and nothing in this class sets them.
 */
package com.zenremex.easypay.model;

public class CoinHistorySubBean {
    String circulatingSupply;
    String date;
    String priceUsd;
    long time;

    public String getPriceUsd() {
        return priceUsd;
    }

    public long getTime() {
        return time;
    }

    public String getCirculatingSupply() {
        return circulatingSupply;
    }

    public String getDate() {
        return date;
    }
}
