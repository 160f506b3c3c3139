package com.peldevo.module.model;

import java.io.Serializable;

public class LanguageModel implements Serializable {
    private String language;
    private String code;
    private boolean selected;

    public LanguageModel(String language, String code, boolean selected) {
        this.language = language;
        this.code = code;
        this.selected = selected;
    }

    public String getLanguage() {
        return language;
    }

    public String getCode() {
        return code;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
