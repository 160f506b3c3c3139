package com.zenremex.easypay.view.tag;

/**
 * A tag's text and whether it is the checked one.
 */
public class TagBean {

    private final String name;
    private boolean check;

    public TagBean(String name, boolean check) {
        this.name = name;
        this.check = check;
    }

    public String getName() {
        return name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
