package com.zenremex.easypay.model;

import java.io.Serializable;

public class FriendCircleDataListBean implements Serializable {
    private String onclickData;
    private String imageUrl;
    private String title;
    private String onclickFunction;

    public String getOnclickData() {
        return onclickData;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getOnclickFunction() {
        return onclickFunction;
    }
}
