/*
 * Wraps a list of coin history points and a long timestamp; both are public fields with getters
 * and no setters.
 */
package com.zenremex.easypay.model;

import java.util.List;

public class CoinHistoryBean {
    public List<CoinHistorySubBean> data;
    public long timestamp;

    public List<CoinHistorySubBean> getData() {
        return data;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
