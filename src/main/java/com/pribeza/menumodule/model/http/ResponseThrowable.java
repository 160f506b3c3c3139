/*
 * Carries a throwable's mapped error code and message resource id.
 */
package com.pribeza.menumodule.model.http;

public class ResponseThrowable extends Exception {
    public int code;
    public int messageResId;

    public ResponseThrowable(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }
}
