/*
 * Builds small HashMaps of request parameters from key/value pairs passed in order, with one put
 * per pair. Each call returns a new map. If two keys are equal, the later value replaces the
 * earlier one, so the map has fewer entries than arguments. Nothing is checked, and HashMap
 * accepts null keys and values. The all-String variants return HashMap<String, String>. Variants
 * that mix a Long with Strings, or hold a Serializable, return HashMap<String, Object> so values
 * of different types fit in one map. Iteration order does not follow argument order.
 */
package com.zenremex.easypay.im.utils;

import java.io.Serializable;
import java.util.HashMap;

public class HashMapUtils {

    public static HashMap<String, String> getMapString(String key, String value) {
        HashMap<String, String> params = new HashMap<>();
        params.put(key, value);

        return params;
    }

    /**
     * The Long is stored as a boxed value, so a null valueLong becomes a null entry rather than an
     * error.
     */
    public static HashMap<String, Object> getMapLongString(String keyLong, Long valueLong, String key1, String value1) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(keyLong, valueLong);
        params.put(key1, value1);

        return params;
    }

    public static HashMap<String, String> getMapString2(String key, String value, String key2, String value2) {
        HashMap<String, String> params = new HashMap<>();
        params.put(key, value);
        params.put(key2, value2);

        return params;
    }

    public static HashMap<String, Object> getMapLong1String2(String key, Long value, String key1, String value1, String key2, String value2) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(key, value);
        params.put(key1, value1);
        params.put(key2, value2);

        return params;
    }

    public static HashMap<String, Object> getMapLong1String3(String key, Long value, String key1, String value1, String key2, String value2, String key3, String value3) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(key, value);
        params.put(key1, value1);
        params.put(key2, value2);
        params.put(key3, value3);
        return params;
    }

    public static HashMap<String, Object> getMapLong1String4(String key, Long value, String key1, String value1, String key2, String value2, String key3, String value3, String key4, String value4) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(key, value);
        params.put(key1, value1);
        params.put(key2, value2);
        params.put(key3, value3);
        params.put(key4, value4);
        return params;
    }

    public static HashMap<String, Object> getMapObjectString2(String key1, String value1, String key2, String value2) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(key1, value1);
        params.put(key2, value2);

        return params;
    }

    /**
     * Wraps one Serializable value. The map's declared value type is Object, so callers must cast
     * when reading the value back.
     */
    public static HashMap<String, Object> getMapSerializable(String key1, Serializable value1) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(key1, value1);

        return params;
    }
}
