package com.zenremex.easypay.im.model.chat;

/**
 * A red packet was grabbed.
 */
public class GrabSingleRedEnvelopeMessage {
    private long id;

    public long getId() {
        return id;
    }
}
