package com.zenremex.mvvmbase.http;

/**
 * A request failure with its error category (code) and the text shown to the user (message).
 */
public class ResponseThrowable extends Exception {
    public int code;
    public String message;

    public ResponseThrowable(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }
}
