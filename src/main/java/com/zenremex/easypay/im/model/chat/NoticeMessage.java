package com.zenremex.easypay.im.model.chat;

/**
 * A plain notice text.
 */
public class NoticeMessage {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
