package com.zenremex.easypay.model;

import java.io.Serializable;

public class NewGroupChatBean implements Serializable {
    private String groupId;

    public String getGroupId() {
        return groupId;
    }
}
