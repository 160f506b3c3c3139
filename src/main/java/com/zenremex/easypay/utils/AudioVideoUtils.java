/*
 * Removes every match of AppConfig.NIM_FIELD, which replaceAll treats as a regular expression,
 * from an account id; null gives "".
 */
package com.zenremex.easypay.utils;

import com.zenremex.easypay.config.AppConfig;

public class AudioVideoUtils {
    /**
     * 剪切accountId
     */
    public static String cutAccount(String accountId) {
        if (accountId != null) {
            return accountId.replaceAll(AppConfig.NIM_FIELD, "");
        } else
            return "";
    }
}
