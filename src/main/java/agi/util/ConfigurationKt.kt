@file:JvmName("ConfigurationKt")

package agi.util

import co.touchlab.kermit.Severity

private const val envKey = "agi:env"
private const val logLevelKey = "agi:log-level"

/**
 * A missing or unknown value falls back to Prod.
 */
val Configuration.env: Environment
    get() = when (getString(envKey)) {
        "dev" -> Environment.Dev
        "work" -> Environment.Work
        "stage" -> Environment.Stage
        "gold" -> Environment.Gold
        "prod" -> Environment.Prod
        else -> Environment.Prod
    }

val Configuration.isProd: Boolean
    get() = env == Environment.Prod

/**
 * Only lowercase names match here. Anything else, including a missing key, gives Error.
 */
val Configuration.logLevel: Severity
    get() = when (getString(logLevelKey)) {
        "verbose" -> Severity.Verbose
        "debug" -> Severity.Debug
        "info" -> Severity.Info
        "warn" -> Severity.Warn
        "error" -> Severity.Error
        "assert" -> Severity.Assert
        else -> Severity.Error
    }

/** Returns the boolean value associated with the given key. */
fun Configuration.getBoolean(key: String, defaultValue: Boolean = false): Boolean {
    // Persisted settings win over loaded values. A loaded value of another type is ignored and the
    // default is returned.
    return settings.getBooleanOrNull(key)
        ?: values[key] as? Boolean
        ?: defaultValue
}

/** Associates the given boolean [value] with the [key]. */
fun Configuration.setBoolean(key: String, value: Boolean) = settings.putBoolean(key, value)

/** Returns the float value associated with the given key. */
fun Configuration.getFloat(key: String, defaultValue: Float = 0f): Float {
    return settings.getFloatOrNull(key)
        ?: values[key] as? Float
        ?: defaultValue
}

/** Associates the given float [value] with the [key]. */
fun Configuration.setFloat(key: String, value: Float) = settings.putFloat(key, value)

/** Returns the int value associated with the given key. */
fun Configuration.getInt(key: String, defaultValue: Int = 0): Int {
    return settings.getIntOrNull(key)
        ?: values[key] as? Int
        ?: defaultValue
}

/** Associates the given [value] with the [key]. */
fun Configuration.setInt(key: String, value: Int) = settings.putInt(key, value)

/** Returns the string value associated with the given key. */
fun Configuration.getString(key: String, defaultValue: String = ""): String {
    return settings.getStringOrNull(key)
        ?: values[key] as? String
        ?: defaultValue
}

/** Associates the given [value] with the [key]. */
fun Configuration.setString(key: String, value: String) = settings.putString(key, value)

/** Indicates whether this settings contains the specified key. */
fun Configuration.hasKey(key: String) = settings.hasKey(key) || values.containsKey(key)

/** Removes the specified [key] and its value from this settings instance. */
fun Configuration.remove(key: String) = settings.remove(key)
