package com.zenremex.easypay.model;

import java.io.Serializable;

public class NewsBean implements Serializable {
    private String title;
    private String url;
    private String thumbnail_pic_s03;
    private String author_name;
    private String date;
    private String thumbnail_pic_s;
    private String thumbnail_pic_s02;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getThumbnail_pic_s03() {
        return thumbnail_pic_s03;
    }

    public String getAuthor_name() {
        return author_name;
    }

    public String getDate() {
        return date;
    }

    public String getThumbnail_pic_s() {
        return thumbnail_pic_s;
    }

    public String getThumbnail_pic_s02() {
        return thumbnail_pic_s02;
    }
}
