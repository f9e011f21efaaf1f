/*
 * Declares three POST endpoints as a Ktorfit service interface, with paths resolved against the
 * companion's base URL. One call sends a body and returns chosen variations; the other two report
 * engagement and events.
 */
package agi.dynamicyield

import agi.dynamicyield.model.ChooseVariationsBody
import agi.dynamicyield.model.ChooseVariationsResponse
import agi.dynamicyield.model.ReportEngagementBody
import agi.dynamicyield.model.ReportEventBody

import de.jensklingenberg.ktorfit.Response
import de.jensklingenberg.ktorfit.http.Body
import de.jensklingenberg.ktorfit.http.POST

interface Api {

    @POST("serve/user/choose")
    suspend fun chooseVariations(@Body body: ChooseVariationsBody): Response<ChooseVariationsResponse>

    /**
     * Both report calls are typed Response<Any>, so no response model is declared for them.
     */
    @POST("collect/user/engagement")
    suspend fun reportEngagement(@Body body: ReportEngagementBody): Response<Any>

    @POST("collect/user/event")
    suspend fun reportEvent(@Body body: ReportEventBody): Response<Any>

    companion object {
        // The endpoint paths above are relative and are joined onto this base, which is why it
        // ends with a slash.
        const val baseUrl = "https://dy-api.com/v2/"
    }
}
