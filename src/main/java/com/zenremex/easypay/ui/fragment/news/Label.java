package com.zenremex.easypay.ui.fragment.news;

/**
 * A news channel: its index in the server list, its code (sent to the news list query) and its
 * display name. Stored as JSON in the channel cache.
 */
public class Label {

    private int id;
    private String code;
    private String name;

    public Label(int id, String code, String name) {
        this.id = id;
        this.code = code;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
