package com.zenremex.easypay.model;

import java.io.Serializable;
import java.util.List;

public class GrabRedEnvelopListBean implements Serializable {
    private List<GrabRedRecordBean> content;

    public List<GrabRedRecordBean> getContent() {
        return content;
    }
}
