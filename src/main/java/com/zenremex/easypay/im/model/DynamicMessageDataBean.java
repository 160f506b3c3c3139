package com.zenremex.easypay.im.model;

/**
 * One entry of a dynamic message: image, title and what a tap opens.
 */
public class DynamicMessageDataBean {
    private String imageUrl;
    private String title;
    private String onclickFunction;
    private String onclickData;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getOnclickFunction() {
        return onclickFunction;
    }

    public String getOnclickData() {
        return onclickData;
    }
}
