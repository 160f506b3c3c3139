/*
 * Holds the text of one bottom-menu entry and the payment kind it stands for, through plain
 * getters and setters over two fields that stay null until set.
 */
package com.lxj.xpopup.adapter;

import java.io.Serializable;

public class BottomMenuBean {

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    private String content;

    public MenuType getMenuType() {
        return menuType;
    }

    public void setMenuType(MenuType menuType) {
        this.menuType = menuType;
    }

    private MenuType menuType;


    /**
     * Payment kinds a menu entry can carry; the shown code only stores and returns the value.
     */
    public enum MenuType implements Serializable{
        WE_CHAT,ALI_PAY,BANK_CARD
    }
}
