/*
 * Holds four independent on/off email preference flags as one value.
 */
package agi.appbase.domain.model

data class EmailPreferencesData(
  val newsletter: Boolean,
  val ccSender: Boolean,
  val noPickup: Boolean,
  val replyRequested: Boolean,
)
