package com.zenremex.easypay.stomp;

/**
 * A change in the state of a StompClient's connection, as emitted by StompClient.lifecycle().
 */
public class LifecycleEvent {

    public enum Type {
        /** The CONNECTED frame arrived; the client can subscribe and send. */
        OPENED,
        /** The socket failed or the server sent an ERROR frame. */
        ERROR,
        /** The socket is closed. */
        CLOSED,
        /** Nothing came from the server within the agreed heart-beat time. */
        FAILED_SERVER_HEARTBEAT
    }

    private final Type type;
    private final Exception exception;

    LifecycleEvent(Type type, Exception exception) {
        this.type = type;
        this.exception = exception;
    }

    public Type getType() {
        return type;
    }

    public Exception getException() {
        return exception;
    }
}
