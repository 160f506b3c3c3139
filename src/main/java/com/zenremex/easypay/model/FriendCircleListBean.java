package com.zenremex.easypay.model;

import java.io.Serializable;
import java.util.List;

public class FriendCircleListBean implements Serializable {
    private List<FriendCircleBean> content;
    private boolean last;

    public List<FriendCircleBean> getContent() {
        return content;
    }

    public boolean isLast() {
        return last;
    }
}
