/*
 * Enumerates the three social networks a SocialLoginData can name.
 */
package agi.appbase.domain.model

enum class SocialNetwork {
	Facebook,
	Google,
	Apple
}
