package com.pribeza.menumodule.utill;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.pribeza.menumodule.MyApplication;
import com.pribeza.menumodule.model.data.Address;

/**
 * The menu module's own preferences file. Writes use apply(); a missing key gives the default.
 */
public class SpUtil {
    private static final String SP_NAME = "menu_sp";

    private static SharedPreferences sp() {
        return MyApplication.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static String getString(String key) {
        return getString(key, "");
    }

    public static String getString(String key, String defaultValue) {
        return sp().getString(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return sp().getBoolean(key, defaultValue);
    }

    public static void putLong(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    public static long getLong(String key, long defaultValue) {
        return sp().getLong(key, defaultValue);
    }

    /**
     * Stored as JSON; null removes the key.
     */
    public static void putAddress(String key, Address address) {
        if (address == null) {
            sp().edit().remove(key).apply();
        } else {
            putString(key, new Gson().toJson(address));
        }
    }

    /**
     * Null when nothing is stored under the key.
     */
    public static Address getAddress(String key) {
        String json = getString(key, "");
        return json.isEmpty() ? null : new Gson().fromJson(json, Address.class);
    }

    /**
     * Removes the keys of the signed-in session.
     */
    public static void remove(String... keys) {
        SharedPreferences.Editor editor = sp().edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.apply();
    }
}
