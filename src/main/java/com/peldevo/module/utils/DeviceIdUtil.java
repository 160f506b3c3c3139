package com.peldevo.module.utils;

import android.content.Context;
import android.provider.Settings;

import java.util.UUID;

/**
 * Device id for the User-Agent: MD5 of the Android ID (a random UUID when it is empty), kept in
 * the module prefs once made.
 */
public class DeviceIdUtil {
    private static final String DEVICE_ID = "DEVICE_ID";

    public static String getDeviceId(Context context) {
        String deviceId = SpUtil.getString(DEVICE_ID, "");
        if (!CommonUtils.isEmpty(deviceId)) {
            return deviceId;
        }
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (CommonUtils.isEmpty(androidId)) {
            androidId = UUID.randomUUID().toString().replace("-", "");
        }
        deviceId = MD5Utils.MD5_32_Small(androidId);
        SpUtil.putString(DEVICE_ID, deviceId);
        return deviceId;
    }
}
