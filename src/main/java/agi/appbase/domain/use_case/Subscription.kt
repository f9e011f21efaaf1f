/*
 * Holds subscription state: the active flag and expiration come from the constructor, and the
 * other fields are set afterwards.
 */
package agi.appbase.domain.use_case

import java.util.Date

data class Subscription(var isActive : Boolean = false,
                        var expiration : Date? = null) {
    var benefits : Map<String, Boolean>? = null
    var error : String? = null
    var start: Date? = null
    var autoRenew: Boolean? = false
}
