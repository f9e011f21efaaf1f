/*
 * Properties variant named "newsletter-subscription"; unlike login, cuid and cuidType are required
 * here, while hashedEmail stays optional.
 */
package agi.dynamicyield.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("newsletter-subscription")
data class NewsletterSubscriptionProperties(
    val dyType: String = "newsletter-subscription-v1",
    val cuid: String,
    val cuidType: String,
    val hashedEmail: String? = null
) : Properties()
