// Stand-in for an outside SDK not served by Maven Central (Salesforce Marketing Cloud): only the members the app calls.
package com.salesforce.marketingcloud

import android.content.Context

class MarketingCloudConfig private constructor(
    val applicationId: String, val accessToken: String, val senderId: String,
    val marketingCloudServerUrl: String, val mid: String
) {
    class Builder {
        private var applicationId = ""; private var accessToken = ""; private var senderId = ""
        private var serverUrl = ""; private var mid = ""
        fun setApplicationId(v: String) = apply { applicationId = v }
        fun setAccessToken(v: String) = apply { accessToken = v }
        fun setSenderId(v: String) = apply { senderId = v }
        fun setMarketingCloudServerUrl(v: String) = apply { serverUrl = v }
        fun setMid(v: String) = apply { mid = v }
        /**
         * Ignores context and checks nothing, unlike the Marketing Cloud SDK, whose build rejects
         * missing required fields.
         */
        fun build(context: Context) = MarketingCloudConfig(applicationId, accessToken, senderId, serverUrl, mid)
    }

    companion object {
        @JvmStatic fun builder() = Builder()
    }
}
