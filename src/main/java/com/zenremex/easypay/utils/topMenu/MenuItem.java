package com.zenremex.easypay.utils.topMenu;

/**
 * One row of a TopRightMenu: icon, text and, where the caller needs it, the action it stands for.
 */
public class MenuItem {
    public enum MenuType {
        SCAN, PAY_CODE, RECEIVE_CODE
    }

    private final int icon;
    private final String text;
    private MenuType menuType;

    public MenuItem(int icon, String text) {
        this.icon = icon;
        this.text = text;
    }

    public MenuItem(int icon, String text, MenuType menuType) {
        this(icon, text);
        this.menuType = menuType;
    }

    public int getIcon() {
        return icon;
    }

    public String getText() {
        return text;
    }

    public MenuType getMenuType() {
        return menuType;
    }
}
