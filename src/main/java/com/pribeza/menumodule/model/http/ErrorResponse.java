package com.pribeza.menumodule.model.http;

/**
 * Error body of the menu host; code is the server's business error code, e.g. "USER.ADDRESS.NULL".
 */
public class ErrorResponse {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
