/*
 * Reads build settings from the application's manifest meta-data through the context stored by
 * MyApplication.init. It also defines a fixed root path on external storage.
 */
package com.pribeza.menumodule.config;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Environment;

import com.pribeza.menumodule.MyApplication;

import java.io.File;

public class AppConfig {
    public static final String AppRootPath = Environment.getExternalStorageDirectory() + File.separator + "utwo" + File.separator;
    /**
     * Looks up the BASE_URL_MENU string. An exception, for example from a null context or a
     * missing meta-data bundle, is printed and gives an empty string, while an absent key gives
     * null.
     */
    public  static synchronized String getApiUrl(){
        try {
            ApplicationInfo appInfo = MyApplication.getContext().getPackageManager().getApplicationInfo(MyApplication.getContext().getPackageName(), PackageManager.GET_META_DATA);
            return appInfo.metaData.getString("BASE_URL_MENU");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Reads the is_Test flag. An absent key or any exception gives false.
     */
    public static boolean isTest(){
        try {
            ApplicationInfo appInfo = MyApplication.getContext().getPackageManager().getApplicationInfo(MyApplication.getContext().getPackageName(), PackageManager.GET_META_DATA);
            return appInfo.metaData.getBoolean("is_Test");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }
}
