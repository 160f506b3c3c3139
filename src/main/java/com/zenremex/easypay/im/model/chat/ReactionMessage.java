/*
 * Reaction on a message: the id of the message reacted to, an action string and the reaction
 * string. TYPE is private and has no static getter, so getType on an instance is the only way to
 * read it.
 */
package com.zenremex.easypay.im.model.chat;

import com.zenremex.easypay.im.model.BaseMessage;

public class ReactionMessage extends BaseMessage {

    private static final String TYPE = "Reaction_Message";

    private String reactedMsgId;
    private String action;
    private String reaction;

    @Override
    public String getType() {
        return TYPE;
    }

    /**
     * reactedMsgId is printed without quotes while action and reaction are quoted. For example,
     * ids "m1", "add" and "x" give ReactionMessage{reactedMsgId=m1, action='add', reaction='x'}.
     */
    @Override
    public String toString() {
        return "ReactionMessage{" +
                "reactedMsgId=" + reactedMsgId +
                ", action='" + action + '\'' +
                ", reaction='" + reaction + '\'' +
                '}';
    }

    public String getReactedMsgId() {
        return reactedMsgId;
    }

    public void setReactedMsgId(String reactedMsgId) {
        this.reactedMsgId = reactedMsgId;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getReaction() {
        return reaction;
    }

    public void setReaction(String reaction) {
        this.reaction = reaction;
    }

}
