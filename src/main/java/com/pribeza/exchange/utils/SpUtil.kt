/*
 * Keeps typed key-value settings in one private SharedPreferences file, opened from the
 * application context the first time this object is used. The string constants are the keys
 * callers share. Writes go through apply or the KTX edit block, which does not commit, so a put is
 * seen by the next read at once but reaches disk later.
 */
package com.pribeza.exchange.utils

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.pribeza.exchange.base.BaseApplication

object SpUtil {
    const val IS_ICAN = "IS_ICAN"
    const val X_TOKEN = "token"
    const val C2C_TOKEN = "c2c_token"
    const val USER_AGENT = "USER_AGENT"
    const val USER_VIP = "user_vip"
    const val LANGUAGE_TAG = "LANGUAGE_TAG"


    /**
     * Built once on first access, so the application context must already be set by then.
     */
    private val mPreferences: SharedPreferences =
        BaseApplication.getContext().getSharedPreferences("fc_sp", Context.MODE_PRIVATE)

    private val default: SharedPreferences
        get() = mPreferences

    /**
     * A null value removes the key, so a later read falls back to its default.
     */
    fun putString(key: String, value: String?) {
        default.edit().putString(key, value).apply()
    }

    fun getString(key: String, defaultValue: String): String? {
        return default.getString(key, defaultValue)
    }

    fun putInt(key: String, value: Int) {
        default.edit { putInt(key, value) }
    }

    /**
     * Wipes every key in the file, including the stored tokens.
     */
    fun clear() {
        default.edit().clear().apply()
    }

    /**
     * The edit block runs with commit false, so this write is as asynchronous as putInt.
     */
    fun putIntImmediately(key: String, value: Int) {
        default.edit { putInt(key, value) }
    }

    fun getInt(key: String, defaultValue: Int): Int {
        return default.getInt(key, defaultValue)
    }

    fun putBoolean(key: String, value: Boolean) {
        default.edit().putBoolean(key, value).apply()
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return default.getBoolean(key, defaultValue)
    }

    fun putLong(key: String, value: Long) {
        default.edit().putLong(key, value).apply()
    }

    fun getLong(key: String, defaultValue: Long): Long {
        return default.getLong(key, defaultValue)
    }

    /**
     * A missing key reads as an empty string, not null.
     */
    fun getString(key: String): String? {
        return default.getString(key, "")
    }

    fun getBoolean(key: String): Boolean {
        return default.getBoolean(key, false)
    }

    /**
     * The returned set belongs to SharedPreferences and should be copied before it is changed.
     */
    fun getSetList(key: String, defaultValue: Set<String>): Set<String>? {
        return default.getStringSet(key, defaultValue)
    }

    fun isExits(key: String): Boolean {
        return default.contains(key)
    }
}
