/*
 * Defines the two option kinds, email or share, that Content lists.
 */
package com.belraro.ecards.view.share_options

enum class ShareOptionsItemType {
    EMAIL,
    SHARE
}
