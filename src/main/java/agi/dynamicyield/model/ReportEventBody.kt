/*
 * Serializable payload of user, session and events; context defaults to null when absent.
 */
package agi.dynamicyield.model

import kotlinx.serialization.Serializable

@Serializable
data class ReportEventBody(
    val user: User,
    val session: Session,
    val context: Context? = null,
    val events: List<Event>,
)
