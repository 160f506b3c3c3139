/*
 * Decides whether customer-service rules apply by combining the logged-in user's flags from
 * LoginUserUtils with the given user's flags from UserInfoUtils. There are two kinds, ICan and
 * third-party service, and either kind on either side makes checkCustomService true.
 */
package com.zenremex.easypay.im.utils;

import com.zenremex.easypay.im.utils.db.UserInfoUtils;
import com.zenremex.easypay.utils.LoginUserUtils;

public class CustomServiceUtils {
    public static boolean checkCustomService(String userId) {
        return checkCustomServiceICan(userId) || checkCustomServiceThird(userId);
    }

    public static boolean checkCustomServiceICan(String userId) {
        return LoginUserUtils.isICanCustomService() || UserInfoUtils.isICanCustomService(userId);
    }

    public static boolean checkThirdCustomService(String userId) {
        // && binds tighter than ||, so this is true when a service role applies and one side is
        // third-party service without being ICan service.
        return checkCustomService(userId) && (!LoginUserUtils.isICanCustomService() && LoginUserUtils.isThirdCustomService()
                || !UserInfoUtils.isICanCustomService(userId) && UserInfoUtils.isThirdCustomService(userId));
    }

    public static boolean checkCustomServiceThird(String userId) {
        return LoginUserUtils.isThirdCustomService() || UserInfoUtils.isThirdCustomService(userId);
    }
}
