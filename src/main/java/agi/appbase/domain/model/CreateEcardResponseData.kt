/*
 * Holds the result of creating an ecard: its id and an optional gift checkout URL.
 */
package agi.appbase.domain.model

data class CreateEcardResponseData(
    val ecardId: Long,
    val giftCheckoutUrl: String?
)
