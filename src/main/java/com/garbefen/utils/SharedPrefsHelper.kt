/*
 * Holds the app's key-value settings in one preferences store, chosen once when the object first
 * loads: an encrypted file on API 23 and up, a plain private file below. Every accessor goes
 * through getPrefs, and each save calls commit, which writes synchronously on the calling thread.
 * Every key is a fixed constant except chat counts, whose key the caller supplies.
 */
package com.garbefen.utils

import android.content.Context
import android.content.SharedPreferences
import android.os.Build

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

import com.garbefen.App

object SharedPrefsHelper {
    val TAG = SharedPrefsHelper::class.java.simpleName

    /**
     * Built in the object's initializer, so App.getInstance() must already return the application
     * when SharedPrefsHelper is first touched. The master key is created in the Android Keystore
     * on first use and reused after that.
     */
    private var preferences: SharedPreferences? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        EncryptedSharedPreferences.create(
            "bubu", MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
            App.getInstance().applicationContext,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
        )
    else
        App.getInstance().getSharedPreferences("allianz_prefs", Context.MODE_PRIVATE)

    private const val KEY_EVENT_TYPE_LIST = "event_type_list"
    private const val KEY_AGENT_REFERRAL_CODE = "agent_referral_code"
    private const val KEY_USERNAME = "username"
    private const val KEY_SHOW_SESSION_EXPIRED_DIALOG = "show_session_expired"
    private const val KEY_USE_BIOMETRICS = "use_biometrics"
    private const val KEY_BIOMETRICS_DATA = "biometrics_data"

    @JvmStatic
    fun getPrefs(): SharedPreferences = preferences!!

    @JvmStatic
    fun getUseBiometrics(): Boolean = getPrefs().getBoolean(KEY_USE_BIOMETRICS, false)

    @JvmStatic
    fun saveChatCount(key: String, count: Int) {
        getPrefs().edit().putInt(key, count).commit()
    }

    fun saveAgentReferralCode(code: String?) {
        getPrefs().edit().putString(KEY_AGENT_REFERRAL_CODE, code).commit()
    }

    /**
     * Reads back an empty string when no code was saved, while username below reads back null.
     */
    val agentReferralCode
        get() = getPrefs().getString(KEY_AGENT_REFERRAL_CODE, "")

    @JvmStatic
    fun saveUsername(username: String?) {
        getPrefs().edit().putString(KEY_USERNAME, username).commit()
    }

    val username
        get() = getPrefs().getString(KEY_USERNAME, null)

    @JvmStatic
    fun setShowSessionExpiredDialog(value: Boolean) {
        getPrefs().edit().putBoolean(KEY_SHOW_SESSION_EXPIRED_DIALOG, value).commit()
    }

    @JvmStatic
    fun shouldShowSessionExpiredDialog(): Boolean {
        return getPrefs().getBoolean(KEY_SHOW_SESSION_EXPIRED_DIALOG, false)
    }

    @JvmStatic
    fun saveUseBiometrics(value: Boolean?) {
        getPrefs().edit().apply {
            putBoolean(KEY_USE_BIOMETRICS, value!!)
            commit()
        }
    }

    fun saveBiometricsData(value: String?) {
        getPrefs().edit().apply {
            putString(KEY_BIOMETRICS_DATA, value)
            commit()
        }
    }

    /**
     * Defaults to an empty string rather than null when nothing was saved.
     */
    fun getBiometricsData(): String? {
        return getPrefs().getString(KEY_BIOMETRICS_DATA, "")
    }
}
