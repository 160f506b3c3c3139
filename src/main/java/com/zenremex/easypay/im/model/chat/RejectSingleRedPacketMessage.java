package com.zenremex.easypay.im.model.chat;

/**
 * A red packet was refused.
 */
public class RejectSingleRedPacketMessage {
    private long id;

    public long getId() {
        return id;
    }
}
