package com.peldevo.module.http;

/**
 * A request failure with its error category (code) and the text passed on to the caller (message).
 */
public class ResponseThrowable extends Exception {
    public int code;
    public String message;

    public ResponseThrowable(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }
}
