package com.zenremex.easypay.model;

import java.io.Serializable;
import java.util.List;

public class TransactionHistoryListBean implements Serializable {
    private List<TransactionHistoryBean> content;
    private boolean last;

    public List<TransactionHistoryBean> getContent() {
        return content;
    }

    public boolean isLast() {
        return last;
    }
}
