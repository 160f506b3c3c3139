/*
 * Shared string constants naming error conditions, used to compare against error codes.
 */
package com.zenremex.easypay.im.utils;

public class ErrorCodeUtils {
    public static final String PAY_PASSWORD_ERROR="pay.password.error";
    public static final String EMAIL_PASSWORD_NOT_SET="email.password.not.set";
    public static final String USER_ALREADY_EXISTS="user.already.exists";
}
