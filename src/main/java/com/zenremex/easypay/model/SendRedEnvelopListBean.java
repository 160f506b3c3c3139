package com.zenremex.easypay.model;

import java.io.Serializable;
import java.util.List;

public class SendRedEnvelopListBean implements Serializable {
    private List<SendRedRecordBean> content;

    public List<SendRedRecordBean> getContent() {
        return content;
    }
}
