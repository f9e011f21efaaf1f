/*
 * Compile-time constants shared by the domain model package.
 */
package agi.appbase.domain.model

const val GIFT_CARD_PARTNER_ID = 10640L

const val SHARE_ADDRESS = "android-share-sheet"
