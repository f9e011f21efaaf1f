/*
 * Supplies the platform settings store as a default Settings instance.
 */
package agi.util

import com.russhwolf.settings.Settings

actual fun loadPlatformSettings() = Settings()
