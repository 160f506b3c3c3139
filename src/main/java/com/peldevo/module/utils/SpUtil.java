/*
 * Wraps one preferences file named "fly_sp": getDefault builds an EncryptedSharedPreferences on
 * first use and caches it, and every getter and putter goes through getDefault, so keys and values
 * are encrypted whenever that build succeeded. Writes use apply(), which updates memory at once
 * and reaches disk in the background. The String constants are the stored key names callers pass
 * in.
 */
package com.peldevo.module.utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import com.peldevo.module.base.MyApplication;

import java.util.Set;

public class SpUtil {

    /**
     * Holds the encrypted instance once getDefault has built one.
     */
    private static SharedPreferences mPreferences;

    /**
     * Builds the encrypted wrapper once, with the master key kept in the Android Keystore, and
     * keeps it. A failure falls back to plain preferences on the same file name for that call
     * only, which read stored entries without decryption.
     */
    public static SharedPreferences getDefault() {
        // If creation failed earlier, mPreferences is still null, so each call retries the
        // encrypted build.
        if (mPreferences != null) return mPreferences;
        try {
            //给运行的程序一个唯一的key
            String masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC);
            mPreferences = EncryptedSharedPreferences.create(
                    "fly_sp",
                    masterKeyAlias,
                    MyApplication.getContext(),
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            );
        } catch (Exception ex) {
            return MyApplication.getContext().getSharedPreferences("fly_sp", Context.MODE_PRIVATE);
        }
        return mPreferences;
    }

    //    默认存入String类型的值
    public static void putString(String key, String data) {
        getDefault().edit().putString(key, data).apply();
    }

    /**
     * 获取保存好的数据
     */
    public static String getString(String key, String defaultData) {
        // Returns defaultData when the key is absent.
        return getDefault().getString(key, defaultData);
    }

    public static String getString(String key) {
        // A missing key reads as an empty string here, not null.
        return getDefault().getString(key, "");
    }

    /**
     * Some stored strings differ from their constant names, e.g. X_TOKEN stores under "token" and
     * OSS_EXPIRED_TIME under "OSS_Expired_time"; changing a string leaves entries saved under the
     * old one unread.
     */
    public static final String BASE_URL = "base_url";
    public static final String USER_NAME = "USER_NAME";
    public static final String LANGUAGE_CODE = "LANGUAGE_CODE";
    public static final String LAST_NAME = "LAST_NAME";
    public static final String FIRST_NAME = "FIRST_NAME";
    public static final String IS_LOGIN = "IS_LOGIN";
    public static final String OSS_ACCESS_KEY = "OSS_ACCESS_KEY";
    public static final String OSS_SECRET_KEY_ID = "OSS_SECRET_KEY_ID";
    public static final String OSS_BUCKET_NAME = "OSS_BUCKET_NAME";
    public static final String OSS_END_POINT = "OSS_END_POINT";
    public static final String OSS_SECURITY_TOKEN = "OSS_SECURITY_TOKEN";
    public static final String OSS_EXPIRED_TIME = "OSS_Expired_time";
    public static final String OSS_URL_BEGIN = "OSS_urlBegin";
    public static final String MOBILE_NUMBER = "MOBILE_NUMBER";
    public static final String PHONE_CODE = "PHONE_CODE";
    public static final String X_TOKEN = "token";
    public static final String PACKAGE_NAME = "PACKAGE_NAME";
    public static final String EMAIL = "EMAIL";
    public static final String SET_COOKIE = "SET_COOKIE";
    public static final String USER_AGENT = "";
    public static final String LAST_SEARCH_FLIGHT = "LAST_SEARCH_FLIGHT";
    public static final String IS_SET_PASSWORD = "IS_SET_PASSWORD";
    public static final String PENDING_VOUCHER_CODE = "PENDING_VOUCHER_CODE";
    public static final String PENDING_REFERRAL_CODE = "PENDING_REFERRAL_CODE";

    public static void putInt(String key, int value) {
        SharedPreferences.Editor editor = getDefault().edit();
        editor.putInt(key, value);
        editor.apply();
    }


    public static void clear() {
        // Goes to the plain file of the same name rather than getDefault, clearing every entry in
        // fly_sp whether it was written encrypted or not.
        MyApplication.getContext().getSharedPreferences("fly_sp", Context.MODE_PRIVATE)
                .edit().clear().apply();
    }

    public static void putIntImmediately(String key, int value) {
        // Same steps as putInt: apply() still writes to disk in the background.
        SharedPreferences.Editor editor = getDefault().edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static int getInt(String key, int defaultData) {
        return getDefault().getInt(key, defaultData);
    }

    public static void putBoolean(String key, boolean data) {
        getDefault().edit().putBoolean(key, data).apply();
    }

    public static boolean getBoolean(String key, boolean defaultData) {
        return getDefault().getBoolean(key, defaultData);
    }

    public static boolean getBoolean(String key) {
        return getDefault().getBoolean(key, false);
    }


    //存入Long类型的值
    public static void putLong(String key, long data) {
        getDefault().edit().putLong(key, data).apply();
    }

    public static long getLong(String key, long defaultData) {
        return getDefault().getLong(key, defaultData);
    }


    //获取Long类型的值
    public static long getLong(String key, Long defaultData) {
        // The Long default is unboxed for getLong, so a null default throws NullPointerException.
        return getDefault().getLong(key, defaultData);
    }

    //获取Set类型的值
    public static Set getSetList(String key, Set defaultData) {
        // By the SharedPreferences contract the returned set must not be modified; copy it before
        // changing it.
        return getDefault().getStringSet(key, defaultData);
    }


    public static boolean isExits(String key) {
        return getDefault().contains(key);
    }


    public static void clearLanguageCode() {
        // Removes only LANGUAGE_CODE and leaves every other entry.
        getDefault().edit().remove(LANGUAGE_CODE).apply();
    }
}
