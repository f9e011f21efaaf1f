package agi.util

import com.russhwolf.settings.Settings

/** The platform's persistent settings that [Configuration] reads first. */
expect fun loadPlatformSettings(): Settings
