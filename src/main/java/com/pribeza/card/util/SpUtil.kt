/*
 * Stores key-value settings in two private SharedPreferences files. fc_sp holds general values
 * under the key constants declared here, and tooltip_sp holds only the tooltip-viewed flag.
 * Because they are separate files, clear() and clearTooltipState() each wipe one file without
 * touching the other. Both files are opened when the object is first accessed. Every write goes
 * through apply(), which updates memory immediately and persists to disk asynchronously.
 */
package com.pribeza.card.util

import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences

import com.pribeza.card.base.BaseApplication

object SpUtil {
    private val mPreferences: SharedPreferences = BaseApplication.getContext().getSharedPreferences("fc_sp", MODE_PRIVATE)
    /**
     * Kept in its own file so that clear() on fc_sp leaves the tooltip flag in place.
     */
    private val tooltipPreferences: SharedPreferences = BaseApplication.getContext().getSharedPreferences("tooltip_sp", MODE_PRIVATE)

    const val MOBILES = "mobiles"
    const val EMAILS = "EMAILS"

    const val X_TOKEN = "token"
    const val C2C_TOKEN = "c2c_token"
    const val USER_ID = "user_id"
    const val GUIDER_ID = "guider_id"
    const val OSS_ACCESS_KEY = "OSS_ACCESS_KEY"
    const val OSS_SECRET_KEY_ID = "OSS_SECRET_KEY_ID"
    const val OSS_SECURITY_TOKEN = "OSS_SECURITY_TOKEN"
    const val OSS_END_POINT = "OSS_END_POINT"
    const val OSS_BUCKET_NAME = "OSS_BUCKET_NAME"
    const val OSS_URL_BEGIN = "OSS_urlBegin"
    const val OSS_EXPIRED_TIME = "OSS_Expired_time"
    const val LANGUAGE_TAG = "LANGUAGE_TAG"
    const val IS_SET_PAY = "IS_SET_PAY"
    const val OPEN_PAY = "open_pay"
    const val USER_AGENT = "USER_AGENT"
    const val VIEWED_TOOLTIP = "viewed_tooltip"


    /**
     * All the general getters and putters go through this alias to fc_sp.
     */
    private val default: SharedPreferences
        get() = mPreferences
    
    private val tooltipPrefs: SharedPreferences
        get() = tooltipPreferences


    /**
     * Passing a null value removes the key, so later reads return the caller's default.
     */
    fun putString(key: String, value: String?) {
        val editor = default.edit()
        editor.putString(key, value)
        editor.apply()
    }

    /**
     * Returns the stored value, or defaultValue when the key is absent.
     */
    fun getString(key: String, defaultValue: String): String? {
        return default.getString(key, defaultValue)
    }

    /**
     * An absent key yields an empty string rather than null.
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
     * Wipes every key in fc_sp, including tokens and user id, but not tooltip_sp.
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
     * Reading a key that was stored with a different type throws ClassCastException, as with every
     * typed getter here.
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
     * The returned set belongs to SharedPreferences and must not be modified; copy it before
     * changing it and writing it back.
     */
    fun getSetList(key: String, defaultValue: Set<String>): Set<String>? {
        return default.getStringSet(key, defaultValue)
    }

    
    /**
     * True whenever the key is stored, even if its value equals the default a getter would return.
     */
    fun isExits(key: String): Boolean {
        return default.contains(key)
    }

    /**
     * Check if user has viewed the tooltip
     * @return true if user has viewed the tooltip
     */
    fun hasViewedTooltip(): Boolean {
        // Stays false until setTooltipViewed runs, and becomes false again after
        // clearTooltipState.
        return tooltipPrefs.getBoolean(VIEWED_TOOLTIP, false)
    }
    
    /**
     * Mark the tooltip as viewed
     */
    fun setTooltipViewed() {
        val editor = tooltipPrefs.edit()
        editor.putBoolean(VIEWED_TOOLTIP, true)
        editor.apply()
    }
    
    /**
     * Clear tooltip state
     */
    fun clearTooltipState() {
        // Clears the whole tooltip_sp file, which currently holds only VIEWED_TOOLTIP.
        val editor = tooltipPrefs.edit()
        editor.clear()
        editor.apply()
    }
}
