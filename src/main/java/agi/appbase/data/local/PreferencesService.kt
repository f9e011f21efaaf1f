/*
 * Holds two preference stores for the app: the default shared preferences and an encrypted store
 * whose keys are encrypted with AES256-SIV and values with AES256-GCM under a master key kept in
 * the Android keystore.
 */
package agi.appbase.data.local

import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton scope over the application context means every injected user reads and writes the same
 * two stores.
 */
@Singleton
class PreferencesService @Inject constructor(@ApplicationContext context: Context) {
    val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
    // Encrypted preferences backed by a master key from the Android keystore
    val securePrefs: SharedPreferences = EncryptedSharedPreferences.create(
            "encrypted_shared_prefs",
            MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM)
}
