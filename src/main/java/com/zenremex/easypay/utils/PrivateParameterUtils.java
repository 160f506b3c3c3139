/*
 * Reads feature switches from key-value preferences through SpUtil. Each getter maps one stored
 * key to a boolean and falls back to a fixed default when the key was never stored. A separate
 * check combines the current user's read-receipt setting with a friend's.
 */
package com.zenremex.easypay.utils;

import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.db.UserInfoUtils;

public class PrivateParameterUtils {


    public static boolean isShowNearby() {
        return SpUtil.getBoolean("openNearbyPeople", false);
    }

    public static boolean isShowRecommend() {
        return SpUtil.getBoolean("openRecommend", false);
    }

    public static boolean isShowShop() {
        return SpUtil.getBoolean("openShop", false);
    }

    public static boolean isShowListPrice() {
        return SpUtil.getBoolean("OpenExchange", false);
    }

    public static boolean isShowSecret() {
        return SpUtil.getBoolean("openSecretMessage", false);
    }

    /**
     * Defaults to true, so it stays on until a stored false turns it off; the make-friends and
     * upload-debug switches below behave the same way.
     */
    public static boolean isShowTopUp() {
        return SpUtil.getBoolean("openDialog", true);
    }

    public static boolean isShowMaskFriend() {
        return SpUtil.getBoolean("openMakeFriends", true);
    }

    public static boolean isOpenUserIDPhoto() {
        return SpUtil.getBoolean("openUserAutoMustIdImg", false);
    }

    public static boolean isOpenUserSelfPhoto() {
        return SpUtil.getBoolean("openUserAutoMustSelfieImg", false);
    }

    public static boolean isOpenUploadDebug() {
        return SpUtil.getBoolean("openUploadDebug", true);
    }
    /**
     * 展示已读回执
     */
    public static boolean showReadReceipt(String friId) {
        // Both sides must allow receipts, and the && skips the friend lookup entirely when the
        // user's own setting is off.
        return LoginUserUtils.getMyReadReceipt()&&UserInfoUtils.getReadReceipt(friId);
    }
}
