/*
 * Groups a user's type with the renewal, date and collection status of their membership.
 */
package agi.appbase.domain.model

import java.util.Date

data class UserMembershipData(
	val userType: UserType,
	val membershipRenew: Boolean,
	val membershipDate: Date,
	val membershipNotCollected: Boolean
)
