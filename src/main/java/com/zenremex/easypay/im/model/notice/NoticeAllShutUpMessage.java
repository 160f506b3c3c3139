package com.zenremex.easypay.im.model.notice;

/**
 * A group was muted or unmuted.
 */
public class NoticeAllShutUpMessage {
    private boolean allShutUp;

    public boolean getAllShutUp() {
        return allShutUp;
    }
}
