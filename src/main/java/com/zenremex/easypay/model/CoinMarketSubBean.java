package com.zenremex.easypay.model;

import java.io.Serializable;

/**
 * One coin of the market list. Numbers arrive as decimal strings and are parsed by the callers.
 */
public class CoinMarketSubBean implements Serializable {
    public String id;
    public String rank;
    public String supply;
    public String marketCapUsd;
    public String volumeUsd24Hr;
    public String priceUsd;
    public String changePercent24Hr;

    public String getId() {
        return id;
    }

    public String getRank() {
        return rank;
    }

    public String getSupply() {
        return supply;
    }

    public String getMarketCapUsd() {
        return marketCapUsd;
    }

    public String getVolumeUsd24Hr() {
        return volumeUsd24Hr;
    }

    public String getPriceUsd() {
        return priceUsd;
    }

    public String getChangePercent24Hr() {
        return changePercent24Hr;
    }
}
