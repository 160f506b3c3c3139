package com.zenremex.easypay.model;

import java.io.Serializable;
import java.util.List;

public class FavoritesListBean implements Serializable {
    private List<FavoritesBean> content;
    private boolean last;

    public List<FavoritesBean> getContent() {
        return content;
    }

    public boolean isLast() {
        return last;
    }
}
