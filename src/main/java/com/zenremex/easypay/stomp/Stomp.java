package com.zenremex.easypay.stomp;

import java.util.Map;

/**
 * Entry point for building a STOMP 1.2 client over a WebSocket.
 */
public class Stomp {

    /**
     * The WebSocket implementation the client runs over.
     */
    public enum ConnectionProvider {
        OKHTTP
    }

    /**
     * headers go on the WebSocket handshake request and on the CONNECT frame. Nothing connects
     * until StompClient.connect() is called.
     */
    public static StompClient over(ConnectionProvider provider, String uri, Map<String, String> headers) {
        return new StompClient(uri, headers);
    }
}
