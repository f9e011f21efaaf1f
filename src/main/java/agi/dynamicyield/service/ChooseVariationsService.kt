/*
 * Sends a variation request for a fixed category page and stores the identity cookies from the
 * response in `IdentityManager`, so later calls such as engagement reporting can send them.
 */
package agi.dynamicyield.service

import agi.dynamicyield.Api
import agi.dynamicyield.identity.IdentityManager
import agi.dynamicyield.model.ChooseVariationsBody
import agi.dynamicyield.model.ChooseVariationsContext
import agi.dynamicyield.model.ChooseVariationsResponse
import agi.dynamicyield.model.Page
import agi.dynamicyield.model.PageType

import de.jensklingenberg.ktorfit.Response

class ChooseVariationsService(private val api: Api) {

    suspend fun emptyChooseVariations(): Response<ChooseVariationsResponse> {
        val resp = api.chooseVariations(
            ChooseVariationsBody(context = ChooseVariationsContext(Page(PageType.CATEGORY, listOf("1"), "dummy"))),
        )
        // A null body skips storage entirely, but the response is still returned to the caller.
        resp.body()?.let { body ->
            // Identity is stored only when both server id and session cookies are present
            val dyIdServerValue =
                body.cookies.find { it.name == "_dyid_server" }?.value
            val sessionValue =
                body.cookies.find { it.name == "_dyjsession" }?.value
            if (dyIdServerValue != null && sessionValue != null) {
                // The `_dyid_server` cookie value is stored both as the dyId and as the
                // dyIdServer.
                IdentityManager.storeDyId(dyIdServerValue)
                IdentityManager.storeDyIdServer(dyIdServerValue)
                IdentityManager.storeSessionId(sessionValue)
            }
        }
        return resp
    }
}
