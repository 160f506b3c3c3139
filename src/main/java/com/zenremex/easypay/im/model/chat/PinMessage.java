/*
 * Pin or unpin notice for a message: the pinned message id, an audience string, an unpin-all flag
 * and an action string. The private TYPE constant is reachable only through getType and the static
 * getTYPE.
 */
package com.zenremex.easypay.im.model.chat;

import com.zenremex.easypay.im.model.BaseMessage;

public class PinMessage extends BaseMessage {

    private static final transient String TYPE = "Pin_Message";

    private String pinnedMsgId;
    private String audience;
    private boolean isUnpinAll;
    private String action;

    @Override
    public String getType() {
        return TYPE;
    }

    /**
     * After the first field, the fields are concatenated with no comma between them. For example,
     * pinnedMsgId "a" and audience "b" give pinnedMsgId='a'audience='b'. The boolean is printed
     * inside quotes.
     */
    @Override
    public String toString() {
        return "PinMessage{" +
                "pinnedMsgId='" + pinnedMsgId + '\'' +
                "audience='" + audience + '\'' +
                "isUnpinAll='" + isUnpinAll + '\'' +
                ", action='" + action + '\'' +
                '}';
    }

    public static String getTYPE() {
        return TYPE;
    }

    public String getPinnedMsgId() {
        return pinnedMsgId;
    }

    public void setPinnedMsgId(String pinnedMsgId) {
        this.pinnedMsgId = pinnedMsgId;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getAudience() {
        return audience;
    }

    public void setAudience(String audience) {
        this.audience = audience;
    }

    /**
     * For a boolean, the get prefix is also a valid JavaBean getter, so introspection sees a
     * property named isUnpinAll with this getter and setIsUnpinAll as its setter.
     */
    public boolean getIsUnpinAll() {
        return isUnpinAll;
    }

    public void setIsUnpinAll(boolean isUnpinAll) {
        this.isUnpinAll = isUnpinAll;
    }

}
