/*
 * Ban notice with no fields; only the type tag tells it apart from other messages.
 */
package com.zenremex.easypay.im.model.notice;

import com.zenremex.easypay.im.model.BaseMessage;

public class BanMessage extends BaseMessage {

    public static final transient String TYPE = "Notice_Ban";

    @Override
    public String getType() {
        return TYPE;
    }

    /**
     * The output is a fixed string and includes no state.
     */
    @Override
    public String toString() {
        return "NoticeVersionMessage{" +
                "}";
    }

}
