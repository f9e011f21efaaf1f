/*
 * Serializable device categories, with lookup by exact constant name.
 */
package agi.dynamicyield.model

@kotlinx.serialization.Serializable
enum class DeviceType{
    DESKTOP, SMARTPHONE, TABLET, KIOSK;
    companion object{
        /**
         * Case-sensitive exact match, so "desktop" or any unknown string returns null.
         */
        fun fromType(type : String) : DeviceType? = DeviceType.values().firstOrNull{type == it.name}
    }
}
