package com.zenremex.easypay.im.model.chat;

/**
 * A red packet sent to one person.
 */
public class SingleRedEnvelopeMessage {
    private long id;
    private String comment;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
