package com.zenremex.easypay.im.model.chat;

/**
 * Reply of the AI chat.
 */
public class AIMessage {
    private String content;

    public String getContent() {
        return content;
    }
}
