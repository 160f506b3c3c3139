/*
 * Answers build and environment questions: whether a main type is in the configured limit list,
 * which flavor the app was built as, and whether Google Play services can be used.
 */
package com.zenremex.easypay.utils;

import android.content.Context;

import com.zenremex.easypay.BuildConfig;
import com.zenremex.easypay.config.AppConfig;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import java.util.Arrays;

public class FlavorUtils {

    /**
     * True only when mainType equals one of the entries of AppConfig.limitMainType.
     */
    public static boolean containLimit(String mainType) {
        return Arrays.asList(AppConfig.limitMainType).contains(mainType);
    }

    public static boolean isICanCn() {
        return BuildConfig.FLAVOR.equals("icancn");
    }

    public static boolean isICan() {
        return  "ican".equals(BuildConfig.FLAVOR);
    }

    /**
     * 检测谷歌框架
     */
    public static boolean checkPlayServices(Context context) {
        // Any status other than SUCCESS, such as services that are missing or out of date, gives
        // false.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }

}
