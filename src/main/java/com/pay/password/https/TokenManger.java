/*
 * Holds process-wide token state in public static fields that both authenticators write after each
 * refresh. It answers expiry and freshness questions with a fixed 10,000 ms margin against
 * System.currentTimeMillis.
 */
package com.pay.password.https;

import com.pay.password.utils.SpUtil;

public class TokenManger {

    public static String c2cToken;
    public static String chatToken;
    public static String c2cRefreshToken;
    public static String chatRefreshToken;
    public static long c2cTokenExpireTime;
    public static long chatTokenExpireTime;
    public static long chatTokenCreateTime;

    /**
     * Example: with an expiry time of 60,000 this turns true after 50,000; an unset time of 0
     * makes it true at once.
     */
    public static boolean isChatTokenExpiring(){
        long currentTime = System.currentTimeMillis();
        if (currentTime > (chatTokenExpireTime - 10000))
            return true;
        else 
            return false;
    }

    public static boolean isNewChatToken() {
        long currentTime = System.currentTimeMillis();
        // With no stored creation time the default of 0 makes the difference huge, so the result
        // is false.
        long oldTime = SpUtil.INSTANCE.getLong("token_create_time", 0L);
        if (currentTime - oldTime < 10000) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isC2CTokenExpiring(){
        long currentTime = System.currentTimeMillis();
        return currentTime > (c2cTokenExpireTime - 10000);
    }
}
