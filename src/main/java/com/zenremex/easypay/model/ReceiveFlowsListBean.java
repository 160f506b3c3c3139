package com.zenremex.easypay.model;

import java.io.Serializable;
import java.util.List;

public class ReceiveFlowsListBean implements Serializable {
    private List<ReceiveFlowsBean> content;
    private boolean last;

    public List<ReceiveFlowsBean> getContent() {
        return content;
    }

    public boolean isLast() {
        return last;
    }
}
