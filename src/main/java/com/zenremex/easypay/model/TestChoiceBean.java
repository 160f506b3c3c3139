package com.zenremex.easypay.model;

import java.io.Serializable;

public class TestChoiceBean implements Serializable {
    private String name;
    private boolean select;

    public TestChoiceBean(String name, boolean select) {
        this.name = name;
        this.select = select;
    }

    public TestChoiceBean(String name) {
        this.name = name;
    }

    public TestChoiceBean() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
