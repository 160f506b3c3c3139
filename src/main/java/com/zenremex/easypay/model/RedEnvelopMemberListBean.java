package com.zenremex.easypay.model;

import java.io.Serializable;
import java.util.List;

public class RedEnvelopMemberListBean implements Serializable {
    private List<RedEnvelopMember> content;
    private String totalElements;

    public List<RedEnvelopMember> getContent() {
        return content;
    }

    public String getTotalElements() {
        return totalElements;
    }
}
