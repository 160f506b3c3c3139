package com.zenremex.easypay.im.model;

/**
 * Sent to /app/chat.send2command to acknowledge a received message.
 */
public class AckMessage {
    private String command;
    private Data data;

    public void setCommand(String command) {
        this.command = command;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private String messageId;

        public void setMessageId(String messageId) {
            this.messageId = messageId;
        }
    }
}
