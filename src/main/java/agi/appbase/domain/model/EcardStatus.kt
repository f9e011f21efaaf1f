/*
 * Maps each e-card status constant to its lowercase string value.
 */
package agi.appbase.domain.model

enum class EcardStatus(val itemValue: String) {
  PENDING("pending"),
  SENT("sent"),
  FUTURE("future"),
}
