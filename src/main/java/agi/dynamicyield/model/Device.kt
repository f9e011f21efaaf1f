/*
 * Serializable details of a client device; every field is optional and is null when absent from
 * the input.
 */
package agi.dynamicyield.model

@kotlinx.serialization.Serializable
data class Device(
    val userAgent: String? = null,
    val ip: String? = null,
    val type: DeviceType? = null,
    val browser: BrowserType? = null,
    val dateTime: String? = null
)
