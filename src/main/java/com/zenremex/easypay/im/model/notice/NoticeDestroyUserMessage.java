package com.zenremex.easypay.im.model.notice;

/**
 * A user deleted their account.
 */
public class NoticeDestroyUserMessage {
    private String id;

    public String getId() {
        return id;
    }
}
