package com.zenremex.easypay.model;

import java.io.Serializable;
import java.util.List;

public class ExchangeRecordListBean implements Serializable {
    private List<ExchangeRecordBean> content;
    private boolean last;

    public List<ExchangeRecordBean> getContent() {
        return content;
    }

    public boolean isLast() {
        return last;
    }
}
