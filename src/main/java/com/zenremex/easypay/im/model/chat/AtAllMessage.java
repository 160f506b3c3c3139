package com.zenremex.easypay.im.model.chat;

/**
 * Text that mentions all group members.
 */
public class AtAllMessage {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
