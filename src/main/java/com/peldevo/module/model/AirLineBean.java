package com.peldevo.module.model;

import java.io.Serializable;

/**
 * One airline entry of the flight filter list.
 */
public class AirLineBean implements Serializable {
    private String id;
    private String name;
    private String iconImage;
    private boolean selected;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIconImage() {
        return iconImage;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
