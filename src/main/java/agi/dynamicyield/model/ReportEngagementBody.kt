/*
 * Serializable payload of user, session and engagements; context defaults to null when absent.
 */
package agi.dynamicyield.model

import kotlinx.serialization.Serializable

@Serializable
data class ReportEngagementBody(
    val user: User,
    val session: Session,
    val context: Context? = null,
    val engagements: List<Engagement>,
)
