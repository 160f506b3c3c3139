/*
 * Reads the server base URL, an IM key and a test flag from the app's manifest meta-data, and adds
 * an override URL saved through SpUtil. BASE_URL and IM_KEY are computed once, when the class is
 * initialised. MyApplication.getContext() must therefore work the first time any code touches
 * AppConfig.
 */
package com.peldevo.module.base;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.peldevo.module.R;
import com.peldevo.module.utils.CommonUtils;
import com.peldevo.module.utils.SpUtil;

public class AppConfig {
    public final static String module_package_name = "com.peldevo.module";
    public final static String app_package_name = "com.peldevo.ican";
    public final static String mall_package_name = "com.bridera.shop";
    public final static String chat_package_name = "com.bridera.ican";
    public final static String BASE_URL = getApiUrl();
    public final static String IM_KEY = getImKey();


    /**
     * 测试时使用默认URL，否则优先使用保存的自定义URL
     */
    public static String getBaseUrl() {

        if (isTest())
            return BASE_URL;
        else
            return CommonUtils.isEmpty(SpUtil.getString("base_url", "")) ? BASE_URL : SpUtil.getString("base_url", "");
    }

    /**
     * Any failure, such as a null meta-data bundle, is caught and replaced by the
     * no_server_address_configured string. A bundle without BASE_URL_FLIGHT instead yields null
     * from Bundle.getString.
     */
    public synchronized static String getApiUrl() {
        try {
            ApplicationInfo appInfo = MyApplication.getContext().getPackageManager().getApplicationInfo(MyApplication.getContext().getPackageName(), PackageManager.GET_META_DATA);
            return appInfo.metaData.getString("BASE_URL_FLIGHT");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return MyApplication.getContext().getString(R.string.no_server_address_configured);
    }


    /**
     * The same lookup for IM_KEY_FLIGHT, with the same fallback string on failure.
     */
    public static String getImKey() {
        try {
            ApplicationInfo appInfo = MyApplication.getContext().getPackageManager().getApplicationInfo(MyApplication.getContext().getPackageName(), PackageManager.GET_META_DATA);
            return appInfo.metaData.getString("IM_KEY_FLIGHT");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return MyApplication.getContext().getString(R.string.no_server_address_configured);
    }

    /**
     * Reads the is_Test meta-data boolean; an absent key or any lookup failure gives false.
     */
    public static boolean isTest() {
        try {
            ApplicationInfo appInfo = MyApplication.getContext().getPackageManager().getApplicationInfo(MyApplication.getContext().getPackageName(), PackageManager.GET_META_DATA);
            return appInfo.metaData.getBoolean("is_Test");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static final int[] BurnTime = new int[]{0, 35, 60 * 30, 60 * 120, 60 * 60 * 8, 60 * 60 * 24, 60 * 60 * 24 * 7, 60 * 60 * 24 * 15, 60 * 60 * 24 * 30, 60 * 60 * 24 * 90};
}
