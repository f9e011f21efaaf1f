/*
 * Packs one engagement, the optional page context and the identity saved in `IdentityManager` into
 * a report body and posts it.
 */
package agi.dynamicyield.service

import agi.dynamicyield.Api
import agi.dynamicyield.identity.IdentityManager
import agi.dynamicyield.model.Context
import agi.dynamicyield.model.Engagement
import agi.dynamicyield.model.ReportEngagementBody
import agi.dynamicyield.model.Session
import agi.dynamicyield.model.User

import de.jensklingenberg.ktorfit.Response

class EngagementReportingService(private val api: Api) {

    suspend fun reportEngagement(
        context: Context? = null,
        engagement: Engagement
    ): Response<Any> {
        // Any identity value not yet stored becomes an empty string, so reporting before
        // `emptyChooseVariations` has saved cookies sends empty ids instead of failing.
        val body = ReportEngagementBody(
            User(
                IdentityManager.getDyId() ?: "",
                IdentityManager.getDyIdServer() ?: "",
                true,
                false
            ),
            Session(
                IdentityManager.getSessionId() ?: ""
            ),
            context,
            listOf(engagement)
        )
        return api.reportEngagement(body)
    }
}
