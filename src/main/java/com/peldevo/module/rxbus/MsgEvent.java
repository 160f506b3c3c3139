package com.peldevo.module.rxbus;

/**
 * A bus event: an action name and its payload.
 */
public class MsgEvent {
    private final String action;
    private final Object data;

    public MsgEvent(String action, Object data) {
        this.action = action;
        this.data = data;
    }

    public String getAction() {
        return action;
    }

    public Object getData() {
        return data;
    }
}
