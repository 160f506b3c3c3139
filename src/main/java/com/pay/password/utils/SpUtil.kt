/*
 * Wraps one private SharedPreferences file with typed get and put helpers and keeps the key names
 * for tokens, settings, the cached currency list and the payment password lockout state. The file
 * is opened through BaseApplication.context the first time SpUtil is used, so that context must be
 * ready by then. Every write uses apply(), which updates memory at once and writes to disk in the
 * background.
 */
package com.pay.password.utils

import android.content.Context
import android.content.SharedPreferences
import com.pay.password.base.BaseApplication

object SpUtil {
    /**
     * Created once, when the object is first accessed, and shared by every helper below.
     */
    private val mPreferences: SharedPreferences =
        BaseApplication.context.getSharedPreferences("fc_sp", Context.MODE_PRIVATE)

    private val default: SharedPreferences
        get() = mPreferences

    const val C2C_TOKEN = "c2c_token"
    const val C2C_TOKEN_REFRESH = "c2c_token_refresh"
    const val C2C_TOKEN_EXPIRED = "c2c_token_expired"
    const val EMAILS = "EMAILS"
    const val USER_AGENT = "USER_AGENT"
    const val BIND_ICAN_ID = "BIND_ICANID"
    const val LANGUAGE_TAG = "LANGUAGE_TAG"//手动切换语言
    const val C2C_CURRENCY_LIST = "c2c_currency_list" //币种列表

    /**
     * token,
     * 给渠道的token,用来调渠道的接口
     */
    const val X_TOKEN = "token"
    const val X_TOKEN_REFRESH = "token_refresh"
    const val X_TOKEN_EXPIRED = "token_expired"
    const val X_TOKEN_CREATE_TIME = "token_create_time"
    const val X_TOKEN_REFRESHING = "token_refreshing"

    const val IS_SET_PAY = "IS_SET_PAY"//是否设置过交易密码
    const val USER_SECURITY_LEVEL = "USER_SECURITY_LEVEL"//用户交易保护等级
    const val OPEN_PAY = "open_pay"//渠道开通支付
    /**
     * The lockout counts and time are written as strings and the blocked flag as a boolean by
     * PayUtils, so they must be read with getString and getBoolean rather than getInt or getLong.
     */
    const val PAY_PD_REMAINING_COUNT = "payPasswordRemainingCount"//支付密码错误剩余次数
    const val PAY_PD_ERROR_COUNT = "payPasswordErrorCount"//支付密码错误次数
    const val PAY_PD_IS_BLOCKED = "payPasswordIsBlocked"//账号锁定
    const val PAY_PD_BLOCKED_TIME_MILLIS = "payPasswordTimeMillis"//账号锁定时间

    fun putString(key: String, value: String?) {
        default.edit().putString(key, value).apply()
    }

    /**
     * Returns nullable because the platform getter does; with a non-null default, a missing key
     * gives that default.
     */
    fun getString(key: String, defaultValue: String): String? {
        return default.getString(key, defaultValue)
    }

    /**
     * A missing key gives "", which callers such as getCurrencyIcon treat as empty.
     */
    fun getString(key: String): String? {
        return default.getString(key, "")
    }

    fun putInt(key: String, value: Int) {
        val edit = default.edit()
        edit.putInt(key, value)
        edit.apply()
    }

    /**
     * Removes every key in this file, including tokens, the IS_SET_PAY flag and the lockout
     * values.
     */
    fun clear() {
        val edit = default.edit()
        edit.clear()
        edit.apply()
    }

    fun putIntImmediately(key: String, value: Int) {
        val edit = default.edit()
        edit.putInt(key, value)
        edit.apply()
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

    fun getBoolean(key: String): Boolean {
        return default.getBoolean(key, false)
    }

    fun putLong(key: String, value: Long) {
        default.edit().putLong(key, value).apply()
    }

    fun getLong(key: String, defaultValue: Long): Long {
        return default.getLong(key, defaultValue)
    }

    fun getSetList(key: String, defaultValue: Set<String>): Set<String>? {
        return default.getStringSet(key, defaultValue)
    }

    /**
     * Returns true for any stored key, even one holding "", as after resetPayPasswordValues.
     */
    fun isExits(key: String): Boolean {
        return default.contains(key)
    }
}
