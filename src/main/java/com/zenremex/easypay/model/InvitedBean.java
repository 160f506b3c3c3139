package com.zenremex.easypay.model;

import java.io.Serializable;
import java.util.List;

public class InvitedBean implements Serializable {
    private List<InvitedListBean> content;
    private boolean last;

    public List<InvitedListBean> getContent() {
        return content;
    }

    public boolean isLast() {
        return last;
    }
}
