/*
 * Groups an auth token and email with the social network it came from.
 */
package agi.appbase.domain.model

data class SocialLoginData(
	val authToken: String,
	val email: String,
	val socialNetworkType: SocialNetwork
)
