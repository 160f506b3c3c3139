package com.zenremex.easypay.model;

import java.io.Serializable;
import java.util.List;

public class FriendCircleListBeanV2 implements Serializable {
    private List<FriendCircleContentBean> content;
    private boolean last;

    public List<FriendCircleContentBean> getContent() {
        return content;
    }

    public boolean isLast() {
        return last;
    }
}
