/*
 * Wraps one SharedPreferences file with typed getters and setters keyed by plain strings; the
 * three constants name the keys for language, token and user agent. Every write goes through
 * apply. The new value is therefore visible to later reads in this process at once, while the disk
 * write happens in the background.
 */
package com.pribeza.earn.utils

import android.content.Context
import android.content.SharedPreferences
import com.pribeza.earn.base.MyApplication

/**
 * SharedPreferences 工具类
 */
object SpUtil {
    const val LANGUAGE_TAG = "LANGUAGE_TAG"

    const val X_TOKEN = "token"

    const val USER_AGENT = "USER_AGENT"
    /**
     * All keys live in the single private file "fc_sp". It is opened on first access to SpUtil, so
     * MyApplication.getContext() must already be set.
     */
    private val mPreferences: SharedPreferences =
        MyApplication.getContext().getSharedPreferences("fc_sp", Context.MODE_PRIVATE)

    private val default: SharedPreferences
        get() = mPreferences


    /**
     * Passing null removes the key, so later getString calls return their default.
     */
    fun putString(key: String, value: String?) {
        val editor = default.edit()
        editor.putString(key, value)
        editor.apply()
    }

    fun getString(key: String, defaultValue: String): String? {
        return default.getString(key, defaultValue)
    }

    /**
     * A missing key gives "", not null.
     */
    fun getString(key: String): String? {
        return default.getString(key, "")
    }

    fun putInt(key: String, value: Int) {
        val editor = default.edit()
        editor.putInt(key, value)
        editor.apply()
    }

    /**
     * Removes every key in the file, including the token and language values.
     */
    fun clear() {
        val editor = default.edit()
        editor.clear()
        editor.apply()
    }

    fun putIntImmediately(key: String, value: Int) {
        val editor = default.edit()
        editor.putInt(key, value)
        editor.apply()
    }

    /**
     * If the key was stored with a different type, SharedPreferences throws ClassCastException
     * instead of returning the default.
     */
    fun getInt(key: String, defaultValue: Int): Int {
        return default.getInt(key, defaultValue)
    }

    fun putBoolean(key: String, value: Boolean) {
        val editor = default.edit()
        editor.putBoolean(key, value)
        editor.apply()
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return default.getBoolean(key, defaultValue)
    }


    fun getBoolean(key: String): Boolean {
        return default.getBoolean(key, false)
    }


    fun putLong(key: String, value: Long) {
        val editor = default.edit()
        editor.putLong(key, value)
        editor.apply()
    }

    fun getLong(key: String, defaultValue: Long): Long {
        return default.getLong(key, defaultValue)
    }

    /**
     * By SharedPreferences rules the returned set must not be modified; copy it before adding or
     * removing entries.
     */
    fun getSetList(key: String, defaultValue: Set<String>): MutableSet<String>? {
        return default.getStringSet(key, defaultValue)
    }

    /**
     * True whenever the key is stored, even if its value is false, 0 or "".
     */
    fun isExits(key: String): Boolean {
        return default.contains(key)
    }
}
