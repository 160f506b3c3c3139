/*
 * Wraps a list of CoinMarketSubBean entries and a long timestamp; both are public fields with
 * getters and no setters.
 */
package com.zenremex.easypay.model;

import java.util.List;

public class CoinMarketBean {

    public List<CoinMarketSubBean> data;
    public long timestamp;

    public List<CoinMarketSubBean> getData() {
        return data;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
