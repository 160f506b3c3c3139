package com.share.utils

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.share.base.MyApplication

/**
 * Every call goes through getDefault, which keeps the encrypted store once it opens and retries
 * opening it while only the plain fallback has been available.
 */
object SpUtil {

    const val IS_LOGIN = "IS_LOGIN"
    const val IS_ICAN = "IS_ICAN"
    const val C2C_TOKEN = "c2c_token" // c2c服务token
    const val X_TOKEN = "token"
    const val USER_AGENT = "USER_AGENT"
    const val OSS_BUCKET_NAME = "OSS_BUCKET_NAME"
    const val OSS_URL_BEGIN = "OSS_URL_BEGIN"
    const val OSS_END_POINT = "OSS_END_POINT"
    const val OSS_ACCESS_KEY = "OSS_ACCESS_KEY"
    const val OSS_SECRET_KEY_ID = "OSS_SECRET_KEY_ID"
    const val OSS_SECURITY_TOKEN = "OSS_SECURITY_TOKEN"
    const val OSS_EXPIRED_TIME = "OSS_EXPIRED_TIME"
    const val LANGUAGE_TAG = "LANGUAGE_TAG"
    const val LANGUAGE_CODE = "LANGUAGE_CODE"

    // SharedPreferences 实例（优先使用加密实现）
    private var mPreferences: SharedPreferences? = null

    // 获取 EncryptedSharedPreferences 实例，创建失败时回退到普通 SharedPreferences
    private fun getDefault(): SharedPreferences {
        mPreferences?.let { return it }
        try {
            // Getting the keystore master key or creating the encrypted file can throw; any
            // exception goes to the fallback below.
            val masterKey = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
            // 创建加密的 SharedPreferences 实例
            mPreferences = EncryptedSharedPreferences.create(
                "fly_sp", // 文件名
                masterKey,
                MyApplication.getContext(),
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, // 加密方案
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM // 加密方案
            )
        } catch (e: Exception) {
            // On failure, this opens a plain file with the same name. Entries written by one store
            // are not readable through the other, because the encrypted store keeps encrypted key
            // names. The plain store is not kept, so the next call tries the encrypted store again.
            return MyApplication.getContext().getSharedPreferences("fly_sp", Context.MODE_PRIVATE)
        }

        // The try block assigns mPreferences before this line, so the assertion does not throw.
        return mPreferences!!
    }

    // 插入 String 类型数据
    fun putString(key: String, value: String?) {
        val editor = getDefault().edit()
        editor.putString(key, value)
        // apply writes to disk asynchronously, but an immediate read already sees the new value.
        editor.apply()
    }

    // 获取 String 类型数据
    fun getString(key: String, defaultValue: String): String? {
        return getDefault().getString(key, defaultValue)
    }

    // 获取 String 类型数据
    fun getString(key: String): String? {
        // A missing key yields an empty string, not null.
        return getDefault().getString(key, "")
    }

    // 插入 Int 类型数据
    fun putInt(key: String, value: Int) {
        val editor = getDefault().edit()
        editor.putInt(key, value)
        editor.apply()
    }

    // 清空 Preferences
    fun clear() {
        val editor = getDefault().edit()
        editor.clear()
        editor.apply()
    }

    // 插入 Int 类型数据
    fun putIntImmediately(key: String, value: Int) {
        val editor = getDefault().edit()
        editor.putInt(key, value)
        editor.apply()
    }

    // 获取 Int 类型数据
    fun getInt(key: String, defaultValue: Int): Int {
        return getDefault().getInt(key, defaultValue)
    }

    // 插入 Boolean 类型数据
    fun putBoolean(key: String, value: Boolean) {
        val editor = getDefault().edit()
        editor.putBoolean(key, value)
        editor.apply()
    }

    // 获取 Boolean 类型数据
    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return getDefault().getBoolean(key, defaultValue)
    }

    fun getBoolean(key: String): Boolean {
        return getDefault().getBoolean(key, false)
    }

    // 插入 Long 类型数据
    fun putLong(key: String, value: Long) {
        val editor = getDefault().edit()
        editor.putLong(key, value)
        editor.apply()
    }

    // 获取 Long 类型数据
    fun getLong(key: String, defaultValue: Long): Long {
        return getDefault().getLong(key, defaultValue)
    }

    fun getSetList(key: String, defaultValue: Set<String>): Set<String>? {
        return getDefault().getStringSet(key, defaultValue)
    }

    fun isExits(key: String): Boolean {
        // This checks presence only. It returns true even when the stored value equals a caller's
        // default.
        return getDefault().contains(key)
    }

}
