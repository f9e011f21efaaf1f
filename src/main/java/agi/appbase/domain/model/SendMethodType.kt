/*
 * Pairs each way of sending with a fixed prefix string.
 */
package agi.appbase.domain.model

enum class SendMethodType(val prefix: String) {
	EMAIL("mailto"),
	SHARE("copy")
}
