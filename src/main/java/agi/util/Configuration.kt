/*
 * Holds configuration: a lazily created settings store that also sets the logger's minimum
 * severity, plus an in-memory value map that load merges into.
 */
package agi.util

import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import com.russhwolf.settings.ObservableSettings
import com.russhwolf.settings.Settings

object Configuration {
    internal val settings: Settings by lazy {
        loadPlatformSettings().apply {
            getStringOrNull("agi:log-level")?.let { level ->
                val severityStr = level.replaceFirstChar { it.uppercase() }
                // Capitalizes the stored name to match enum names, so "warn" becomes Warn;
                // unmatched names leave severity unchanged.
                Severity.values().firstOrNull { it.name == severityStr }?.let { Logger.setMinSeverity(it) }
            }
            if (this is ObservableSettings) {
                addStringOrNullListener("agi:log-level") { Logger.setMinSeverity(logLevel) }
            }
        }
    }

    private val mutableValues: MutableMap<String, Any> = mutableMapOf()
    val values: Map<String, Any> get() = mutableValues

    fun load(values: Map<String, Any>) {
        this.mutableValues.putAll(values)
    }
}
