/*
 * Builds a slash- and space-separated client identification string from the application context,
 * combining package and version, device model, country, language, time zone, OS release and a
 * device id. Pieces are appended in a fixed order, so a failure partway returns only the prefix
 * built so far.
 */
package com.peldevo.module.utils;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.peldevo.module.base.MyApplication;

import java.util.Optional;
import java.util.TimeZone;

public class UserAgentUtils {

    /**
     * Builds the User-Agent from app, device, country, language, time zone and OS info.
     *
     * @return User-Agent string
     */
    public static String getUserAgent() {
        String userAgent = "1 Fortune/";
        Context context = MyApplication.getContext();
        try {

            String packageName = context.getPackageName();

            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            int appVersionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;

            // Spaces become underscores so the model stays one token, e.g. "Pixel 7" becomes
            // "Pixel_7".
            String deviceModel = android.os.Build.MODEL.replace(" ", "_");

            userAgent = userAgent + packageName + "/"
                    + versionName + "/"
                    + "1 "
                    + deviceModel + "/";

            String deviceId = "846351312654645";

            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // The device-id lookup and the "Android/" segment are both skipped when no telephony
            // service exists, which leaves the literal fallback id in place.
            if (tm != null) {
                deviceId = getDeviceId();
                userAgent = userAgent + "Android/";
            }

            String countryCode = tm != null ? tm.getSimCountryIso() : null;

            // Country falls back from the SIM country to the locale country, then to "LK" when
            // both are empty.
            if (CommonUtils.isNull(countryCode)) {
                countryCode = context.getResources().getConfiguration().locale.getCountry();
            }

            if (CommonUtils.isNull(countryCode)) {
                countryCode = "LK";
            }

            userAgent = userAgent + countryCode + "/";

            // An empty language code is replaced by "en".
            Optional<String> optionalLanguageCode = Optional.of(context.getResources().getConfiguration().getLocales().get(0).getLanguage())
                    .filter(code -> !code.isEmpty());
            String languageCode = optionalLanguageCode.orElse("en");

            userAgent = userAgent + languageCode + " ";

            userAgent = userAgent + getCurrentTimeZone() + " ";
            userAgent = userAgent +
                    "Android" + "/" +
                    android.os.Build.VERSION.RELEASE + "/" +
                    deviceId + " 00";
        } catch (Exception e) {
            System.out.println("get app info error: " + e);
        }

        return userAgent;
    }

    /**
     * @return Current Time Zone
     */
    public static String getCurrentTimeZone() {
        // This is a zone ID such as "Europe/Paris", not a numeric offset.
        return TimeZone.getDefault().getID();
    }

    /**
     * @return 获取手机DeviceId
     */
    public static String getDeviceId() {
        return DeviceIdUtil.getDeviceId(MyApplication.getContext());
    }

}
