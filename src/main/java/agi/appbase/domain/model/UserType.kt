/*
 * Two kinds of user, each paired with an item name string.
 */
package agi.appbase.domain.model

enum class UserType(val itemName: String) {
	REGISTERED("registered"),
	SUBSCRIBER("subscriber")
}
