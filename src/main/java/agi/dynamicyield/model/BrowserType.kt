/*
 * Serializable browser enum with a lookup by constant name.
 */
package agi.dynamicyield.model

import kotlinx.serialization.Serializable

@Serializable
enum class BrowserType {
    Chrome,
    Firefox,
    Opera,
    Safari,
    Other;

    companion object {
        /**
         * Exact, case-sensitive match: "chrome" yields null, not Chrome.
         */
        fun fromType(type: String) = values().find { it.name == type }
    }
}
