package com.zenremex.easypay.im.model.chat;

/**
 * A voice message.
 */
public class VoiceMessage {
    private String content;
    private int duration;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
