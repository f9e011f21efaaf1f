/*
 * Immutable record of an e-card with its sender, recipient, status, dates, personalizations and
 * the URLs for picking it up and viewing it; title defaults to an empty string.
 */
package agi.appbase.domain.model

import java.util.Date

data class Ecard(
  val id: Long,
  val status: EcardStatus,
  val toName: String?,
  val toEmail: String?,
  val fromName: String,
  val fromEmail: String,
  val thumbUrl: String?,
  val title: String? = "",
  val sendDate: Date?,
  val deliveryDate: Date?,
  val pickupDate: Date?,
  val personalizations: Personalizations,
  val pickupUrl: String,
  val viewUrl: String,
  val productId: Long,
  val personalPhotoUrl: String?,
  val contentType: ContentType?,
  val deliveryMethod: DeliveryMethod?
) {

}
