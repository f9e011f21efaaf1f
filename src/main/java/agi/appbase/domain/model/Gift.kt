/*
 * Holds a gift's display details, any of which may be null.
 */
package agi.appbase.domain.model

data class Gift(
  val imageUrl: String?,
  val price: String?,
  val partnerMerchantName: String?,
  val currencyCode: String?,
  val description: String?,
)
