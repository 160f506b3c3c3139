package com.zenremex.easypay.model;

import java.io.Serializable;
import java.util.List;

public class BlockUserListBean implements Serializable {
    private List<BlockUserBean> content;

    public List<BlockUserBean> getContent() {
        return content;
    }
}
