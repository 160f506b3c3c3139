/*
 * Builds a user-agent string from device and app details read through the application context held
 * by MyApplication. The parts are package name, version name, device model, device id, locale
 * country and language, time zone and Android release. Each part is appended in order inside one
 * try block, so an exception partway through is printed and the string built up to that point is
 * returned. Helpers for the time zone, device id and phone number are also exposed.
 */
package com.pribeza.menumodule.utill;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.pribeza.menumodule.MyApplication;

import java.util.Locale;
import java.util.TimeZone;

/**
 * @ClassName UserAgentUtils
 * @Description 生成UserAgent
 */
public class UserAgentUtils {


    // 用户设备信息
    public static String getUserAgent() {
        // The string always starts with this fixed prefix, even when building fails right after
        // it.
        String sUserAgent = "1 Fortune/";
        // 获取上下文对象
        Context context = MyApplication.getContext();
        try {
            // 获取包信息
            String packageName = context.getPackageName();
            // AppName
            String name = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
            // VersionCode
            int num = context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
            // For a package com.example.app with version name 2.0, the string so far reads "1
            // Fortune/com.example.app/2.0/1 ".
            sUserAgent += packageName + "/" + name + "/" + "1 ";
            // 设备型号
            sUserAgent += android.os.Build.MODEL.replace(" ","_") + "/";
            final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String DEVICE_ID = "846351312654645";
            // The id section is added only when a TelephonyManager is returned; otherwise that
            // section is skipped, but the literal default still ends the string.
            if (tm != null) {
                DEVICE_ID = getDeviceId();
                // 设备ID
                sUserAgent += DEVICE_ID + "/";
            }

            Configuration configuration = context.getResources().getConfiguration();
            // Country comes from the resources configuration locale, while language comes from
            // Locale.getDefault(); the two sources are read independently.
            String country = configuration.locale.getCountry();
            sUserAgent += country + "/";
            String language11 = Locale.getDefault().getLanguage();
            sUserAgent += language11 + " ";
            String currentTimeZone = getCurrentTimeZone();
            sUserAgent += currentTimeZone + " ";
            // The final section repeats the device id after the OS release and ends with " 00".
            sUserAgent += "Android" + "/" + Build.VERSION.RELEASE + "/" + DEVICE_ID + " 00";
        } catch (Exception e) {
            System.out.println("get app info error: " + e);
        }

        return sUserAgent;
    }

    public static String getCurrentTimeZone() {
        TimeZone timeZone = TimeZone.getDefault();
        // Returns a region ID such as "Asia/Shanghai" rather than an offset.
        return timeZone.getID();
    }

    // 获取设备ID
    public static String getDeviceId() {
        return DeviceIdUtil.getDeviceId(MyApplication.getContext());
    }

    // 获取手机号
    public static String getMobile() {
        Context context = MyApplication.getContext();
        // Stays empty when no TelephonyManager is available or an exception occurs, such as a
        // SecurityException without phone permission. getLine1Number itself may return null.
        String number = "";
        try {
            TelephonyManager phoneMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (phoneMgr != null) {
                number = phoneMgr.getLine1Number();
            }
        } catch (Exception e) {
        }
        return number;
    }

}
