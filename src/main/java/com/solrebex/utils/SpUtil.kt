package com.solrebex.utils

import android.content.Context
import android.content.SharedPreferences

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

import com.solrebex.base.MyApplication

object SpUtil {
    const val LANGUAGE_TAG = "LANGUAGE_TAG"
    const val IS_LOGIN = "IS_LOGIN"
    const val X_TOKEN = "token"
    const val C2C_TOKEN = "c2c_token"
    const val USER_AGENT = "USER_AGENT"
    const val LANGUAGE_CODE = "LANGUAGE_CODE"
    const val IS_ICAN = "IS_ICAN"
    private var mPreferences: SharedPreferences? = null

    // Encrypted preferences, falling back to plain private preferences if encryption is unavailable
    private val default: SharedPreferences
        get() {
            // The encrypted store is kept once it opens. While only the plain fallback has been
            // available, each access tries the encrypted store again.
            mPreferences?.let { return it }
            try {
                // Creates the AES-256 GCM master key in the Android Keystore on first use and
                // reuses it afterwards.
                val masterKey0 = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)

                mPreferences = EncryptedSharedPreferences.create(
                    "fly_sp",
                    masterKey0,
                    MyApplication.getContext(),
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                )
            } catch (e: Exception) {
                // Same file name as the encrypted store, but in this mode keys and values are
                // written and read as plain text. The plain store is not kept.
                return MyApplication.getContext().getSharedPreferences("fly_sp", Context.MODE_PRIVATE)
            }
            // The try block assigns mPreferences before this line, so the !! never throws.
            return mPreferences!!
        }

    fun putString(key: String, value: String?) {
        val editor: SharedPreferences.Editor = default.edit()
        // A null value removes the key, so later reads return the caller's default.
        editor.putString(key, value)
        editor.apply()
    }

    fun getString(key: String, defaultValue: String): String? {
        return default.getString(key, defaultValue)
    }

    fun getString(key: String): String? {
        return default.getString(key,"")
    }

    fun putInt(key: String, value: Int) {
        val editor: SharedPreferences.Editor = default.edit()
        editor.putInt(key, value)//Saving an integer in preferences
        editor.apply()
    }

    /**
     * Wipes every key in the store, not just the constants above.
     */
    fun clear(){
        val editor: SharedPreferences.Editor = default.edit()
        editor.clear()
        editor.apply()
    }

    fun putIntImmediately(key: String, value: Int) {
        val editor: SharedPreferences.Editor = default.edit()
        editor.putInt(key, value)
        editor.apply()
    }

    /**
     * Retrieving the value using its key
     *
     * @param key Key to find the value
     *
     * @param defValue Value to return if this preference does not exist.
     *
     * @return the value for the given key
     */
    fun getInt(key: String, defValue: Int): Int {
        return default.getInt(key, defValue)
    }


    fun putBoolean(key: String, value: Boolean) {
        val editor: SharedPreferences.Editor = default.edit()
        //Storing boolean - true/false
        editor.putBoolean(key, value)
        editor.apply()
    }

    fun getBoolean(key: String, defValue: Boolean): Boolean {
        return default.getBoolean(key, defValue)
    }

    fun getBoolean(key: String): Boolean {
        return default.getBoolean(key,false)
    }

    fun putLong(key: String, value: Long) {
        val editor: SharedPreferences.Editor = default.edit()
        editor.putLong(key, value)
        editor.apply()
    }

    fun getLong(key: String, defaultValue: Long): Long {
        return default.getLong(key, defaultValue)
    }

    /**
     * The returned set must not be modified in place; copy it before changing.
     */
    fun getSetList(key: String, defaultValue: Set<String>): Set<String>? {
        return default.getStringSet(key, defaultValue)
    }

    fun isExits(key: String): Boolean {
        return default.contains(key)
    }
}
