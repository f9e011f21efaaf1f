package agi.util

import com.russhwolf.settings.Settings

fun loadPlatformSettings() = Settings()
