package com.zenremex.easypay.im.model.chat;

/**
 * Question sent to the AI chat.
 */
public class AiQuestionMessage {
    private String content;

    public String getContent() {
        return content;
    }
}
