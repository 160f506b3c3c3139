/*
 * Mutable holder for the details of a call push: channel, request, call and action type, whether
 * the call is a group call, and the inviter's name. The setters do no checks, so any field may be
 * null or empty.
 */
package com.zenremex.easypay.im.model;

public class CallPushMsgModel {
    private String channelId;

    private String requestId;
    private String callType;
    private String actionType;
    /**
     * The accessors are isGroup() and setGroup(), so JavaBean introspection sees a property named
     * group even though the field is isGroup.
     */
    private boolean isGroup;
    private String invitedByName;

    public String getInvitedByName() {
        return invitedByName;
    }

    public void setInvitedByName(String invitedByName) {
        this.invitedByName = invitedByName;
    }

    public String getCallType() {
        return callType;
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }

    public boolean isGroup() {
        return isGroup;
    }

    public void setGroup(boolean group) {
        isGroup = group;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }
}
