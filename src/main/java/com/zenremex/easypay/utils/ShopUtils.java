package com.zenremex.easypay.utils;

import android.app.Activity;

import com.zenremex.easypay.im.utils.SystemUtils;

public class ShopUtils {

    /**
     * Dialling code of the SIM's country (see AreaUtils.getCountryZipCode).
     */
    public static String getTelephoneUnicode() {
        return AreaUtils.getCountryZipCode();
    }

    /**
     * Opens a shared shop link in the in-app shop page; the share's extra is not needed for that.
     */
    public static void jumpToShopDetails(Activity activity, String link, String extra) {
        SystemUtils.jumpToMallItem(activity, link);
    }
}
