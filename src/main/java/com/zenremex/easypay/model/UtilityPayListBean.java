package com.zenremex.easypay.model;

import java.io.Serializable;

public class UtilityPayListBean implements Serializable {
    private String logo;
    private String name;
    private String domain;
    private String type;
    private String id;
    private boolean check;
    private boolean favorite;
    private boolean showNoticeAccount;

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getDomain() {
        return domain;
    }

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public boolean isCheck() {
        return check;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public boolean isShowNoticeAccount() {
        return showNoticeAccount;
    }
}
