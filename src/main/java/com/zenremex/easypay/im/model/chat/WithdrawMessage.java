package com.zenremex.easypay.im.model.chat;

/**
 * A recall; content is the id of the recalled message.
 */
public class WithdrawMessage {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
