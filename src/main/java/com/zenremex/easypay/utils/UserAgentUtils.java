package com.zenremex.easypay.utils;

import android.content.Context;
import android.os.Build;

import com.pribeza.menumodule.utill.DeviceIdUtil;
import com.zenremex.easypay.base.MyApplication;

import java.util.Locale;
import java.util.TimeZone;

public class UserAgentUtils {

    /**
     * "1 App/package/version/1 model/country/language timezone Android/release/deviceId 00"; if a
     * step fails, what was built so far is returned.
     */
    public static String getUserAgent() {
        String userAgent = "1 App/";
        Context context = MyApplication.getContext();
        try {
            String packageName = context.getPackageName();
            String versionName = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
            userAgent += packageName + "/" + versionName + "/1 ";
            userAgent += Build.MODEL.replace(" ", "_") + "/";
            userAgent += context.getResources().getConfiguration().getLocales().get(0).getCountry() + "/";
            userAgent += Locale.getDefault().getLanguage() + " ";
            userAgent += TimeZone.getDefault().getID() + " ";
            userAgent += "Android/" + Build.VERSION.RELEASE + "/" + getDeviceId() + " 00";
        } catch (Exception e) {
            System.out.println("get app info error: " + e);
        }
        return userAgent;
    }

    public static String getDeviceId() {
        return DeviceIdUtil.getDeviceId(MyApplication.getContext());
    }
}
