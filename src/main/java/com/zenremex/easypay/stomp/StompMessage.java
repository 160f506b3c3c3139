package com.zenremex.easypay.stomp;

import java.util.Map;

/**
 * One STOMP frame: command, headers and body. Subscribers of StompClient.topic receive MESSAGE
 * frames.
 */
public class StompMessage {
    final String command;
    final Map<String, String> headers;
    private final String payload;

    StompMessage(String command, Map<String, String> headers, String payload) {
        this.command = command;
        this.headers = headers;
        this.payload = payload;
    }

    public String getPayload() {
        return payload;
    }

    /**
     * Frame text as sent on the wire: header values escaped as STOMP 1.2 asks (except in CONNECT),
     * a blank line, the body and a NUL.
     */
    String compile() {
        StringBuilder sb = new StringBuilder(command).append('\n');
        for (Map.Entry<String, String> e : headers.entrySet()) {
            sb.append(escape(e.getKey())).append(':').append(escape(e.getValue())).append('\n');
        }
        sb.append('\n');
        if (payload != null) {
            sb.append(payload);
        }
        return sb.append('\u0000').toString();
    }

    private String escape(String s) {
        if ("CONNECT".equals(command)) {
            return s;
        }
        return s.replace("\\", "\\\\").replace("\r", "\\r").replace("\n", "\\n").replace(":", "\\c");
    }

    /**
     * Parses one frame. Returns null for a heart-beat (only end-of-line characters).
     */
    static StompMessage parse(String data) {
        int start = 0;
        while (start < data.length() && (data.charAt(start) == '\n' || data.charAt(start) == '\r')) {
            start++;
        }
        if (start == data.length()) {
            return null;
        }
        int end = data.indexOf("\n\n", start);
        int bodyStart = end + 2;
        if (end < 0) {
            end = data.indexOf("\r\n\r\n", start);
            bodyStart = end + 4;
        }
        if (end < 0) {
            end = data.length();
            bodyStart = end;
        }
        String[] lines = data.substring(start, end).split("\r?\n");
        String command = lines[0].trim();
        Map<String, String> headers = new java.util.LinkedHashMap<>();
        for (int i = 1; i < lines.length; i++) {
            int colon = lines[i].indexOf(':');
            if (colon > 0) {
                String key = unescape(lines[i].substring(0, colon));
                // The first of repeated headers wins (STOMP 1.2).
                if (!headers.containsKey(key)) {
                    headers.put(key, unescape(lines[i].substring(colon + 1)));
                }
            }
        }
        String body = bodyStart < data.length() ? data.substring(bodyStart) : "";
        int nul = body.indexOf('\u0000');
        if (nul >= 0) {
            body = body.substring(0, nul);
        }
        return new StompMessage(command, headers, body);
    }

    private static String unescape(String s) {
        if (s.indexOf('\\') < 0) {
            return s;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '\\' && i + 1 < s.length()) {
                char n = s.charAt(++i);
                sb.append(n == 'n' ? '\n' : n == 'r' ? '\r' : n == 'c' ? ':' : n);
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
