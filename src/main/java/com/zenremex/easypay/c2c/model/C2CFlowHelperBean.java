package com.zenremex.easypay.c2c.model;

/**
 * Title / content / extra line of a flow details row.
 */
public class C2CFlowHelperBean {
    private String title;
    private String content;
    private String other;

    public C2CFlowHelperBean(String title, String content, String other) {
        this.title = title;
        this.content = content;
        this.other = other;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getOther() {
        return other;
    }
}
