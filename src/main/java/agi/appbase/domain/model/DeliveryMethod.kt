/*
 * Pairs each delivery method's stored value with a string resource for its label. TEXT is stored
 * as COPY, and EMAIL keeps the default 0, which is no resource.
 */
package agi.appbase.domain.model

import agi.appbase.R
import androidx.annotation.StringRes

enum class DeliveryMethod(val itemValue: String, @StringRes val textResource: Int = 0) {
    EMAIL("EMAIL"),
    FACEBOOK("FACEBOOK", R.string.sent_ecards_delivery_fb),
    TEXT("COPY", R.string.sent_ecards_delivery_copy),
    SHARED("SHARED", R.string.sent_ecards_delivery_other)
}
