package agi.appbase.domain.repo

import com.google.gson.JsonArray
import java.util.Date

/**
 * Setters store values that the matching getters return later. The Salesforce and video-upload
 * setters receive separate prod and stage values, but their getters take no EnvType, so the
 * implementation picks one of them itself.
 */
interface EnvironmentRepositoryInterface {

    /**
     * The current environment of the client.
     */
    fun getCurrentEnvironment(): EnvType

    /**
     * Sets the client configurations.
     */
    fun setClientConfigs(clientId: String, giftCardPartnerId: String, revenueCatApiKey: String)

    /**
     * Sets the base configurations.
     */
    fun setBaseConfigs(baseUrl: String, basePreviewUrl: String)

    /**
     * Sets the configurations for social login services.
     */
    fun setSocialConfigs(googleWebClient: String)
    fun getGoogleWebClient(): String

    /**
     * Saves the X-Janus headers.
     */
    fun saveXJanusHeaders(headers: Map<String, String>)
    /**
     * The return type is a mutable HashMap, while saveXJanusHeaders accepts a read-only Map.
     */
    fun getXJanusHeaders(): HashMap<String, String>

    /**
     * Clears the X-Janus headers.
     */
    fun clearXJanusHeaders()

    /**
     * Sets the Salesforce configurations.
     */
    fun setSalesforceConfigs(
        mcApplicationIdProd: String,
        mcAccessTokenProd: String,
        fcmSenderId: String,
        marketingCloudUrl: String,
        mid: String,
        mcApplicationIdStage: String,
        mcAccessTokenStage: String
    )

    fun getMcApplicationId(): String
    fun getMcAccessToken(): String
    fun getFcmSenderId(): String
    fun getMarketingCloudUrl(): String
    fun getMid(): String

    /**
     * Sets/gets the device registration status for test pushes.
     */
    fun getDeviceRegisteredForTestPushes(): Boolean
    fun setDeviceRegisteredForTestPushes(registered: Boolean)

    fun getClientId(): String
    fun getRevenueCatApiKey(): String

    /**
     * Sets the preview date [Date].
     */
    fun getPreviewDate(): Date
    fun setPreviewDate(date: Date)
    /**
     * A string form of the same preview date that getPreviewDate and setPreviewDate handle.
     */
    fun getPreviewDateStr(): String

    /**
     * Sets the data for notifications permissions.
     */
    fun setNotificationsPermissionData(data: JsonArray)
    /**
     * newsletterChecked is given on each call, while the permission array is set separately
     * through setNotificationsPermissionData.
     */
    fun getNotificationsPermissionData(newsletterChecked: Boolean): String

    /**
     * Sets/gets the video upload configurations.
     */
    fun setVideoUploadConfigs(videoUploadProd: String, videoUploadStage: String)
    fun getVideoUploadBasePath(): String

    /**
     * Sets the environment type of the client.
     */
    fun setEnvironment(envType: EnvType)

    /**
     * Sets and gets the server level configuration
     */
    fun setServer(envType: EnvType, server: String)
    /**
     * Server, port and the HTTP flag are each stored per EnvType, so a value set for one
     * environment is read back only for that environment. The port is kept as a String, not a
     * number.
     */
    fun getServer(envType: EnvType): String

    /**
     * Sets and gets the port level configuration
     */
    fun setPort(envType: EnvType, port: String)
    fun getPort(envType: EnvType): String

    /**
     * Sets and gets whether HTTP is used
     */
    fun setUseHttp(envType: EnvType, useHttp: Boolean)
    fun getUseHttp(envType: EnvType): Boolean

    /**
     * DynamicYield
     */
    fun getDynamicYieldApiKey(): String
    fun setDynamicYieldApiKey(dyApiKey: String)

    fun getBasePath(): String
    fun getPreviewUrl(): String
}
