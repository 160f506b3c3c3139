package com.zenremex.easypay.im.model.chat;

import java.util.List;

/**
 * Text that mentions some group members.
 */
public class AtSingleMessage {
    private String content;
    private List<String> atIds;
    private String extra;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getAtIds() {
        return atIds;
    }

    public void setAtIds(List<String> atIds) {
        this.atIds = atIds;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
