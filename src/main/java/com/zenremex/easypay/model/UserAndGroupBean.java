package com.zenremex.easypay.model;

import java.io.Serializable;
import java.util.List;

public class UserAndGroupBean implements Serializable {
    private GroupDetailBean group;
    private List<UserInfoBean> users;

    public GroupDetailBean getGroup() {
        return group;
    }

    public List<UserInfoBean> getUsers() {
        return users;
    }
}
