/*
 * Wraps one private SharedPreferences file, "fc_sp", in typed getters and setters keyed by strings
 * such as the token and language constants. The file is opened the first time the object is
 * touched, so the application context must exist by then. Every write goes through edit() and
 * apply(), which updates the in-memory values at once and saves to disk in the background.
 */
package com.pribeza.mine.utils

import android.content.Context
import android.content.SharedPreferences
import com.pribeza.mine.base.MyApplication

object SpUtil {
    private val mPreferences: SharedPreferences = MyApplication.getContext().getSharedPreferences(
        "fc_sp",
        Context.MODE_PRIVATE
    )

    private val default: SharedPreferences
        get() = mPreferences

    /**
     * Key for the token that SSEClient sends in its token header.
     */
    const val X_TOKEN = "token"
    const val USER_AGENT = "USER_AGENT"
    const val GUIDER_ID = "GUIDER_ID"
    const val LANGUAGE_TAG = "LANGUAGE_TAG"
    fun putString(key: String, value: String?) {
        val editor = default.edit()
        editor.putString(key, value)
        editor.apply()
    }

    fun getString(key: String, defaultValue: String): String? {
        return default.getString(key, defaultValue)
    }

    /**
     * A missing key returns an empty string, not null.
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
     * Removes every stored key, the token included.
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
     * The returned set belongs to SharedPreferences and should not be modified in place.
     */
    fun getSetList(key: String, defaultValue: Set<String>): Set<String>? {
        return default.getStringSet(key, defaultValue)
    }

    fun isExits(key: String): Boolean {
        return default.contains(key)
    }

}
