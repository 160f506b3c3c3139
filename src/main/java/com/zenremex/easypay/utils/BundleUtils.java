package com.zenremex.easypay.utils;

import android.os.Bundle;

import java.io.Serializable;

/**
 * Builds the extras Bundle for startActivity from key/value pairs. Serializable values are taken
 * as Object so lists can be passed; they must be Serializable at run time.
 */
public class BundleUtils {

    public static Bundle getBundleString(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static Bundle getBundle2String(String key1, String value1, String key2, String value2) {
        Bundle bundle = getBundleString(key1, value1);
        bundle.putString(key2, value2);
        return bundle;
    }

    public static Bundle getBundle3String(String key1, String value1, String key2, String value2, String key3, String value3) {
        Bundle bundle = getBundle2String(key1, value1, key2, value2);
        bundle.putString(key3, value3);
        return bundle;
    }

    public static Bundle getBundle4String(String key1, String value1, String key2, String value2, String key3, String value3,
                                          String key4, String value4) {
        Bundle bundle = getBundle3String(key1, value1, key2, value2, key3, value3);
        bundle.putString(key4, value4);
        return bundle;
    }

    public static Bundle getBundle5String(String key1, String value1, String key2, String value2, String key3, String value3,
                                          String key4, String value4, String key5, String value5) {
        Bundle bundle = getBundle4String(key1, value1, key2, value2, key3, value3, key4, value4);
        bundle.putString(key5, value5);
        return bundle;
    }

    public static Bundle getBundle4String2Long(String key1, String value1, String key2, String value2, String key3, String value3,
                                               String key4, String value4, String key5, long value5, String key6, long value6) {
        Bundle bundle = getBundle4String(key1, value1, key2, value2, key3, value3, key4, value4);
        bundle.putLong(key5, value5);
        bundle.putLong(key6, value6);
        return bundle;
    }

    public static Bundle getBundleLong1String4(String key1, Long value1, String key2, String value2, String key3, String value3,
                                               String key4, String value4, String key5, String value5) {
        Bundle bundle = getBundle4String(key2, value2, key3, value3, key4, value4, key5, value5);
        bundle.putLong(key1, value1);
        return bundle;
    }

    public static Bundle getBundleInt(String key, int value) {
        Bundle bundle = new Bundle();
        bundle.putInt(key, value);
        return bundle;
    }

    public static Bundle getBundleBoolean(String key, boolean value) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(key, value);
        return bundle;
    }

    public static Bundle getBundleStringBoolean(String key1, String value1, String key2, boolean value2) {
        Bundle bundle = getBundleString(key1, value1);
        bundle.putBoolean(key2, value2);
        return bundle;
    }

    public static Bundle getBundleBoolean1String2(String key1, boolean value1, String key2, String value2, String key3, String value3) {
        Bundle bundle = getBundle2String(key2, value2, key3, value3);
        bundle.putBoolean(key1, value1);
        return bundle;
    }

    public static Bundle getBundleBooleanFour(String key1, boolean value1, String key2, boolean value2, String key3, boolean value3,
                                              String key4, boolean value4) {
        Bundle bundle = getBundleBoolean(key1, value1);
        bundle.putBoolean(key2, value2);
        bundle.putBoolean(key3, value3);
        bundle.putBoolean(key4, value4);
        return bundle;
    }

    public static Bundle getBundleBooleanFive(String key1, boolean value1, String key2, boolean value2, String key3, boolean value3,
                                              String key4, boolean value4, String key5, boolean value5) {
        Bundle bundle = getBundleBooleanFour(key1, value1, key2, value2, key3, value3, key4, value4);
        bundle.putBoolean(key5, value5);
        return bundle;
    }

    public static Bundle getBundleSerializable(String key, Object value) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(key, (Serializable) value);
        return bundle;
    }

    public static Bundle getBundleSerializableString(String key1, Object value1, String key2, String value2) {
        Bundle bundle = getBundleSerializable(key1, value1);
        bundle.putString(key2, value2);
        return bundle;
    }

    public static Bundle getBundleSerializableBoolean(String key1, Object value1, String key2, boolean value2) {
        Bundle bundle = getBundleSerializable(key1, value1);
        bundle.putBoolean(key2, value2);
        return bundle;
    }

    public static Bundle getBundle2Serializable1String(String key1, Object value1, String key2, Object value2, String key3, String value3) {
        Bundle bundle = getBundleSerializableString(key1, value1, key3, value3);
        bundle.putSerializable(key2, (Serializable) value2);
        return bundle;
    }

    public static Bundle getBundle2S1Ser(String key1, String value1, String key2, String value2, String key3, Object value3) {
        Bundle bundle = getBundle2String(key1, value1, key2, value2);
        bundle.putSerializable(key3, (Serializable) value3);
        return bundle;
    }
}
